// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: an open screen.
package net.minecraft.client.gui.screens;

public class Screen {
}
