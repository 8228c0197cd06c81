/*
 * A sword item whose tier values come from an anonymous Tier with hard-coded return values, passed
 * to SwordItem along with 3, -2.3f and default Item.Properties.
 */
package net.landerex.spectrite_port.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class LegendarySpectriteSwordItem extends SwordItem {
	public LegendarySpectriteSwordItem() {
		// Each constructor call builds a new Tier instance.
		super(new Tier(){
			public int m_6609_() {
				return 7842;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 16f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 15;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -2.3f, new Item.Properties());
	}
}
