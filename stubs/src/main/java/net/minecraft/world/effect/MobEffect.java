// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a status effect.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
	protected MobEffect(MobEffectCategory category, int color) {
	}

	// Whether the effect acts on this tick
	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}

	public void m_6742_(LivingEntity entity, int amplifier) {
	}
}
