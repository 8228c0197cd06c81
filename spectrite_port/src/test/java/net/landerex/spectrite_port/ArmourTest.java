/*
 * Exercises Spectrite armour on a server player in a TestWorld. It covers the bonus maximum health
 * per piece, the Spectrite Resistance effect from a full set, which items accept
 * Superchromaticity, and lower Spectrite damage. Each test gets a fresh world and player through
 * the field initialisers, and equipment changes are checked only after the world is ticked.
 */
package net.landerex.spectrite_port;

import static net.landerex.spectrite_port.TestWorld.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.landerex.spectrite_port.init.SpectritePortModEnchantments;
import net.landerex.spectrite_port.init.SpectritePortModItems;
import net.landerex.spectrite_port.init.SpectritePortModMobEffects;
import net.landerex.spectrite_port.procedures.SpectriteHealthBoostProcedure.SpectriteConfig;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;

class ArmourTest {
	private final TestWorld world = new TestWorld();
	private final ServerPlayer player = world.player(0, 64, 0);

	/**
	 * Equips all four pieces in head, chest, legs, feet order and enchants the first enchanted of
	 * them with Superchromaticity level 1, so wear(3) leaves only the boots plain. The closing
	 * tick lets the armour effects update before callers assert.
	 */
	private ItemStack[] wear(int enchanted) {
		ItemStack[] set = {stack(SpectritePortModItems.SPECTRITEARMOR_HELMET), stack(SpectritePortModItems.SPECTRITEARMOR_CHESTPLATE),
				stack(SpectritePortModItems.SPECTRITEARMOR_LEGGINGS), stack(SpectritePortModItems.SPECTRITEARMOR_BOOTS)};
		EquipmentSlot[] slots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
		for (int piece = 0; piece < 4; piece++) {
			if (piece < enchanted)
				set[piece].enchant(SpectritePortModEnchantments.SUPERCHROMATICITY.get(), 1);
			player.setItemSlot(slots[piece], set[piece]);
		}
		world.tick(1);
		return set;
	}

	private MobEffectInstance resistance() {
		return player.m_21124_(SpectritePortModMobEffects.SPECTRITE_RESISTANCE.get());
	}

	/**
	 * The helmet alone adds 4 and the full set adds 20. Removing pieces shows each share: chest
	 * takes 40 to 32, so 8; legs take 32 to 26, so 6; helmet and boots take 26 to 20, so 6, which
	 * leaves 2 for the boots.
	 */
	@Test
	void spectriteArmourRaisesMaxHealthByPieceAndCutsItBackWithoutHealing() {
		player.setItemSlot(EquipmentSlot.HEAD, stack(SpectritePortModItems.SPECTRITEARMOR_HELMET));
		world.tick(1);
		assertEquals(24F, player.getMaxHealth());
		wear(0);
		assertEquals(40F, player.getMaxHealth());
		// Health at the old maximum is cut down to the new one (40 to 32), while health already
		// below the new maximum (10) is kept as it is.
		player.m_21153_(40F);
		player.setItemSlot(EquipmentSlot.CHEST, ItemStack.f_41583_);
		world.tick(1);
		assertEquals(32F, player.getMaxHealth());
		assertEquals(32F, player.m_21223_());
		player.setItemSlot(EquipmentSlot.LEGS, ItemStack.f_41583_);
		player.m_21153_(10F);
		world.tick(1);
		assertEquals(26F, player.getMaxHealth());
		assertEquals(10F, player.m_21223_());
		for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.FEET})
			player.setItemSlot(slot, ItemStack.f_41583_);
		world.tick(1);
		assertEquals(20F, player.getMaxHealth());
		assertEquals(10F, player.m_21223_());
	}

	@Test
	void withExtraHealthOffTheMaximumStaysAt20() {
		// The config flag is static, so the finally block restores it and later tests still see
		// extra health enabled.
		SpectriteConfig.ENABLE_EXTRA_HEALTH = false;
		try {
			wear(0);
			assertEquals(20F, player.getMaxHealth());
		} finally {
			SpectriteConfig.ENABLE_EXTRA_HEALTH = true;
		}
	}

	/**
	 * The duration is 21 right after one tick. The amplifier rises to 1 only when all four pieces
	 * carry Superchromaticity; three of four still give 0.
	 */
	@Test
	void theFullSetGivesSpectriteResistanceStrongerWhenEveryPieceIsSuperchromatic() {
		wear(0);
		assertEquals(21, resistance().getDuration());
		assertEquals(0, resistance().m_19564_());
		wear(3);
		assertEquals(0, resistance().m_19564_());
		wear(4);
		assertEquals(1, resistance().m_19564_());
	}

	@Test
	void aPartialSetGivesNoResistance() {
		player.setItemSlot(EquipmentSlot.HEAD, stack(SpectritePortModItems.SPECTRITEARMOR_HELMET));
		player.setItemSlot(EquipmentSlot.CHEST, stack(SpectritePortModItems.SPECTRITEARMOR_CHESTPLATE));
		world.tick(1);
		assertNull(resistance());
	}

	@Test
	void superchromaticityGoesOnlyOnSpectriteTierItems() {
		Enchantment superchromaticity = SpectritePortModEnchantments.SUPERCHROMATICITY.get();
		assertTrue(superchromaticity.canApplyAtEnchantingTable(stack(SpectritePortModItems.SPECTRITE_SWORD)));
		assertTrue(superchromaticity.canApplyAtEnchantingTable(stack(SpectritePortModItems.SPECTRITEARMOR_BOOTS)));
		assertFalse(superchromaticity.canApplyAtEnchantingTable(stack(SpectritePortModItems.DIAMOND_SPECTRITE_SWORD)));
		assertFalse(superchromaticity.canApplyAtEnchantingTable(new ItemStack(Items.f_42415_)));
	}

	@Test
	void theFullSetLessensSpectriteDamage() {
		ServerPlayer bare = world.player(5, 64, 0);
		wear(0);
		// damage 3: level 2 against the set's resistance, level 3 without it
		player.m_6469_(world.spectriteDamage(), 3F);
		bare.m_6469_(world.spectriteDamage(), 3F);
		assertEquals(20F - 8.5F, player.m_21223_());
		assertEquals(20F - 14.5F, bare.m_21223_());
	}
}
