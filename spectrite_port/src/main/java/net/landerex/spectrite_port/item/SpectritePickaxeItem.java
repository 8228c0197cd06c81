/*
 * Pickaxe whose Tier is an anonymous class returning fixed numbers (3100, 11f, 6f, 5, 15) and a
 * repair Ingredient created from SPECTRITE_GEM on each call. 1 and -2.8f are passed to
 * PickaxeItem. Only m_6813_ is overridden, and it adds a CrosslikeProcedure call after super.
 */
package net.landerex.spectrite_port.item;

import net.landerex.spectrite_port.init.SpectritePortModItems;
import net.landerex.spectrite_port.procedures.CrosslikeProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Breaks the matching blocks around a mined block through CrosslikeProcedure.
 */
public class SpectritePickaxeItem extends PickaxeItem {
	public SpectritePickaxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 3100;
			}

			public float m_6624_() {
				return 11f;
			}

			public float m_6631_() {
				return 6f;
			}

			public int m_6604_() {
				return 5;
			}

			public int m_6601_() {
				return 15;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(SpectritePortModItems.SPECTRITE_GEM.get()));
			}
		}, 1, -2.8f, new Item.Properties());
	}

	@Override
	public boolean m_6813_(ItemStack itemstack, Level world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
		// super runs first and its boolean goes back to the caller unchanged, whatever the
		// procedure does. The procedure receives the m_123341_, m_123342_ and m_123343_ values of
		// pos and the entity.
		boolean retval = super.m_6813_(itemstack, world, blockstate, pos, entity);
		CrosslikeProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		return retval;
	}
}
