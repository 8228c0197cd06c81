// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a player's game mode and block breaking.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerPlayerGameMode {
	private final ServerPlayer player;
	private GameType gameType = GameType.SURVIVAL;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	public GameType m_9290_() {
		return gameType;
	}

	public void setGameMode(GameType gameType) {
		this.gameType = gameType;
	}

	// The block goes, it drops, then the held item's mineBlock runs
	public boolean destroyBlock(BlockPos pos) {
		Level level = player.m_9236_();
		BlockState state = level.m_8055_(pos);
		if (!level.m_46961_(pos, !player.m_7500_()))
			return false;
		player.m_21205_().mineBlock(level, state, pos, player);
		return true;
	}
}
