/*
 * Defines a bow that shoots any ArrowItem, always allows f_44952_ at the enchanting table, and
 * repairs with the spectrite gem or Items.f_42415_. Both spectrite arrow items check for this
 * class before honoring f_44952_ on the bow.
 */
package net.landerex.spectrite_port.item;

import java.util.function.Predicate;

import net.landerex.spectrite_port.init.SpectritePortModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class DiamondSpectriteBowItem extends BowItem {

    public DiamondSpectriteBowItem() {
        // SpectriteBowItem passes 800 here instead.
        super(new Item.Properties().m_41503_(600));
    }

    @Override
    public Predicate<ItemStack> m_6437_() {
        // Subclasses count too, so both spectrite arrows qualify as ammo.
        return stack -> stack.m_41720_() instanceof ArrowItem;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        // Pure delegation, so behavior matches BowItem.
        return super.m_7203_(world, entity, hand);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Any other enchantment gets BowItem's answer.
        if (enchantment == Enchantments.f_44952_) {
            return true;
        } else {
            return super.canApplyAtEnchantingTable(stack, enchantment);
        }
    }

    @Override
    public boolean m_6832_(ItemStack itemstack, ItemStack repairitem) {
        // Matches repairitem against either stack; a new Ingredient is built on each call.
        return Ingredient.m_43927_(new ItemStack(SpectritePortModItems.SPECTRITE_GEM.get()), new ItemStack(Items.f_42415_)).test(repairitem);
    }
}
