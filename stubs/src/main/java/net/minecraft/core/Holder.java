// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a registered value with its key.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	T value();

	Optional<ResourceKey<T>> m_203543_();

	record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
		@Override
		public Optional<ResourceKey<T>> m_203543_() {
			return Optional.of(key);
		}
	}
}
