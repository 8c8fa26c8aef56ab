// Plain stand-in for Minecraft's net.minecraft.client.multiplayer.ClientLevel (not the game's code).
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;

/** The client's level: ticks on the client side. */
public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}

	/** Host: one client tick of the level (time and entities), run as the client side. */
	public void tick() {
		EffectiveSide.run(LogicalSide.CLIENT, this::tickEntities);
	}
}
