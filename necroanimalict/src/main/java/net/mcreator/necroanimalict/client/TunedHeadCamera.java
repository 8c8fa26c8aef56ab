/*
 * Adds a slowly growing roll to the camera while the local player has the tunedneck effect. The
 * end-of-tick handler advances a roll angle once per unpaused tick. The camera-angle handler adds
 * a value blended between the previous and current tick's roll by the partial tick, so the tilt
 * turns smoothly between ticks. Both handlers share the static roll state, which returns to zero
 * whenever the effect is absent or a different player object shows up.
 */
package net.mcreator.necroanimalict.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "necroanimalict", value = Dist.CLIENT)
public final class TunedHeadCamera {
    private static final ResourceLocation EFFECT_ID = new ResourceLocation("necroanimalict", "tunedneck");
    private static final float DEGREES_PER_SECOND = 20F;

    /**
     * Compared by identity, so any new LocalPlayer instance restarts the roll at zero.
     */
    private static LocalPlayer trackedPlayer;
    private static float previousRoll;
    private static float currentRoll;

    private TunedHeadCamera() {
    }

    private static boolean isActive(LocalPlayer player) {
        // Looked up on every call; a null result means the effect is not registered and counts as
        // inactive.
        MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(EFFECT_ID);
        return player != null && player.m_6084_() && effect != null && player.m_21023_(effect);
    }

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        if (!isActive(player)) {
            trackedPlayer = null;
            previousRoll = currentRoll = 0F;
            return;
        }
        if (trackedPlayer != player) {
            trackedPlayer = player;
            previousRoll = currentRoll = 0F;
        }
        // While paused the roll stays where it is, but the reset checks above still run.
        if (minecraft.m_91104_()) {
            return;
        }

        // 20 ticks per second, so this advances the roll once per tick
        previousRoll = currentRoll;
        currentRoll += DEGREES_PER_SECOND / 20F;
        // Both values shift by the same 360, which keeps their difference and stops the blend from
        // jumping: at 1 degree per tick, current 360 and previous 359 become 0 and -1.
        if (currentRoll >= 360F) {
            currentRoll -= 360F;
            previousRoll -= 360F;
        } else if (currentRoll <= -360F) {
            currentRoll += 360F;
            previousRoll += 360F;
        }
    }

    @SubscribeEvent
    public static void rotateCamera(ViewportEvent.ComputeCameraAngles event) {
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        // Only the camera attached to the tracked player is rolled.
        if (!isActive(player) || trackedPlayer != player || event.getCamera().m_90592_() != player) {
            return;
        }
        // Adds to whatever roll is already set rather than replacing it; partial tick 0.5 between
        // rolls 10 and 11 gives 10.5 degrees.
        float roll = Mth.m_14179_((float) event.getPartialTick(), previousRoll, currentRoll);
        event.setRoll(event.getRoll() + roll);
    }
}
