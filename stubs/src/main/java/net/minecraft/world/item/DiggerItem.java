// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a tool that wears as it mines.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends TieredItem {
	public DiggerItem(float attackDamage, float attackSpeed, Tier tier, Item.Properties properties) {
		super(tier, attackDamage, properties);
	}

	@Override
	public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
		stack.setDamageValue(stack.getDamageValue() + 1);
		return true;
	}
}
