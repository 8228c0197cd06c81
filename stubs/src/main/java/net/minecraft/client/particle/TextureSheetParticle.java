// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a particle drawn with one sprite at a time.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends Particle {
	public TextureAtlasSprite sprite;
	public float f_107663_ = 0.1F;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		super(level, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	protected void m_108337_(TextureAtlasSprite sprite) {
		this.sprite = sprite;
	}

	public void m_108335_(SpriteSet sprites) {
		if (!f_107220_)
			m_108337_(sprites.m_5819_(f_107224_, f_107225_));
	}

	public void m_108339_(SpriteSet sprites) {
		m_108337_(sprites.m_213979_(random));
	}
}
