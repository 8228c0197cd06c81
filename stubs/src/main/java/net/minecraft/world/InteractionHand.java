// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: the two hands.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
