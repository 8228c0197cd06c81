// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: an event on a bus.
package net.minecraftforge.eventbus.api;

public class Event {
}
