// Plain stand-in for Minecraft's net.minecraft.server.level.ServerLevel (not the game's code).
package net.minecraft.server.level;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;

public class ServerLevel extends Level implements WorldGenLevel {
	// Host entry: an empty overworld (all air, time 0, NORMAL, sky brightness 15).
	public ServerLevel() {
		super(false);
	}

	// Host entry: an empty level of another dimension.
	public ServerLevel(ResourceKey<Level> dimension) {
		super(false, dimension);
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	@Nullable
	public Entity m_8791_(UUID id) {
		for (Entity entity : entities)
			if (entity.m_20148_().equals(id))
				return entity;
		return null;
	}

	// Host entry: one server tick, on the server side, between ServerTickEvent START and END.
	public void tick() {
		EffectiveSide.run(LogicalSide.SERVER, () -> {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			tickEntities();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		});
	}
}
