// Plain stand-in for Minecraft's net.minecraft.network.chat.FormattedText (not the game's code).
package net.minecraft.network.chat;

public interface FormattedText {
	/** Host: the plain text. */
	String getString();
}
