// Plain stand-in for Minecraft's net.minecraft.server.level.ServerPlayer (not the game's code).
package net.minecraft.server.level;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);

	// Host: a player in a server level (place it with moveTo and level.addFreshEntity).
	public ServerPlayer(ServerLevel level) {
		super(level);
	}
}
