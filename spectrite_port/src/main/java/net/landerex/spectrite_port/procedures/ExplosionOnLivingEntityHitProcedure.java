/*
 * Handles a spectrite arrow striking an entity. After rejecting arrows that are too young, that
 * hit their own shooter or that are still close to the shooter, it damages living entities in a
 * box around the impact and only then decides whether to play the explosion sound, spawn particles
 * and remove the arrow. Tuning values follow the same diamond/regular split as the ground-contact
 * procedure, except the particles start 0.5 above the impact with a vertical spread of 1. The
 * hitAnyEntity flag, set inside the damage loop, lets the later steps run even when the struck
 * entity itself does not qualify.
 */
package net.landerex.spectrite_port.procedures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import net.landerex.spectrite_port.init.SpectritePortModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ExplosionOnLivingEntityHitProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity, boolean isDiamond) {
        // Every early return leaves the arrow in place, since removal happens only at the very
        // end.
        if (world == null) return;

        // Skip if projectile invalid/too young or near owner
        if (immediatesourceentity == null || immediatesourceentity.f_19797_ < 3) return;
        // Compares the m_20148_ values with equals rather than the entity references, so a hit on
        // the shooter is rejected even through a different object for the same entity.
        if (entity != null && sourceentity != null && entity.m_20148_().equals(sourceentity.m_20148_())) return;
        // Also returns when m_20280_ between the arrow and the shooter is under 2, so nothing goes
        // off right beside the owner.
        if (sourceentity != null && immediatesourceentity.m_20280_(sourceentity) < 2) return;

        RandomSource random = RandomSource.m_216327_();
        // Same fifteen colour variants as the ground procedure; only indices into this array are
        // shuffled below.
        Supplier<SimpleParticleType>[] allParticles = new Supplier[] {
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

        // Becomes true once the loop damages at least one living entity.
        boolean hitAnyEntity = false;

        // Values that differ between diamond/regular
        double rangeSize = isDiamond ? 3 : 4;
        // Diamond gives 18 damage, a box argument of 1.5, 2 or 3 colours and pitch 6; regular
        // gives 28, 2, 3 to 5 colours and pitch 2.
        float damageAmount = isDiamond ? 18f : 28f;
        int uniqueColorsCount = isDiamond ? Mth.m_216271_(random, 2, 3) : Mth.m_216271_(random, 3, 5);
        float soundPitch = isDiamond ? 6.0f : 2.0f;

        // Particle spawn settings
        double dx = isDiamond ? 0.6 : 1;
        // Vertical spread is 1 here, twice the ground version's 0.5.
        double dy = 1;
        double dz = isDiamond ? 0.6 : 1;

        Vec3 center = new Vec3(x, y, z);
        DamageSource spectriteDamageSource = new DamageSource(world.m_9598_()
                .m_175515_(Registries.f_268580_)
                .m_246971_(ResourceKey.m_135785_(
                        Registries.f_268580_,
                        ResourceLocation.fromNamespaceAndPath("spectrite_port", "spectritedamage")
                )),
                sourceentity != null ? sourceentity : immediatesourceentity); // prefer the shooter


        // All entities from the box built with m_82400_(rangeSize / 2), sorted ascending by
        // m_20238_ to the center; the order only decides which target is damaged first.
        List<Entity> targets = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(rangeSize / 2), e -> true)
                .stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center))).toList();

        for (Entity target : targets) {
            // The struck entity is damaged here as well when it lies in the box; there is no
            // separate direct-hit damage.
            if (target != sourceentity && target != immediatesourceentity && target instanceof LivingEntity) {
                target.m_6469_(spectriteDamageSource, damageAmount);
                hitAnyEntity = true;
            }
        }

        // Continues if anything was damaged, or if the struck entity is a LivingEntity with a
        // known, different shooter; for example an empty box with a living target and a null
        // shooter returns here, leaving the arrow silent and unremoved.
        if (!hitAnyEntity && (!(entity instanceof LivingEntity) || sourceentity == null || entity.m_20148_().equals(sourceentity.m_20148_()))) return;

        if (world instanceof Level level) {
            ResourceLocation soundLoc = ResourceLocation.fromNamespaceAndPath("minecraft", "entity.generic.explode");
            // m_5776_ selects m_5594_ at the block position or m_7785_ at the exact coordinates,
            // both with 0.4 and soundPitch.
            if (!level.m_5776_()) {
                level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(soundLoc), SoundSource.PLAYERS, 0.4f, soundPitch);
            } else {
                level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(soundLoc), SoundSource.PLAYERS, 0.4f, soundPitch, false);
            }
        }

        if (world instanceof ServerLevel serverLevel) {
            List<Integer> indices = new ArrayList<>();
            for (int i = 0; i < allParticles.length; i++) indices.add(i);
            // Shuffled indices give distinct colours, with the count capped at the array length of
            // 15.
            Collections.shuffle(indices);
            for (int c = 0; c < Math.min(uniqueColorsCount, allParticles.length); c++) {
                SimpleParticleType particle = allParticles[indices.get(c)].get();
                // Spawned 0.5 above the impact with spreads dx, dy, dz and a trailing 0.
                serverLevel.m_8767_(particle, x, y + 0.5, z, 1, dx, dy, dz, 0);
            }
        }

        // The arrow is removed only when its own level's m_5776_ is false.
        if (!immediatesourceentity.m_9236_().m_5776_()) {
            immediatesourceentity.m_146870_();
        }
    }
}
