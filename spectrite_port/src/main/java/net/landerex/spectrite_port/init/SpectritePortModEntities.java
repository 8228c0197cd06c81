/*
 * Declares entity types for the two arrow classes in one deferred register under the
 * spectrite_port namespace. Each builder is created when the class loads, but register wraps
 * m_20712_ in a supplier, so a type is built only when the registry asks for it. Both builders use
 * MobCategory.MISC and the same m_20699_ arguments.
 */
package net.landerex.spectrite_port.init;

import net.landerex.spectrite_port.entity.DiamondSpectriteArrowProjectileEntity;
import net.landerex.spectrite_port.entity.SpectriteArrowProjectileEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The two arrow projectiles. Their types keep the entity class, so renderers can be registered
 * for them by type.
 */
public class SpectritePortModEntities {
	/**
	 * This must stay declared above the two entries, because static fields initialise in order and
	 * register reads REGISTRY while those entries are built.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "spectrite_port");
	public static final RegistryObject<EntityType<DiamondSpectriteArrowProjectileEntity>> DIAMOND_SPECTRITE_ARROW_PROJECTILE = register("diamond_spectrite_arrow_projectile",
			EntityType.Builder.<DiamondSpectriteArrowProjectileEntity>m_20704_(DiamondSpectriteArrowProjectileEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SpectriteArrowProjectileEntity>> SPECTRITE_ARROW_PROJECTILE = register("spectrite_arrow_projectile",
			EntityType.Builder.<SpectriteArrowProjectileEntity>m_20704_(SpectriteArrowProjectileEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The supplier captures the builder made at class load and calls m_20712_ only when the
		// registry runs it, using the same name as the registry key.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}
}
