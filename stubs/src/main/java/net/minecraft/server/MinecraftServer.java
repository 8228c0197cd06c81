// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a server with one level, its players and queued work.
package net.minecraft.server;

import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer implements Executor {
	private final ServerLevel overworld = new ServerLevel(this);
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	// A new server gives the client, if there is one, a new level to show
	public MinecraftServer() {
		if (Minecraft.m_91087_() != null)
			Minecraft.m_91087_().setLevel(new net.minecraft.client.multiplayer.ClientLevel());
	}

	public ServerLevel overworld() {
		return overworld;
	}

	// Runs on the next tick, on the server's thread
	@Override
	public void execute(Runnable task) {
		tasks.add(task);
	}

	public ServerPlayer login(String name) {
		ServerPlayer player = new ServerPlayer(this, overworld, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
		overworld.addFreshEntity(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public void tick() {
		for (Runnable task; (task = tasks.poll()) != null;)
			task.run();
		overworld.tick();
	}
}
