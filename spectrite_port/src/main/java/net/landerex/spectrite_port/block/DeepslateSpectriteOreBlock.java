/*
 * Plain ore block with hardness 4.5 and blast resistance 3 that drops nothing unless mined with
 * the correct tool.
 */
package net.landerex.spectrite_port.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Deepslate ore that gives spectrite.
 */
public class DeepslateSpectriteOreBlock extends Block {
	public DeepslateSpectriteOreBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(4.5f, 3f).m_60999_());
	}
}
