/*
 * Adds a rainbow area burst to melee hits made with an item tagged tier:diamond, tier:spectrite or
 * tier:legendary. onEntityLeftClicked reads the tags and passes the target's position to execute,
 * which sizes damage and range by tier and by SPECTRITE_POWER, and damages every other living
 * entity nearby. Only if one of them was hurt does it play a sound, spawn a random set of coloured
 * explosion particles and put every tiered item in the player's inventory on a cooldown. While
 * that cooldown runs, hits with the same item get no burst.
 */
package net.landerex.spectrite_port.procedures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import net.landerex.spectrite_port.init.SpectritePortModMobEffects;
import net.landerex.spectrite_port.init.SpectritePortModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "spectrite_port")
public class SpectriteRainbowExplosionProcedureProcedure {
    @SubscribeEvent
    public static void onEntityLeftClicked(AttackEntityEvent event) {
        if (event != null && event.getTarget() != null && event.getEntity() != null) {
            Player player = event.getEntity();
            ItemStack mainHandItem = player.m_21205_();

            if (mainHandItem.m_41619_()) return;

            // An item may carry more than one of these tags; execute then uses the first true flag
            // in diamond, spectrite, legendary order.
            boolean isDiamondTier = mainHandItem.m_204117_(ItemTags.create(new ResourceLocation("tier", "diamond")));
            boolean isSpectriteTier = mainHandItem.m_204117_(ItemTags.create(new ResourceLocation("tier", "spectrite")));
            boolean isLegendaryTier = mainHandItem.m_204117_(ItemTags.create(new ResourceLocation("tier", "legendary")));

            if (isDiamondTier || isSpectriteTier || isLegendaryTier) {
                // The target's hurt cooldown is put back after the area damage, so the normal hit
                // that follows lands in full on top of it.
                int targetInvulnerableTime = event.getTarget().f_19802_;
                execute(player.m_9236_(), event.getTarget().m_20185_(), event.getTarget().m_20186_(), event.getTarget().m_20189_(),
                        player, mainHandItem,
                        isDiamondTier, isSpectriteTier, isLegendaryTier);
                event.getTarget().f_19802_ = targetInvulnerableTime;
            }
        }
    }

    public static void execute(LevelAccessor world, double x, double y, double z, Player player, ItemStack mainHandItem,
                               boolean isDiamondTier, boolean isSpectriteTier, boolean isLegendaryTier) {
        // Unless m_7500_ is true, an item still held in the tracker that the end of this method
        // fills with cooldownTicks gets no burst.
        if (!player.m_7500_() && player.m_36335_().m_41519_(mainHandItem.m_41720_())) {
            return;
        }

        // The text of the item is searched for "sword"; with it, diamond deals 2 instead of 1 and
        // spectrite 3 instead of 2, while legendary is a flat 4.
        String registryName = mainHandItem.m_41720_().toString().toLowerCase();
        int cooldownTicks = 70;

        float damageAmount = 0;
        double rangeSize = 0;

        // The else-if chain means diamond wins over spectrite, and spectrite over legendary, when
        // several flags are true.
        if (isDiamondTier) {
            rangeSize = 3.0;
            damageAmount = registryName.contains("sword") ? 2 : 1;
        } else if (isSpectriteTier) {
            rangeSize = 4.0;
            damageAmount = registryName.contains("sword") ? 3 : 2;
        } else if (isLegendaryTier) {
            rangeSize = 5.0;
            damageAmount = 4;
        }

        int powerAmplifier = 0;
        if (player.m_21023_(SpectritePortModMobEffects.SPECTRITE_POWER.get())) {
            // The level is the amplifier plus one, so even amplifier 0 adds 1 damage and 0.5
            // range; a spectrite sword with amplifier 1 gets damage 3 + 2 = 5 and rangeSize 4 + 1
            // = 5.
            powerAmplifier = player.m_21124_(SpectritePortModMobEffects.SPECTRITE_POWER.get()).m_19564_() + 1;
            damageAmount += powerAmplifier;
            rangeSize += (powerAmplifier * 0.5);
        }

        // With all three flags false, damage stays 0 and nothing happens.
        if (damageAmount > 0) {
            Vec3 _center = new Vec3(x, y, z);

            // The damage type is looked up under spectrite_port:spectritedamage, with the
            // attacking player attached as the source.
            DamageSource spectriteDamageSource = new DamageSource(
                    world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
                            ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("spectrite_port", "spectritedamage"))
                    ),
                    player
            );

            // A zero-size box at the centre is passed to m_82400_ with rangeSize / 2 (2.5 for
            // rangeSize 5), and the matches are sorted by ascending m_20238_ to the centre, which
            // sets the order hits are applied in.
            List<Entity> targets = world
                    .m_6443_(Entity.class, new AABB(_center, _center).m_82400_((rangeSize) / 2d), e -> true)
                    .stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
                    .toList();

            boolean hitRegistered = false;
            for (Entity entityiterator : targets) {
                // The attacker and non-living entities are skipped; one successful m_6469_ call is
                // enough to set hitRegistered.
                if (entityiterator != player && entityiterator instanceof LivingEntity) {
                    if (entityiterator.m_6469_(spectriteDamageSource, damageAmount)) {
                        hitRegistered = true;
                    }
                }
            }

            // Effects and cooldown only apply when at least one entity was actually hurt
            if (hitRegistered) {
                RandomSource random = RandomSource.m_216327_();

                // Fifteen colours; the count of distinct colours drawn below can never exceed this
                // length.
                Supplier<SimpleParticleType>[] allParticles = new Supplier[]{
                        SpectritePortModParticleTypes.LIGHTSKYEXPLOSION,
                        SpectritePortModParticleTypes.YELLOWEXPLOSION,
                        SpectritePortModParticleTypes.REDEXPLOSION,
                        SpectritePortModParticleTypes.LIGHTGREENEXPLOSION,
                        SpectritePortModParticleTypes.LIGHTPURPLEEXPLOSION,
                        SpectritePortModParticleTypes.LIGHTPINKEXPLOSION,
                        SpectritePortModParticleTypes.PURPLEEXPLOSION,
                        SpectritePortModParticleTypes.LIGHTBLUEEXPLOSION,
                        SpectritePortModParticleTypes.LIGHTREDEXPLOSION,
                        SpectritePortModParticleTypes.LIGHTORANGEEXPLOSION,
                        SpectritePortModParticleTypes.ORANGEEXPLOSION,
                        SpectritePortModParticleTypes.BLUEEXPLOSION,
                        SpectritePortModParticleTypes.GREENEXPLOSION,
                        SpectritePortModParticleTypes.SKYEXPLOSION,
                        SpectritePortModParticleTypes.PINKEXPLOSION
                };

                int uniqueColorsCount = 0;
                int repeatsPerColor = 1;
                String soundEffect = "";
                float soundPitch = 1.0f;

                double dx = 0, dy = 0, dz = 0;

                if (isDiamondTier) {
                    uniqueColorsCount = Mth.m_216271_(random, 2, 3);
                    soundEffect = "entity.generic.explode";
                    soundPitch = 6.0f;
                    dx = 0.6; dy = 1.0; dz = 0.6;
                }
                else if (isSpectriteTier) {
                    uniqueColorsCount = Mth.m_216271_(random, 3, 5);
                    soundEffect = "entity.generic.explode";
                    soundPitch = 2.0f;
                    dx = 1.0; dy = 1.0; dz = 1.0;
                }
                else if (isLegendaryTier) {
                    uniqueColorsCount = Mth.m_216271_(random, 5, 7);
                    repeatsPerColor = Mth.m_216271_(random, 1, 2);
                    // The sound name gets a numeric suffix one higher than m_188503_(3).
                    int randomSoundIndex = random.m_188503_(3) + 1;
                    soundEffect = "spectrite_port:spectrite_explosion" + randomSoundIndex;
                    soundPitch = 1.0f;
                    dx = 1.5; dy = 1.5; dz = 1.5;
                }

                // Repeats grow by half the level, rounded down: level 3 adds 1 repeat, 3 colours
                // and 0.6 to dx and dz, while dy is unchanged.
                if (powerAmplifier > 0) {
                    uniqueColorsCount += powerAmplifier;
                    repeatsPerColor += powerAmplifier / 2;
                    dx += powerAmplifier * 0.2;
                    dz += powerAmplifier * 0.2;
                }

                if (!soundEffect.isEmpty() && world instanceof Level _level) {
                    // A name with a colon splits into namespace and path, so
                    // spectrite_port:spectrite_explosion2 keeps its namespace, while
                    // entity.generic.explode falls back to minecraft.
                    ResourceLocation soundResource = new ResourceLocation(soundEffect.contains(":") ? soundEffect.split(":")[0] : "minecraft",
                            soundEffect.contains(":") ? soundEffect.split(":")[1] : soundEffect);

                    // Depending on m_5776_ the sound goes through m_5594_ with no excluded player
                    // or through m_7785_; both use volume 0.4 and the tier's pitch.
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                                ForgeRegistries.SOUND_EVENTS.getValue(soundResource), SoundSource.PLAYERS, 0.4f, soundPitch);
                    } else {
                        _level.m_7785_(x, y, z,
                                ForgeRegistries.SOUND_EVENTS.getValue(soundResource), SoundSource.PLAYERS, 0.4f, soundPitch, false);
                    }
                }

                // Pick distinct random colours from the particle list
                if (uniqueColorsCount > 0 && world instanceof ServerLevel serverLevel) {
                    // Shuffling the full index list and taking its first entries keeps the chosen
                    // colours distinct; the shuffle uses its own randomness, not random.
                    List<Integer> indices = new ArrayList<>();
                    for (int i = 0; i < allParticles.length; i++) {
                        indices.add(i);
                    }
                    Collections.shuffle(indices);

                    for (int c = 0; c < Math.min(uniqueColorsCount, allParticles.length); c++) {
                        SimpleParticleType chosenParticle = allParticles[indices.get(c)].get();

                        for (int r = 0; r < repeatsPerColor; r++) {
                            // Each colour is spawned one block above the hit point, with the
                            // per-tier spread values, once per repeat.
                            serverLevel.m_8767_(chosenParticle, x, y + 1.0, z, 1, dx, dy, dz, 0.0);
                        }
                    }
                }

                // The cooldown covers every inventory slot holding any of the three tags, not just
                // the weapon used, so switching to another tiered item does not get round it.
                if (!player.m_7500_()) {
                    for (int slot = 0; slot < player.m_150109_().m_6643_(); slot++) {
                        ItemStack itemInSlot = player.m_150109_().m_8020_(slot);
                        if (!itemInSlot.m_41619_() && (itemInSlot.m_204117_(ItemTags.create(new ResourceLocation("tier", "diamond"))) ||
                                itemInSlot.m_204117_(ItemTags.create(new ResourceLocation("tier", "spectrite"))) ||
                                itemInSlot.m_204117_(ItemTags.create(new ResourceLocation("tier", "legendary"))))) {

                            player.m_36335_().m_41524_(itemInSlot.m_41720_(), cooldownTicks);
                        }
                    }
                }
            }
        }
    }
}
