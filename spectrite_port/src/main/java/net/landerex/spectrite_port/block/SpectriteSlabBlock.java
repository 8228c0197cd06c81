/*
 * Slab with hardness 5, blast resistance 6 and the correct-tool rule; SlabBlock supplies the
 * bottom, top and double states.
 */
package net.landerex.spectrite_port.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Slab of spectrite bricks.
 */
public class SpectriteSlabBlock extends SlabBlock {
	public SpectriteSlabBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(5f, 6f).m_60999_());
	}
}
