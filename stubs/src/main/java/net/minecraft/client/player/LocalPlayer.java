// Plain stand-in for Minecraft's net.minecraft.client.player.LocalPlayer (not the game's code).
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/** The client's own player; input holds this tick's movement keys and impulses. */
public class LocalPlayer extends Player {
	public final Input input = new Input();

	public LocalPlayer(ClientLevel level) {
		super(level);
	}

	// The client moves its own player (no other entity moves on the client): the host's input has already pushed
	// the motion, so it travels with no further impulse.
	@Override
	public void m_8107_() {
		super.m_8107_();
		if (m_21223_() > 0)
			travel(Vec3.f_82478_);
	}
}
