// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: what the client knows of a player.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

public class PlayerInfo {
	private GameType gameMode = GameType.SURVIVAL;

	public GameType m_105325_() {
		return gameMode;
	}

	public void setGameMode(GameType gameMode) {
		this.gameMode = gameMode;
	}
}
