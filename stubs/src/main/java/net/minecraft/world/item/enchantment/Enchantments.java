// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: the vanilla enchantments used here.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

public final class Enchantments {
	public static final Enchantment f_44952_ = register("infinity",
			new Enchantment(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.BOW, new EquipmentSlot[] {EquipmentSlot.MAINHAND}) {
			});

	private static Enchantment register(String name, Enchantment enchantment) {
		ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation(name), enchantment);
		return enchantment;
	}
}
