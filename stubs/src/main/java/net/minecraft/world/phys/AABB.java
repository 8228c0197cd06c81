// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: an axis-aligned box.
package net.minecraft.world.phys;

import java.util.Optional;

public class AABB {
	public final double minX, minY, minZ, maxX, maxY, maxZ;

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		minX = Math.min(x1, x2);
		minY = Math.min(y1, y2);
		minZ = Math.min(z1, z2);
		maxX = Math.max(x1, x2);
		maxY = Math.max(y1, y2);
		maxZ = Math.max(z1, z2);
	}

	public AABB(Vec3 from, Vec3 to) {
		this(from.x(), from.y(), from.z(), to.x(), to.y(), to.z());
	}

	public AABB m_82400_(double amount) {
		return new AABB(minX - amount, minY - amount, minZ - amount, maxX + amount, maxY + amount, maxZ + amount);
	}

	public boolean intersects(AABB other) {
		return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ;
	}

	// Where the segment from -> to first enters this box, if it does
	public Optional<Vec3> clip(Vec3 from, Vec3 to) {
		double[] span = {0, 1};
		if (!slab(from.x(), to.x() - from.x(), minX, maxX, span) || !slab(from.y(), to.y() - from.y(), minY, maxY, span)
				|| !slab(from.z(), to.z() - from.z(), minZ, maxZ, span))
			return Optional.empty();
		return Optional.of(new Vec3(from.x() + (to.x() - from.x()) * span[0], from.y() + (to.y() - from.y()) * span[0],
				from.z() + (to.z() - from.z()) * span[0]));
	}

	private static boolean slab(double start, double delta, double min, double max, double[] span) {
		if (delta == 0)
			return start >= min && start <= max;
		double a = (min - start) / delta, b = (max - start) / delta;
		span[0] = Math.max(span[0], Math.min(a, b));
		span[1] = Math.min(span[1], Math.max(a, b));
		return span[0] <= span[1];
	}
}
