// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: entity poses.
package net.minecraft.world.entity;

public enum Pose {
	STANDING, SLEEPING, CROUCHING
}
