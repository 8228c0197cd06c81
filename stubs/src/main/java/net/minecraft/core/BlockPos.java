// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a block's position.
package net.minecraft.core;

import net.minecraft.util.Mth;

public class BlockPos extends Vec3i {
	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z));
	}
}
