// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a hit on a block.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
	public BlockHitResult(Vec3 location, BlockPos pos) {
		super(location);
	}
}
