// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: anything that lives in a level.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private final EntityType<?> type;
	private final Level level;
	protected UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private float yRot, xRot;
	public float f_19860_;
	public int f_19797_;
	// Ticks left of the hurt cooldown
	public int f_19802_;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean shiftKeyDown;
	private boolean removed;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public float getYRot() {
		return yRot;
	}

	/**
	 * Stores any value; vanilla ignores a non-finite yaw.
	 */
	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 motion) {
		deltaMovement = motion;
	}

	public Direction m_6350_() {
		return Direction.fromYRot(yRot);
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean down) {
		shiftKeyDown = down;
	}

	public boolean m_217003_(Pose pose) {
		return pose == Pose.STANDING;
	}

	public float m_20236_(Pose pose) {
		return type.height() * 0.85F;
	}

	/**
	 * Never riding: false here and a null vehicle below, where vanilla tracks the vehicle being
	 * ridden.
	 */
	public boolean m_20159_() {
		return false;
	}

	public Entity m_20202_() {
		return null;
	}

	public AABB getBoundingBox() {
		double half = type.width() / 2;
		return new AABB(x - half, y, z - half, x + half, y + type.height(), z + half);
	}

	public double m_20238_(Vec3 point) {
		return position().distanceToSqr(point);
	}

	public double m_20280_(Entity other) {
		return m_20238_(other.position());
	}

	public MinecraftServer m_20194_() {
		return level.getServer();
	}

	public void m_213846_(Component message) {
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public void m_146870_() {
		removed = true;
	}

	public boolean isRemoved() {
		return removed;
	}

	/**
	 * Keeps only the last pitch and the tick count; vanilla's base tick also saves the last yaw
	 * and handles fire, water and portals.
	 */
	public void tick() {
		f_19860_ = xRot;
		f_19797_++;
	}
}
