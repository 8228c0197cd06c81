// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a player as the client sees it.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.common.MinecraftForge;

public class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(ClientLevel level, GameProfile profile) {
		super(level, profile);
	}

	@Override
	public boolean m_7500_() {
		PlayerInfo info = Minecraft.m_91087_().m_91403_().m_104949_(m_20148_());
		return info != null && info.m_105325_() == GameType.CREATIVE;
	}

	// The field of view modifier, as ComputeFovModifierEvent leaves it
	public float getFieldOfViewModifier() {
		ComputeFovModifierEvent event = new ComputeFovModifierEvent(this, 1.0F);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getNewFovModifier();
	}
}
