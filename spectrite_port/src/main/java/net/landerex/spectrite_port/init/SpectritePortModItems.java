/*
 * Declares the deferred item register for the spectrite_port namespace and every item the mod
 * adds. Some entries are built from their own item classes; others are BlockItems wrapped around
 * SpectritePortModBlocks entries by the two block helpers. Each supplier runs only when the
 * register fires. On the client, clientLoad gives both spectrite shields a "blocking" item
 * property by reusing the function that Items.f_42740_ has under that name.
 */
package net.landerex.spectrite_port.init;

import net.landerex.spectrite_port.item.DiamondSpectriteArrowItem;
import net.landerex.spectrite_port.item.DiamondSpectriteAxeItem;
import net.landerex.spectrite_port.item.DiamondSpectriteBowItem;
import net.landerex.spectrite_port.item.DiamondSpectritePickaxeItem;
import net.landerex.spectrite_port.item.DiamondSpectriteShieldItem;
import net.landerex.spectrite_port.item.DiamondSpectriteShovelItem;
import net.landerex.spectrite_port.item.DiamondSpectriteSwordItem;
import net.landerex.spectrite_port.item.DiamondrodItem;
import net.landerex.spectrite_port.item.LegendarySpectriteSwordItem;
import net.landerex.spectrite_port.item.SpectriteArrowItem;
import net.landerex.spectrite_port.item.SpectriteAxeItem;
import net.landerex.spectrite_port.item.SpectriteBowItem;
import net.landerex.spectrite_port.item.SpectriteGemItem;
import net.landerex.spectrite_port.item.SpectritePickaxeItem;
import net.landerex.spectrite_port.item.SpectriteShieldItem;
import net.landerex.spectrite_port.item.SpectriteShovelItem;
import net.landerex.spectrite_port.item.SpectriteSwordItem;
import net.landerex.spectrite_port.item.SpectritearmorItem;
import net.landerex.spectrite_port.item.SpectriterodItem;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SpectritePortModItems {
	/**
	 * Every field below is built from this register in declaration order, so REGISTRY has to stay
	 * the first static field or those initializers would read null.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "spectrite_port");
	public static final RegistryObject<Item> SPECTRITE_GEM = REGISTRY.register("spectrite_gem", SpectriteGemItem::new);
	public static final RegistryObject<Item> DIAMONDROD = REGISTRY.register("diamondrod", DiamondrodItem::new);
	/**
	 * The four armor pieces come from four nested classes of SpectritearmorItem, each registered
	 * under its own name.
	 */
	public static final RegistryObject<Item> SPECTRITEARMOR_HELMET = REGISTRY.register("spectritearmor_helmet", SpectritearmorItem.Helmet::new);
	public static final RegistryObject<Item> SPECTRITEARMOR_CHESTPLATE = REGISTRY.register("spectritearmor_chestplate", SpectritearmorItem.Chestplate::new);
	public static final RegistryObject<Item> SPECTRITEARMOR_LEGGINGS = REGISTRY.register("spectritearmor_leggings", SpectritearmorItem.Leggings::new);
	public static final RegistryObject<Item> SPECTRITEARMOR_BOOTS = REGISTRY.register("spectritearmor_boots", SpectritearmorItem.Boots::new);
	public static final RegistryObject<Item> DIAMOND_SPECTRITE_SWORD = REGISTRY.register("diamond_spectrite_sword", DiamondSpectriteSwordItem::new);
	public static final RegistryObject<Item> DIAMOND_SPECTRITE_PICKAXE = REGISTRY.register("diamond_spectrite_pickaxe", DiamondSpectritePickaxeItem::new);
	public static final RegistryObject<Item> DIAMOND_SPECTRITE_AXE = REGISTRY.register("diamond_spectrite_axe", DiamondSpectriteAxeItem::new);
	public static final RegistryObject<Item> DIAMOND_SPECTRITE_SHOVEL = REGISTRY.register("diamond_spectrite_shovel", DiamondSpectriteShovelItem::new);
	/**
	 * Block items take their registry name from the block's id, so these lines need no literal
	 * name string.
	 */
	public static final RegistryObject<Item> DEEPSLATE_SPECTRITE_ORE = block(SpectritePortModBlocks.DEEPSLATE_SPECTRITE_ORE);
	public static final RegistryObject<Item> NETHERACK_SPECTRITE_ORE = block(SpectritePortModBlocks.NETHERACK_SPECTRITE_ORE);
	public static final RegistryObject<Item> END_STONE_SPECTRITE_ORE = block(SpectritePortModBlocks.END_STONE_SPECTRITE_ORE);
	public static final RegistryObject<Item> SPECTRITE_SWORD = REGISTRY.register("spectrite_sword", SpectriteSwordItem::new);
	public static final RegistryObject<Item> SPECTRITE_PICKAXE = REGISTRY.register("spectrite_pickaxe", SpectritePickaxeItem::new);
	public static final RegistryObject<Item> SPECTRITE_AXE = REGISTRY.register("spectrite_axe", SpectriteAxeItem::new);
	public static final RegistryObject<Item> SPECTRITE_SHOVEL = REGISTRY.register("spectrite_shovel", SpectriteShovelItem::new);
	public static final RegistryObject<Item> LEGENDARY_SPECTRITE_SWORD = REGISTRY.register("legendary_spectrite_sword", LegendarySpectriteSwordItem::new);
	public static final RegistryObject<Item> SPECTRITEROD = REGISTRY.register("spectriterod", SpectriterodItem::new);
	public static final RegistryObject<Item> SPECTRITEBLOCK = block(SpectritePortModBlocks.SPECTRITEBLOCK);
	public static final RegistryObject<Item> SPECTRITE_BRICK = block(SpectritePortModBlocks.SPECTRITE_BRICK);
	public static final RegistryObject<Item> SPECTRITE_SLAB = block(SpectritePortModBlocks.SPECTRITE_SLAB);
	public static final RegistryObject<Item> SPECTRITE_STAIRS = block(SpectritePortModBlocks.SPECTRITE_STAIRS);
	public static final RegistryObject<Item> SPECTRITEGLASS = block(SpectritePortModBlocks.SPECTRITEGLASS);
	public static final RegistryObject<Item> SPECTRITE_BONE_BLOCK = block(SpectritePortModBlocks.SPECTRITE_BONE_BLOCK);
	public static final RegistryObject<Item> DIAMOND_SPECTRITE_ARROW = REGISTRY.register("diamond_spectrite_arrow", DiamondSpectriteArrowItem::new);
	public static final RegistryObject<Item> SPECTRITE_ARROW = REGISTRY.register("spectrite_arrow", SpectriteArrowItem::new);
	/**
	 * ClientFOVHandlerProcedure recognises the bows by these two item classes, so swapping either
	 * class changes which bows alter the field of view.
	 */
	public static final RegistryObject<Item> DIAMOND_SPECTRITE_BOW = REGISTRY.register("diamond_spectrite_bow", DiamondSpectriteBowItem::new);
	public static final RegistryObject<Item> SPECTRITE_BOW = REGISTRY.register("spectrite_bow", SpectriteBowItem::new);
	/**
	 * Both shields also get the "blocking" property in clientLoad; a shield added here without a
	 * matching line there would not have it.
	 */
	public static final RegistryObject<Item> DIAMOND_SPECTRITE_SHIELD = REGISTRY.register("diamond_spectrite_shield", DiamondSpectriteShieldItem::new);
	public static final RegistryObject<Item> SPECTRITE_SHIELD = REGISTRY.register("spectrite_shield", SpectriteShieldItem::new);

	/**
	 * Overload that gives the block item a fresh default Item.Properties.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return block(block, new Item.Properties());
	}

	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		// The name is the m_135815_ part of the block's id; for example, a block with id
		// spectrite_port:x yields item x. block.get() sits inside the supplier, so the block is
		// looked up only when items are created; calling it directly would fail during class
		// initialisation, before blocks exist. The captured properties object goes into the
		// BlockItem unchanged.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
	}

	/**
	 * Runs only on the physical client, because both the class subscription and this method are
	 * limited to Dist.CLIENT.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers can run off the main thread, so enqueueWork moves the
		// ItemProperties registrations onto it.
		event.enqueueWork(() -> {
			// The function is fetched from Items.f_42740_'s own "blocking" property, so each
			// spectrite shield evaluates exactly the same function for its own stack.
			ItemProperties.register(DIAMOND_SPECTRITE_SHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(SPECTRITE_SHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
		});
	}
}
