// Plain stand-in for Minecraft's net.minecraft.network.chat.Component (not the game's code).
package net.minecraft.network.chat;

public interface Component extends FormattedText {
	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text);
	}
}
