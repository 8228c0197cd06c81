/*
 * Defines a shield item given 512 through m_41503_, whose only other change from ShieldItem is its
 * repair rule.
 */
package net.landerex.spectrite_port.item;

import net.landerex.spectrite_port.init.SpectritePortModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.crafting.Ingredient;

public class DiamondSpectriteShieldItem extends ShieldItem {

    public DiamondSpectriteShieldItem() {
        super(new Item.Properties().m_41503_(512));
    }

    @Override
    public boolean m_6832_(ItemStack itemstack, ItemStack repairitem) {
        // Accepts repairitem if it matches the spectrite gem or Items.f_42415_, the same pair the
        // diamond spectrite bow uses.
        return Ingredient.m_43927_(new ItemStack(SpectritePortModItems.SPECTRITE_GEM.get()), new ItemStack(Items.f_42415_)).test(repairitem);
    }
}
