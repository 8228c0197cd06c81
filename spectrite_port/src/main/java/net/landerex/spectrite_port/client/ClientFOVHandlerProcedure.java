/*
 * Client-only Forge event listener that scales the field-of-view modifier by up to 15% when the
 * player's m_21211_ stack holds either spectrite bow item, growing with the m_21252_ tick count.
 */
package net.landerex.spectrite_port.client;

import net.landerex.spectrite_port.item.DiamondSpectriteBowItem;
import net.landerex.spectrite_port.item.SpectriteBowItem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "spectrite_port", value = Dist.CLIENT)
public class ClientFOVHandlerProcedure {
	@SubscribeEvent
	public static void onComputeFov(ComputeFovModifierEvent event) {
		Player entity = event.getPlayer();
		if (entity.m_6117_()) {
			ItemStack useStack = entity.m_21211_();
			if (useStack.m_41720_() instanceof DiamondSpectriteBowItem || useStack.m_41720_() instanceof SpectriteBowItem) {
				int ticks = entity.m_21252_();
				// The tick count over 20 is squared while it stays at or below 1 and is capped at
				// 1 beyond that. For example, 10 ticks gives 0.5, squared to 0.25, so the modifier
				// is multiplied by 1 - 0.0375 = 0.9625, while 20 or more ticks give 0.85.
				float f = ticks / 20F;
				if (f > 1F) {
					f = 1F;
				} else {
					f *= f;
				}
				event.setNewFovModifier(event.getFovModifier() * (1F - f * 0.15F));
			}
		}
	}
}
