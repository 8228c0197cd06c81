// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: the registries, in the order they are filled.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

/**
 * Unlike Forge, whose ForgeRegistries fields are IForgeRegistry views from its registry manager,
 * each field here is a bare MappedRegistry made at class load, and byKey throws
 * IllegalStateException for any key not made below.
 */
public final class ForgeRegistries {
	private static final Map<ResourceKey<?>, MappedRegistry<?>> BY_KEY = new LinkedHashMap<>();
	public static final MappedRegistry<Block> BLOCKS = make(Registries.BLOCK);
	public static final MappedRegistry<Item> ITEMS = make(Registries.f_256913_);
	public static final MappedRegistry<MobEffect> MOB_EFFECTS = make(Registries.MOB_EFFECT);
	public static final MappedRegistry<SoundEvent> SOUND_EVENTS = make(Registries.SOUND_EVENT);
	public static final MappedRegistry<Enchantment> ENCHANTMENTS = make(Registries.ENCHANTMENT);
	public static final MappedRegistry<EntityType<?>> ENTITY_TYPES = make(Registries.ENTITY_TYPE);
	public static final MappedRegistry<ParticleType<?>> PARTICLE_TYPES = make(Registries.PARTICLE_TYPE);
	public static final MappedRegistry<CreativeModeTab> CREATIVE_MODE_TABS = make(Registries.f_279569_);
	public static final MappedRegistry<DamageType> DAMAGE_TYPES = make(Registries.f_268580_);

	private static <T> MappedRegistry<T> make(ResourceKey<Registry<T>> key) {
		MappedRegistry<T> registry = new MappedRegistry<>(key);
		BY_KEY.put(key, registry);
		return registry;
	}

	@SuppressWarnings("unchecked")
	public static <T> MappedRegistry<T> byKey(ResourceKey<? extends Registry<? extends T>> key) {
		MappedRegistry<?> registry = BY_KEY.get(key);
		if (registry == null)
			throw new IllegalStateException("No registry " + key.location());
		return (MappedRegistry<T>) registry;
	}

	public static Collection<MappedRegistry<?>> all() {
		return BY_KEY.values();
	}
}
