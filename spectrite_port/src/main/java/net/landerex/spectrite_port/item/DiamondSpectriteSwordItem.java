/*
 * Sword whose Tier is an anonymous class returning fixed numbers (2200, 9f, 4f, 4, 12) and a
 * repair Ingredient built from SPECTRITE_GEM on each call. 3 and -2.4f go to SwordItem's
 * constructor. No behaviour is overridden.
 */
package net.landerex.spectrite_port.item;

import net.landerex.spectrite_port.init.SpectritePortModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Its tier tag gives it the area attack.
 */
public class DiamondSpectriteSwordItem extends SwordItem {
	public DiamondSpectriteSwordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 2200;
			}

			public float m_6624_() {
				return 9f;
			}

			public float m_6631_() {
				return 4f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 12;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(SpectritePortModItems.SPECTRITE_GEM.get()));
			}
		}, 3, -2.4f, new Item.Properties());
	}
}
