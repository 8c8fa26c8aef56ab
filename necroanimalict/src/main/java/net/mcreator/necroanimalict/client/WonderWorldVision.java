/*
 * While the wonderworld effect is on, mobs are drawn as a randomly dyed sheep that copies each
 * mob's position, rotation, animation and several flags. Moving mobs also leave a short trail of
 * fading, rainbow-tinted sheep ghosts. renderSheep returns false when it drew nothing, so its
 * caller can fall back to normal drawing. The per-mob sheep and the per-mob queue of recorded
 * poses live in weak maps tied to the cached level. The client tick clears both maps on a level
 * change or when the effect ends; otherwise it prunes entries and records trail poses for mobs
 * that already have a sheep. WonderWorldEyes also reads isActive.
 */
package net.mcreator.necroanimalict.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.SheepModel;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.SheepRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "necroanimalict", value = Dist.CLIENT)
public final class WonderWorldVision {
    private static final ResourceLocation EFFECT_ID = new ResourceLocation("necroanimalict", "wonderworld");
    /**
     * Weak keys let the map drop a mob's entry once nothing else holds the mob; entries are also
     * pruned each tick.
     */
    private static final Map<Mob, Sheep> SHEEP_MODELS = new WeakHashMap<>();
    private static ClientLevel cachedLevel;
    private static final Map<Mob, ArrayDeque<TrailPose>> TRAILS = new WeakHashMap<>();
    private static final ResourceLocation GHOST_TEXTURE = new ResourceLocation("minecraft", "textures/entity/sheep/sheep.png");
    /**
     * Poses older than TRAIL_LIFETIME ticks are dropped and at most MAX_GHOSTS are kept; at one
     * pose every 3 ticks the age limit alone allows 6 (ages 0, 3, ..., 15).
     */
    private static final int TRAIL_LIFETIME = 18;
    private static final int MAX_GHOSTS = 6;

    /**
     * Snapshot of a mob at tick time, with the game time it was taken, which is used to age and
     * order the poses.
     */
    private record TrailPose(Vec3 position, float bodyYaw, float headYaw, float pitch, float walk, float speed, long time) {}

    private WonderWorldVision() {
    }

    public static boolean isActive() {
        Minecraft minecraft = Minecraft.m_91087_();
        MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(EFFECT_ID);
        return minecraft.f_91074_ != null
                && minecraft.f_91074_.m_6084_()
                && effect != null
                && minecraft.f_91074_.m_21023_(effect);
    }

    @SubscribeEvent
    public static void clearOldModels(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        // renderSheep also updates cachedLevel, so whichever runs first after a level switch
        // clears the maps.
        if (level != cachedLevel || !isActive()) {
            SHEEP_MODELS.clear();
            TRAILS.clear();
            cachedLevel = level;
        } else {
            SHEEP_MODELS.keySet().removeIf(Entity::m_213877_);
            TRAILS.keySet().removeIf(Entity::m_213877_);
            // Trails stop recording while paused, but pruning above still runs.
            if (level != null && !Minecraft.m_91087_().m_91104_()) {
                updateTrails(level);
            }
        }
    }

    // Draws a randomly dyed sheep mirroring the mob; returns true when it was drawn
    public static boolean renderSheep(Entity entity, float entityYaw, float partialTick,
                                      PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        if (!(entity instanceof Mob mob) || !isActive()) {
            return false;
        }

        Minecraft minecraft = Minecraft.m_91087_();
        // Entities from a level other than the client's current one are left to normal rendering.
        if (minecraft.f_91073_ == null || entity.m_9236_() != minecraft.f_91073_) {
            return false;
        }
        if (cachedLevel != minecraft.f_91073_) {
            SHEEP_MODELS.clear();
            TRAILS.clear();
            cachedLevel = minecraft.f_91073_;
        }

        // The dye colour is picked once, when the mob's sheep is created, and stays for as long as
        // the entry lives.
        Sheep sheep = SHEEP_MODELS.computeIfAbsent(mob, visibleMob -> {
            Sheep visible = new Sheep(EntityType.f_20520_, minecraft.f_91073_);
            DyeColor[] colors = DyeColor.values();
            visible.m_29855_(colors[ThreadLocalRandom.current().nextInt(colors.length)]);
            return visible;
        });

        // The sheep is overwritten from the mob every frame, so apart from its colour and walk
        // animation it keeps no state of its own.
        sheep.m_6034_(mob.m_20185_(), mob.m_20186_(), mob.m_20189_());
        sheep.f_19854_ = mob.f_19854_;
        sheep.f_19855_ = mob.f_19855_;
        sheep.f_19856_ = mob.f_19856_;
        sheep.f_19790_ = mob.f_19790_;
        sheep.f_19791_ = mob.f_19791_;
        sheep.f_19792_ = mob.f_19792_;
        sheep.m_146922_(mob.m_146908_());
        sheep.m_146926_(mob.m_146909_());
        sheep.f_19859_ = mob.f_19859_;
        sheep.f_19860_ = mob.f_19860_;
        sheep.f_20883_ = mob.f_20883_;
        sheep.f_20884_ = mob.f_20884_;
        sheep.f_20885_ = mob.f_20885_;
        sheep.f_20886_ = mob.f_20886_;
        // The walk animation update runs only when the mob's tick count has moved on, so it
        // happens once per tick and not once per frame.
        if (sheep.f_19797_ != mob.f_19797_) {
            sheep.f_267362_.m_267566_(mob.f_267362_.m_267731_(), 1F);
        }
        sheep.f_19797_ = mob.f_19797_;
        sheep.f_20916_ = mob.f_20916_;
        sheep.f_20919_ = mob.f_20919_;
        sheep.m_6863_(mob.m_6162_());
        sheep.m_6842_(mob.m_20145_());
        sheep.m_146915_(mob.m_142038_());
        sheep.m_6593_(mob.m_7770_());
        sheep.m_20340_(mob.m_20151_());

        // Ghosts are drawn first, each under its own push and pop on the caller's pose stack.
        renderTrails(mob, sheep, partialTick, poseStack, buffer, packedLight);
        poseStack.m_85836_();
        try {
            minecraft.m_91290_().m_114382_(sheep).m_7392_(sheep, entityYaw, partialTick, poseStack, buffer, packedLight);
        } finally {
            poseStack.m_85849_();
        }
        return true;
    }

    // Records a ghost pose every third tick while the mob moves
    private static void updateTrails(ClientLevel level) {
        long now = level.m_46467_();
        // Only mobs that already have a sheep, meaning they were rendered while the effect was
        // active, get trails.
        for (Mob mob : SHEEP_MODELS.keySet()) {
            ArrayDeque<TrailPose> trail = TRAILS.computeIfAbsent(mob, visibleMob -> new ArrayDeque<>());
            // Poses are appended in time order, so expired ones always sit at the front.
            while (!trail.isEmpty() && now - trail.peekFirst().time() >= TRAIL_LIFETIME) {
                trail.removeFirst();
            }
            if (!mob.m_6084_() || mob.m_20145_()) {
                trail.clear();
                continue;
            }
            // A jump of more than 4 blocks (16 squared) from the newest pose discards the trail,
            // so no ghosts stretch across the gap.
            if (!trail.isEmpty() && mob.m_20182_().m_82557_(trail.peekLast().position()) > 16D) {
                trail.clear();
            }
            double movedSquared = mob.m_20182_().m_82557_(new Vec3(mob.f_19854_, mob.f_19855_, mob.f_19856_));
            // Requires movement over 0.02 blocks (0.0004 squared) from the stored previous
            // position; the time check stops two poses sharing one game time.
            if ((now % 3L) == 0L && movedSquared > 0.0004D && (trail.isEmpty() || trail.peekLast().time() != now)) {
                trail.addLast(new TrailPose(
                        mob.m_20182_(),
                        mob.f_20883_,
                        mob.f_20885_,
                        mob.m_146909_(),
                        mob.f_267362_.m_267756_(),
                        mob.f_267362_.m_267731_(),
                        now
                ));
                while (trail.size() > MAX_GHOSTS) {
                    trail.removeFirst();
                }
            }
        }
    }

    private static void renderTrails(Mob mob, Sheep sheep, float partialTick, PoseStack poseStack,
                                     MultiBufferSource buffer, int packedLight) {
        Minecraft minecraft = Minecraft.m_91087_();
        ArrayDeque<TrailPose> trail = TRAILS.get(mob);
        // Ghosts are skipped for mobs more than 32 blocks (1024 squared) from the player.
        if (trail == null || trail.isEmpty() || mob.m_20145_() || !mob.m_6084_() || minecraft.f_91074_.m_20280_(mob) > 1024D) {
            return;
        }
        // The sheep renderer's model is needed to pose the ghosts, so any other renderer draws
        // none.
        if (!(minecraft.m_91290_().m_114382_(sheep) instanceof SheepRenderer renderer)) {
            return;
        }
        SheepModel<Sheep> model = renderer.m_7200_();
        // Interpolated mob position for this frame, so ghost offsets stay fixed in the world while
        // the mob moves between ticks.
        Vec3 current = new Vec3(
                Mth.m_14139_(partialTick, mob.f_19790_, mob.m_20185_()),
                Mth.m_14139_(partialTick, mob.f_19791_, mob.m_20186_()),
                Mth.m_14139_(partialTick, mob.f_19792_, mob.m_20189_())
        );
        // Adding partialTick lets a ghost's age, and so its fade and hue, change smoothly between
        // ticks.
        double now = minecraft.f_91073_.m_46467_() + partialTick;
        for (TrailPose pose : trail) {
            float age = (float) (now - pose.time());
            // Ghosts within 0.1 blocks of the mob are skipped so they do not overlap the sheep
            // itself.
            if (age < 0F || age >= TRAIL_LIFETIME || current.m_82557_(pose.position()) < 0.01D) {
                continue;
            }
            // Fading, rainbow-tinted ghost
            float alpha = 0.42F * (1F - age / TRAIL_LIFETIME);
            // Hue starts from the pose time within a 120-tick cycle and shifts one full turn per
            // 22 ticks of age: a pose at time 60 aged 11 gives 0.5 + 0.5 = 1.0, wrapping to 0,
            // with alpha 0.42 * (1 - 11/18) ≈ 0.163.
            float hue = (float) (((pose.time() % 120L) / 120D + age / 22D) % 1D);
            int color = Mth.m_14169_(hue, 0.90F, 1.0F);
            poseStack.m_85836_();
            try {
                Vec3 offset = pose.position().m_82546_(current);
                poseStack.m_85837_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
                // Rotating by 180 minus body yaw, flipping x and y, and shifting down 1.501 match
                // the usual living-entity layout, so the ghost model lines up with the drawn
                // sheep.
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180F - pose.bodyYaw()));
                poseStack.m_85841_(-1F, -1F, 1F);
                poseStack.m_252880_(0F, -1.501F, 0F);
                // The model instance comes from the renderer, so these fields are set again for
                // every ghost.
                model.f_102610_ = sheep.m_6162_();
                model.f_102609_ = false;
                model.f_102608_ = 0F;
                // The recorded walk values drive the animation, so each ghost keeps the leg pose
                // it had when recorded.
                model.m_6839_(sheep, pose.walk(), pose.speed(), partialTick);
                model.m_6973_(sheep, pose.walk(), pose.speed(), sheep.f_19797_ + partialTick,
                        Mth.m_14177_(pose.headYaw() - pose.bodyYaw()), pose.pitch());
                // color is unpacked as red in bits 16 to 23, green in 8 to 15 and blue in 0 to 7,
                // each scaled to 0 to 1.
                model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(GHOST_TEXTURE)), packedLight,
                        OverlayTexture.f_118083_, ((color >> 16) & 0xFF) / 255F,
                        ((color >> 8) & 0xFF) / 255F,
                        (color & 0xFF) / 255F,
                        alpha);
            } finally {
                poseStack.m_85849_();
            }
        }
    }
}
