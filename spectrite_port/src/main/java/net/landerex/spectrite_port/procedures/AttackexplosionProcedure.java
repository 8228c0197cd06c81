/*
 * Turns each hurt event whose attacker holds an item tagged tier:diamond, tier:spectrite or
 * tier:legendary into an explosion sound and a burst of coloured particles at the hurt entity's
 * position. onEntityHurt only unpacks the event. execute filters the attacker's held item, picks
 * one tier's settings, then plays the sound and spawns particles from them. Nothing is kept
 * between calls.
 */
package net.landerex.spectrite_port.procedures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.landerex.spectrite_port.init.SpectritePortModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class AttackexplosionProcedure {
	@SubscribeEvent
	public static void onEntityHurt(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null && event.getSource() != null) {
			// The position is the hurt entity's, but the entity handed on is the source's m_7639_
			// result, so the effects appear on the victim and depend on what the attacker holds.
			execute(event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		if (sourceentity == null)
			return;
		ItemStack mainHandItem = sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_;

		if (mainHandItem.m_41619_()) {
			return;
		}
		// A player whose item passes the m_41519_ check gets no effect; attackers that are not
		// players skip this test.
		if (sourceentity instanceof Player _plrCldCheck && _plrCldCheck.m_36335_().m_41519_(mainHandItem.m_41720_())) {
			return;
		}

		boolean isDiamondTier = mainHandItem.m_204117_(ItemTags.create(new ResourceLocation("tier", "diamond")));
		boolean isSpectriteTier = mainHandItem.m_204117_(ItemTags.create(new ResourceLocation("tier", "spectrite")));
		boolean isLegendaryTier = mainHandItem.m_204117_(ItemTags.create(new ResourceLocation("tier", "legendary")));

		// The branches below check diamond, then spectrite, then legendary, so an item in several
		// of these tags takes the first matching tier's settings.
		if (!(isDiamondTier || isSpectriteTier || isLegendaryTier)) {
			return;
		}

		RandomSource random = RandomSource.m_216327_();

		Supplier<SimpleParticleType>[] allParticles = new Supplier[] {SpectritePortModParticleTypes.LIGHTSKYEXPLOSION,
				SpectritePortModParticleTypes.YELLOWEXPLOSION, SpectritePortModParticleTypes.REDEXPLOSION, SpectritePortModParticleTypes.LIGHTGREENEXPLOSION,
				SpectritePortModParticleTypes.LIGHTPURPLEEXPLOSION, SpectritePortModParticleTypes.LIGHTPINKEXPLOSION, SpectritePortModParticleTypes.PURPLEEXPLOSION,
				SpectritePortModParticleTypes.LIGHTBLUEEXPLOSION, SpectritePortModParticleTypes.LIGHTREDEXPLOSION, SpectritePortModParticleTypes.LIGHTORANGEEXPLOSION,
				SpectritePortModParticleTypes.ORANGEEXPLOSION, SpectritePortModParticleTypes.BLUEEXPLOSION, SpectritePortModParticleTypes.GREENEXPLOSION,
				SpectritePortModParticleTypes.SKYEXPLOSION, SpectritePortModParticleTypes.PINKEXPLOSION};

		int uniqueColorsCount = 0;
		int repeatsPerColor = 0;
		String soundEffect = "";
		float soundPitch = 1.0f;
		double dx = 0.0, dy = 0.0, dz = 0.0;

		if (isDiamondTier) {
			uniqueColorsCount = Mth.m_216271_(random, 2, 3);
			repeatsPerColor = Mth.m_216271_(random, 1, 1);
			soundEffect = "entity.generic.explode";
			soundPitch = 6.0f;
			dx = 0.6;
			dy = 1.0;
			dz = 0.6;
		} else if (isSpectriteTier) {
			uniqueColorsCount = Mth.m_216271_(random, 3, 5);
			repeatsPerColor = Mth.m_216271_(random, 1, 1);
			soundEffect = "entity.generic.explode";
			soundPitch = 2.0f;
			dx = 1.0;
			dy = 1.0;
			dz = 1.0;
		} else if (isLegendaryTier) {
			uniqueColorsCount = Mth.m_216271_(random, 5, 7);
			repeatsPerColor = Mth.m_216271_(random, 1, 2);
			// The index is appended to the sound id; for example, m_188503_ returning 1 gives
			// index 2 and the id spectrite_port:spectrite_explosion2.
			int randomSoundIndex = random.m_188503_(3) + 1;
			soundEffect = "spectrite_port:spectrite_explosion" + randomSoundIndex;
			soundPitch = 1.0f;
			dx = 1.5;
			dy = 1.5;
			dz = 1.5;
		}

		// For example, spectrite_port:spectrite_explosion2 splits into namespace spectrite_port
		// and path spectrite_explosion2, while entity.generic.explode becomes
		// minecraft:entity.generic.explode.
		if (!soundEffect.isEmpty() && world instanceof Level level) {
			// Sound ids without a namespace fall back to "minecraft"
			ResourceLocation soundResource = new ResourceLocation(soundEffect.contains(":") ? soundEffect.split(":")[0] : "minecraft",
					soundEffect.contains(":") ? soundEffect.split(":")[1] : soundEffect);
			// m_5776_ decides whether m_5594_ or m_7785_ plays the sound; both use volume 0.4 and
			// the tier's pitch in the PLAYERS category.
			if (!level.m_5776_()) {
				level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(soundResource), SoundSource.PLAYERS, 0.4f, soundPitch);
			} else {
				level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(soundResource), SoundSource.PLAYERS, 0.4f, soundPitch, false);
			}
		}

		// Particles spawn only when world is a ServerLevel, while the sound above plays for any
		// Level.
		if (uniqueColorsCount > 0 && world instanceof ServerLevel _level) {
			// Pick distinct particle colours by shuffling the index list
			List<Integer> indices = new ArrayList<>();
			for (int i = 0; i < allParticles.length; i++) {
				indices.add(i);
			}
			// Collections.shuffle uses its own randomness, not random. Taking the first
			// uniqueColorsCount shuffled indices gives that many different colours from the 15
			// entries, for example 3 distinct colours for a spectrite roll of 3.
			Collections.shuffle(indices);

			// Math.min keeps c inside the array if a count ever exceeds the 15 entries.
			for (int c = 0; c < Math.min(uniqueColorsCount, allParticles.length); c++) {
				SimpleParticleType chosenParticle = allParticles[indices.get(c)].get();
				for (int r = 0; r < repeatsPerColor; r++) {
					// Each call sends one particle of the chosen colour one block above y, spread
					// by the tier's dx, dy and dz with speed 0, and the call repeats
					// repeatsPerColor times per colour.
					_level.m_8767_(chosenParticle, x, y + 1, z, 1, dx, dy, dz, 0);
				}
			}
		}
	}
}
