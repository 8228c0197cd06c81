/*
 * Abstract armour item that builds a new anonymous ArmorMaterial on every constructor call. Each
 * piece therefore holds its own material object, and all of them return identical values. The four
 * nested classes only fix the ArmorItem.Type and pass a fresh Item.Properties.
 */
package net.landerex.spectrite_port.item;

import net.landerex.spectrite_port.init.SpectritePortModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The four spectrite armour pieces share one material, indexed by piece in the order helmet,
 * chestplate, leggings, boots.
 */
public abstract class SpectritearmorItem extends ArmorItem {
	public SpectritearmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// A new four-entry array is indexed by ordinal and the result is multiplied by 40.
				// CHESTPLATE, ordinal 1, gives 16 × 40 = 640, and BOOTS, ordinal 3, gives 13 × 40
				// = 520. The array relies on Type having exactly these four constants in this
				// order.
				return new int[]{11, 16, 15, 13}[type.ordinal()] * 40;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Uses the same ordinal indexing without scaling, so a helmet gets 4 and leggings
				// get 7.
				return new int[]{4, 9, 7, 4}[type.ordinal()];
			}

			@Override
			public int m_6646_() {
				return 15;
			}

			@Override
			public SoundEvent m_7344_() {
				// The name has no namespace, so ResourceLocation resolves it under minecraft.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			@Override
			public Ingredient m_6230_() {
				// Built from a fresh SPECTRITE_GEM stack each time it is asked for, so the gem
				// must already be registered.
				return Ingredient.m_43927_(new ItemStack(SpectritePortModItems.SPECTRITE_GEM.get()));
			}

			@Override
			public String m_6082_() {
				return "spectritearmor";
			}

			@Override
			public float m_6651_() {
				return 3f;
			}

			@Override
			public float m_6649_() {
				return 0.1f;
			}
		}, type, properties);
	}

	public static class Helmet extends SpectritearmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends SpectritearmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends SpectritearmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends SpectritearmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
