/*
 * Declares the mod's creative tab through a deferred register on Registries.f_279569_. The builder
 * chain gives it the translatable key item_group.spectrite_port.spectrite, an icon supplier that
 * makes a SPECTRITE_GEM stack, and an entries callback listing items and block items. Since the
 * icon and entries are lambdas, the RegistryObject lookups inside them run only when invoked,
 * after items and blocks are registered.
 */
package net.landerex.spectrite_port.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class SpectritePortModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "spectrite_port");
	public static final RegistryObject<CreativeModeTab> SPECTRITE = REGISTRY.register("spectrite",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.spectrite_port.spectrite")).m_257737_(() -> new ItemStack(SpectritePortModItems.SPECTRITE_GEM.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(SpectritePortModItems.SPECTRITE_GEM.get());
				tabData.m_246326_(SpectritePortModItems.SPECTRITEROD.get());
				tabData.m_246326_(SpectritePortModItems.DIAMONDROD.get());
				tabData.m_246326_(SpectritePortModItems.SPECTRITEARMOR_HELMET.get());
				tabData.m_246326_(SpectritePortModItems.SPECTRITEARMOR_CHESTPLATE.get());
				tabData.m_246326_(SpectritePortModItems.SPECTRITEARMOR_LEGGINGS.get());
				tabData.m_246326_(SpectritePortModItems.SPECTRITEARMOR_BOOTS.get());
				tabData.m_246326_(SpectritePortModItems.DIAMOND_SPECTRITE_SWORD.get());
				tabData.m_246326_(SpectritePortModItems.SPECTRITE_SWORD.get());
				tabData.m_246326_(SpectritePortModItems.DIAMOND_SPECTRITE_PICKAXE.get());
				tabData.m_246326_(SpectritePortModItems.SPECTRITE_PICKAXE.get());
				tabData.m_246326_(SpectritePortModItems.DIAMOND_SPECTRITE_AXE.get());
				tabData.m_246326_(SpectritePortModItems.SPECTRITE_AXE.get());
				tabData.m_246326_(SpectritePortModItems.DIAMOND_SPECTRITE_SHOVEL.get());
				tabData.m_246326_(SpectritePortModItems.SPECTRITE_SHOVEL.get());
				tabData.m_246326_(SpectritePortModItems.LEGENDARY_SPECTRITE_SWORD.get());
				// Blocks are listed through m_5456_ on each block instead of through the matching
				// SpectritePortModItems fields.
				tabData.m_246326_(SpectritePortModBlocks.SPECTRITEBLOCK.get().m_5456_());
				tabData.m_246326_(SpectritePortModBlocks.SPECTRITE_BRICK.get().m_5456_());
				tabData.m_246326_(SpectritePortModBlocks.SPECTRITE_STAIRS.get().m_5456_());
				tabData.m_246326_(SpectritePortModBlocks.SPECTRITE_SLAB.get().m_5456_());
				tabData.m_246326_(SpectritePortModBlocks.SPECTRITE_BONE_BLOCK.get().m_5456_());
				tabData.m_246326_(SpectritePortModBlocks.SPECTRITEGLASS.get().m_5456_());
				tabData.m_246326_(SpectritePortModBlocks.DEEPSLATE_SPECTRITE_ORE.get().m_5456_());
				tabData.m_246326_(SpectritePortModBlocks.NETHERACK_SPECTRITE_ORE.get().m_5456_());
				tabData.m_246326_(SpectritePortModBlocks.END_STONE_SPECTRITE_ORE.get().m_5456_());
				// Unlike the tool pairs above, the plain arrow comes before the diamond one.
				tabData.m_246326_(SpectritePortModItems.SPECTRITE_ARROW.get());
				tabData.m_246326_(SpectritePortModItems.DIAMOND_SPECTRITE_ARROW.get());
				tabData.m_246326_(SpectritePortModItems.DIAMOND_SPECTRITE_BOW.get());
				tabData.m_246326_(SpectritePortModItems.SPECTRITE_BOW.get());
				tabData.m_246326_(SpectritePortModItems.DIAMOND_SPECTRITE_SHIELD.get());
				tabData.m_246326_(SpectritePortModItems.SPECTRITE_SHIELD.get());
			}).m_257652_());
}
