/*
 * Supplies the client particle engine with a factory for each of the mod's explosion particle
 * types. Forge calls registerParticles once on the mod bus while client resources are set up. Each
 * call looks up a registered particle type and binds it to the provider method of its particle
 * class, which receives the sprite set loaded for that type. The subscriber is limited to the
 * client distribution, so this class and the particle classes it references are not loaded on a
 * dedicated server.
 */
package net.landerex.spectrite_port.init;

import net.landerex.spectrite_port.client.particle.BlueexplosionParticle;
import net.landerex.spectrite_port.client.particle.GreenexplosionParticle;
import net.landerex.spectrite_port.client.particle.LightblueexplosionParticle;
import net.landerex.spectrite_port.client.particle.LightgreenexplosionParticle;
import net.landerex.spectrite_port.client.particle.LightorangeexplosionParticle;
import net.landerex.spectrite_port.client.particle.LightpinkexplosionParticle;
import net.landerex.spectrite_port.client.particle.LightpurpleexplosionParticle;
import net.landerex.spectrite_port.client.particle.LightredexplosionParticle;
import net.landerex.spectrite_port.client.particle.LightskyexplosionParticle;
import net.landerex.spectrite_port.client.particle.OrangeexplosionParticle;
import net.landerex.spectrite_port.client.particle.PinkexplosionParticle;
import net.landerex.spectrite_port.client.particle.PurpleexplosionParticle;
import net.landerex.spectrite_port.client.particle.RedexplosionParticle;
import net.landerex.spectrite_port.client.particle.SkyexplosionParticle;
import net.landerex.spectrite_port.client.particle.YellowexplosionParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SpectritePortModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet hands each provider the sprites listed in the particle definition file
		// named after the type's registry id, so a type whose definition is missing or lists no
		// textures has nothing to draw. The get() calls succeed only because particle types are
		// registered before this event fires.
		event.registerSpriteSet(SpectritePortModParticleTypes.BLUEEXPLOSION.get(), BlueexplosionParticle::provider);
		event.registerSpriteSet(SpectritePortModParticleTypes.LIGHTBLUEEXPLOSION.get(), LightblueexplosionParticle::provider);
		event.registerSpriteSet(SpectritePortModParticleTypes.REDEXPLOSION.get(), RedexplosionParticle::provider);
		event.registerSpriteSet(SpectritePortModParticleTypes.LIGHTREDEXPLOSION.get(), LightredexplosionParticle::provider);
		event.registerSpriteSet(SpectritePortModParticleTypes.GREENEXPLOSION.get(), GreenexplosionParticle::provider);
		event.registerSpriteSet(SpectritePortModParticleTypes.LIGHTGREENEXPLOSION.get(), LightgreenexplosionParticle::provider);
		event.registerSpriteSet(SpectritePortModParticleTypes.YELLOWEXPLOSION.get(), YellowexplosionParticle::provider);
		event.registerSpriteSet(SpectritePortModParticleTypes.PURPLEEXPLOSION.get(), PurpleexplosionParticle::provider);
		event.registerSpriteSet(SpectritePortModParticleTypes.LIGHTPURPLEEXPLOSION.get(), LightpurpleexplosionParticle::provider);
		event.registerSpriteSet(SpectritePortModParticleTypes.ORANGEEXPLOSION.get(), OrangeexplosionParticle::provider);
		event.registerSpriteSet(SpectritePortModParticleTypes.LIGHTORANGEEXPLOSION.get(), LightorangeexplosionParticle::provider);
		event.registerSpriteSet(SpectritePortModParticleTypes.PINKEXPLOSION.get(), PinkexplosionParticle::provider);
		event.registerSpriteSet(SpectritePortModParticleTypes.LIGHTPINKEXPLOSION.get(), LightpinkexplosionParticle::provider);
		event.registerSpriteSet(SpectritePortModParticleTypes.SKYEXPLOSION.get(), SkyexplosionParticle::provider);
		// Fifteen colour variants are bound here. A type added to SpectritePortModParticleTypes
		// needs its own line in this method before it can be rendered.
		event.registerSpriteSet(SpectritePortModParticleTypes.LIGHTSKYEXPLOSION.get(), LightskyexplosionParticle::provider);
	}
}
