/*
 * Exercises the mod's client visuals on the stub game host. It checks that the armour model layers
 * are registered and baked, that client ticks step the animated textures, and which armour parts
 * are drawn on players and mobs under which texture. It also covers the explosion particles and
 * the older level-based timer procedures. Each test gets a new TestWorld from the instance field,
 * since JUnit 5 makes a new test instance per method by default. Drawing is checked through
 * MultiBufferSource.Recording, whose parts(texture) the tests compare as the list of model part
 * names drawn with that texture. The animated textures are read straight from static fields of
 * SpectritePortModVariables after each step, so the order of ticks and assertions matters.
 */
package net.landerex.spectrite_port;

import static net.landerex.spectrite_port.TestWorld.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;

import net.landerex.spectrite_port.client.model.ModelSpectrite_Entity_Chestplate;
import net.landerex.spectrite_port.client.model.ModelSpectrite_Entity_Helmet;
import net.landerex.spectrite_port.client.model.ModelSpectrite_Entity_boots;
import net.landerex.spectrite_port.client.model.ModelSpectrite_Player_Chestplate;
import net.landerex.spectrite_port.client.model.ModelSpectrite_Player_Helmet;
import net.landerex.spectrite_port.client.model.ModelSpectrite_Player_Leggings;
import net.landerex.spectrite_port.client.model.ModelSpectrite_Player_boots;
import net.landerex.spectrite_port.client.model.ModelSpectrite_layer_1;
import net.landerex.spectrite_port.client.model.ModelSpectrite_layer_2;
import net.landerex.spectrite_port.init.SpectritePortModHumanoidModels;
import net.landerex.spectrite_port.init.SpectritePortModItems;
import net.landerex.spectrite_port.network.SpectritePortModVariables;
import net.landerex.spectrite_port.procedures.Spectritelayer1animationtextureEntityProcedure;
import net.landerex.spectrite_port.procedures.Spectritelayer2animationtextureEntityProcedure;
import net.landerex.spectrite_port.procedures.Spectritelayer2animationtextureProcedure;
import net.minecraft.client.CameraType;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

class VisualsTest {
	/**
	 * The seven humanoid part names in the order the HumanoidModel stub draws them; a full set
	 * worn by a player is expected to put every one of them on the first-layer texture.
	 */
	private static final List<String> FULL_SET_LAYER_1 = List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg");
	private final TestWorld world = new TestWorld();

	/**
	 * Builds the mod's entity texture id, e.g. texture("spectrite_layer_1/35") gives
	 * spectrite_port:textures/entities/spectrite_layer_1/35.png, so expectations only name the
	 * path under textures/entities.
	 */
	private static ResourceLocation texture(String path) {
		return new ResourceLocation("spectrite_port", "textures/entities/" + path + ".png");
	}

	private AbstractClientPlayer playerInFullArmour() {
		// Adding the player to the client level also makes the ClientLevel stub register it with
		// the packet listener, which the spectator check later needs to find the player's info by
		// UUID.
		AbstractClientPlayer player = new AbstractClientPlayer(world.client.f_91073_, new GameProfile(UUID.randomUUID(), "Viewer"));
		world.client.f_91073_.addFreshEntity(player);
		player.setItemSlot(EquipmentSlot.HEAD, stack(SpectritePortModItems.SPECTRITEARMOR_HELMET));
		player.setItemSlot(EquipmentSlot.CHEST, stack(SpectritePortModItems.SPECTRITEARMOR_CHESTPLATE));
		player.setItemSlot(EquipmentSlot.LEGS, stack(SpectritePortModItems.SPECTRITEARMOR_LEGGINGS));
		player.setItemSlot(EquipmentSlot.FEET, stack(SpectritePortModItems.SPECTRITEARMOR_BOOTS));
		return player;
	}

	/**
	 * Draws the entity once through the client's render dispatcher with a fresh pose stack and
	 * returns the recording, so callers can read which parts went to which texture.
	 */
	private MultiBufferSource.Recording render(LivingEntity entity) {
		MultiBufferSource.Recording buffers = new MultiBufferSource.Recording();
		world.client.entityRenderDispatcher.render(entity, 0F, new PoseStack(), buffers, 15728880);
		return buffers;
	}

	@Test
	void theLayersAreRegisteredAndAddLayersBakesTheModelsAndSetsTheTextures() {
		// m_171103_ throws IllegalArgumentException for a layer that was never registered, so this
		// loop fails on the first missing layer before assertNotNull is reached; each call bakes a
		// new root.
		EntityModelSet models = world.client.m_167973_();
		for (ModelLayerLocation layer : List.of(ModelSpectrite_Entity_Chestplate.LAYER_LOCATION, ModelSpectrite_Entity_Helmet.LAYER_LOCATION,
				ModelSpectrite_Entity_boots.LAYER_LOCATION, ModelSpectrite_Player_Chestplate.LAYER_LOCATION, ModelSpectrite_Player_Helmet.LAYER_LOCATION,
				ModelSpectrite_Player_Leggings.LAYER_LOCATION, ModelSpectrite_Player_boots.LAYER_LOCATION, ModelSpectrite_layer_1.LAYER_LOCATION,
				ModelSpectrite_layer_2.LAYER_LOCATION))
			assertNotNull(models.m_171103_(layer));
		// AddLayers is posted on the mod bus with this model set; the mod's handler is expected to
		// bake the humanoid models, fill the model fields of SpectritePortModVariables and set the
		// starting textures checked below.
		FMLJavaModLoadingContext.get().getModEventBus().post(new EntityRenderersEvent.AddLayers(models));
		for (Object model : List.of(SpectritePortModHumanoidModels.SPECTRITE_ENTITY_HELMET, SpectritePortModHumanoidModels.SPECTRITE_ENTITY_CHESTPLATE,
				SpectritePortModHumanoidModels.SPECTRITE_ENTITY_LEGGINGS, SpectritePortModHumanoidModels.SPECTRITE_ENTITY_BOOTS,
				SpectritePortModHumanoidModels.SPECTRITE_ARMOR_LAYER_2, SpectritePortModHumanoidModels.SPECTRITE_ARMOR_PLAYER_HELMET,
				SpectritePortModHumanoidModels.SPECTRITE_ARMOR_PLAYER_CHESTPLATE, SpectritePortModHumanoidModels.SPECTRITE_ARMOR_PLAYER_LEGGINGS,
				SpectritePortModHumanoidModels.SPECTRITE_ARMOR_PLAYER_BOOTS, SpectritePortModVariables.SpecEntityHelmet,
				SpectritePortModVariables.SpecEntityChestplate, SpectritePortModVariables.SpecLayer2, SpectritePortModVariables.SpecEntityBoots))
			assertNotNull(model);
		// The starting frames sit directly under textures/entities, not in the spectrite_layer_1
		// or spectrite_layer_2 folders the tick test expects, and match the last frames the older
		// procedures reach in the timer test: 35 for layer 1 and 35 + 35 = 70 for layer 2.
		assertEquals(texture("35"), SpectritePortModVariables.SpecAnimaLayer1);
		assertEquals(texture("70"), SpectritePortModVariables.SpecAnimaLayer2);
		assertEquals(texture("diamond_spectrite_arrow/0"), SpectritePortModVariables.SpecAnimaDiamondArrow);
		assertEquals(texture("spectrite_wither/invulnerable/0"), SpectritePortModVariables.SpecAnimaWitherInvulnerable);
	}

	@Test
	void clientTicksStepTheTexturesAndHoldThemWithoutALevel() {
		// Starts the client level at game time 68; every frame expected below follows from this
		// start and the number of ticks run since.
		world.client.f_91073_.setGameTime(68);
		world.client.tick();
		assertEquals(texture("spectrite_layer_1/35"), SpectritePortModVariables.SpecAnimaLayer1);
		assertEquals(texture("spectrite_arrow/34"), SpectritePortModVariables.SpecAnimaArrow);
		world.client.tick();
		assertEquals(texture("spectrite_layer_2/1"), SpectritePortModVariables.SpecAnimaLayer2);
		assertEquals(texture("spectrite_creeper/35"), SpectritePortModVariables.SpecAnimaCreeper);
		world.client.tick();
		world.client.tick();
		assertEquals(texture("spectrite_layer_1/2"), SpectritePortModVariables.SpecAnimaLayer1);
		assertEquals(texture("spectrite_enderman/spectrite_enderman_eyes/0"), SpectritePortModVariables.SpecAnimaEndermanEyes);
		// With no level the Minecraft stub still posts both ClientTickEvents but ticks neither
		// level nor particles; layer 1 must keep its last frame, spectrite_layer_1/2, rather than
		// change or throw.
		world.client.f_91073_ = null;
		world.client.tick();
		assertEquals(texture("spectrite_layer_1/2"), SpectritePortModVariables.SpecAnimaLayer1);
	}

	@Test
	void eachPieceAPlayerWearsIsDrawnWithItsOwnPartsAndTheModelsAreLeftAsTheyWere() {
		AbstractClientPlayer player = playerInFullArmour();
		MultiBufferSource.Recording buffers = render(player);
		assertEquals(FULL_SET_LAYER_1, buffers.parts(SpectritePortModVariables.SpecAnimaLayer1));
		// Layer 1 holds all seven names, while layer 2 gets only the body and the two legs.
		assertEquals(List.of("body", "right_leg", "left_leg"), buffers.parts(SpectritePortModVariables.SpecAnimaLayer2));
		// The helmet model is shared across draws, so its head must be back at scale 1 and y 0
		// afterwards; any offset left on it would carry into the next draw, and m_253072_ in the
		// ModelPart stub adds to the scale rather than setting it.
		ModelPart head = SpectritePortModHumanoidModels.SPECTRITE_ARMOR_PLAYER_HELMET.f_102808_;
		assertEquals(1F, head.xScale, 1e-6);
		assertEquals(0F, head.f_104201_, 1e-6);
	}

	@Test
	void nothingIsDrawnForTheLocalPlayerInFirstPersonNorForASpectator() {
		AbstractClientPlayer player = playerInFullArmour();
		// Makes this the client's own player; the camera starts in FIRST_PERSON, the Options
		// default, so nothing may be drawn on layer 1.
		world.client.f_91074_ = player;
		assertTrue(render(player).parts(SpectritePortModVariables.SpecAnimaLayer1).isEmpty());
		// An open screen alone is enough for the armour to be drawn again, even in first person.
		world.client.f_91080_ = new Screen();
		assertEquals(FULL_SET_LAYER_1, render(player).parts(SpectritePortModVariables.SpecAnimaLayer1));
		world.client.f_91080_ = null;
		// Third person with no screen draws the full set; the try/finally puts the camera back to
		// FIRST_PERSON even when an assertion fails.
		world.client.f_91066_.setCameraType(CameraType.THIRD_PERSON_BACK);
		try {
			assertEquals(FULL_SET_LAYER_1, render(player).parts(SpectritePortModVariables.SpecAnimaLayer1));
			// Finds the player's info on the connection by the UUID registered when the player was
			// added, and switches it to spectator, after which nothing is drawn even in third
			// person.
			world.client.m_91403_().m_104949_(player.m_20148_()).setGameMode(GameType.SPECTATOR);
			assertTrue(render(player).parts(SpectritePortModVariables.SpecAnimaLayer1).isEmpty());
		} finally {
			world.client.f_91066_.setCameraType(CameraType.FIRST_PERSON);
		}
	}

	@Test
	void theOldSecondLayerDrawStillDrawsOverAPlayer() {
		AbstractClientPlayer player = playerInFullArmour();
		MultiBufferSource.Recording buffers = new MultiBufferSource.Recording();
		PlayerRenderer renderer = (PlayerRenderer) world.client.entityRenderDispatcher.getRenderer(player);
		// Calls the older RenderPlayerEvent.Pre procedure directly rather than through the render
		// dispatcher; containsAll allows other parts on the layer 2 texture, as long as the
		// leggings parts are among them.
		Spectritelayer2animationtextureProcedure.execute(player, new RenderPlayerEvent.Pre(player, renderer, 0F, new PoseStack(), buffers, 15728880));
		assertTrue(buffers.parts(SpectritePortModVariables.SpecAnimaLayer2).containsAll(List.of("body", "right_leg", "left_leg")));
		// the next player drawn wears no leggings, so none are drawn on it
		player.setItemSlot(EquipmentSlot.LEGS, ItemStack.f_41583_);
		MultiBufferSource.Recording bare = new MultiBufferSource.Recording();
		Spectritelayer2animationtextureProcedure.execute(player, new RenderPlayerEvent.Pre(player, renderer, 0F, new PoseStack(), bare, 15728880));
		// disjoint requires that not one of the leggings parts was drawn on layer 2 for the bare
		// player.
		assertTrue(Collections.disjoint(bare.parts(SpectritePortModVariables.SpecAnimaLayer2), List.of("body", "right_leg", "left_leg")));
	}

	@Test
	void eachPieceAMobWearsIsDrawnWithItsOwnParts() {
		// A zombie wearing only helmet and leggings: layer 1 must get just head and hat, and layer
		// 2 body and legs, so mobs get per-piece parts rather than the whole set.
		Zombie zombie = EntityType.ZOMBIE.create(world.client.f_91073_);
		zombie.setItemSlot(EquipmentSlot.HEAD, stack(SpectritePortModItems.SPECTRITEARMOR_HELMET));
		zombie.setItemSlot(EquipmentSlot.LEGS, stack(SpectritePortModItems.SPECTRITEARMOR_LEGGINGS));
		MultiBufferSource.Recording buffers = render(zombie);
		assertEquals(List.of("head", "hat"), buffers.parts(SpectritePortModVariables.SpecAnimaLayer1));
		assertEquals(List.of("body", "right_leg", "left_leg"), buffers.parts(SpectritePortModVariables.SpecAnimaLayer2));
	}

	@Test
	void everyExplosionParticleIsMadeFromItsSpritesAndEndsAfterItsLifetime() {
		// Every particle type registered under the spectrite_port namespace, in registry key
		// order; that order must match the particles' order in the engine list for the sprite
		// check below.
		List<ResourceLocation> types = ForgeRegistries.PARTICLE_TYPES.getKeys().stream().filter(id -> id.getNamespace().equals("spectrite_port")).toList();
		for (ResourceLocation type : types)
			world.client.f_91073_.addParticle((SimpleParticleType) ForgeRegistries.PARTICLE_TYPES.getValue(type), 0, 64, 0, 0, 0, 0);
		// Snapshot taken before ticking, so the particle references can still be read after the
		// engine drops them; exactly 15 means one particle for each of 15 types.
		List<Particle> particles = List.copyOf(world.client.particleEngine.particles);
		assertEquals(15, particles.size());
		for (int tick = 0; tick < 3; tick++)
			world.client.tick();
		// After three ticks each particle's sprite must be named after its type plus _1, e.g. a
		// type spectrite_port:x gives the sprite spectrite_port:x_1.
		for (int i = 0; i < types.size(); i++)
			assertEquals(new ResourceLocation(types.get(i) + "_1"), ((TextureSheetParticle) particles.get(i)).sprite.name());
		for (int tick = 0; tick < 5; tick++)
			world.client.tick();
		// After eight ticks in all every particle is still alive, and the ninth tick must remove
		// all of them, which pins the lifetime between those counts.
		assertEquals(15, world.client.particleEngine.particles.size());
		world.client.tick();
		assertTrue(world.client.particleEngine.particles.isEmpty());
	}

	@Test
	void theOldTimersStepBy20AndWrapAt720() {
		// The older procedures keep their counters in the level's WorldVariables, read back
		// through this same object after each call.
		SpectritePortModVariables.WorldVariables timers = SpectritePortModVariables.WorldVariables.get(world.level);
		for (int frame = 1; frame <= 35; frame++) {
			Spectritelayer1animationtextureEntityProcedure.execute(world.level);
			Spectritelayer2animationtextureEntityProcedure.execute(world.level);
			// Call n shows frame n on layer 1 and n + 35 on layer 2, e.g. call 1 gives 1 and 36
			// and call 35 gives 35 and 70.
			assertEquals(texture(String.valueOf(frame)), SpectritePortModVariables.SpecAnimaLayer1);
			assertEquals(texture(String.valueOf(frame + 35)), SpectritePortModVariables.SpecAnimaLayer2);
		}
		// The 36th call wraps: both counters go back to 0 while layer 1 still shows frame 35, and
		// m_77764_() must then return true.
		Spectritelayer1animationtextureEntityProcedure.execute(world.level);
		Spectritelayer2animationtextureEntityProcedure.execute(world.level);
		assertEquals(0, timers.SpecAnimaTimerLayer1);
		assertEquals(0, timers.SpecAnimaTimerLayer2);
		assertEquals(texture("35"), SpectritePortModVariables.SpecAnimaLayer1);
		assertTrue(timers.m_77764_());
		// After the wrap, the next call starts again at frame 1.
		Spectritelayer1animationtextureEntityProcedure.execute(world.level);
		assertEquals(texture("1"), SpectritePortModVariables.SpecAnimaLayer1);
	}
}
