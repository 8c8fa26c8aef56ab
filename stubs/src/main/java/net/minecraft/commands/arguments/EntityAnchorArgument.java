// Plain stand-in for Minecraft's net.minecraft.commands.arguments.EntityAnchorArgument (not the game's code).
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	public enum Anchor {
		EYES
	}
}
