/*
 * Plain ore block with hardness 3 and blast resistance 3 that drops nothing unless mined with the
 * correct tool.
 */
package net.landerex.spectrite_port.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Netherrack ore that gives spectrite.
 */
public class NetherackSpectriteOreBlock extends Block {
	public NetherackSpectriteOreBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(3f, 3f).m_60999_());
	}
}
