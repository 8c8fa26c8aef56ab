// Plain stand-in for Minecraft's net.minecraft.nbt.CompoundTag (not the game's code).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

// Values are kept typed: Byte (booleans), Integer, Double, String, or a Tag.
public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public CompoundTag() {
	}

	private Number number(String key) {
		return tags.get(key) instanceof Number n ? n : 0;
	}

	@Override
	public byte m_7060_() {
		return TAG_COMPOUND;
	}

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((key, value) -> copy.tags.put(key, value instanceof Tag tag ? tag.m_6426_() : value));
		return copy;
	}

	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	public void m_128473_(String key) {
		tags.remove(key);
	}

	/**
	 * Replacing a boolean, number or string entry gives null here, while in Minecraft those values
	 * are tags too, so the replaced tag is returned.
	 */
	public Tag put(String key, Tag tag) {
		Object previous = tags.put(key, tag);
		return previous instanceof Tag t ? t : null;
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public void putBoolean(String key, boolean value) {
		m_128379_(key, value);
	}

	public void m_128405_(String key, int value) {
		tags.put(key, value);
	}

	public void putInt(String key, int value) {
		m_128405_(key, value);
	}

	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	public void putDouble(String key, double value) {
		m_128347_(key, value);
	}

	public void m_128359_(String key, String value) {
		tags.put(key, value);
	}

	public boolean m_128471_(String key) {
		return number(key).byteValue() != 0;
	}

	public boolean getBoolean(String key) {
		return m_128471_(key);
	}

	public int m_128451_(String key) {
		return number(key).intValue();
	}

	public int getInt(String key) {
		return m_128451_(key);
	}

	public double m_128459_(String key) {
		return number(key).doubleValue();
	}

	public double getDouble(String key) {
		return m_128459_(key);
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof String s ? s : "";
	}

	// Host entry: the compound under key, or a new empty one (not stored).
	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public ListTag getList(String key, int type) {
		if (tags.get(key) instanceof ListTag list && (list.isEmpty() || list.elementType() == type))
			return list;
		return new ListTag();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag other && other.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	/**
	 * Prints the Java map form, with = between key and value, not Minecraft's SNBT text.
	 */
	@Override
	public String toString() {
		return tags.toString();
	}
}
