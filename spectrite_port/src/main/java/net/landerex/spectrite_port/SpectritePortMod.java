/*
 * Builds the mod when Forge constructs it. The constructor hooks each of the mod's eight registers
 * onto the mod event bus, so their entries are added when registration runs.
 */
package net.landerex.spectrite_port;

import net.landerex.spectrite_port.init.SpectritePortModBlocks;
import net.landerex.spectrite_port.init.SpectritePortModEnchantments;
import net.landerex.spectrite_port.init.SpectritePortModEntities;
import net.landerex.spectrite_port.init.SpectritePortModItems;
import net.landerex.spectrite_port.init.SpectritePortModMobEffects;
import net.landerex.spectrite_port.init.SpectritePortModParticleTypes;
import net.landerex.spectrite_port.init.SpectritePortModSounds;
import net.landerex.spectrite_port.init.SpectritePortModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point. Each register fills its entries when Forge fires registration for its
 * registry on the mod bus.
 */
@Mod("spectrite_port")
public class SpectritePortMod {
	public SpectritePortMod() {
		// Registration events fire on the mod bus rather than the game-wide bus, so the registers
		// have to listen here.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Hooking has to happen here in the constructor, before registration runs. A register
		// attached later would miss its event, and its entries would never be added.
		SpectritePortModBlocks.REGISTRY.register(bus);
		SpectritePortModItems.REGISTRY.register(bus);
		SpectritePortModTabs.REGISTRY.register(bus);
		SpectritePortModParticleTypes.REGISTRY.register(bus);
		SpectritePortModSounds.REGISTRY.register(bus);
		SpectritePortModEnchantments.REGISTRY.register(bus);
		SpectritePortModMobEffects.REGISTRY.register(bus);
		SpectritePortModEntities.REGISTRY.register(bus);
	}
}
