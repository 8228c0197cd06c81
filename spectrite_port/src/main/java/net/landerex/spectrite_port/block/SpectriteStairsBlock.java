/*
 * Stair block with hardness 5, blast resistance 6 and the correct-tool rule, on top of
 * StairBlock's shape states.
 */
package net.landerex.spectrite_port.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Stairs of spectrite bricks.
 */
public class SpectriteStairsBlock extends StairBlock {
	public SpectriteStairsBlock() {
		// The lambda defers reading the base block's default state until StairBlock asks for it.
		super(() -> Blocks.f_50016_.m_49966_(), BlockBehaviour.Properties.m_284310_().m_60913_(5f, 6f).m_60999_());
	}
}
