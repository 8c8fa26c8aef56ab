// Plain stand-in for Minecraft's net.minecraft.util.FormattedCharSequence (not the game's code).
package net.minecraft.util;

public interface FormattedCharSequence {
	/** Host: the characters of this line. */
	String text();
}
