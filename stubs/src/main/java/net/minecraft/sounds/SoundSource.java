// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: sound categories.
package net.minecraft.sounds;

public enum SoundSource {
	BLOCKS, PLAYERS
}
