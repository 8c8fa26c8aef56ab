// Plain stand-in for Minecraft's net.minecraft.nbt.ListTag (not the game's code).
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> list = new ArrayList<>();

	public ListTag() {
	}

	// Element type: 0 while empty, else the type of the first element; other types are refused.
	byte elementType() {
		return list.isEmpty() ? 0 : list.get(0).m_7060_();
	}

	@Override
	public byte m_7060_() {
		return 9;
	}

	@Override
	public ListTag m_6426_() {
		ListTag copy = new ListTag();
		for (Tag tag : list)
			copy.list.add(tag.m_6426_());
		return copy;
	}

	public CompoundTag getCompound(int index) {
		return index >= 0 && index < list.size() && list.get(index) instanceof CompoundTag c ? c : new CompoundTag();
	}

	@Override
	public Tag get(int index) {
		return list.get(index);
	}

	@Override
	public int size() {
		return list.size();
	}

	@Override
	public void add(int index, Tag tag) {
		if (!list.isEmpty() && elementType() != tag.m_7060_())
			throw new UnsupportedOperationException("Trying to add tag of type " + tag.m_7060_() + " to list of " + elementType());
		list.add(index, tag);
	}

	/**
	 * A list of one element accepts a tag of any type here, while Minecraft refuses any type but
	 * the list's own.
	 */
	@Override
	public Tag set(int index, Tag tag) {
		if (list.size() > 1 && elementType() != tag.m_7060_())
			throw new UnsupportedOperationException("Trying to set tag of type " + tag.m_7060_() + " in list of " + elementType());
		return list.set(index, tag);
	}

	@Override
	public Tag remove(int index) {
		return list.remove(index);
	}
}
