// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a block's shape.
package net.minecraft.world.phys.shapes;

public final class VoxelShape {
	private final boolean empty;

	VoxelShape(boolean empty) {
		this.empty = empty;
	}

	public boolean isEmpty() {
		return empty;
	}
}
