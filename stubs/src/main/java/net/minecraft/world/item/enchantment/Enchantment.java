// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: an enchantment and what it may go on.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Enchantment {
	public final EnchantmentCategory category;
	private final Rarity rarity;

	protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
		this.rarity = rarity;
		this.category = category;
	}

	public int m_6183_(int level) {
		return 1 + level * 10;
	}

	public int m_6175_(int level) {
		return m_6183_(level) + 5;
	}

	public boolean m_6594_() {
		return true;
	}

	public String getDescriptionId() {
		ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(this);
		return "enchantment." + id.getNamespace() + "." + id.m_135815_();
	}

	// Whether the enchanting table may put it on the stack
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return stack.m_41720_().canApplyAtEnchantingTable(stack, this);
	}

	public enum Rarity {
		COMMON, UNCOMMON, RARE, VERY_RARE
	}
}
