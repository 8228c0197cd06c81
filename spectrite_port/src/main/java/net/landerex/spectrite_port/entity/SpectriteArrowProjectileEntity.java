/*
 * Arrow entity that lets the superclass handle each hit first and then calls a procedure. Entity
 * hits go to ExplosionOnLivingEntityHitProcedure and block hits go to
 * ExplosionOnGroundContactProcedure, each with false as the last argument. The stack it reports is
 * a new SPECTRITE_ARROW stack.
 */
package net.landerex.spectrite_port.entity;

import net.landerex.spectrite_port.init.SpectritePortModItems;
import net.landerex.spectrite_port.procedures.ExplosionOnGroundContactProcedure;
import net.landerex.spectrite_port.procedures.ExplosionOnLivingEntityHitProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

/**
 * Arrow shot from a spectrite arrow item; it explodes where it hits.
 */
public class SpectriteArrowProjectileEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * This two-argument form matches the factory that SpectritePortModEntities hands to the entity
	 * type builder.
	 */
	public SpectriteArrowProjectileEntity(EntityType<? extends SpectriteArrowProjectileEntity> type, Level world) {
		super(type, world);
	}

	public SpectriteArrowProjectileEntity(EntityType<? extends SpectriteArrowProjectileEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public ItemStack m_7846_() {
		return m_7941_();
	}

	@Override
	protected ItemStack m_7941_() {
		// A new stack is made on every call, and the item is looked up only then, so it has to be
		// registered first.
		return new ItemStack(SpectritePortModItems.SPECTRITE_ARROW.get());
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// The procedure runs after super and receives the m_20185_, m_20186_ and m_20189_ values,
		// the entity from m_82443_, this arrow and m_19749_.
		ExplosionOnLivingEntityHitProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this, this.m_19749_(), false);
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		ExplosionOnGroundContactProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, this.m_19749_(), false);
	}
}
