/*
 * Draws floating pairs of eyes around the player while WonderWorldVision reports its effect
 * active. The client tick keeps one shared list of eye pairs for the current level. Each tick it
 * drops expired or distant pairs, ages the rest and runs their blink timers, then tries a few
 * random spots to spawn more. After particles, the render handler turns each pair towards the
 * camera and draws two quads from a generated texture whose rows hold the blink frames. It picks a
 * frame from the blink progress and fades alpha in and out over the lifetime. The texture and
 * buffer source are built lazily on first render and then kept.
 */
package net.mcreator.necroanimalict.client;

import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "necroanimalict", value = Dist.CLIENT)
public final class WonderWorldEyes {
    private static final int PAIRS = 18;
    /**
     * Each blink frame is 256 by 128 pixels, and the FRAMES frames are stacked vertically, giving
     * a 256 by 1024 texture.
     */
    private static final int FRAME_WIDTH = 256;
    private static final int FRAME_HEIGHT = 128;
    private static final int FRAMES = 8;
    private static final Random RANDOM = new Random();
    /**
     * Cleared whenever the level changes or the effect ends, so pairs never carry over between
     * levels.
     */
    private static final List<Eyes> EYES = new ArrayList<>();

    /**
     * Level the list belongs to; render draws nothing while the current level differs, until the
     * next tick clears the list.
     */
    private static ClientLevel cachedLevel;
    private static ResourceLocation texture;
    private static MultiBufferSource.BufferSource buffers;

    private WonderWorldEyes() {
    }

    /**
     * One pair of eyes: age counts ticks towards lifetime, blinkTick is -1 while open and 0 to
     * FRAMES - 1 during a blink, and blinkDelay counts down to the next blink.
     */
    private static final class Eyes {
        Vec3 position;
        int age;
        int lifetime;
        int blinkDelay;
        int blinkTick = -1;
        float size;

        Eyes(Vec3 position) {
            this.position = position;
            // Lifetime is 160 to 359 ticks, the first blink comes after 20 to 119 ticks, and the
            // size scale runs from 0.8 to just under 1.6.
            this.lifetime = 160 + RANDOM.nextInt(200);
            this.blinkDelay = 20 + RANDOM.nextInt(100);
            this.size = 0.8F + RANDOM.nextFloat() * 0.8F;
        }
    }

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        Minecraft minecraft = Minecraft.m_91087_();
        // A level switch or an ended effect empties the list; cachedLevel is updated either way,
        // even to null.
        if (!WonderWorldVision.isActive() || minecraft.f_91073_ != cachedLevel) {
            EYES.clear();
            cachedLevel = minecraft.f_91073_;
        }
        if (!WonderWorldVision.isActive() || cachedLevel == null || minecraft.m_91104_()) {
            return;
        }

        Vec3 playerEye = minecraft.f_91074_.m_146892_();
        // Distance is compared squared, so pairs more than 24 blocks from the player's eye are
        // dropped.
        EYES.removeIf(eyes -> eyes.age >= eyes.lifetime || eyes.position.m_82557_(playerEye) > 24D * 24D);
        for (Eyes eyes : EYES) {
            eyes.age++;
            // A blinking pair moves one frame per tick and, after FRAMES ticks, reopens with a new
            // delay of 35 to 134 ticks; an open pair counts down and starts a blink when the delay
            // reaches zero.
            if (eyes.blinkTick >= 0) {
                eyes.blinkTick++;
                if (eyes.blinkTick >= FRAMES) {
                    eyes.blinkTick = -1;
                    eyes.blinkDelay = 35 + RANDOM.nextInt(100);
                }
            } else if (--eyes.blinkDelay <= 0) {
                eyes.blinkTick = 0;
            }
        }

        // Spawn new pairs in free air around the player
        for (int tries = 0; tries < 8 && EYES.size() < PAIRS; tries++) {
            double angle = RANDOM.nextDouble() * Math.PI * 2D;
            // Candidates lie 4 to 14 blocks away horizontally and between 3.15 blocks below and
            // 3.85 blocks above the eye, so they lean slightly upward.
            double distance = 4D + RANDOM.nextDouble() * 10D;
            Vec3 candidate = playerEye.m_82520_(
                    Math.cos(angle) * distance,
                    (RANDOM.nextDouble() - 0.45D) * 7D,
                    Math.sin(angle) * distance
            );
            BlockPos pos = BlockPos.m_274446_(candidate);
            // Failed candidates are skipped, so an enclosed area may add fewer than 8 pairs in a
            // tick, or none.
            if (cachedLevel.m_46805_(pos) && cachedLevel.m_8055_(pos).m_60795_() && cachedLevel.m_8055_(pos.m_7494_()).m_60795_()) {
                EYES.add(new Eyes(candidate));
            }
        }
    }

    @SubscribeEvent
    public static void render(RenderLevelStageEvent event) {
        // Nothing is drawn outside the after-particles stage, while the effect is off, or when no
        // pairs exist.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES || !WonderWorldVision.isActive() || EYES.isEmpty()) {
            return;
        }
        Minecraft minecraft = Minecraft.m_91087_();
        // Skips frames where the level changed but the tick has not yet cleared the old pairs.
        if (minecraft.f_91073_ != cachedLevel) {
            return;
        }
        if (texture == null) {
            createTexture(minecraft);
        }
        if (buffers == null) {
            // A separate buffer source, built once, so the eye quads are flushed on their own and
            // not with the world's shared buffers.
            buffers = MultiBufferSource.m_109898_(new BufferBuilder(8192));
        }

        RenderType renderType = RenderType.m_110473_(texture);
        VertexConsumer consumer = buffers.m_6299_(renderType);
        Vec3 cameraPos = event.getCamera().m_90583_();
        PoseStack poseStack = event.getPoseStack();
        float partialTick = event.getPartialTick();

        for (Eyes eyes : EYES) {
            float age = eyes.age + partialTick;
            // Alpha rises over the first 25 ticks and falls over the last 30, peaking at 0.88: at
            // age 10 it is 0.88 * 0.4 = 0.352, and 15 ticks before the end it is 0.88 * 0.5 =
            // 0.44.
            float alpha = 0.88F * Mth.m_14036_(age / 25F, 0F, 1F) * Mth.m_14036_((eyes.lifetime - age) / 30F, 0F, 1F);
            int frame = 0;
            if (eyes.blinkTick >= 0) {
                // The squared sine closes and reopens the eye over FRAMES ticks: blinkTick 2 gives
                // just under 0.5 * 7 = 3.5, rounded to frame 3, and blinkTick 4 gives frame 7,
                // fully shut.
                double blink = Math.sin(Math.PI * Math.min((double) FRAMES, eyes.blinkTick + partialTick) / FRAMES);
                // Frame 0 is fully open and FRAMES - 1 fully shut, matching the row order painted
                // by createTexture.
                frame = Mth.m_14045_((int) Math.round(blink * blink * (FRAMES - 1)), 0, FRAMES - 1);
            }

            // Billboard the pair towards the camera
            poseStack.m_85836_();
            // The finally pops the pose even if drawing throws, keeping the event's pose stack
            // balanced.
            try {
                Vec3 relative = eyes.position.m_82546_(cameraPos);
                poseStack.m_85837_(relative.f_82479_, relative.f_82480_, relative.f_82481_);
                poseStack.m_252781_(minecraft.m_91290_().m_253208_());
                poseStack.m_85841_(eyes.size, eyes.size, eyes.size);
                // Eye centres sit 0.30 either side of the pair's centre and each quad is 0.54
                // wide, leaving a 0.06 gap between the eyes before scaling.
                drawEye(poseStack, consumer, -0.30F, frame, alpha);
                drawEye(poseStack, consumer, 0.30F, frame, alpha);
            } finally {
                poseStack.m_85849_();
            }
        }
        // Flushes all queued eye quads once, after every pair has been added.
        buffers.m_109912_(renderType);
    }

    /**
     * Emits one 0.54 by 0.27 quad around centerX, with V limited to the band of the given frame:
     * frame 3 maps to V 0.375 to 0.5. Bottom vertices take maxV and top ones minV because image
     * rows grow downward, so the eye appears upright.
     */
    private static void drawEye(PoseStack poseStack, VertexConsumer consumer, float centerX, int frame, float alpha) {
        float halfWidth = 0.27F;
        float halfHeight = 0.135F;
        float minV = frame / (float) FRAMES;
        float maxV = (frame + 1) / (float) FRAMES;
        vertex(poseStack, consumer, centerX - halfWidth, -halfHeight, 0F, maxV, alpha);
        vertex(poseStack, consumer, centerX + halfWidth, -halfHeight, 1F, maxV, alpha);
        vertex(poseStack, consumer, centerX + halfWidth, halfHeight, 1F, minV, alpha);
        vertex(poseStack, consumer, centerX - halfWidth, halfHeight, 0F, minV, alpha);
    }

    private static void vertex(PoseStack poseStack, VertexConsumer consumer, float x, float y, float u, float v, float alpha) {
        // Each vertex is white with the fade alpha, no overlay, full brightness light 0xF000F0 and
        // a normal along +Z in pose space, so the eyes look the same in any surrounding light.
        consumer.m_252986_(poseStack.m_85850_().m_252922_(), x, y, 0F)
                .m_85950_(1F, 1F, 1F, alpha)
                .m_7421_(u, v)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(0xF000F0)
                .m_252939_(poseStack.m_85850_().m_252943_(), 0F, 0F, 1F)
                .m_5752_();
    }

    // Paints all blink frames, stacked vertically, into one texture
    private static void createTexture(Minecraft minecraft) {
        NativeImage image = new NativeImage(FRAME_WIDTH, FRAME_HEIGHT * FRAMES, true);
        for (int frame = 0; frame < FRAMES; frame++) {
            // open goes from 1 at frame 0 down to 0 at the last frame, shrinking the eyelid
            // linearly; frame 4 gives 3/7, about 0.43.
            double open = 1D - frame / (double) (FRAMES - 1);
            for (int py = 0; py < FRAME_HEIGHT; py++) {
                for (int px = 0; px < FRAME_WIDTH; px++) {
                    // Pixel centres map to an eye space where x runs from about -1.10 to 1.10 and
                    // y from about -0.55 to 0.55, with the same 116-pixel unit on both axes.
                    double x = (px - 127.5D) / 116D;
                    double y = (py - 63.5D) / 116D;
                    // The lid half-height is 0.32 at the centre and falls to 0 at x = ±1; aperture
                    // is how far a pixel lies inside the lid, positive inside.
                    double eyelidCurve = 0.32D * Math.pow(Math.max(0D, 1D - x * x), 0.65D) * open;
                    double aperture = eyelidCurve - Math.abs(y);
                    int alpha;
                    double red;
                    double green;
                    double blue;
                    // Pixels past the lid ends, or more than 0.014 outside the lid, stay fully
                    // transparent; the next 0.010 band ramps alpha from 0 to 255 to soften the
                    // edge.
                    if (Math.abs(x) >= 1D || aperture < -0.014D) {
                        image.m_84988_(px, frame * FRAME_HEIGHT + py, 0);
                        continue;
                    } else {
                        alpha = (int) (255D * Mth.m_14008_((aperture + 0.014D) / 0.010D, 0D, 1D));
                    }
                    // Within 0.014 of the lid line, on either side, the colour is a dark rim; only
                    // deeper pixels get the eyeball.
                    if (aperture < 0.014D) {
                        red = 88D;
                        green = 46D;
                        blue = 43D;
                    } else {
                        // The white darkens towards the corners and in the upper half, and also
                        // near the lid, where the exp term is about 0.23 at the rim's inner edge
                        // (aperture 0.014) and fades deeper in.
                        double shade = 1D - 0.34D * Math.pow(Math.abs(x), 1.5D) - 0.32D * Math.exp(-aperture * 23D) - 0.10D * Math.max(0D, -y);
                        red = 235D * shade;
                        green = 228D * shade;
                        blue = 215D * shade;
                        double distanceFromCenter = Math.sqrt(x * x + y * y);
                        // Inside radius 0.25 the iris gets fibres from two sine patterns, and
                        // depth goes from 0 at radius 0.25 to 1 at about 0.235, giving the iris a
                        // dark outer ring.
                        if (distanceFromCenter < 0.25D) {
                            double angle = Math.atan2(y, x);
                            double fibers = 0.5D + 0.22D * Math.sin(angle * 89D + distanceFromCenter * 90D) + 0.16D * Math.sin(angle * 153D - distanceFromCenter * 43D);
                            double depth = Math.min(1D, (0.25D - distanceFromCenter) * 65D);
                            red = (58D + fibers * 64D) * depth;
                            green = (66D + fibers * 78D) * depth;
                            blue = (37D + fibers * 36D) * depth;
                            // Later checks overwrite earlier ones: first the pupil within 0.095,
                            // then an elliptical highlight centred at (-0.065, -0.078), then a dot
                            // of radius 0.013 at (0.045, 0.060).
                            if (distanceFromCenter < 0.095D) {
                                red = 4D;
                                green = 6D;
                                blue = 7D;
                            }
                            double highlight = Math.pow((x + 0.065D) / 0.036D, 2D) + Math.pow((y + 0.078D) / 0.026D, 2D);
                            if (highlight < 1D) {
                                red = 248D;
                                green = 251D;
                                blue = 246D;
                            }
                            if (Math.hypot(x - 0.045D, y - 0.060D) < 0.013D) {
                                red = 175D;
                                green = 193D;
                                blue = 183D;
                            }
                        } else if (Math.abs(x) > 0.45D) {
                            double vein = Math.abs(y - 0.09D * Math.sin(x * 15D) - 0.035D * Math.sin(x * 43D));
                            if (vein < 0.006D) {
                                green *= 0.72D;
                                blue *= 0.72D;
                            }
                        }
                    }
                    // Packs red into the low byte, blue into bits 16 to 23 and alpha into the top
                    // byte.
                    image.m_84988_(px, frame * FRAME_HEIGHT + py,
                            (alpha << 24) | (Mth.m_14045_((int) blue, 0, 255) << 16) | (Mth.m_14045_((int) green, 0, 255) << 8) | Mth.m_14045_((int) red, 0, 255));
                }
            }
        }
        DynamicTexture dynamicTexture = new DynamicTexture(image);
        dynamicTexture.m_117960_(true, false);
        // Registered once; the returned location is cached in texture so later frames reuse it.
        texture = minecraft.m_91097_().m_118490_("wonderworld_watching_eyes", dynamicTexture);
    }
}
