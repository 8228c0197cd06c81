// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: the physical sides.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
