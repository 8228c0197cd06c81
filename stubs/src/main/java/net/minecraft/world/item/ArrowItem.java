// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: ammunition that makes an arrow.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class ArrowItem extends Item {
	public ArrowItem(Item.Properties properties) {
		super(properties);
	}

	public AbstractArrow m_6394_(Level level, ItemStack stack, LivingEntity shooter) {
		return new Arrow(level, shooter);
	}

	// Not used up when the bow carries Infinity, and only for the plain arrow class
	public boolean isInfinite(ItemStack stack, ItemStack bow, Player player) {
		return EnchantmentHelper.getItemEnchantmentLevel(Enchantments.f_44952_, bow) > 0 && getClass() == ArrowItem.class;
	}
}
