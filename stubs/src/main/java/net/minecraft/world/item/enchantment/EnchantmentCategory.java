// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: which items an enchantment fits.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;

public final class EnchantmentCategory {
	public static final EnchantmentCategory BOW = new EnchantmentCategory(item -> item instanceof BowItem);
	private final Predicate<Item> predicate;

	private EnchantmentCategory(Predicate<Item> predicate) {
		this.predicate = predicate;
	}

	public static EnchantmentCategory create(String name, Predicate<Item> predicate) {
		return new EnchantmentCategory(predicate);
	}

	public boolean canEnchant(Item item) {
		return predicate.test(item);
	}
}
