// Plain stand-in for Minecraft's net.minecraft.network.syncher.SynchedEntityData (not the game's code).
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> LAST_ID = new HashMap<>();
	private final Entity entity;
	private final Map<Integer, Object> values = new HashMap<>();

	// Host entry: one per entity.
	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	// Ids continue after the nearest superclass that defined ids, so a class and its subclasses never share one.
	public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		int id = 0;
		if (LAST_ID.containsKey(owner))
			id = LAST_ID.get(owner) + 1;
		else
			for (Class<?> c = owner.getSuperclass(); c != null; c = c.getSuperclass())
				if (LAST_ID.containsKey(c)) {
					id = LAST_ID.get(c) + 1;
					break;
				}
		if (id > 254)
			throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
		LAST_ID.put(owner, id);
		return new EntityDataAccessor<>(id);
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (values.containsKey(key.getId()))
			throw new IllegalArgumentException("Duplicate id value for " + key.getId() + " on " + entity.getClass().getName());
		values.put(key.getId(), value);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		if (!values.containsKey(key.getId()))
			throw new IllegalStateException("Unknown data id " + key.getId() + " on " + entity.getClass().getName());
		return (T) values.get(key.getId());
	}

	public <T> T get(EntityDataAccessor<T> key) {
		return m_135370_(key);
	}

	/**
	 * Only stores the value, while Minecraft also marks it dirty and calls the entity's
	 * onSyncedDataUpdated when it changes.
	 */
	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		m_135370_(key);
		values.put(key.getId(), value);
	}

	public <T> void set(EntityDataAccessor<T> key, T value) {
		m_135381_(key, value);
	}
}
