/*
 * Holds public static mutable fields for animation frames and models, plus WorldVariables, a
 * SavedData with two double timers. On a ServerLevel, WorldVariables.get returns that level's
 * stored instance, loading it through load or creating it with both timers at 0. For any other
 * accessor it returns the single static clientSide instance.
 */
package net.landerex.spectrite_port.network;

import net.minecraft.client.model.EntityModel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Shared client state (the current animation frames and the baked armour models) and the per-level
 * timers of the texture animations.
 */
public class SpectritePortModVariables {
	/**
	 * These have no initial value, so they stay null until other code assigns them, and each value
	 * is shared across all levels.
	 */
	public static ResourceLocation SpecAnimaLayer1;
	public static ResourceLocation SpecAnimaLayer2;
	public static ResourceLocation SpecAnimaDiamondArrow;
	public static ResourceLocation SpecAnimaArrow;
	public static ResourceLocation SpecAnimaBlaze;
	public static ResourceLocation SpecAnimaCreeper;
	public static ResourceLocation SpecAnimaGolem;
	public static ResourceLocation SpecAnimaSkeleton;
	public static ResourceLocation SpecAnimaWitherSkeleton;
	public static ResourceLocation SpecAnimaEnderman;
	public static ResourceLocation SpecAnimaEndermanEyes;
	public static ResourceLocation SpecAnimaWitherNormal;
	public static ResourceLocation SpecAnimaWitherInvulnerable;
	public static EntityModel<?> SpecEntityHelmet;
	public static EntityModel<?> SpecEntityChestplate;
	public static EntityModel<?> SpecLayer2;
	public static EntityModel<?> SpecEntityBoots;

	/**
	 * Saved with the server level. A client level has no saved data and shares one instance.
	 */
	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "spectrite_port_worldvars";
		/**
		 * It never passes through load or the level's storage, so its timers start at 0 and change
		 * only when callers set them.
		 */
		static WorldVariables clientSide = new WorldVariables();
		public double SpecAnimaTimerLayer1 = 0;
		public double SpecAnimaTimerLayer2 = 0;

		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.SpecAnimaTimerLayer1 = tag.m_128459_("SpecAnimaTimerLayer1");
			data.SpecAnimaTimerLayer2 = tag.m_128459_("SpecAnimaTimerLayer2");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("SpecAnimaTimerLayer1", SpecAnimaTimerLayer1);
			nbt.m_128347_("SpecAnimaTimerLayer2", SpecAnimaTimerLayer2);
			return nbt;
		}

		public void markSyncDirty() {
			// Only calls m_77762_ on this instance, and no packet is sent from here.
			this.m_77762_();
		}

		public static WorldVariables get(LevelAccessor world) {
			// Any accessor that is not a ServerLevel, null included, falls through to clientSide.
			if (world instanceof ServerLevel level)
				return level.m_8895_().m_164861_(WorldVariables::load, WorldVariables::new, DATA_NAME);
			return clientSide;
		}
	}
}
