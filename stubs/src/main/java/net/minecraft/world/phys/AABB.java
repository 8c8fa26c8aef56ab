// Plain stand-in for Minecraft's net.minecraft.world.phys.AABB (not the game's code).
package net.minecraft.world.phys;

import java.util.Optional;

public class AABB {
	private static final double EPSILON = 1.0E-7D;
	/**
	 * Each bound is kept twice here, once under each name, with the same value; the game's class
	 * has one field per bound.
	 */
	public final double f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_;
	public final double minX, minY, minZ, maxX, maxY, maxZ;

	// Host entry: corners in any order.
	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.f_82288_ = this.minX = Math.min(x1, x2);
		this.f_82289_ = this.minY = Math.min(y1, y2);
		this.f_82290_ = this.minZ = Math.min(z1, z2);
		this.f_82291_ = this.maxX = Math.max(x1, x2);
		this.f_82292_ = this.maxY = Math.max(y1, y2);
		this.f_82293_ = this.maxZ = Math.max(z1, z2);
	}

	public AABB(Vec3 from, Vec3 to) {
		this(from.x, from.y, from.z, to.x, to.y, to.z);
	}

	public AABB m_82377_(double dx, double dy, double dz) {
		return new AABB(minX - dx, minY - dy, minZ - dz, maxX + dx, maxY + dy, maxZ + dz);
	}

	public AABB inflate(double dx, double dy, double dz) {
		return m_82377_(dx, dy, dz);
	}

	public AABB m_82400_(double d) {
		return m_82377_(d, d, d);
	}

	public AABB inflate(double d) {
		return m_82400_(d);
	}

	public AABB m_82406_(double d) {
		return m_82400_(-d);
	}

	public AABB m_82383_(Vec3 v) {
		return new AABB(minX + v.x, minY + v.y, minZ + v.z, maxX + v.x, maxY + v.y, maxZ + v.z);
	}

	public AABB move(Vec3 v) {
		return m_82383_(v);
	}

	// Grows the box on the side the vector points to.
	public AABB m_82369_(Vec3 v) {
		return new AABB(v.x < 0 ? minX + v.x : minX, v.y < 0 ? minY + v.y : minY, v.z < 0 ? minZ + v.z : minZ, v.x > 0 ? maxX + v.x : maxX, v.y > 0 ? maxY + v.y : maxY, v.z > 0 ? maxZ + v.z : maxZ);
	}

	public Vec3 m_82399_() {
		return new Vec3((minX + maxX) / 2.0D, (minY + maxY) / 2.0D, (minZ + maxZ) / 2.0D);
	}

	public Vec3 getCenter() {
		return m_82399_();
	}

	public boolean m_82390_(Vec3 v) {
		return v.x >= minX && v.x < maxX && v.y >= minY && v.y < maxY && v.z >= minZ && v.z < maxZ;
	}

	public boolean contains(Vec3 v) {
		return m_82390_(v);
	}

	// Host entry: the boxes overlap (touching faces do not count).
	public boolean m_82381_(AABB o) {
		return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
	}

	// The point where the segment from -> to enters the box through a face; empty if it does not (also when it starts inside).
	public Optional<Vec3> m_82371_(Vec3 from, Vec3 to) {
		double[] start = {from.x, from.y, from.z}, delta = {to.x - from.x, to.y - from.y, to.z - from.z};
		double[][] bounds = {{minX, maxX}, {minY, maxY}, {minZ, maxZ}};
		double best = Double.MAX_VALUE;
		for (int axis = 0; axis < 3; axis++) {
			double d = delta[axis];
			if (Math.abs(d) < EPSILON)
				continue;
			double t = ((d > 0 ? bounds[axis][0] : bounds[axis][1]) - start[axis]) / d;
			if (t < 0.0D || t > 1.0D || t >= best)
				continue;
			boolean inFace = true;
			for (int other = 0; other < 3; other++) {
				double c = start[other] + delta[other] * t;
				inFace &= other == axis || c >= bounds[other][0] - EPSILON && c <= bounds[other][1] + EPSILON;
			}
			if (inFace)
				best = t;
		}
		return best == Double.MAX_VALUE ? Optional.empty() : Optional.of(new Vec3(from.x + delta[0] * best, from.y + delta[1] * best, from.z + delta[2] * best));
	}

	public Optional<Vec3> clip(Vec3 from, Vec3 to) {
		return m_82371_(from, to);
	}

	@Override
	public String toString() {
		return "AABB[" + minX + ", " + minY + ", " + minZ + "] -> [" + maxX + ", " + maxY + ", " + maxZ + "]";
	}
}
