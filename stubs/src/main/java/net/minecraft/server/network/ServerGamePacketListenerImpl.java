// Plain stand-in for Minecraft's net.minecraft.server.network.ServerGamePacketListenerImpl (not the game's code).
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	public final ServerPlayer player;
	// What was sent to the client: one line per teleport.
	public final List<String> sent = new ArrayList<>();

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	// Moves the player on the server and records the teleport sent to its client.
	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		player.m_7678_(x, y, z, yRot, xRot);
		sent.add("teleport " + x + " " + y + " " + z + " " + yRot + " " + xRot);
	}
}
