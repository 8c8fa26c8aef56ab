/*
 * Plans and steps an escape route for a Zarrot bird that is boxed in under cover, keeping all of
 * its state in the entity's persistent data between calls. Each call skips waypoints already
 * reached and drops a route that is used up, more than 30 blocks away or blocked. When no route is
 * left and the wait counter has run out, it runs a bounded breadth-first search over whole-block
 * offsets for a cell with open sky above. The chosen path is saved as waypoints, and the offset to
 * the next one is written as ZarrotEscapeMove with ZarrotEscapeHasMove set true.
 */
package net.mcreator.necroanimalict.procedures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import net.mcreator.necroanimalict.entity.ZarrotEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ZarrotCanopyEscapeProcedure {

    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        if (world instanceof ServerLevel serverLevel && entity instanceof ZarrotEntity bird) {
            CompoundTag data = bird.getPersistentData();
            Vec3 start = bird.getBoundingBox().getCenter();
            // The probe box is 0.015 larger on each side than the body, so a position only passes
            // with a small margin from blocks.
            AABB body = bird.getBoundingBox().inflate(0.015D);
            // Cleared on every call, so a move from an earlier call is never left flagged when
            // this call produces none.
            data.putBoolean("ZarrotEscapeHasMove", false);

            // Collision probes for the bird's body moved to other positions
            final class Space {
                /**
                 * Shifts the body box by the offset from the start centre and rejects positions
                 * outside build height, in unloaded chunks, outside the world border or colliding
                 * with anything.
                 */
                boolean point(Vec3 pos) {
                    AABB probe = body.move(pos.subtract(start));
                    if (probe.minY < serverLevel.getMinBuildHeight() || probe.maxY >= serverLevel.getMaxBuildHeight()) return false;
                    if (!serverLevel.hasChunksAt(BlockPos.containing(probe.minX, probe.minY, probe.minZ), BlockPos.containing(probe.maxX, probe.maxY, probe.maxZ))) return false;
                    return serverLevel.getWorldBorder().isWithinBounds(probe) && serverLevel.noCollision(bird, probe);
                }
                boolean line(Vec3 from, Vec3 to) {
                    // Samples roughly every 0.35 blocks and never tests the start point. For a
                    // distance of 1.0, ceil(2.857) gives 3 samples at 1/3, 2/3 and the end; zero
                    // distance gives one sample at the endpoint.
                    int samples = Math.max(1, (int) Math.ceil(from.distanceTo(to) / 0.35D));
                    for (int i = 1; i <= samples; i++) {
                        if (!point(from.lerp(to, (double) i / samples))) return false;
                    }
                    return true;
                }
                // True when the position is at or above the heightmap and can rise freely by the clearance
                boolean openAbove(Vec3 pos, double clearance) {
                    // Compares the bird's vertical centre with the motion-blocking height of its
                    // column.
                    int ceiling = serverLevel.getHeight(Heightmap.Types.MOTION_BLOCKING, Mth.floor(pos.x), Mth.floor(pos.z));
                    return pos.y + bird.getBbHeight() * 0.5D >= ceiling && line(pos, pos.add(0.0D, clearance, 0.0D));
                }
            }
            Space space = new Space();

            // Counts down by one per call and never goes below 0.
            int wait = Math.max(0, data.getInt("ZarrotEscapeWait") - 1);
            data.putInt("ZarrotEscapeWait", wait);
            // Runs once per escape and sets the search bias. It prefers the stored ZarrotDir
            // heading; when that is near zero (length squared under 0.05) it uses an angle
            // proportional to the entity id, so different birds pick different sides.
            if (!data.getBoolean("ZarrotEscapeActive")) {
                data.putBoolean("ZarrotEscapeActive", true);
                Vec3 side = new Vec3(data.getDouble("ZarrotDirX"), 0.0D, data.getDouble("ZarrotDirZ"));
                if (side.lengthSqr() < 0.05D) {
                    side = new Vec3(Math.cos(bird.getId() * 2.39996D), 0.0D, Math.sin(bird.getId() * 2.39996D));
                }
                side = side.normalize();
                data.putDouble("ZarrotEscapeBiasX", side.x);
                data.putDouble("ZarrotEscapeBiasZ", side.z);
            }

            ListTag route = data.getList("ZarrotEscapeRoute", Tag.TAG_COMPOUND);
            int index = data.getInt("ZarrotEscapeIndex");
            // Skip waypoints that have already been reached
            while (index < route.size()) {
                CompoundTag tag = route.getCompound(index);
                Vec3 waypoint = new Vec3(tag.getDouble("x"), tag.getDouble("y"), tag.getDouble("z"));
                // 0.09 is 0.3 blocks squared.
                if (start.distanceToSqr(waypoint) > 0.09D) break;
                index++;
            }
            // A route that has run out is always cleared. If it ended in open sky, the escape
            // ends, the cooldown becomes at least 40 and progress tracking restarts from here;
            // otherwise a new search runs once the wait allows.
            if (index >= route.size() && !route.isEmpty()) {
                boolean complete = data.getBoolean("ZarrotEscapeCompleteRoute");
                route = new ListTag();
                index = 0;
                data.put("ZarrotEscapeRoute", route);
                if (complete) {
                    data.putBoolean("ZarrotEscapeActive", false);
                    data.putInt("ZarrotCooldown", Math.max(40, data.getInt("ZarrotCooldown")));
                    data.putInt("ZarrotProgressTicks", 0);
                    data.putDouble("ZarrotProgressX", bird.getX());
                    data.putDouble("ZarrotProgressY", bird.getY());
                    data.putDouble("ZarrotProgressZ", bird.getZ());
                    return;
                }
            }
            if (index < route.size()) {
                CompoundTag tag = route.getCompound(index);
                Vec3 waypoint = new Vec3(tag.getDouble("x"), tag.getDouble("y"), tag.getDouble("z"));
                // 900 is 30 blocks squared. A waypoint that far away or no longer reachable in a
                // straight line forces a new search.
                if (start.distanceToSqr(waypoint) > 900.0D || !space.line(start, waypoint)) {
                    route = new ListTag();
                    index = 0;
                    data.put("ZarrotEscapeRoute", route);
                }
            }

            if (route.isEmpty() && wait <= 0) {
                // Missing config keys read as 0 and are clamped up to radius 3, budget 32 and
                // clearance 2.0.
                int radius = Mth.clamp((int) data.getDouble("ZarrotCfgEscapeSearchRadius"), 3, 20);
                int budget = Mth.clamp((int) data.getDouble("ZarrotCfgEscapeSearchNodes"), 32, 768);
                double clearance = Mth.clamp(data.getDouble("ZarrotCfgEscapeClimbClearance"), 2.0D, 10.0D);
                // The wait is set before searching, so a search runs at most once per repath
                // interval. The floorMod adds 0 to 4 to stagger birds; for example, repath 0 and
                // id 7 give 10 + 2 = 12.
                data.putInt("ZarrotEscapeWait", Math.max(10, (int) data.getDouble("ZarrotCfgEscapeRepathTicks")) + Math.floorMod(bird.getId(), 5));
                // Offsets are whole blocks relative to start; parent is an index into visited, and
                // -1 marks the root.
                record Node(int x, int y, int z, int parent) {}
                ArrayList<Node> visited = new ArrayList<>();
                HashSet<BlockPos> seen = new HashSet<>();
                visited.add(new Node(0, 0, 0, -1));
                seen.add(BlockPos.ZERO);
                double biasX = data.getDouble("ZarrotEscapeBiasX");
                double biasZ = data.getDouble("ZarrotEscapeBiasZ");

                // Try neighbours along the preferred direction first
                ArrayList<BlockPos> moves = new ArrayList<>(List.of(new BlockPos(1, 0, 0), new BlockPos(-1, 0, 0), new BlockPos(0, 0, 1), new BlockPos(0, 0, -1), new BlockPos(0, 1, 0), new BlockPos(0, -1, 0)));
                // Sorts moves by descending alignment with the bias plus 0.10 per step up. With
                // bias (1,0), the order is +x (1), up (0.1), the two z moves (0), down (-0.1),
                // then -x (-1); the stable sort keeps ties in list order.
                moves.sort(Comparator.comparingDouble(p -> -((double) p.getX() * biasX + (double) p.getZ() * biasZ + p.getY() * 0.10D)));

                // Breadth-first search for a cell with open sky above; otherwise keep the best-scoring cell
                int best = 0;
                int goal = -1;
                int examined = 0;
                double bestScore = -1.0D;
                // visited doubles as the FIFO queue. The loop stops when the queue is exhausted or
                // budget nodes have been examined, and the queue itself is also capped at budget.
                for (int i = 0; i < visited.size() && examined < budget; i++) {
                    Node node = visited.get(i);
                    examined++;
                    Vec3 point = start.add(node.x(), node.y(), node.z());
                    // The first open cell found ends the search; breadth-first order makes it one
                    // of the fewest-step cells.
                    if (space.openAbove(point, clearance)) {
                        goal = i;
                        best = i;
                        break;
                    }
                    // Rewards horizontal distance, alignment with the bias (weight 0.7) and height
                    // (0.15). For node (3,1,0) with bias (1,0), the score is 3 + 2.1 + 0.15 =
                    // 5.25. The root scores 0, which beats the initial -1.
                    double score = Math.sqrt((double) node.x() * node.x() + (double) node.z() * node.z()) + ((double) node.x() * biasX + (double) node.z() * biasZ) * 0.7D + node.y() * 0.15D;
                    if (score > bestScore) {
                        bestScore = score;
                        best = i;
                    }
                    for (BlockPos move : moves) {
                        int nx = node.x() + move.getX();
                        int ny = node.y() + move.getY();
                        int nz = node.z() + move.getZ();
                        // Keeps x and z within the radius and y within -4 to 6 of the start.
                        if (Math.abs(nx) > radius || Math.abs(nz) > radius || ny > 6 || ny < -4 || visited.size() >= budget) continue;
                        BlockPos key = new BlockPos(nx, ny, nz);
                        if (!seen.add(key)) continue;
                        Vec3 next = start.add(nx, ny, nz);
                        // A neighbour is kept only if its own position is free and the straight
                        // line to it from the current node is clear.
                        if (space.point(next) && space.line(point, next)) visited.add(new Node(nx, ny, nz, i));
                    }
                }
                data.putInt("ZarrotEscapeExamined", examined);
                data.putInt("ZarrotEscapeSearches", data.getInt("ZarrotEscapeSearches") + 1);
                ArrayList<Vec3> points = new ArrayList<>();
                // Walks parents back towards the root and stops before adding it, then reverses
                // the list. If best is the root, the route is empty.
                for (int cursor = best; cursor > 0; cursor = visited.get(cursor).parent()) {
                    Node node = visited.get(cursor);
                    points.add(start.add(node.x(), node.y(), node.z()));
                }
                Collections.reverse(points);
                // The final waypoint rises by the clearance above the open cell.
                if (goal >= 0) {
                    Node node = visited.get(goal);
                    points.add(start.add(node.x(), node.y() + clearance, node.z()));
                }
                // The bias becomes the heading of the best cell. A purely vertical best cell
                // normalizes to zero length and fails the 0.1 check, so the old bias stays.
                if (best > 0) {
                    Node node = visited.get(best);
                    Vec3 learned = new Vec3(node.x(), 0.0D, node.z()).normalize();
                    if (learned.lengthSqr() > 0.1D) {
                        data.putDouble("ZarrotEscapeBiasX", learned.x);
                        data.putDouble("ZarrotEscapeBiasZ", learned.z);
                    }
                }
                route = new ListTag();
                for (Vec3 point : points) {
                    CompoundTag tag = new CompoundTag();
                    tag.putDouble("x", point.x);
                    tag.putDouble("y", point.y);
                    tag.putDouble("z", point.z);
                    route.add(tag);
                }
                index = 0;
                data.put("ZarrotEscapeRoute", route);
                // Records whether the route ends in open sky, which decides whether the escape
                // ends when the route runs out.
                data.putBoolean("ZarrotEscapeCompleteRoute", goal >= 0);
            }

            if (index < route.size()) {
                // Shortcut to the furthest of the next few waypoints in direct reach
                for (int i = Math.min(route.size() - 1, index + 4); i > index; i--) {
                    CompoundTag tag = route.getCompound(i);
                    Vec3 waypoint = new Vec3(tag.getDouble("x"), tag.getDouble("y"), tag.getDouble("z"));
                    if (space.line(start, waypoint)) {
                        index = i;
                        break;
                    }
                }
                CompoundTag tag = route.getCompound(index);
                // The stored move is the offset from the body centre to the waypoint, not a
                // velocity.
                Vec3 move = new Vec3(tag.getDouble("x"), tag.getDouble("y"), tag.getDouble("z")).subtract(start);
                data.putDouble("ZarrotEscapeMoveX", move.x);
                data.putDouble("ZarrotEscapeMoveY", move.y);
                data.putDouble("ZarrotEscapeMoveZ", move.z);
                data.putBoolean("ZarrotEscapeHasMove", true);
            }
            data.putInt("ZarrotEscapeIndex", index);
        }
    }
}
