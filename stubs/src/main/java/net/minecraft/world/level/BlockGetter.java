// Plain stand-in for Minecraft's net.minecraft.world.level.BlockGetter (not the game's code).
package net.minecraft.world.level;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public interface BlockGetter extends LevelHeightAccessor {
	BlockState m_8055_(BlockPos pos);

	default BlockState getBlockState(BlockPos pos) {
		return m_8055_(pos);
	}

	// Walks the blocks the segment passes, in order, and stops at the first collidable one (full cube).
	default BlockHitResult m_45547_(ClipContext context) {
		Vec3 from = context.getFrom(), to = context.getTo();
		int x = (int) Math.floor(from.x), y = (int) Math.floor(from.y), z = (int) Math.floor(from.z);
		BlockPos end = BlockPos.containing(to.x, to.y, to.z);
		double dx = to.x - from.x, dy = to.y - from.y, dz = to.z - from.z;
		int sx = (int) Math.signum(dx), sy = (int) Math.signum(dy), sz = (int) Math.signum(dz);
		double tdx = sx == 0 ? Double.MAX_VALUE : sx / dx, tdy = sy == 0 ? Double.MAX_VALUE : sy / dy, tdz = sz == 0 ? Double.MAX_VALUE : sz / dz;
		double tx = sx == 0 ? Double.MAX_VALUE : tdx * (sx > 0 ? 1.0D - (from.x - x) : from.x - x);
		double ty = sy == 0 ? Double.MAX_VALUE : tdy * (sy > 0 ? 1.0D - (from.y - y) : from.y - y);
		double tz = sz == 0 ? Double.MAX_VALUE : tdz * (sz > 0 ? 1.0D - (from.z - z) : from.z - z);
		while (true) {
			BlockPos pos = new BlockPos(x, y, z);
			if (m_8055_(pos).getBlock().hasCollision()) {
				// Minecraft clips each block's own collision shape instead, so slabs or fences
				// change where a ray stops.
				AABB cube = new AABB(x, y, z, x + 1, y + 1, z + 1);
				if (cube.m_82390_(from))
					return new BlockHitResult(from, false);
				Optional<Vec3> hit = cube.m_82371_(from, to);
				if (hit.isPresent())
					return new BlockHitResult(hit.get(), false);
			}
			if (pos.equals(end) || Math.min(tx, Math.min(ty, tz)) > 1.0D)
				return new BlockHitResult(to, true);
			if (tx <= ty && tx <= tz) {
				x += sx;
				tx += tdx;
			} else if (ty <= tz) {
				y += sy;
				ty += tdy;
			} else {
				z += sz;
				tz += tdz;
			}
		}
	}
}
