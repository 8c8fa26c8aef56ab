// Plain stand-in for Minecraft's net.minecraft.client.gui.screens.Screen (not the game's code).
package net.minecraft.client.gui.screens;

public abstract class Screen {
}
