// Plain stand-in for Minecraft's net.minecraft.nbt.Tag (not the game's code).
package net.minecraft.nbt;

public interface Tag {
	byte TAG_COMPOUND = 10;

	// Host entries: the tag's type id (1 byte .. 10 compound, as in NBT) and a deep copy.
	byte m_7060_();

	Tag m_6426_();
}
