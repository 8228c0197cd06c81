/*
 * Loads the mod on the client side and checks two things: that each registry holds the expected
 * number of entries under the mod's namespace, and that the creative tab lists all 31 items in a
 * set order.
 */
package net.landerex.spectrite_port;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

import net.minecraft.core.MappedRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import standin.ModLoader;

class SpectritePortModTest {
	@Test
	void theModLoadsWithEveryRegisterFilledAndTheTabInItsOrder() {
		// The load returns the mod id.
		assertEquals("spectrite_port", ModLoader.load(Dist.CLIENT));
		Map<String, Long> ids = new TreeMap<>();
		// Every registry goes into the map, even one with no mod entries (counted as 0). So the
		// map can only equal the expected nine keys if those are all the registries
		// ForgeRegistries.all yields, and the TreeMap compares equal to Map.of by contents alone.
		for (MappedRegistry<?> registry : ForgeRegistries.all())
			ids.put(registry.key().location().m_135815_(), registry.getKeys().stream().filter(id -> id.getNamespace().equals("spectrite_port")).count());
		assertEquals(Map.of("block", 9L, "item", 31L, "creative_mode_tab", 1L, "particle_type", 15L, "sound_event", 3L, "enchantment", 1L, "mob_effect", 3L,
				"entity_type", 2L, "damage_type", 1L), ids);
		// The tab's entries are read as item ids through toString, one per stack; their 31 entries
		// match the item count above, each item once.
		List<String> entries = ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation("spectrite_port", "spectrite")).getDisplayItems().stream()
				.map(ItemStack::m_41720_).map(Object::toString).toList();
		assertEquals(List.of("spectrite_gem", "spectriterod", "diamondrod", "spectritearmor_helmet", "spectritearmor_chestplate", "spectritearmor_leggings",
				"spectritearmor_boots", "diamond_spectrite_sword", "spectrite_sword", "diamond_spectrite_pickaxe", "spectrite_pickaxe", "diamond_spectrite_axe",
				"spectrite_axe", "diamond_spectrite_shovel", "spectrite_shovel", "legendary_spectrite_sword", "spectriteblock", "spectrite_brick",
				"spectrite_stairs", "spectrite_slab", "spectrite_bone_block", "spectriteglass", "deepslate_spectrite_ore", "netherack_spectrite_ore",
				"end_stone_spectrite_ore", "spectrite_arrow", "diamond_spectrite_arrow", "diamond_spectrite_bow", "spectrite_bow", "diamond_spectrite_shield",
				"spectrite_shield"), entries);
	}
}
