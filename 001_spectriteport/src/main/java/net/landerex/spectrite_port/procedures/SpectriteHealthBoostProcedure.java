package net.landerex.spectrite_port.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SpectriteHealthBoostProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire at START and END; acting on one phase applies the change once per
		// tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event.player);
		}
	}

	/**
	 * Adds extra value to the Attributes.f_22276_ base value by the Spectrite pieces worn, e.g. a
	 * full set gives 4 + 8 + 6 + 2 = 20 extra, so targetMaxHealth is 40.0; no pieces gives 20.0.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity) {
			// Entities without this attribute are skipped.
			if (((LivingEntity) entity).m_21204_().m_22171_(Attributes.f_22276_)) {
				// Get equipment
				ItemStack helmet = ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD);
				ItemStack chestplate = ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST);
				ItemStack leggings = ((LivingEntity) entity).m_6844_(EquipmentSlot.LEGS);
				ItemStack boots = ((LivingEntity) entity).m_6844_(EquipmentSlot.FEET);
				
				// Check if wearing any spectrite armor
				String helmetName = helmet.m_41720_().toString().toLowerCase();
				String chestName = chestplate.m_41720_().toString().toLowerCase();
				String legsName = leggings.m_41720_().toString().toLowerCase();
				String bootsName = boots.m_41720_().toString().toLowerCase();
				
				double extraHealth = 0;
				if (helmetName.contains("spectrite") && helmetName.contains("helmet")) {
					extraHealth += 4;
				}
				if (chestName.contains("spectrite") && chestName.contains("chestplate")) {
					extraHealth += 8;
				}
				if (legsName.contains("spectrite") && legsName.contains("leggings")) {
					extraHealth += 6;
				}
				if (bootsName.contains("spectrite") && bootsName.contains("boots")) {
					extraHealth += 2;
				}
				
				// Always set the max health correctly (20 base + extra health)
				double targetMaxHealth = 20.0 + extraHealth;
				
				// Only update if the current max health doesn't match the target
				if (((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() != targetMaxHealth) {
					((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(targetMaxHealth);
					
					// If we have too much health, cap it to the new maximum
					if (((LivingEntity) entity).m_21223_() > targetMaxHealth) {
						((LivingEntity) entity).m_21153_((float)targetMaxHealth);
					}
				}
				
				// Don't heal the player when armor is removed - let them stay at current health
			}
		}
	}
}
