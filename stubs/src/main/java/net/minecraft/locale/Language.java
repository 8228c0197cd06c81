// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: the en_us texts read from lang files.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

public final class Language {
	private static final Map<String, String> TEXTS = new HashMap<>();

	public static void add(Map<String, String> texts) {
		TEXTS.putAll(texts);
	}

	public static String get(String key) {
		return TEXTS.getOrDefault(key, key);
	}
}
