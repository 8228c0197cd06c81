/*
 * Registers one arrow renderer class for both spectrite arrow entities on the client mod bus,
 * differing only by a diamond flag. The renderer's texture method returns the shared animated
 * texture field at each call, so when the client tick procedure reassigns SpecAnimaDiamondArrow or
 * SpecAnimaArrow, arrows already in the world pick up the new frame.
 */
package net.landerex.spectrite_port.procedures;

import net.landerex.spectrite_port.init.SpectritePortModEntities;
import net.landerex.spectrite_port.network.SpectritePortModVariables;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SpectriteArrowRendererRegisterProcedure {
	/**
	 * The diamond projectile gets true and the regular one false; swapping them would give each
	 * arrow the other's texture.
	 */
	@SubscribeEvent
	public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Register renderer for diamond Spectrite arrow
		event.registerEntityRenderer(SpectritePortModEntities.DIAMOND_SPECTRITE_ARROW_PROJECTILE.get(),
				context -> new CustomArrowRenderer<>(context, true));

		// Register renderer for normal Spectrite arrow
		event.registerEntityRenderer(SpectritePortModEntities.SPECTRITE_ARROW_PROJECTILE.get(),
				context -> new CustomArrowRenderer<>(context, false));
	}

	// Shared custom renderer
	private static class CustomArrowRenderer<T extends AbstractArrow> extends ArrowRenderer<T> {
		/**
		 * Fixed per renderer instance and selects which shared field supplies the texture.
		 */
		private final boolean isDiamond;

		public CustomArrowRenderer(EntityRendererProvider.Context context, boolean isDiamond) {
			super(context);
			this.isDiamond = isDiamond;
		}

		/**
		 * Reads the shared field on every call instead of caching it, which is what lets the
		 * texture animate.
		 */
		@Override
		public ResourceLocation m_5478_(T entity) {
			return isDiamond ? SpectritePortModVariables.SpecAnimaDiamondArrow
					: SpectritePortModVariables.SpecAnimaArrow;
		}
	}
}
