/*
 * Breaks up to four blocks beside a given position with the entity's held tool and puts coloured
 * particles at each mineable spot. If anything broke, it plays an explosion sound and calls
 * m_41524_ for players. execute first rejects a null entity, an entity whose m_6144_ is true, an
 * item whose m_41619_ is true, and a player failing the m_41519_ check. It then builds the target
 * list from facing and pitch and tests each block against the tool's mineable tag.
 */
package net.landerex.spectrite_port.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.landerex.spectrite_port.init.SpectritePortModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class CrosslikeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6144_()) {
			return;
		}
		ItemStack mainHandItem = entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_;

		if (mainHandItem.m_41619_()) {
			return;
		}

		if (entity instanceof Player _plrCldCheck) {
			if (_plrCldCheck.m_36335_().m_41519_(mainHandItem.m_41720_())) {
				return;
			}
		}

		Supplier<SimpleParticleType>[] spectriteParticles = new Supplier[] {SpectritePortModParticleTypes.BLUEEXPLOSION, SpectritePortModParticleTypes.REDEXPLOSION,
				SpectritePortModParticleTypes.YELLOWEXPLOSION, SpectritePortModParticleTypes.GREENEXPLOSION, SpectritePortModParticleTypes.SKYEXPLOSION,
				SpectritePortModParticleTypes.PURPLEEXPLOSION, SpectritePortModParticleTypes.PINKEXPLOSION};

		Direction direction = entity.m_6350_();
		double xRot = entity.m_146909_();

		List<BlockPos> targetPositions = new ArrayList<>();
		// Looking steeply up or down mines the horizontal neighbours instead of a vertical cross
		boolean useTShape = (xRot > 40.0 || xRot < -40.0);

		// Example at x=10, y=64, z=5: this branch targets (11,64,5), (9,64,5), (10,64,6) and
		// (10,64,4). The given position itself is never in the list.
		if (useTShape) {
			targetPositions.add(BlockPos.m_274561_(x + 1, y, z));
			targetPositions.add(BlockPos.m_274561_(x - 1, y, z));
			targetPositions.add(BlockPos.m_274561_(x, y, z + 1));
			targetPositions.add(BlockPos.m_274561_(x, y, z - 1));
		} else {
			// Facing along Z targets the x and y neighbours, for example (11,64,5), (9,64,5),
			// (10,65,5) and (10,63,5). Facing along X swaps the x offsets for z offsets. A Y-axis
			// direction adds nothing, so the list stays empty and the method ends without effect.
			if (direction.m_122434_() == Direction.Axis.Z) {
				targetPositions.add(BlockPos.m_274561_(x + 1, y, z));
				targetPositions.add(BlockPos.m_274561_(x - 1, y, z));
				targetPositions.add(BlockPos.m_274561_(x, y + 1, z));
				targetPositions.add(BlockPos.m_274561_(x, y - 1, z));
			} else if (direction.m_122434_() == Direction.Axis.X) {
				targetPositions.add(BlockPos.m_274561_(x, y, z + 1));
				targetPositions.add(BlockPos.m_274561_(x, y, z - 1));
				targetPositions.add(BlockPos.m_274561_(x, y + 1, z));
				targetPositions.add(BlockPos.m_274561_(x, y - 1, z));
			}
		}

		boolean brokeAnyBlock = false;

		for (BlockPos pos : targetPositions) {
			BlockState state = world.m_8055_(pos);

			boolean canMine = false;

			// The tool's class must match the block's mineable tag, so a pickaxe skips axe-only
			// and shovel-only blocks, and items of any other class never mine.
			if (mainHandItem.m_41720_() instanceof PickaxeItem && state.m_204336_(BlockTags.create(new ResourceLocation("minecraft", "mineable/pickaxe")))) {
				canMine = true;
			} else if (mainHandItem.m_41720_() instanceof AxeItem && state.m_204336_(BlockTags.create(new ResourceLocation("minecraft", "mineable/axe")))) {
				canMine = true;
			} else if (mainHandItem.m_41720_() instanceof ShovelItem && state.m_204336_(BlockTags.create(new ResourceLocation("minecraft", "mineable/shovel")))) {
				canMine = true;
			}

			if (canMine) {
				// Drops are computed from `state` and the block entity, read before m_46961_ changes
				// the block, and are then spawned at the same position.
				if (world instanceof Level _level && !_level.m_5776_()) {
					List<ItemStack> drops = Block.m_49874_(state, (ServerLevel) _level, pos, _level.m_7702_(pos), entity, mainHandItem);
					world.m_46961_(pos, false);
					// brokeAnyBlock is set only in this branch, so when m_5776_ is true the
					// closing sound and the m_41524_ call never run.
					brokeAnyBlock = true;
					for (ItemStack drop : drops) {
						Block.m_49840_(_level, pos, drop);
					}
				}
				// Particles follow canMine, not whether the block was removed. Each spot gets
				// three particles of one colour picked at random from the seven entries, centred
				// in the block with 0.3 spread.
				if (world instanceof ServerLevel _level) {
					int randomIndex = _level.m_213780_().m_188503_(spectriteParticles.length);
					SimpleParticleType chosenParticle = spectriteParticles[randomIndex].get();
					_level.m_8767_(chosenParticle, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 3, 0.3, 0.3, 0.3, 0);
				}
			}
		}

		if (brokeAnyBlock) {
			if (world instanceof Level level) {
				// The sound uses volume 1 and pitch 6 in the BLOCKS category and plays once, at
				// the given position rather than at each broken block.
				if (!level.m_5776_()) {
					level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, 1, 6);
				} else {
					level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, 1,
							6, false);
				}
			}

			if (entity instanceof Player _player) {
				// The item and 35 go to the same m_36335_ object whose m_41519_ check at the top
				// ends the method early.
				_player.m_36335_().m_41524_(mainHandItem.m_41720_(), 35);
			}
		}
	}
}
