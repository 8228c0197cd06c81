/*
 * Holds the deferred mob effect register for the spectrite_port namespace, with three effects:
 * spectrite_resistance, spectrite_power and spectrite_damage_effect. Each one is built by its own
 * class's no-argument constructor when the register fires, and the RegistryObject fields resolve
 * only after that.
 */
package net.landerex.spectrite_port.init;

import net.landerex.spectrite_port.potion.SpectriteDamageEffectMobEffect;
import net.landerex.spectrite_port.potion.SpectritePowerMobEffect;
import net.landerex.spectrite_port.potion.SpectriteResistanceMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SpectritePortModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "spectrite_port");
	public static final RegistryObject<MobEffect> SPECTRITE_RESISTANCE = REGISTRY.register("spectrite_resistance", SpectriteResistanceMobEffect::new);
	public static final RegistryObject<MobEffect> SPECTRITE_POWER = REGISTRY.register("spectrite_power", SpectritePowerMobEffect::new);
	public static final RegistryObject<MobEffect> SPECTRITE_DAMAGE_EFFECT = REGISTRY.register("spectrite_damage_effect", SpectriteDamageEffectMobEffect::new);
}
