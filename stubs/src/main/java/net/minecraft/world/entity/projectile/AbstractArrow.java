// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: an arrow that flies, falls and hits.
package net.minecraft.world.entity.projectile;

import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Entity {
	private Entity owner;
	private boolean leftOwner;
	private boolean inGround;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, level);
		owner = shooter;
		setPos(shooter.m_20185_(), shooter.m_20186_() + shooter.m_20236_(Pose.STANDING) - 0.1D, shooter.m_20189_());
	}

	public Entity m_19749_() {
		return owner;
	}

	protected abstract ItemStack m_7941_();

	/**
	 * Unlike the game, no random spread and none of the shooter's own motion is added.
	 */
	public void shootFromRotation(Entity shooter, float xRot, float yRot, float velocity) {
		double radX = Math.toRadians(xRot), radY = Math.toRadians(yRot);
		setDeltaMovement(new Vec3(-Math.sin(radY) * Math.cos(radX), -Math.sin(radX), Math.cos(radY) * Math.cos(radX)).scale(velocity));
	}

	// Hurts the entity by the arrow's speed and goes
	protected void m_5790_(EntityHitResult hit) {
		// The arrow goes whatever m_6469_ returns, unlike the game, which bounces a refused arrow
		// back.
		hit.m_82443_().m_6469_(m_9236_().damageSources().arrow(this, owner), (float) Math.ceil(getDeltaMovement().length() * 2.0D));
		m_146870_();
	}

	// Sticks in the block
	protected void m_8060_(BlockHitResult hit) {
		inGround = true;
		setDeltaMovement(Vec3.ZERO);
	}

	// Moves along its motion; the first solid block or living entity on the path is hit
	@Override
	public void tick() {
		super.tick();
		// The arrow stays in the ground for good; the game frees it when its block changes and
		// despawns it later.
		if (inGround)
			return;
		Vec3 from = position(), motion = getDeltaMovement(), to = from.add(motion);
		BlockHitResult blockHit = null;
		int steps = Math.max(1, (int) Math.ceil(motion.length() / 0.05D));
		for (int step = 1; step <= steps && blockHit == null; step++) {
			Vec3 point = from.add(motion.scale((double) step / steps));
			BlockPos pos = BlockPos.m_274561_(point.x(), point.y(), point.z());
			if (!m_9236_().m_8055_(pos).isAir())
				blockHit = new BlockHitResult(point, pos);
		}
		Vec3 end = blockHit != null ? blockHit.m_82450_() : to;
		EntityHitResult entityHit = m_9236_().m_6443_(LivingEntity.class, getBoundingBox().m_82400_(motion.length() + 1.0D), e -> leftOwner || e != owner)
				.stream().flatMap(e -> e.getBoundingBox().m_82400_(0.3D).clip(from, end).map(at -> new EntityHitResult(e, at)).stream())
				.min(Comparator.comparingDouble(hit -> hit.m_82450_().distanceToSqr(from))).orElse(null);
		if (entityHit != null) {
			setPos(entityHit.m_82450_().x(), entityHit.m_82450_().y(), entityHit.m_82450_().z());
			m_5790_(entityHit);
		} else if (blockHit != null) {
			setPos(end.x(), end.y(), end.z());
			m_8060_(blockHit);
		} else {
			setPos(to.x(), to.y(), to.z());
			setDeltaMovement(motion.scale(0.99D).add(new Vec3(0, -0.05D, 0)));
		}
		if (owner != null && !owner.getBoundingBox().intersects(getBoundingBox()))
			leftOwner = true;
	}
}
