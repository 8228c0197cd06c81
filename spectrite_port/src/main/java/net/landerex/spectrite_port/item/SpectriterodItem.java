/*
 * A plain item using default properties and inheriting all behaviour from Item.
 */
package net.landerex.spectrite_port.item;

import net.minecraft.world.item.Item;

public class SpectriterodItem extends Item {
	public SpectriterodItem() {
		super(new Item.Properties());
	}
}
