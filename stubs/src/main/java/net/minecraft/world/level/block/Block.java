// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a block kind.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
	private final BlockState defaultState = new BlockState(this);

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
	}

	public BlockState m_49966_() {
		return defaultState;
	}

	@Override
	public Item m_5456_() {
		return Item.byBlock(this);
	}

	public String getDescriptionId() {
		ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
		return "block." + id.getNamespace() + "." + id.m_135815_();
	}

	public boolean m_6104_(BlockState state, BlockState adjacent, Direction direction) {
		return false;
	}

	public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return Shapes.block();
	}

	// A block drops its own item, which keeps the custom name of its block entity as a container's does
	public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
		// The game rolls the block's loot table; this stub ignores level, position, tool and
		// entity and gives one of the block's own item unless that is air.
		Item item = state.m_60734_().m_5456_();
		if (item == Items.AIR)
			return List.of();
		ItemStack drop = new ItemStack(item);
		return List.of(blockEntity != null && blockEntity.customName != null ? drop.m_41714_(blockEntity.customName) : drop);
	}

	public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
		// Unlike the game, there is no random offset and no check of the block-drops rule.
		if (!level.m_5776_() && !stack.m_41619_())
			level.addFreshEntity(new ItemEntity(level, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, stack));
	}
}
