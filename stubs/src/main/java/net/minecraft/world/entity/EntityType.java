// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a kind of entity with its size.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	/**
	 * Null factory, so create throws; vanilla's player factory returns null instead.
	 */
	public static final EntityType<Player> PLAYER = vanilla("player", Builder.<Player>m_20704_(null, MobCategory.MISC).m_20699_(0.6F, 1.8F));
	public static final EntityType<Zombie> ZOMBIE = vanilla("zombie", Builder.m_20704_(Zombie::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F));
	public static final EntityType<WitherSkeleton> WITHER_SKELETON = vanilla("wither_skeleton",
			Builder.m_20704_(WitherSkeleton::new, MobCategory.MONSTER).m_20699_(0.7F, 2.4F));
	public static final EntityType<Arrow> ARROW = vanilla("arrow", Builder.<Arrow>m_20704_(Arrow::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));
	/**
	 * Null factory, so create throws here, where vanilla creates an ItemEntity.
	 */
	public static final EntityType<ItemEntity> ITEM = vanilla("item", Builder.<ItemEntity>m_20704_(null, MobCategory.MISC).m_20699_(0.25F, 0.25F));

	private final EntityFactory<T> factory;
	private final float width;
	private final float height;

	private EntityType(EntityFactory<T> factory, float width, float height) {
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	private static <T extends Entity> EntityType<T> vanilla(String name, Builder<T> builder) {
		EntityType<T> type = builder.m_20712_(name);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(name), type);
		return type;
	}

	/**
	 * No feature-flag check; vanilla gives null for a disabled type.
	 */
	public T create(Level level) {
		return factory.create(this, level);
	}

	public float width() {
		return width;
	}

	public float height() {
		return height;
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width = 0.6F;
		private float height = 1.8F;

		private Builder(EntityFactory<T> factory) {
			this.factory = factory;
		}

		/**
		 * Category is dropped; vanilla keeps it on the type.
		 */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory);
		}

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public EntityType<T> m_20712_(String id) {
			return new EntityType<>(factory, width, height);
		}
	}
}
