/*
 * Declares the mod's blocks through one Forge deferred block register in the spectrite_port
 * namespace. Each entry pairs a registry path with a constructor reference to its block class.
 * Forge runs those constructors during block registration, not when the class loads. REGISTRY must
 * therefore be attached to the mod event bus before that phase for any entry to exist, and the
 * RegistryObject fields are handles that resolve only afterwards.
 */
package net.landerex.spectrite_port.init;

import net.landerex.spectrite_port.block.DeepslateSpectriteOreBlock;
import net.landerex.spectrite_port.block.EndStoneSpectriteOreBlock;
import net.landerex.spectrite_port.block.NetherackSpectriteOreBlock;
import net.landerex.spectrite_port.block.SpectriteBoneBlockBlock;
import net.landerex.spectrite_port.block.SpectriteBrickBlock;
import net.landerex.spectrite_port.block.SpectriteSlabBlock;
import net.landerex.spectrite_port.block.SpectriteStairsBlock;
import net.landerex.spectrite_port.block.SpectriteblockBlock;
import net.landerex.spectrite_port.block.SpectriteglassBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SpectritePortModBlocks {
	/**
	 * Every path registered below becomes spectrite_port:<path>. A path may appear only once per
	 * register, because DeferredRegister rejects a duplicate name when register is called.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "spectrite_port");
	/**
	 * Calling get() on these fields before block registration has run fails, so read them only
	 * from later events or from gameplay code.
	 */
	public static final RegistryObject<Block> DEEPSLATE_SPECTRITE_ORE = REGISTRY.register("deepslate_spectrite_ore", DeepslateSpectriteOreBlock::new);
	public static final RegistryObject<Block> NETHERACK_SPECTRITE_ORE = REGISTRY.register("netherack_spectrite_ore", NetherackSpectriteOreBlock::new);
	public static final RegistryObject<Block> END_STONE_SPECTRITE_ORE = REGISTRY.register("end_stone_spectrite_ore", EndStoneSpectriteOreBlock::new);
	public static final RegistryObject<Block> SPECTRITEBLOCK = REGISTRY.register("spectriteblock", SpectriteblockBlock::new);
	public static final RegistryObject<Block> SPECTRITE_BRICK = REGISTRY.register("spectrite_brick", SpectriteBrickBlock::new);
	public static final RegistryObject<Block> SPECTRITE_SLAB = REGISTRY.register("spectrite_slab", SpectriteSlabBlock::new);
	public static final RegistryObject<Block> SPECTRITE_STAIRS = REGISTRY.register("spectrite_stairs", SpectriteStairsBlock::new);
	public static final RegistryObject<Block> SPECTRITEGLASS = REGISTRY.register("spectriteglass", SpectriteglassBlock::new);
	public static final RegistryObject<Block> SPECTRITE_BONE_BLOCK = REGISTRY.register("spectrite_bone_block", SpectriteBoneBlockBlock::new);
}
