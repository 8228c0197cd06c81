package net.landerex.spectrite_port.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

// Procedure for Spectrite tool/item area attack effects
// Not subscribed: SpectriteRainbowExplosionProcedureProcedure answers attacks; execute stays callable
public class AttackExplosionHelperProcedure {
    // Event handler that is called whenever a player attacks an entity
    // This checks if the player is using a high-tier weapon and applies area damage
    @SubscribeEvent
    public static void onEntityLeftClicked(AttackEntityEvent event) {
        // First check: ensure event and targets are valid
        if (event != null && event.getTarget() != null && event.getEntity() != null) {
            Player player = event.getEntity();
            // Only the main-hand item is checked, and an off-hand item never triggers the area
            // attack.
            ItemStack mainHandItem = player.m_21205_();

            // Check: player must have an item in their main hand
            if (mainHandItem.m_41619_())
                return;

            /**
             * Verify the item is from an appropriate tier using item tags
             * Any item added to these tags will be recognized
             */
            boolean isDiamondTier = mainHandItem.m_204117_(ItemTags.create(new ResourceLocation("tier", "diamond")));
            // Tier comes only from item tags in the "tier" namespace. An item in none of them
            // never reaches execute.
            boolean isSpectriteTier = mainHandItem.m_204117_(ItemTags.create(new ResourceLocation("tier", "spectrite")));
            boolean isLegendaryTier = mainHandItem.m_204117_(ItemTags.create(new ResourceLocation("tier", "legendary")));

            // All three flags go to execute, which tests diamond first, then spectrite, then
            // legendary. An item tagged both tier:diamond and tier:legendary gets range 3 and
            // damage 22 or 18, not 50.
            if (isDiamondTier || isSpectriteTier || isLegendaryTier) {
                // The area is centred on the target's position, not the player's. A living target
                // falls inside the box, so it takes this damage on top of the normal hit, since
                // the event is not cancelled.
                execute(player.m_9236_(), event.getTarget().m_20185_(), event.getTarget().m_20186_(), event.getTarget().m_20189_(),
                        player, mainHandItem, isDiamondTier, isSpectriteTier, isLegendaryTier);
            }
        }
    }

    /**
     * Main execution method that processes tool properties and applies area damage
     * Different tiers of tools have different damage and range based on their classification
     * @param world The world context (Level)
     * @param x X coordinate of the attack location
     * @param y Y coordinate of the attack location
     * @param z Z coordinate of the attack location
     * @param player The player performing the attack
     * @param mainHandItem The tool being used
     * @param isDiamondTier Whether the item has the tier:diamond tag
     * @param isSpectriteTier Whether the item has the tier:spectrite tag
     * @param isLegendaryTier Whether the item has the tier:legendary tag
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Player player, ItemStack mainHandItem,
            boolean isDiamondTier, boolean isSpectriteTier, boolean isLegendaryTier) {
        // Check 1: If the item is already on cooldown, don't execute
        if (player.m_36335_().m_41519_(mainHandItem.m_41720_()))
            return;

        // The sword test is a plain substring match on this lowercased text, so any item whose
        // text contains "sword" gets the sword damage.
        String registryName = mainHandItem.m_41720_().toString().toLowerCase();

        // Variables for this specific attack execution
        float damageAmount = 0.0f;
        // rangeSize is the full edge of a cube, not a radius, because the box is inflated by half
        // of it on each side. For example, 4.0 reaches 2 blocks each way, giving a 4x4x4 box whose
        // corners lie about 3.46 blocks from the centre.
        double rangeSize = 0.0;

        /**
         * Calculate damage and range based on tool tier and type
         * Different tiers have different base damage and different attack ranges
         */
        if (isDiamondTier) {
            // Diamond tier items: moderate damage, small AoE
            rangeSize = 3.0;
            // Sub-tier: different values for swords vs other tools
            if (registryName.contains("sword")) {
                damageAmount = 22.0f;
            } else {
                damageAmount = 18.0f;
            }
        } else if (isSpectriteTier) {
            // Spectrite tier items: significant damage, medium AoE
            rangeSize = 4.0;
            if (registryName.contains("sword")) {
                damageAmount = 30.0f;
            } else {
                damageAmount = 28.0f;
            }
        } else if (isLegendaryTier) {
            // Legendary tier items: maximum damage, large AoE
            rangeSize = 5.0;
            // Legendary items get 50 whether or not they are swords, because this branch has no
            // sword test.
            damageAmount = 50.0f;
        }

        // Check 2: If no damage was assigned, don't execute
        if (damageAmount > 0) {
            // Create a 3D vector representing the attack center point
            Vec3 center = new Vec3(x, y, z);

            // Create a custom damage source for Spectrite area attacks
            DamageSource spectriteDamageSource = new DamageSource(
                    world.m_9598_().m_175515_(Registries.f_268580_)
                            .m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
                                    new ResourceLocation("spectrite_port", "spectritedamage"))),
                    player);

            // Find all entities within the attack range
            // Sorted by distance so closer entities are attacked first
            List<Entity> targets = world
                    .m_6443_(Entity.class, new AABB(center, center).m_82400_(rangeSize / 2.0),
                            e -> true)
                    .stream()
                    .sorted(Comparator.comparingDouble(entity -> entity.m_20238_(center)))
                    .toList();

            boolean hitRegistered = false;
            // Apply damage to all detected living entities except the player
            for (Entity entity : targets) {
                // The attacker and non-living entities, such as dropped items, are skipped.
                if (entity != player && entity instanceof LivingEntity) {
                    // Apply damage - returns true if successfully applied
                    if (entity.m_6469_(spectriteDamageSource, damageAmount)) {
                        // Only hits the entity accepts count. If every entity in range refuses the
                        // damage, no cooldown is set and the next swing can try again.
                        hitRegistered = true; // Mark that at least one hit was successful
                    }
                }
            }

            // If any hits were registered, apply cooldown to all tier-tagged tools
            if (hitRegistered) {
                // Go through every slot of the player's inventory
                for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
                    // Every stack carrying any of the three tier tags gets the 70-tick cooldown,
                    // not only the held one. The check at the top of execute then blocks area
                    // attacks until it runs out.
                    ItemStack itemInSlot = player.m_150109_().m_8020_(i);
                    // Apply cooldown to any item carrying one of the three tier tags
                    if (!itemInSlot.m_41619_() && (
                            itemInSlot.m_204117_(ItemTags.create(new ResourceLocation("tier", "diamond"))) ||
                            itemInSlot.m_204117_(ItemTags.create(new ResourceLocation("tier", "spectrite"))) ||
                            itemInSlot.m_204117_(ItemTags.create(new ResourceLocation("tier", "legendary"))))) {
                        // Add 70-tick cooldown (3.5 seconds) to the item
                        player.m_36335_().m_41524_(itemInSlot.m_41720_(), 70);
                    }
                }
            }
        }
    }
}
