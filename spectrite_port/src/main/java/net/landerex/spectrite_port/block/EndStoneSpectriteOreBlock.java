/*
 * Plain ore block that is quick to break (hardness 3) but resists blasts at 9, dropping only with
 * the correct tool.
 */
package net.landerex.spectrite_port.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * End stone ore that gives spectrite.
 */
public class EndStoneSpectriteOreBlock extends Block {
	public EndStoneSpectriteOreBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(3f, 9f).m_60999_());
	}
}
