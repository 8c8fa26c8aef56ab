/*
 * Hides inventory information on the client while the local player has the registered
 * "necroanimalict:blind" effect. isActive is the gate that every handler checks first, and all
 * handlers run at LOWEST priority. The item-name overlay is cancelled, and the hotbar overlay is
 * replaced by a black band. Every slot passing m_6659_ is covered by a black box in the container
 * foreground pass. Tooltips are cancelled while a container screen is open.
 */
package net.mcreator.necroanimalict.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ContainerScreenEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "necroanimalict", value = Dist.CLIENT)
public final class BlindInventory {
	private static final ResourceLocation EFFECT_ID = new ResourceLocation("necroanimalict", "blind");
	private static final int BLACK = 0xFF000000;

	private BlindInventory() {
	}

	/**
	 * The player is null-checked before m_6084_ and m_21023_, and the registry lookup is
	 * null-checked, so this returns false instead of throwing when there is no player or the id is
	 * unregistered; the lookup repeats on every call.
	 */
	public static boolean isActive() {
		Minecraft minecraft = Minecraft.m_91087_();
		MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(EFFECT_ID);
		return minecraft.f_91074_ != null && minecraft.f_91074_.m_6084_() && effect != null && minecraft.f_91074_.m_21023_(effect);
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void hideHotbar(RenderGuiOverlayEvent.Pre event) {
		if (!isActive()) {
			return;
		}
		// The item-name overlay is cancelled before the hotbar test, so it never reaches the
		// drawing below.
		if (event.getOverlay().id().equals(VanillaGuiOverlay.ITEM_NAME.id())) {
			event.setCanceled(true);
			return;
		}
		if (!event.getOverlay().id().equals(VanillaGuiOverlay.HOTBAR.id())) {
			return;
		}
		// Cancelling happens before the f_92062_ test, so with that option set the hotbar is
		// simply hidden and no band is drawn.
		event.setCanceled(true);
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft.f_91066_.f_92062_) {
			return;
		}
		// The band spans 120 pixels either side of centre and the bottom 23 pixels; a 480-wide
		// window gives x 120 to 360.
		int centerX = event.getWindow().m_85445_() / 2;
		int y = event.getWindow().m_85446_();
		event.getGuiGraphics().m_280509_(centerX - 120, y - 23, centerX + 120, y, BLACK);
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void blackOutSlots(ContainerScreenEvent.Render.Foreground event) {
		if (!isActive()) {
			return;
		}
		GuiGraphics graphics = event.getGuiGraphics();
		// The z offset of 400 puts the boxes in front of slot contents already drawn; the matching
		// pop below keeps later foreground drawing from inheriting it.
		graphics.m_280168_().m_85836_();
		graphics.m_280168_().m_252880_(0f, 0f, 400f);
		for (Slot slot : event.getContainerScreen().m_6262_().f_38839_) {
			if (slot.m_6659_()) {
				// Each box runs from one pixel before the slot origin to 17 past it, an 18-pixel
				// square.
				graphics.m_280509_(slot.f_40220_ - 1, slot.f_40221_ - 1, slot.f_40220_ + 17, slot.f_40221_ + 17, BLACK);
			}
		}
		graphics.m_280168_().m_85849_();
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void hideTooltips(RenderTooltipEvent.Pre event) {
		// Tooltips outside container screens are left alone.
		if (isActive() && Minecraft.m_91087_().f_91080_ instanceof AbstractContainerScreen<?>) {
			event.setCanceled(true);
		}
	}
}
