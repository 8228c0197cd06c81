/*
 * Registers three sound events under the spectrite_port namespace through a Forge deferred
 * register, and each one is built lazily when sound event registration runs.
 */
package net.landerex.spectrite_port.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SpectritePortModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"spectrite_port");
	/**
	 * Each supplier passes SoundEvent.m_262824_ a location equal to its own registry name. Keep
	 * the two paths identical when adding entries, because that location is the key that resource
	 * pack sound definitions use.
	 */
	public static final RegistryObject<SoundEvent> SPECTRITE_EXPLOSION1 = REGISTRY.register("spectrite_explosion1",
			() -> SoundEvent.m_262824_(new ResourceLocation("spectrite_port", "spectrite_explosion1")));
	public static final RegistryObject<SoundEvent> SPECTRITE_EXPLOSION2 = REGISTRY.register("spectrite_explosion2",
			() -> SoundEvent.m_262824_(new ResourceLocation("spectrite_port", "spectrite_explosion2")));
	public static final RegistryObject<SoundEvent> SPECTRITE_EXPLOSION3 = REGISTRY.register("spectrite_explosion3",
			() -> SoundEvent.m_262824_(new ResourceLocation("spectrite_port", "spectrite_explosion3")));
}
