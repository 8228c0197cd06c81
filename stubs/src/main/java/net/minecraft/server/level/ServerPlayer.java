// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a player on the server.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, profile);
	}

	@Override
	public boolean m_7500_() {
		return f_8941_.m_9290_() == GameType.CREATIVE;
	}
}
