/*
 * Builds a block from a chained BlockBehaviour.Properties builder. Through m_6104_ it treats a
 * neighbouring block of this same kind specially, and through m_5909_ it answers with one fixed
 * shape.
 */
package net.landerex.spectrite_port.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SpectriteglassBlock extends Block {
	public SpectriteglassBlock() {
		// Both lambdas ignore their arguments: the first returns 6 for every state, and the last
		// returns false for every state, getter and position.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56744_).m_60913_(5.5F, 1200F).m_60953_(s -> 6).m_60999_().m_60955_().m_60924_((bs, br, bp) -> false));
	}

	@Override
	public boolean m_6104_(BlockState blockstate, BlockState adjacentBlockState, Direction direction) {
		// A neighbour of this exact block returns true at once, without consulting the superclass;
		// every other neighbour falls through to the inherited rule.
		if (adjacentBlockState.m_60734_() == this)
			return true;
		return super.m_6104_(blockstate, adjacentBlockState, direction);
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
		// Answers with the same Shapes.m_83040_() result whatever the state, world, position or
		// context.
		return Shapes.m_83040_();
	}
}
