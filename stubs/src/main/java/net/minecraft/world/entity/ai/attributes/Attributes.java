// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: the vanilla attributes used here.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
	public static final Attribute f_22276_ = new Attribute("generic.max_health", 20.0D);
}
