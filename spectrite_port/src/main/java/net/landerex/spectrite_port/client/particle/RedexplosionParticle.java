/*
 * Client-only particle whose provider builds a new instance per spawn request and stores the given
 * SpriteSet in it. The constructor calls m_108335_ with that set, and every m_5989_ call repeats
 * it after the superclass step.
 */
package net.landerex.spectrite_port.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A short burst that stays in place and steps through its sprites as it ages.
 */
@OnlyIn(Dist.CLIENT)
public class RedexplosionParticle extends TextureSheetParticle {
	/**
	 * The lambda drops its type argument, and every particle built here receives this same
	 * SpriteSet.
	 */
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		return (type, level, x, y, z, vx, vy, vz) -> new RedexplosionParticle(level, x, y, z, vx, vy, vz, spriteSet);
	}

	private final SpriteSet spriteSet;

	protected RedexplosionParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z, vx, vy, vz);
		this.spriteSet = spriteSet;
		// These run after super, so they override whatever the superclass constructor assigned to
		// the three fields.
		this.f_107225_ = 8;
		this.f_107226_ = 0f;
		this.f_107219_ = false;
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		this.m_108335_(this.spriteSet);
	}
}
