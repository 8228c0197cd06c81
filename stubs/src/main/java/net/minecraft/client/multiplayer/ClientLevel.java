// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: the level the client shows.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}

	@Override
	public boolean addFreshEntity(Entity entity) {
		if (entity instanceof AbstractClientPlayer player)
			Minecraft.m_91087_().m_91403_().addPlayer(player.m_36316_());
		return super.addFreshEntity(entity);
	}

	public void addParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
		Minecraft.m_91087_().particleEngine.createParticle(this, options, x, y, z, xd, yd, zd);
	}
}
