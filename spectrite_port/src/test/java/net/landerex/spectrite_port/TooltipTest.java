/*
 * Tests the tooltip lines of the spectrite items and the per-letter colouring of tier names. Each
 * letter of a coloured name is a sibling component with its own colour, and spaces have none; the
 * tests read those colours back against the seven-colour cycle R, O, Y, G, B, P, K. The tooltip
 * colours only the line it shows, and the stack's own hover name keeps no siblings unless
 * SpectriteTierNameColorProcedure is run on the stack itself.
 */
package net.landerex.spectrite_port;

import static net.landerex.spectrite_port.TestWorld.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.landerex.spectrite_port.init.SpectritePortModEnchantments;
import net.landerex.spectrite_port.init.SpectritePortModItems;
import net.landerex.spectrite_port.procedures.SpectriteTierNameColorProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class TooltipTest {
	/**
	 * The cycle a name steps through, one colour per letter, in this order.
	 */
	private static final Integer R = 0xFF5555, O = 0xFFAA00, Y = 0xFFFF55, G = 0x55FF55, B = 0x5555FF, P = 0xAA00AA, K = 0xFF55FF;
	/**
	 * Making the world loads the mod and gives the client whose level time the legendary test
	 * sets.
	 */
	private final TestWorld world = new TestWorld();

	private static List<String> tooltip(Supplier<Item> item) {
		// Passes null to getTooltipLines and keeps each line's plain text, which still carries its
		// § formatting codes.
		return stack(item).getTooltipLines(null).stream().map(Component::getString).toList();
	}

	private static List<Integer> colours(Component text) {
		// Takes the line to be a MutableComponent whose siblings are its letters; a letter with no
		// colour, such as a space, gives null.
		return ((MutableComponent) text).getSiblings().stream().map(letter -> ((MutableComponent) letter).getStyle().getColor()).toList();
	}

	@Test
	void tierItemsGetTheirMiningAndAttackLinesAndArmourItsHealthAndSetBonus() {
		// Every tier item shares this attack line, 70 ticks at 20 a second; mining tools also add
		// a 1.75s line naming how many blocks of their kind they take.
		String attacking = "§7When attacking (3.50s cooldown):";
		assertEquals(List.of("Diamond Spectrite Pickaxe", "§7When mining (1.75s cooldown):", "§9 Mine 5 pickaxe-effective blocks", attacking, "§5 Spectrite Damage I"),
				tooltip(SpectritePortModItems.DIAMOND_SPECTRITE_PICKAXE));
		assertEquals(List.of("Spectrite Axe", "§7When chopping (1.75s cooldown):", "§9 Chop 9 axe-effective blocks", attacking, "§5 Spectrite Damage II"),
				tooltip(SpectritePortModItems.SPECTRITE_AXE));
		assertEquals(List.of("Spectrite Shovel", "§7When digging (1.75s cooldown):", "§9 Dig 9 shovel-effective blocks", attacking, "§5 Spectrite Damage II"),
				tooltip(SpectritePortModItems.SPECTRITE_SHOVEL));
		assertEquals(List.of("Diamond Spectrite Sword", attacking, "§5 Spectrite Damage II"), tooltip(SpectritePortModItems.DIAMOND_SPECTRITE_SWORD));
		assertEquals(List.of("Spectrite Sword", attacking, "§5 Spectrite Damage III"), tooltip(SpectritePortModItems.SPECTRITE_SWORD));
		assertEquals(List.of("Legendary Spectrite Sword", attacking, "§5 Spectrite Damage IV"), tooltip(SpectritePortModItems.LEGENDARY_SPECTRITE_SWORD));
		// Armour lists its extra health and the resistance level its set gives, in place of attack
		// lines.
		assertEquals(List.of("Spectrite Leggings", "§9+3 Max Health", "§5Set bonus:", "§5 Spectrite Resistance I"),
				tooltip(SpectritePortModItems.SPECTRITEARMOR_LEGGINGS));
		// An item with no tier keeps a tooltip of just its name.
		assertEquals(List.of("Spectrite Gem"), tooltip(SpectritePortModItems.SPECTRITE_GEM));
	}

	@Test
	void spectriteTierNamesAndTheirSuperchromaticityLineAreColouredByPosition() {
		ItemStack sword = stack(SpectritePortModItems.SPECTRITE_SWORD);
		sword.enchant(SpectritePortModEnchantments.SUPERCHROMATICITY.get(), 1);
		List<Component> lines = sword.getTooltipLines(null);
		assertEquals("Spectrite Sword", lines.get(0).getString());
		// The cycle carries on across the space: the space takes the Y slot and shows no colour,
		// so "Sword" starts at G.
		assertEquals(Arrays.asList(R, O, Y, G, B, P, K, R, O, null, G, B, P, K, R), colours(lines.get(0)));
		// the stack keeps its own name, so it still stacks with unhovered swords
		assertEquals(Collections.emptyList(), ((MutableComponent) sword.m_41786_()).getSiblings());
		assertEquals("Superchromaticity", lines.get(1).getString());
		// "Superchromaticity" has 17 letters, so the cycle runs twice and then three colours more.
		assertEquals(List.of(R, O, Y, G, B, P, K, R, O, Y, G, B, P, K, R, O, Y), colours(lines.get(1)));

		ItemStack bow = stack(SpectritePortModItems.SPECTRITE_BOW);
		// Run on the bow itself, the procedure colours the stack's own name over all 13 characters
		// of "Spectrite Bow", which the tooltip never does.
		SpectriteTierNameColorProcedure.execute(bow);
		assertEquals(Arrays.asList(R, O, Y, G, B, P, K, R, O, null, G, B, P), colours(bow.m_41786_()));
	}

	@Test
	void diamondSpectriteNamesArePink() {
		ItemStack shield = stack(SpectritePortModItems.DIAMOND_SPECTRITE_SHIELD);
		Component name = shield.getTooltipLines(null).get(0);
		assertEquals("Diamond Spectrite Shield", name.getString());
		// Diamond tier names colour every letter K and leave the two spaces plain.
		List<Integer> letters = Arrays.asList(K, K, K, K, K, K, K, null, K, K, K, K, K, K, K, K, K, null, K, K, K, K, K, K);
		assertEquals(letters, colours(name));
		assertEquals(Collections.emptyList(), ((MutableComponent) shield.m_41786_()).getSiblings());
	}

	@Test
	void legendaryNamesShiftWithTheClientLevelsTime() {
		// Sets the client level's game time, which the legendary name reads.
		world.client.f_91073_.setGameTime(10);
		ItemStack sword = stack(SpectritePortModItems.LEGENDARY_SPECTRITE_SWORD);
		// time 10 shifts the colours back by 5 places
		assertEquals(List.of(Y, G, B, P, K, R, O, Y, G), colours(sword.getTooltipLines(null).get(0)).subList(0, 9));
		// With no client level the cycle starts at R.
		world.client.f_91073_ = null;
		assertEquals(List.of(R, O, Y, G, B, P, K, R, O), colours(sword.getTooltipLines(null).get(0)).subList(0, 9));
		assertEquals(Collections.emptyList(), ((MutableComponent) sword.m_41786_()).getSiblings());
	}

	@Test
	void otherItemsKeepTheirNameAndAnEmptyStackChangesNothing() {
		ItemStack diamond = new ItemStack(Items.f_42415_);
		assertEquals(1, diamond.getTooltipLines(null).size());
		assertEquals(Collections.emptyList(), ((MutableComponent) diamond.m_41786_()).getSiblings());
		// An empty stack still gives a single line, the air block's key, and none of the tier
		// lines.
		assertEquals(List.of("block.minecraft.air"), ItemStack.f_41583_.getTooltipLines(null).stream().map(Component::getString).toList());
	}
}
