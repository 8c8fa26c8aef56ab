// Plain stand-in for Minecraft's net.minecraft.world.item.UseAnim (not the game's code).
package net.minecraft.world.item;

public enum UseAnim {
	NONE, EAT
}
