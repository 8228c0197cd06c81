// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a particle that moves and ends after its lifetime.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
	protected final ClientLevel level;
	protected final RandomSource random = RandomSource.m_216327_();
	public double x, y, z;
	public double f_107215_, f_107216_, f_107217_;
	public int f_107224_;
	public int f_107225_;
	public float f_107226_;
	public boolean f_107219_ = true;
	public boolean f_107220_;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
		f_107225_ = (int) (4.0F / (random.nextFloat() * 0.9F + 0.1F));
	}

	protected Particle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		this(level, x, y, z);
		f_107215_ = xSpeed;
		f_107216_ = ySpeed;
		f_107217_ = zSpeed;
	}

	public abstract ParticleRenderType m_7556_();

	public void m_5989_() {
		if (f_107224_++ >= f_107225_) {
			m_107274_();
			return;
		}
		f_107216_ -= 0.04D * f_107226_;
		// Added straight to the position here; the game moves with block collision, then scales
		// the speeds by friction.
		x += f_107215_;
		y += f_107216_;
		z += f_107217_;
	}

	public void m_107274_() {
		f_107220_ = true;
	}

	public boolean m_107276_() {
		return !f_107220_;
	}
}
