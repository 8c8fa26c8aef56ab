// Plain stand-in for Minecraft's net.minecraft.world.phys.Vec3 (not the game's code).
package net.minecraft.world.phys;

import net.minecraft.core.Position;

public class Vec3 implements Position {
	public static final Vec3 f_82478_ = new Vec3(0.0D, 0.0D, 0.0D);
	/**
	 * Each coordinate is kept twice here, once under each name, with the same value; the game's
	 * class has one field per coordinate.
	 */
	public final double f_82479_, f_82480_, f_82481_;
	public final double x, y, z;

	public Vec3(double x, double y, double z) {
		this.f_82479_ = this.x = x;
		this.f_82480_ = this.y = y;
		this.f_82481_ = this.z = z;
	}

	public static Vec3 m_82501_(int rgb) {
		return new Vec3((rgb >> 16 & 255) / 255.0D, (rgb >> 8 & 255) / 255.0D, (rgb & 255) / 255.0D);
	}

	@Override
	public double m_7096_() {
		return x;
	}

	@Override
	public double m_7098_() {
		return y;
	}

	@Override
	public double m_7094_() {
		return z;
	}

	public double x() {
		return m_7096_();
	}

	public double z() {
		return m_7094_();
	}

	public Vec3 m_82520_(double dx, double dy, double dz) {
		return new Vec3(x + dx, y + dy, z + dz);
	}

	public Vec3 add(double dx, double dy, double dz) {
		return m_82520_(dx, dy, dz);
	}

	public Vec3 m_82549_(Vec3 v) {
		return m_82520_(v.x, v.y, v.z);
	}

	public Vec3 add(Vec3 v) {
		return m_82549_(v);
	}

	public Vec3 m_82546_(Vec3 v) {
		return m_82520_(-v.x, -v.y, -v.z);
	}

	public Vec3 subtract(Vec3 v) {
		return m_82546_(v);
	}

	public Vec3 m_82490_(double factor) {
		return new Vec3(x * factor, y * factor, z * factor);
	}

	public Vec3 scale(double factor) {
		return m_82490_(factor);
	}

	public double m_82526_(Vec3 v) {
		return x * v.x + y * v.y + z * v.z;
	}

	public double dot(Vec3 v) {
		return m_82526_(v);
	}

	public Vec3 m_82537_(Vec3 v) {
		return new Vec3(y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y * v.x);
	}

	public double m_82556_() {
		return x * x + y * y + z * z;
	}

	public double lengthSqr() {
		return m_82556_();
	}

	public double m_82553_() {
		return Math.sqrt(m_82556_());
	}

	public double m_165925_() {
		return x * x + z * z;
	}

	public double m_165924_() {
		return Math.sqrt(m_165925_());
	}

	public Vec3 m_82541_() {
		double length = m_82553_();
		return length < 1.0E-4D ? f_82478_ : new Vec3(x / length, y / length, z / length);
	}

	public Vec3 normalize() {
		return m_82541_();
	}

	public double m_82557_(Vec3 v) {
		return m_82546_(v).m_82556_();
	}

	public double distanceToSqr(Vec3 v) {
		return m_82557_(v);
	}

	public double m_82554_(Vec3 v) {
		return Math.sqrt(m_82557_(v));
	}

	public double distanceTo(Vec3 v) {
		return m_82554_(v);
	}

	public Vec3 lerp(Vec3 to, double delta) {
		return new Vec3(x + (to.x - x) * delta, y + (to.y - y) * delta, z + (to.z - z) * delta);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Vec3 v && Double.compare(v.x, x) == 0 && Double.compare(v.y, y) == 0 && Double.compare(v.z, z) == 0;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(x) * 961 + Double.hashCode(y) * 31 + Double.hashCode(z);
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
