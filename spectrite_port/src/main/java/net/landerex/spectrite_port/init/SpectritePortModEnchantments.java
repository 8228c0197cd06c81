/*
 * Holds the deferred enchantment register for the spectrite_port namespace and its one entry. The
 * SuperchromaticityEnchantment constructor runs only when the register fires, so
 * SUPERCHROMATICITY.get() works only after that.
 */
package net.landerex.spectrite_port.init;

import net.landerex.spectrite_port.enchantment.SuperchromaticityEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SpectritePortModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "spectrite_port");
	public static final RegistryObject<Enchantment> SUPERCHROMATICITY = REGISTRY.register("superchromaticity", SuperchromaticityEnchantment::new);
}
