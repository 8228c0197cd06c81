// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a bow that is drawn and released.
package net.minecraft.world.item;

import java.util.function.Predicate;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class BowItem extends Item {
	public BowItem(Item.Properties properties) {
		super(properties);
	}

	public Predicate<ItemStack> m_6437_() {
		return stack -> stack.m_41720_() instanceof ArrowItem;
	}

	@Override
	public int getUseDuration() {
		return 72000;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack bow = player.getItemInHand(hand);
		if (player.getProjectile(bow).m_41619_())
			return new InteractionResultHolder<>(InteractionResult.FAIL, bow);
		player.startUsingItem(hand);
		return new InteractionResultHolder<>(InteractionResult.CONSUME, bow);
	}

	// Shoots the first ammunition found, as strong as the bow was drawn
	@Override
	public void releaseUsing(ItemStack bow, Level level, LivingEntity shooter, int timeLeft) {
		// Unlike the game, the bow takes no wear, no sound plays, Power, Punch and Flame do
		// nothing, and the arrow spawns on the client side too.
		if (!(shooter instanceof Player player))
			return;
		ItemStack ammo = player.getProjectile(bow);
		float power = getPowerForTime(getUseDuration() - timeLeft);
		if (ammo.m_41619_() || power < 0.1F)
			return;
		ArrowItem arrowItem = (ArrowItem) ammo.m_41720_();
		AbstractArrow arrow = arrowItem.m_6394_(level, ammo, player);
		arrow.shootFromRotation(player, player.m_146909_(), player.getYRot(), power * 3.0F);
		level.addFreshEntity(arrow);
		if (!player.m_7500_() && !arrowItem.isInfinite(ammo, bow, player))
			ammo.shrink(1);
	}

	public static float getPowerForTime(int ticks) {
		float seconds = ticks / 20.0F;
		return Math.min((seconds * seconds + seconds * 2.0F) / 3.0F, 1.0F);
	}
}
