// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: how a use ended.
package net.minecraft.world;

public enum InteractionResult {
	CONSUME, PASS, FAIL
}
