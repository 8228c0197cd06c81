// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: data attached to a block.
package net.minecraft.world.level.block.entity;

public abstract class BlockEntity {
}
