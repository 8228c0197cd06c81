// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: text formats.
package net.minecraft;

public enum ChatFormatting {
	RESET
}
