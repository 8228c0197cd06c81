/*
 * Client-only mod-bus listener that assigns ThrownItemRenderer to both spectrite arrow projectile
 * entity types.
 */
package net.landerex.spectrite_port.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SpectritePortModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() needs the entity types already registered, because a RegistryObject whose entry is
		// absent throws when read.
		event.registerEntityRenderer(SpectritePortModEntities.DIAMOND_SPECTRITE_ARROW_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(SpectritePortModEntities.SPECTRITE_ARROW_PROJECTILE.get(), ThrownItemRenderer::new);
	}
}
