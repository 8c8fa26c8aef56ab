// Plain stand-in for Minecraft's net.minecraft.client.player.LocalPlayer (not the game's code).
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

/** The client's own player; input holds this tick's movement keys and impulses. */
public class LocalPlayer extends Player {
	public final Input input = new Input();

	public LocalPlayer(ClientLevel level) {
		super(level);
	}
}
