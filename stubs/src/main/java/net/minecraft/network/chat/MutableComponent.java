// Plain stand-in for Minecraft's net.minecraft.network.chat.MutableComponent (not the game's code).
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
	private final String text;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(String text) {
		this.text = text;
	}

	public MutableComponent m_7220_(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	@Override
	public String getString() {
		StringBuilder out = new StringBuilder(text);
		for (Component sibling : siblings)
			out.append(sibling.getString());
		return out.toString();
	}

	/**
	 * Plain text here, while Minecraft prints the component's structure.
	 */
	@Override
	public String toString() {
		return getString();
	}
}
