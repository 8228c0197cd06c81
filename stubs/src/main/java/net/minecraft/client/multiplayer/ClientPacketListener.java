// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: the client's list of players.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

public class ClientPacketListener {
	private final Map<UUID, PlayerInfo> players = new HashMap<>();

	public PlayerInfo m_104949_(UUID id) {
		return players.get(id);
	}

	public void addPlayer(GameProfile profile) {
		players.put(profile.getId(), new PlayerInfo());
	}
}
