// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: the sounds of a block.
package net.minecraft.world.level.block;

public final class SoundType {
	public static final SoundType STONE = new SoundType();
	public static final SoundType f_56744_ = new SoundType();
}
