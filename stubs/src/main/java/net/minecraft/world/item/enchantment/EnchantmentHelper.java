// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: reads a stack's enchantments.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.ItemStack;

public final class EnchantmentHelper {
	public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
		return new LinkedHashMap<>(stack.getEnchantments());
	}

	public static int getItemEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
		return stack.getEnchantments().getOrDefault(enchantment, 0);
	}
}
