package net.mcreator.necroanimalict;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.RegistryObject;
import standin.ClientHost;
import standin.Launcher;

/** The mod as the launcher loads it, in a stand-in world with a grass floor at y = -1. */
final class TestWorld {
	static ServerLevel flat() {
		Launcher.load(Dist.DEDICATED_SERVER);
		return floored(new ServerLevel());
	}

	/** The client dist: a fresh client level with the floor and the local player at the origin. */
	static Minecraft client() {
		Launcher.load(Dist.CLIENT);
		Minecraft mc = ClientHost.setup(427, 240);
		floored(mc.f_91073_);
		return mc;
	}

	private static <L extends Level> L floored(L level) {
		for (int x = -16; x <= 16; x++)
			for (int z = -16; z <= 16; z++)
				level.setBlock(new BlockPos(x, -1, z), Blocks.GRASS_BLOCK.m_49966_());
		return level;
	}

	static ServerPlayer player(ServerLevel level, double x, double z) {
		ServerPlayer player = new ServerPlayer(level);
		player.m_7678_(x, 0, z, 0, 0);
		level.addFreshEntity(player);
		return player;
	}

	/** Made by its registered type the way a summon does. */
	static <T extends Entity> T spawn(RegistryObject<EntityType<T>> type, ServerLevel level, int x, int z) {
		return type.get().m_262496_(level, new BlockPos(x, 0, z), MobSpawnType.COMMAND);
	}

	/** Stone three blocks high on the eight blocks around x, z: a wall on every side of what stands there. */
	static void walledIn(ServerLevel level, int x, int z) {
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++)
				for (int y = 0; y < 3 && (dx != 0 || dz != 0); y++)
					level.setBlock(new BlockPos(x + dx, y, z + dz), Blocks.f_50069_.m_49966_());
	}

	static void tick(ServerLevel level, int ticks) {
		for (int i = 0; i < ticks; i++)
			level.tick();
	}
}
