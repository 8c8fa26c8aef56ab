// Plain stand-in for Minecraft's net.minecraft.world.level.Level (not the game's code).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

// The world's state: blocks (unset = air), entities, time, difficulty, sky brightness, border; queries compute from it.
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(ResourceKey.<Level>createRegistryKey(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
	public static final ResourceKey<Level> OVERWORLD = f_46428_;
	private static final int MIN_Y = -64, MAX_Y = 320;
	private final boolean clientSide;
	private final ResourceKey<Level> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<Long, TreeSet<Integer>> columns = new HashMap<>();
	private final WorldBorder worldBorder = new WorldBorder();
	// Host entries: state a run sets and reads.
	public final List<Entity> entities = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();
	public final List<String> levelEvents = new ArrayList<>();
	public long gameTime;
	public Difficulty difficulty = Difficulty.NORMAL;
	public int skyBrightness = 15;

	protected Level(boolean clientSide, ResourceKey<Level> dimension) {
		this.clientSide = clientSide;
		this.dimension = dimension;
	}

	protected Level(boolean clientSide) {
		this(clientSide, f_46428_);
	}

	// Host entry: puts a block; air clears the position.
	public void setBlock(BlockPos pos, BlockState state) {
		// Only the map and column index change; Minecraft's setBlock also updates neighbours,
		// block entities and clients and returns whether anything changed.
		long column = (long) pos.m_123341_() << 32 | pos.m_123343_() & 0xFFFFFFFFL;
		if (state.m_60795_()) {
			blocks.remove(pos);
			TreeSet<Integer> ys = columns.get(column);
			if (ys != null)
				ys.remove(pos.m_123342_());
		} else {
			blocks.put(pos, state);
			columns.computeIfAbsent(column, c -> new TreeSet<>()).add(pos.m_123342_());
		}
	}

	// Host entry: game time + 1, then every entity not removed ticks once (those added meanwhile wait for the next tick), then removed ones go.
	protected void tickEntities() {
		gameTime++;
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.m_213877_())
				entity.m_8119_();
		entities.removeIf(Entity::m_213877_);
	}

	// Host entry: records a sound as "<kind> <id> <source> vol=<v> pitch=<p> at <x>,<y>,<z>".
	public void recordSound(String kind, double x, double y, double z, @Nullable SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(String.format(Locale.ROOT, "%s %s %s vol=%.2f pitch=%.2f at %.2f,%.2f,%.2f", kind, sound, source, volume, pitch, x, y, z));
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public ResourceKey<Level> dimension() {
		return m_46472_();
	}

	public long m_46467_() {
		return gameTime;
	}

	@Override
	public Difficulty m_46791_() {
		return difficulty;
	}

	@Override
	public RegistryAccess m_9598_() {
		return RegistryAccess.host();
	}

	@Override
	public int m_141937_() {
		return MIN_Y;
	}

	@Override
	public int m_151558_() {
		return MAX_Y;
	}

	@Override
	public WorldBorder m_6857_() {
		return worldBorder;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.m_49966_());
	}

	// Top of the highest non-air block of the column (vanilla's getHeight), or the bottom of the world.
	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		// The heightmap type is ignored and every non-air block counts; in Minecraft,
		// MOTION_BLOCKING skips blocks that neither block motion nor hold fluid.
		TreeSet<Integer> ys = columns.get((long) x << 32 | z & 0xFFFFFFFFL);
		return ys == null || ys.isEmpty() ? MIN_Y : ys.last() + 1;
	}

	// Sky light where nothing stands above the position, none below a roof; no block light.
	@Override
	public int m_46803_(BlockPos pos) {
		// Minecraft also adds block light and sky light that spreads in under a roof.
		return pos.m_123342_() >= m_6924_(Heightmap.Types.MOTION_BLOCKING, pos.m_123341_(), pos.m_123343_()) ? skyBrightness : 0;
	}

	public boolean addFreshEntity(Entity entity) {
		if (entities.contains(entity))
			return false;
		entities.add(entity);
		return true;
	}

	@Nullable
	public Entity m_6815_(int id) {
		for (Entity entity : entities)
			if (entity.m_19879_() == id)
				return entity;
		return null;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().m_82381_(box) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	// Free of collidable full blocks and of entities the mover collides with.
	@Override
	public boolean m_45756_(@Nullable Entity mover, AABB box) {
		// Every colliding block counts as a full cube; Minecraft tests collision shapes and, for a
		// non-null entity, the world border too.
		for (int x = (int) Math.floor(box.minX); x <= (int) Math.floor(box.maxX); x++)
			for (int y = (int) Math.floor(box.minY); y <= (int) Math.floor(box.maxY); y++)
				for (int z = (int) Math.floor(box.minZ); z <= (int) Math.floor(box.maxZ); z++)
					if (m_8055_(new BlockPos(x, y, z)).getBlock().hasCollision() && box.m_82381_(new AABB(x, y, z, x + 1, y + 1, z + 1)))
						return false;
		for (Entity other : entities)
			if (other != mover && !other.m_213877_() && (mover == null ? other.m_5829_() : mover.m_7337_(other)) && other.m_20191_().m_82381_(box))
				return false;
		return true;
	}

	// No other solid (collidable) entity overlaps the entity.
	@Override
	public boolean m_45784_(Entity entity) {
		for (Entity other : entities)
			if (other != entity && !other.m_213877_() && other.m_5829_() && other.m_20191_().m_82381_(entity.m_20191_()))
				return false;
		return true;
	}

	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		recordSound("playSound", pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, sound, source, volume, pitch);
	}

	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_5594_(player, pos, sound, source, volume, pitch);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		// Recorded here, while Minecraft's Level plays nothing for a local sound; only the client
		// level does.
		recordSound("playLocalSound", x, y, z, sound, source, volume, pitch);
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		m_7785_(x, y, z, sound, source, volume, pitch, distanceDelay);
	}

	@Override
	public void m_46796_(int type, BlockPos pos, int data) {
		// Only recorded; Minecraft's server level sends it to nearby players.
		levelEvents.add("levelEvent " + type + " at " + pos + " data " + data);
	}
}
