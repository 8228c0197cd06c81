/*
 * Defines a beneficial mob effect, created with colour value -1, whose m_6584_ override returns
 * true for every duration and amplifier.
 */
package net.landerex.spectrite_port.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SpectritePowerMobEffect extends MobEffect {
	public SpectritePowerMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

}
