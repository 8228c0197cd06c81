/*
 * Defines a VERY_RARE enchantment for every equipment slot, whose category accepts only items in
 * the spectrite:tier item tag. Its two level bounds grow linearly, and m_6594_ answers false.
 */
package net.landerex.spectrite_port.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class SuperchromaticityEnchantment extends Enchantment {
	/**
	 * Each candidate item is wrapped in a fresh ItemStack so the tag-backed Ingredient can test
	 * it.
	 */
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("spectrite_port_superchromaticity",
			item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("spectrite:tier"))).test(new ItemStack(item)));

	public SuperchromaticityEnchantment() {
		this(EquipmentSlot.values());
	}

	private SuperchromaticityEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, ENCHANTMENT_CATEGORY, slots);
	}

	@Override
	public int m_6183_(int level) {
		// Level 1 gives 11 here and 16 from m_6175_, so the two stay 5 apart at every level.
		return 1 + level * 10;
	}

	@Override
	public int m_6175_(int level) {
		return 6 + level * 10;
	}

	@Override
	public boolean m_6594_() {
		return false;
	}
}
