/*
 * Tests Spectrite bows, arrows and shields in a TestWorld: which projectile each ammo yields, the
 * area blast of Spectrite arrows and when it is held back, the Infinity and repair rules, the
 * bow's zoom, and client-side rendering registrations. Most tests share the world and player
 * fields. Tests that need an unmixed entity, sound or particle record build their own TestWorld.
 * Sounds and particles are read back from the lists the test level keeps.
 */
package net.landerex.spectrite_port;

import static net.landerex.spectrite_port.TestWorld.effect;
import static net.landerex.spectrite_port.TestWorld.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.landerex.spectrite_port.entity.DiamondSpectriteArrowProjectileEntity;
import net.landerex.spectrite_port.entity.SpectriteArrowProjectileEntity;
import net.landerex.spectrite_port.init.SpectritePortModItems;
import net.landerex.spectrite_port.init.SpectritePortModMobEffects;
import net.landerex.spectrite_port.network.SpectritePortModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel.SentParticles;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;

class BowTest {
	private final TestWorld world = new TestWorld();
	private final ServerPlayer player = world.player(0, 64, 0);

	/**
	 * Creates the projectile from the arrow item itself and fires it at speed 3 with pitch and yaw
	 * 0, straight along +z, which is where the tests place their targets.
	 */
	private AbstractArrow shoot(Supplier<Item> arrowItem) {
		AbstractArrow arrow = ((ArrowItem) arrowItem.get()).m_6394_(world.level, stack(arrowItem), player);
		arrow.shootFromRotation(player, 0F, 0F, 3F);
		world.level.addFreshEntity(arrow);
		return arrow;
	}

	/**
	 * Counts the distinct particle types sent so far; the tests use this as the number of colours
	 * a blast showed.
	 */
	private long colours() {
		return world.level.particles.stream().map(SentParticles::type).distinct().count();
	}

	/**
	 * Each bow and ammo pair gets its own TestWorld, so the arrow found in the box is the one just
	 * released. The ammo sits in inventory slot 1 and the bow is drawn for 20 ticks. Releasing
	 * must spawn the projectile class that matches the ammo, owned by the archer, and must use up
	 * the ammunition stack. Plain arrows come out as a vanilla Arrow.
	 */
	@Test
	void bothBowsShootBothSpectriteArrowsAndPlainArrows() {
		for (Supplier<Item> bow : List.<Supplier<Item>>of(SpectritePortModItems.DIAMOND_SPECTRITE_BOW, SpectritePortModItems.SPECTRITE_BOW)) {
			for (Supplier<Item> ammo : List.<Supplier<Item>>of(SpectritePortModItems.DIAMOND_SPECTRITE_ARROW, SpectritePortModItems.SPECTRITE_ARROW, () -> Items.ARROW)) {
				TestWorld range = new TestWorld();
				ServerPlayer archer = range.player(0, 64, 0);
				archer.setItemSlot(EquipmentSlot.MAINHAND, stack(bow));
				ItemStack ammunition = stack(ammo);
				archer.m_150109_().setItem(1, ammunition);
				bow.get().m_7203_(range.level, archer, InteractionHand.MAIN_HAND);
				range.tick(20);
				archer.releaseUsingItem();
				AbstractArrow arrow = range.level.m_6443_(AbstractArrow.class, new AABB(-5, 60, -5, 5, 70, 5), e -> true).get(0);
				Class<?> expected = ammo == SpectritePortModItems.DIAMOND_SPECTRITE_ARROW ? DiamondSpectriteArrowProjectileEntity.class
						: ammo == SpectritePortModItems.SPECTRITE_ARROW ? SpectriteArrowProjectileEntity.class : Arrow.class;
				assertSame(expected, arrow.getClass());
				assertSame(archer, arrow.m_19749_());
				assertTrue(ammunition.m_41619_());
			}
		}
	}

	@Test
	void spectriteArrowsExplodeOnTheMobTheyHit() {
		Zombie target = world.zombie(0, 64, 10), inner = world.zombie(1, 64, 10), outer = world.zombie(1.9, 64, 10);
		// 18 against resistance level 17 leaves level 1: 2 + 2 + 0.5
		effect(inner, SpectritePortModMobEffects.SPECTRITE_RESISTANCE, 16);
		// The diamond arrow kills the target it hits. Its blast reaches inner at 1 block to the
		// side but not outer at 1.9. It plays its sound at pitch 6 and shows 2 to 3 colours.
		AbstractArrow arrow = shoot(SpectritePortModItems.DIAMOND_SPECTRITE_ARROW);
		world.tick(5);
		assertTrue(arrow.isRemoved());
		assertEquals(0F, target.m_21223_());
		assertEquals(15.5F, inner.m_21223_());
		assertEquals(20F, outer.m_21223_());
		assertEquals(6F, world.level.sounds.get(0).pitch());
		assertTrue(colours() >= 2 && colours() <= 3);

		// The plain Spectrite arrow is checked in a second world so its sound and particles stay
		// apart from the first. Its blast does reach the zombie 1.9 blocks to the side. With
		// amplifier 26 that zombie ends at the same 15.5 as inner, and the arrow sounds at pitch 2
		// with 3 to 5 colours.
		TestWorld second = new TestWorld();
		ServerPlayer archer = second.player(0, 64, 0);
		second.zombie(0, 64, 10);
		Zombie wide = second.zombie(1.9, 64, 10);
		effect(wide, SpectritePortModMobEffects.SPECTRITE_RESISTANCE, 26);
		AbstractArrow spectrite = ((ArrowItem) SpectritePortModItems.SPECTRITE_ARROW.get()).m_6394_(second.level, stack(SpectritePortModItems.SPECTRITE_ARROW), archer);
		spectrite.shootFromRotation(archer, 0F, 0F, 3F);
		second.level.addFreshEntity(spectrite);
		second.tick(5);
		assertEquals(15.5F, wide.m_21223_());
		assertEquals(2F, second.level.sounds.get(0).pitch());
		long spectriteColours = second.level.particles.stream().map(SentParticles::type).distinct().count();
		assertTrue(spectriteColours >= 3 && spectriteColours <= 5);
	}

	/**
	 * Three hits that must not explode: a young arrow that is never ticked, an arrow 1 block from
	 * its owner at the origin, and an arrow striking its own shooter. The last two are set to age
	 * 5 so that age is not what the test is checking.
	 */
	@Test
	void noExplosionFromAYoungArrowNearItsOwnerOrOnItsShooter() {
		Zombie zombie = world.zombie(0, 64, 10);
		SpectriteArrowProjectileEntity young = (SpectriteArrowProjectileEntity) shoot(SpectritePortModItems.SPECTRITE_ARROW);
		young.setPos(0, 64, 9);
		young.m_5790_(new EntityHitResult(zombie, young.position()));
		SpectriteArrowProjectileEntity near = (SpectriteArrowProjectileEntity) shoot(SpectritePortModItems.SPECTRITE_ARROW);
		near.f_19797_ = 5;
		near.setPos(0, 64, 1);
		near.m_5790_(new EntityHitResult(world.zombie(0, 64, 1.5), near.position()));
		SpectriteArrowProjectileEntity back = (SpectriteArrowProjectileEntity) shoot(SpectritePortModItems.SPECTRITE_ARROW);
		back.f_19797_ = 5;
		back.setPos(0, 64, 9);
		back.m_5790_(new EntityHitResult(player, back.position()));
		assertTrue(world.level.sounds.isEmpty());
		assertTrue(world.level.particles.isEmpty());
	}

	/**
	 * A stone column at z = 6 stops the arrow before it reaches the zombie at x = 1, z = 5, which
	 * lies off its path. The zombie still loses 4.5 from the blast at the landing point, the same
	 * as inner above.
	 */
	@Test
	void aSpectriteArrowExplodesWhereItLands() {
		for (int y = 63; y <= 67; y++)
			world.level.setBlock(new BlockPos(0, y, 6), Blocks.STONE.m_49966_());
		Zombie zombie = world.zombie(1, 64, 5);
		effect(zombie, SpectritePortModMobEffects.SPECTRITE_RESISTANCE, 16);
		AbstractArrow arrow = shoot(SpectritePortModItems.DIAMOND_SPECTRITE_ARROW);
		world.tick(4);
		assertTrue(arrow.isRemoved());
		assertEquals(15.5F, zombie.m_21223_());
		assertEquals(6F, world.level.sounds.get(0).pitch());
	}

	/**
	 * Infinity on either Spectrite bow makes both kinds of Spectrite arrow infinite, but Infinity
	 * on a vanilla bow does not. Diamond Spectrite gear is repaired by the gem or by diamond;
	 * plain Spectrite gear is repaired by the gem only.
	 */
	@Test
	void infinityRepairAndTheEnchantingTable() {
		ItemStack arrows = stack(SpectritePortModItems.SPECTRITE_ARROW);
		ArrowItem arrow = (ArrowItem) arrows.m_41720_();
		for (Supplier<Item> bow : List.<Supplier<Item>>of(SpectritePortModItems.DIAMOND_SPECTRITE_BOW, SpectritePortModItems.SPECTRITE_BOW)) {
			ItemStack enchanted = stack(bow);
			assertFalse(arrow.isInfinite(arrows, enchanted, player));
			assertTrue(Enchantments.f_44952_.canApplyAtEnchantingTable(enchanted));
			enchanted.enchant(Enchantments.f_44952_, 1);
			assertTrue(arrow.isInfinite(arrows, enchanted, player));
			ItemStack diamondArrows = stack(SpectritePortModItems.DIAMOND_SPECTRITE_ARROW);
			assertTrue(((ArrowItem) diamondArrows.m_41720_()).isInfinite(diamondArrows, enchanted, player));
		}
		ItemStack vanillaBow = new ItemStack(Items.BOW);
		vanillaBow.enchant(Enchantments.f_44952_, 1);
		assertFalse(arrow.isInfinite(arrows, vanillaBow, player));

		ItemStack gem = stack(SpectritePortModItems.SPECTRITE_GEM), diamond = new ItemStack(Items.f_42415_);
		for (Supplier<Item> diamondGear : List.<Supplier<Item>>of(SpectritePortModItems.DIAMOND_SPECTRITE_BOW, SpectritePortModItems.DIAMOND_SPECTRITE_SHIELD))
			assertTrue(diamondGear.get().m_6832_(stack(diamondGear), gem) && diamondGear.get().m_6832_(stack(diamondGear), diamond));
		for (Supplier<Item> spectriteGear : List.<Supplier<Item>>of(SpectritePortModItems.SPECTRITE_BOW, SpectritePortModItems.SPECTRITE_SHIELD))
			assertTrue(spectriteGear.get().m_6832_(stack(spectriteGear), gem) && !spectriteGear.get().m_6832_(stack(spectriteGear), diamond));
	}

	/**
	 * Builds a client-side player in the client level. After 10 ticks of drawing the modifier is 1
	 * - 0.25 * 0.15 = 0.9625, a quarter of the 0.15 zoom. By 30 ticks it reaches the full 0.85.
	 * Using a shield instead leaves the view at 1.
	 */
	@Test
	void drawingASpectriteBowZoomsTheView() {
		AbstractClientPlayer viewer = new AbstractClientPlayer(world.client.f_91073_, new GameProfile(UUID.randomUUID(), "Viewer"));
		world.client.f_91073_.addFreshEntity(viewer);
		viewer.setItemSlot(EquipmentSlot.MAINHAND, stack(SpectritePortModItems.SPECTRITE_BOW));
		viewer.startUsingItem(InteractionHand.MAIN_HAND);
		for (int tick = 0; tick < 10; tick++)
			world.client.tick();
		assertEquals(1F - 0.25F * 0.15F, viewer.getFieldOfViewModifier(), 1e-6);
		for (int tick = 0; tick < 20; tick++)
			world.client.tick();
		assertEquals(0.85F, viewer.getFieldOfViewModifier(), 1e-6);
		viewer.setItemSlot(EquipmentSlot.MAINHAND, stack(SpectritePortModItems.SPECTRITE_SHIELD));
		viewer.startUsingItem(InteractionHand.MAIN_HAND);
		assertEquals(1F, viewer.getFieldOfViewModifier());
	}

	/**
	 * Checks client registrations: the diamond arrow is drawn by an ArrowRenderer with the
	 * SpecAnimaDiamondArrow texture, and both bows have pulling models for stages 0 to 2. The
	 * shield's blocking property reads 1 while it is in use, and the diamond shield also has that
	 * property.
	 */
	@Test
	void theClientDrawsSpectriteArrowsAnimatedAndKnowsTheBowAndShieldModels() {
		AbstractArrow arrow = shoot(SpectritePortModItems.DIAMOND_SPECTRITE_ARROW);
		assertInstanceOf(ArrowRenderer.class, world.client.entityRenderDispatcher.getRenderer(arrow));
		assertEquals(SpectritePortModVariables.SpecAnimaDiamondArrow, world.client.entityRenderDispatcher.getRenderer(arrow).m_5478_(arrow));
		for (String bow : List.of("spectrite_bow", "diamond_spectrite_bow"))
			for (int stage = 0; stage < 3; stage++)
				assertTrue(world.client.additionalModels.contains(new ResourceLocation("spectrite_port", "item/" + bow + "_pulling_" + stage)));
		ResourceLocation blocking = new ResourceLocation("blocking");
		ItemStack shield = stack(SpectritePortModItems.SPECTRITE_SHIELD);
		player.setItemSlot(EquipmentSlot.MAINHAND, shield);
		shield.m_41720_().m_7203_(world.level, player, InteractionHand.MAIN_HAND);
		assertEquals(1F, ItemProperties.m_117829_(shield.m_41720_(), blocking).call(shield, null, player, 0));
		assertNotNull(ItemProperties.m_117829_(SpectritePortModItems.DIAMOND_SPECTRITE_SHIELD.get(), blocking));
	}
}
