/*
 * Tests the area mining of the spectrite tools. The player stands three blocks south of the mined
 * block and faces it, the block is destroyed through the player's game mode, and the test reads
 * which neighbours became air, what dropped, and the recorded sounds, particles and cooldowns.
 * Which neighbours break depends on how steeply the player looks and on whether each block suits
 * the tool.
 */
package net.landerex.spectrite_port;

import static net.landerex.spectrite_port.TestWorld.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.landerex.spectrite_port.init.SpectritePortModItems;
import net.landerex.spectrite_port.procedures.CrosslikeProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;

class MiningTest {
	private static final BlockPos MINED = new BlockPos(0, 64, 0);
	private static final BlockPos EAST = new BlockPos(1, 64, 0), WEST = new BlockPos(-1, 64, 0), ABOVE = new BlockPos(0, 65, 0), BELOW = new BlockPos(0, 63, 0),
			NORTH = new BlockPos(0, 64, -1), SOUTH = new BlockPos(0, 64, 1);
	private final TestWorld world = new TestWorld();
	private final ServerPlayer player = world.player(0, 64, 3);

	// The blocks around the mined one come in the order east, west, above, below, north, south
	private void build(Block mined, Block... around) {
		world.level.setBlock(MINED, mined.m_49966_());
		List<BlockPos> neighbours = List.of(EAST, WEST, ABOVE, BELOW, NORTH, SOUTH);
		// Neighbours beyond the given blocks keep what they held, so a later build with fewer
		// blocks leaves the rest from the one before.
		for (int i = 0; i < around.length; i++)
			world.level.setBlock(neighbours.get(i), around[i].m_49966_());
	}

	private Block at(BlockPos pos) {
		return world.level.m_8055_(pos).m_60734_();
	}

	private void mineWith(Supplier<Item> tool, float xRot) {
		player.setItemSlot(EquipmentSlot.MAINHAND, stack(tool));
		// Yaw 180 turns the player north, toward the mined block at z 0; xRot sets how steeply it
		// looks, with 0 level and 60 well downwards.
		player.setYRot(180F);
		player.setXRot(xRot);
		player.f_8941_.destroyBlock(MINED);
	}

	private List<Item> drops() {
		// Collects the item of every dropped item entity in a 10 by 10 by 10 box around the mined
		// block.
		return world.level.m_6443_(ItemEntity.class, new AABB(-5, 60, -5, 5, 70, 5), e -> true).stream().map(e -> e.getItem().m_41720_()).toList();
	}

	@Test
	void aPickaxeBreaksTheCrossAcrossTheFacingAndGoesOnCooldown() {
		Block stone = Blocks.STONE;
		build(stone, stone, stone, stone, stone, stone, stone);
		// Looking level at a block to the north breaks the cross across the facing: east, west,
		// above and below, leaving north and south.
		mineWith(SpectritePortModItems.DIAMOND_SPECTRITE_PICKAXE, 0F);
		for (BlockPos pos : List.of(MINED, EAST, WEST, ABOVE, BELOW))
			assertEquals(Blocks.f_50016_, at(pos));
		assertEquals(stone, at(NORTH));
		assertEquals(stone, at(SOUTH));
		// One stone drops for each broken block, and the level records four particle sends and a
		// single sound, the game's explosion.
		assertEquals(Collections.nCopies(5, Items.STONE), drops());
		assertEquals(4, world.level.particles.size());
		assertEquals(1, world.level.sounds.size());
		assertEquals("minecraft:entity.generic.explode", world.level.sounds.get(0).sound().getLocation().toString());
		Item pickaxe = SpectritePortModItems.DIAMOND_SPECTRITE_PICKAXE.get();
		// The pickaxe's cooldown is 35 ticks, the 1.75s of its tooltip: it is still set after 34
		// ticks and gone after 35.
		world.tick(34);
		assertTrue(player.m_36335_().m_41519_(pickaxe));
		world.tick(1);
		assertFalse(player.m_36335_().m_41519_(pickaxe));
	}

	@Test
	void lookingSteeplyBreaksTheHorizontalRing() {
		Block stone = Blocks.STONE;
		// The furnace is the north neighbour, so only a ring that takes north and south reaches
		// it.
		build(stone, stone, stone, stone, stone, Blocks.FURNACE, stone);
		BlockEntity furnace = new BlockEntity();
		furnace.customName = Component.m_237113_("Loot");
		world.level.setBlockEntity(NORTH, furnace);
		// At pitch 60 the horizontal ring breaks instead: east, west, north and south, with above
		// and below kept.
		mineWith(SpectritePortModItems.SPECTRITE_PICKAXE, 60F);
		for (BlockPos pos : List.of(MINED, EAST, WEST, NORTH, SOUTH))
			assertEquals(Blocks.f_50016_, at(pos));
		assertEquals(stone, at(ABOVE));
		assertEquals(stone, at(BELOW));
		// the furnace drops with the name its block entity held
		assertEquals(List.of("Loot"), world.level.m_6443_(ItemEntity.class, new AABB(-5, 60, -5, 5, 70, 5), e -> e.getItem().m_41720_() == Items.FURNACE).stream()
				.map(e -> e.getItem().m_41786_().getString()).toList());
	}

	@Test
	void axesAndShovelsTakeOnlyTheirOwnKindOfBlock() {
		// The mined block is planks, with planks east, stone west, dirt above and planks below;
		// the axe takes only the two planks.
		build(Blocks.OAK_PLANKS, Blocks.OAK_PLANKS, Blocks.STONE, Blocks.DIRT, Blocks.OAK_PLANKS);
		mineWith(SpectritePortModItems.SPECTRITE_AXE, 0F);
		assertEquals(List.of(Blocks.f_50016_, Blocks.STONE, Blocks.DIRT, Blocks.f_50016_), List.of(at(EAST), at(WEST), at(ABOVE), at(BELOW)));

		// The second build reuses the positions with dirt where the planks were, and the shovel
		// takes east and below, the dirt.
		build(Blocks.DIRT, Blocks.DIRT, Blocks.OAK_PLANKS, Blocks.STONE, Blocks.DIRT);
		mineWith(SpectritePortModItems.DIAMOND_SPECTRITE_SHOVEL, 0F);
		assertEquals(List.of(Blocks.f_50016_, Blocks.OAK_PLANKS, Blocks.STONE, Blocks.f_50016_), List.of(at(EAST), at(WEST), at(ABOVE), at(BELOW)));
	}

	@Test
	void nothingMoreBreaksWhileSneakingOnCooldownOrWithAnotherTool() {
		Block stone = Blocks.STONE;
		build(stone, stone);
		// While sneaking, only the mined block breaks.
		player.setShiftKeyDown(true);
		mineWith(SpectritePortModItems.SPECTRITE_PICKAXE, 0F);
		assertEquals(stone, at(EAST));

		player.setShiftKeyDown(false);
		build(stone);
		// A 35-tick cooldown set beforehand stops the area mining even with the pickaxe in hand.
		player.m_36335_().m_41524_(SpectritePortModItems.SPECTRITE_PICKAXE.get(), 35);
		mineWith(SpectritePortModItems.SPECTRITE_PICKAXE, 0F);
		assertEquals(stone, at(EAST));

		player.setItemSlot(EquipmentSlot.MAINHAND, stack(SpectritePortModItems.SPECTRITE_SWORD));
		// Calling the procedure directly with a sword in hand breaks nothing, and none of the
		// three attempts played a sound.
		CrosslikeProcedure.execute(world.level, 0, 64, 0, player);
		assertEquals(stone, at(EAST));
		assertTrue(world.level.sounds.isEmpty());
	}

	@Test
	void noCooldownWhenNoNeighbourBroke() {
		// Neither dirt nor planks suits the pickaxe, so only the mined stone breaks; with no
		// broken neighbour no cooldown starts and no sound plays.
		build(Blocks.STONE, Blocks.DIRT, Blocks.OAK_PLANKS);
		mineWith(SpectritePortModItems.SPECTRITE_PICKAXE, 0F);
		assertFalse(player.m_36335_().m_41519_(SpectritePortModItems.SPECTRITE_PICKAXE.get()));
		assertTrue(world.level.sounds.isEmpty());
	}
}
