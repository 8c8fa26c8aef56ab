// Plain stand-in for Minecraft's net.minecraft.world.entity.projectile.ProjectileUtil (not the game's code).
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
	// The nearest entity (in the box, passing the filter, not the shooter) whose box the segment start..end meets,
	// within the squared distance; null if none.
	public static EntityHitResult m_37287_(Entity shooter, Vec3 start, Vec3 end, AABB box, Predicate<Entity> filter, double maxDistSqr) {
		double best = maxDistSqr;
		Entity found = null;
		Vec3 at = null;
		for (Entity e : shooter.m_9236_().m_6443_(Entity.class, box, e -> e != shooter && filter.test(e))) {
			AABB eb = e.m_20191_().m_82400_(0.3);
			Optional<Vec3> clip = eb.m_82371_(start, end);
			if (eb.m_82390_(start)) {
				found = e;
				at = clip.orElse(start);
				best = 0;
			} else if (clip.isPresent()) {
				double d = start.m_82557_(clip.get());
				if (d <= best && !(best == 0 && found != null)) {
					found = e;
					at = clip.get();
					best = d;
				}
			}
		}
		return found == null ? null : new EntityHitResult(found, at);
	}
}
