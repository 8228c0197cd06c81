/*
 * Keeps all ShieldItem behaviour apart from the repair check, which tests only the offered repair
 * stack against an ingredient that is rebuilt on every call.
 */
package net.landerex.spectrite_port.item;

import net.landerex.spectrite_port.init.SpectritePortModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.crafting.Ingredient;

public class SpectriteShieldItem extends ShieldItem {

    public SpectriteShieldItem() {
        super(new Item.Properties().m_41503_(777));
    }

    /**
     * The damaged shield stack is never consulted, so its damage or enchantments cannot change
     * whether a repair is allowed.
     */
    @Override
    public boolean m_6832_(ItemStack itemstack, ItemStack repairitem) {
        // Only the spectrite gem repairs this shield. The diamond variant also accepts
        // Items.f_42415_.
        return Ingredient.m_43927_(new ItemStack(SpectritePortModItems.SPECTRITE_GEM.get())).test(repairitem);
    }
}
