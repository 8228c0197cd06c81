// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: anything that has an item.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	Item m_5456_();
}
