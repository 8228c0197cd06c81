/*
 * Plain block with hardness and blast resistance both 2 and, unlike the ores, no correct-tool rule
 * for drops.
 */
package net.landerex.spectrite_port.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Bone block coloured with spectrite.
 */
public class SpectriteBoneBlockBlock extends Block {
	public SpectriteBoneBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(2f, 2f));
	}
}
