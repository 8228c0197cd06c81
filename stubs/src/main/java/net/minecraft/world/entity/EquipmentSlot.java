// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: equipment slots.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
