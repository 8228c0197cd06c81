// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: the client, with its level, player and renderers.
package net.minecraft.client;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static Minecraft instance;
	public ClientLevel f_91073_;
	public AbstractClientPlayer f_91074_;
	public final Options f_91066_ = new Options();
	public Screen f_91080_;
	public final ParticleEngine particleEngine = new ParticleEngine();
	public final Set<ResourceLocation> additionalModels = new LinkedHashSet<>();
	private final EntityModelSet entityModels = new EntityModelSet();
	public final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(entityModels);
	private final ClientPacketListener connection = new ClientPacketListener();

	public static Minecraft m_91087_() {
		return instance;
	}

	public static Minecraft start() {
		instance = new Minecraft();
		return instance;
	}

	public EntityModelSet m_167973_() {
		return entityModels;
	}

	public ClientPacketListener m_91403_() {
		return connection;
	}

	public void setLevel(ClientLevel level) {
		f_91073_ = level;
		f_91074_ = null;
		f_91080_ = null;
		particleEngine.particles.clear();
	}

	// Posts ClientTickEvent around one tick of the level and its particles
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		// Unlike the real client tick, only the level and particles are ticked between the two
		// events, and with no level only the events are posted.
		if (f_91073_ != null) {
			f_91073_.tick();
			particleEngine.tick();
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
