// Plain stand-in for Minecraft's net.minecraft.client.Options (not the game's code).
package net.minecraft.client;

public class Options {
	public boolean f_92062_;
}
