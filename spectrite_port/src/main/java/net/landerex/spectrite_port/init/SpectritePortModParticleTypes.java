/*
 * Declares the mod's particle types through a Forge deferred register bound to the
 * "spectrite_port" namespace. Each field pairs a registry name with a supplier, so the type object
 * is built when Forge runs the registry event, not when the class loads. The fields are handles
 * that other code resolves after that event. Each colour has a plain and a light id with identical
 * settings.
 */
package net.landerex.spectrite_port.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Defines fifteen coloured explosion types. Each one needs a provider registered in
 * SpectritePortModParticles and a particle definition file with the same name, or the client
 * cannot render it when it is spawned.
 */
public class SpectritePortModParticleTypes {
	/**
	 * Entries are created only if this register is attached to the mod event bus before the
	 * particle registry event fires; attaching it later means none of these types get registered.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES,
			"spectrite_port");
	/**
	 * The constructor flag is the limiter override. With true, the particle is created even when
	 * the client's particle setting would otherwise drop it.
	 */
	public static final RegistryObject<SimpleParticleType> BLUEEXPLOSION = REGISTRY.register("blueexplosion",
			() -> new SimpleParticleType(true));
	/**
	 * The name becomes the id spectrite_port:lightblueexplosion. Ids must be lowercase and unique
	 * within this register, since Forge rejects a repeated name.
	 */
	public static final RegistryObject<SimpleParticleType> LIGHTBLUEEXPLOSION = REGISTRY.register("lightblueexplosion",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> REDEXPLOSION = REGISTRY.register("redexplosion",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> LIGHTREDEXPLOSION = REGISTRY.register("lightredexplosion",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> GREENEXPLOSION = REGISTRY.register("greenexplosion",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> LIGHTGREENEXPLOSION = REGISTRY.register("lightgreenexplosion",
			() -> new SimpleParticleType(true));
	/**
	 * Yellow has no light variant, which is why the list holds fifteen entries rather than
	 * sixteen.
	 */
	public static final RegistryObject<SimpleParticleType> YELLOWEXPLOSION = REGISTRY.register("yellowexplosion",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> PURPLEEXPLOSION = REGISTRY.register("purpleexplosion",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> LIGHTPURPLEEXPLOSION = REGISTRY.register("lightpurpleexplosion",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> ORANGEEXPLOSION = REGISTRY.register("orangeexplosion",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> LIGHTORANGEEXPLOSION = REGISTRY.register("lightorangeexplosion",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> PINKEXPLOSION = REGISTRY.register("pinkexplosion",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> LIGHTPINKEXPLOSION = REGISTRY.register("lightpinkexplosion",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SKYEXPLOSION = REGISTRY.register("skyexplosion",
			() -> new SimpleParticleType(true));
	/**
	 * Every entry passes true, so the limiter override described on the first entry applies to all
	 * fifteen types.
	 */
	public static final RegistryObject<SimpleParticleType> LIGHTSKYEXPLOSION = REGISTRY.register("lightskyexplosion",
			() -> new SimpleParticleType(true));
}
