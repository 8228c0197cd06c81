/*
 * Plain block with hardness 5 and blast resistance 6 that drops nothing unless mined with the
 * correct tool.
 */
package net.landerex.spectrite_port.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Bricks of spectrite.
 */
public class SpectriteBrickBlock extends Block {
	public SpectriteBrickBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(5f, 6f).m_60999_());
	}
}
