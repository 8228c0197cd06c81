// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a player's 36 slots.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	private final ItemStack[] items = new ItemStack[36];
	public int selected;

	public Inventory() {
		Arrays.fill(items, ItemStack.f_41583_);
	}

	public int m_6643_() {
		return items.length;
	}

	public ItemStack m_8020_(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack stack) {
		items[slot] = stack;
	}

	public ItemStack getSelected() {
		return items[selected];
	}

	// Puts the stack in the first empty slot
	public boolean add(ItemStack stack) {
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot].m_41619_()) {
				items[slot] = stack;
				return true;
			}
		}
		return false;
	}
}
