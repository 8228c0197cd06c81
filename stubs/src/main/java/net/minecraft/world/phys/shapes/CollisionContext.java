// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: who asks for a shape.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
