// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: data attached to a block, here a container's custom name.
package net.minecraft.world.level.block.entity;

import net.minecraft.network.chat.Component;

public class BlockEntity {
	public Component customName;
}
