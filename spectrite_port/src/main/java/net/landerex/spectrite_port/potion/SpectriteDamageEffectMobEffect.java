package net.landerex.spectrite_port.potion;

import net.landerex.spectrite_port.procedures.SpectriteDamageAppliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Harmful effect that hurts its bearer with spectrite damage on every tick it lasts, as far as
 * the bearer's hurt cooldown lets the hits through.
 */
public class SpectriteDamageEffectMobEffect extends MobEffect {
	public SpectriteDamageEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		SpectriteDamageAppliedProcedure.execute(entity, amplifier);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
