/*
 * A plain item with default properties, adding nothing to the Item base class.
 */
package net.landerex.spectrite_port.item;

import net.minecraft.world.item.Item;

public class SpectriteGemItem extends Item {
	public SpectriteGemItem() {
		super(new Item.Properties());
	}
}
