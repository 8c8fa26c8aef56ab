// Plain stand-in for Minecraft's net.minecraft.network.syncher.EntityDataAccessor (not the game's code).
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
	private final int id;

	public EntityDataAccessor(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof EntityDataAccessor<?> a && a.id == id;
	}

	@Override
	public int hashCode() {
		return id;
	}
}
