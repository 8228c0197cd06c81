// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: draws an arrow.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.projectile.AbstractArrow;

public abstract class ArrowRenderer<T extends AbstractArrow> extends EntityRenderer<T> {
	public ArrowRenderer(EntityRendererProvider.Context context) {
		super(context);
	}
}
