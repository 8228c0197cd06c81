/*
 * Defines a block type whose only behaviour comes from the fixed properties its constructor hands
 * to the superclass.
 */
package net.landerex.spectrite_port.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Storage block of spectrite.
 */
public class SpectriteblockBlock extends Block {
	public SpectriteblockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(5f, 6f).m_60999_());
	}
}
