// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a registry's lookup.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Registry<T> {
	Holder.Reference<T> m_246971_(ResourceKey<T> key);
}
