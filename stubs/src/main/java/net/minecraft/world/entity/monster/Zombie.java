// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a plain hostile mob.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Zombie extends LivingEntity {
	public Zombie(EntityType<? extends Zombie> type, Level level) {
		super(type, level);
	}
}
