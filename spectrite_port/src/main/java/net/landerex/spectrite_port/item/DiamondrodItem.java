/*
 * A plain item built with default properties and no behaviour of its own beyond Item.
 */
package net.landerex.spectrite_port.item;

import net.minecraft.world.item.Item;

public class DiamondrodItem extends Item {
	public DiamondrodItem() {
		super(new Item.Properties());
	}
}
