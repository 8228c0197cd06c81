package net.landerex.spectrite_port.init;

import net.landerex.spectrite_port.item.DiamondSpectriteAxeItem;
import net.landerex.spectrite_port.item.DiamondSpectritePickaxeItem;
import net.landerex.spectrite_port.item.DiamondSpectriteShovelItem;
import net.landerex.spectrite_port.item.DiamondSpectriteSwordItem;
import net.landerex.spectrite_port.item.DiamondrodItem;
import net.landerex.spectrite_port.item.LegendarySpectriteSwordItem;
import net.landerex.spectrite_port.item.SpectriteAxeItem;
import net.landerex.spectrite_port.item.SpectriteGemItem;
import net.landerex.spectrite_port.item.SpectritePickaxeItem;
import net.landerex.spectrite_port.item.SpectriteShovelItem;
import net.landerex.spectrite_port.item.SpectriteSwordItem;
import net.landerex.spectrite_port.item.SpectritearmorItem;
import net.landerex.spectrite_port.item.SpectriterodItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Item ids share the "spectrite_port" namespace with the blocks. A block item and a plain item can
 * never use the same name here, because the register rejects duplicate names.
 */
public class SpectritePortModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "spectrite_port");
	public static final RegistryObject<Item> SPECTRITE_GEM = REGISTRY.register("spectrite_gem", SpectriteGemItem::new);
	public static final RegistryObject<Item> DIAMONDROD = REGISTRY.register("diamondrod", DiamondrodItem::new);
	public static final RegistryObject<Item> SPECTRITEARMOR_HELMET = REGISTRY.register("spectritearmor_helmet",
			SpectritearmorItem.Helmet::new);
	public static final RegistryObject<Item> SPECTRITEARMOR_CHESTPLATE = REGISTRY.register("spectritearmor_chestplate",
			SpectritearmorItem.Chestplate::new);
	public static final RegistryObject<Item> SPECTRITEARMOR_LEGGINGS = REGISTRY.register("spectritearmor_leggings",
			SpectritearmorItem.Leggings::new);
	public static final RegistryObject<Item> SPECTRITEARMOR_BOOTS = REGISTRY.register("spectritearmor_boots", SpectritearmorItem.Boots::new);
	public static final RegistryObject<Item> DIAMOND_SPECTRITE_SWORD = REGISTRY.register("diamond_spectrite_sword", DiamondSpectriteSwordItem::new);
	public static final RegistryObject<Item> DIAMOND_SPECTRITE_PICKAXE = REGISTRY.register("diamond_spectrite_pickaxe",
			DiamondSpectritePickaxeItem::new);
	public static final RegistryObject<Item> DIAMOND_SPECTRITE_AXE = REGISTRY.register("diamond_spectrite_axe", DiamondSpectriteAxeItem::new);
	public static final RegistryObject<Item> DIAMOND_SPECTRITE_SHOVEL = REGISTRY.register("diamond_spectrite_shovel",
			DiamondSpectriteShovelItem::new);
	/**
	 * Referencing SpectritePortModBlocks here forces its static fields to exist first. That means
	 * getId() on the block entry is already known, even though the Block objects themselves are
	 * not built yet.
	 */
	public static final RegistryObject<Item> DEEPSLATE_SPECTRITE_ORE = block(SpectritePortModBlocks.DEEPSLATE_SPECTRITE_ORE);
	public static final RegistryObject<Item> NETHERACK_SPECTRITE_ORE = block(SpectritePortModBlocks.NETHERACK_SPECTRITE_ORE);
	public static final RegistryObject<Item> END_STONE_SPECTRITE_ORE = block(SpectritePortModBlocks.END_STONE_SPECTRITE_ORE);
	public static final RegistryObject<Item> SPECTRITE_SWORD = REGISTRY.register("spectrite_sword", SpectriteSwordItem::new);
	public static final RegistryObject<Item> SPECTRITE_PICKAXE = REGISTRY.register("spectrite_pickaxe", SpectritePickaxeItem::new);
	public static final RegistryObject<Item> SPECTRITE_AXE = REGISTRY.register("spectrite_axe", SpectriteAxeItem::new);
	public static final RegistryObject<Item> SPECTRITE_SHOVEL = REGISTRY.register("spectrite_shovel", SpectriteShovelItem::new);
	public static final RegistryObject<Item> LEGENDARY_SPECTRITE_SWORD = REGISTRY.register("legendary_spectrite_sword",
			LegendarySpectriteSwordItem::new);
	public static final RegistryObject<Item> SPECTRITEROD = REGISTRY.register("spectriterod", SpectriterodItem::new);
	public static final RegistryObject<Item> SPECTRITEBLOCK = block(SpectritePortModBlocks.SPECTRITEBLOCK);
	public static final RegistryObject<Item> SPECTRITE_BRICK = block(SpectritePortModBlocks.SPECTRITE_BRICK);
	public static final RegistryObject<Item> SPECTRITE_SLAB = block(SpectritePortModBlocks.SPECTRITE_SLAB);
	public static final RegistryObject<Item> SPECTRITE_STAIRS = block(SpectritePortModBlocks.SPECTRITE_STAIRS);
	public static final RegistryObject<Item> SPECTRITEGLASS = block(SpectritePortModBlocks.SPECTRITEGLASS);
	public static final RegistryObject<Item> SPECTRITE_BONE_BLOCK = block(SpectritePortModBlocks.SPECTRITE_BONE_BLOCK);

	/**
	 * Shorthand for a block item with default properties. Each call creates its own Properties
	 * instance, so no two items share one.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return block(block, new Item.Properties());
	}

	// Registers a BlockItem under the same path as the block
	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		// block.get() must stay inside the supplier because blocks are registered before items,
		// and resolving it during class initialisation would fail. Taking the id from the block
		// keeps item and block ids identical; for example, "spectrite_slab" yields an item also
		// named "spectrite_slab".
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
	}
}
