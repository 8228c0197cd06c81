// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: the game modes.
package net.minecraft.world.level;

public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
