// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: an item kind.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	static final Map<Block, Item> BY_BLOCK = new HashMap<>();

	public Item(Properties properties) {
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	public static Item byBlock(Block block) {
		return BY_BLOCK.getOrDefault(block, Items.AIR);
	}

	public String getDescriptionId() {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		return "item." + id.getNamespace() + "." + id.m_135815_();
	}

	public float getAttackDamage() {
		return 0.0F;
	}

	public int getUseDuration() {
		return 0;
	}

	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		return new InteractionResultHolder<>(InteractionResult.PASS, player.getItemInHand(hand));
	}

	public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
	}

	public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
		return false;
	}

	public boolean m_6832_(ItemStack stack, ItemStack repair) {
		return false;
	}

	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		return enchantment.category.canEnchant(stack.m_41720_());
	}

	// The registry path, e.g. "diamond"
	@Override
	public String toString() {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		return id == null ? super.toString() : id.m_135815_();
	}

	public static class Properties {
		/**
		 * Durability is ignored here, unlike the game, where it sets the item's maximum damage and
		 * a stack size of one.
		 */
		public Properties m_41503_(int durability) {
			return this;
		}
	}
}
