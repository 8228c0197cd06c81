package net.landerex.spectrite_port.item;

import net.landerex.spectrite_port.entity.DiamondSpectriteArrowProjectileEntity;
import net.landerex.spectrite_port.init.SpectritePortModEntities;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

/**
 * Arrow item that fires a DiamondSpectriteArrowProjectileEntity. Both bows accept it as ammo
 * because it is an ArrowItem.
 */
public class DiamondSpectriteArrowItem extends ArrowItem {

    public DiamondSpectriteArrowItem() {
        super(new Item.Properties());
    }

    @Override
    public AbstractArrow m_6394_(Level level, ItemStack ammoStack, LivingEntity shooter) {
        // Builds a new entity for each shot, with the shooter as owner.
        return new DiamondSpectriteArrowProjectileEntity(SpectritePortModEntities.DIAMOND_SPECTRITE_ARROW_PROJECTILE.get(),
                shooter, level);
    }

    // Infinity only applies when fired from one of the spectrite bows
    @Override
    public boolean isInfinite(ItemStack stack, ItemStack bow, Player player) {
        // instanceof also admits subclasses of either bow. Any other bow returns false, so
        // Infinity on it is never consulted. The superclass rule holds only for ArrowItem itself,
        // so it is not asked.
        if (bow.m_41720_() instanceof DiamondSpectriteBowItem || bow.m_41720_() instanceof SpectriteBowItem) {
            return EnchantmentHelper.m_44831_(bow).containsKey(Enchantments.f_44952_);
        } else {
            return false;
        }
    }
}
