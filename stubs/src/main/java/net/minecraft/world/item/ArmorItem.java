// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: an armour piece of a material.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
	private final ArmorMaterial material;

	public ArmorItem(ArmorMaterial material, Type type, Item.Properties properties) {
		super(properties);
		this.material = material;
	}

	@Override
	public boolean m_6832_(ItemStack stack, ItemStack repair) {
		return material.m_6230_().test(repair);
	}

	public enum Type {
		HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

		private final EquipmentSlot slot;

		Type(EquipmentSlot slot) {
			this.slot = slot;
		}

		public EquipmentSlot m_266308_() {
			return slot;
		}
	}
}
