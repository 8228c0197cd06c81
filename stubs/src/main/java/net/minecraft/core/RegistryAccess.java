// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: the registries a level sees.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraftforge.registries.ForgeRegistries;

public class RegistryAccess {
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		return ForgeRegistries.byKey(key);
	}
}
