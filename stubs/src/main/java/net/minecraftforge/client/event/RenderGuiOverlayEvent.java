// Plain stand-in for Forge's net.minecraftforge.client.event.RenderGuiOverlayEvent (not Forge's code).
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderGuiOverlayEvent extends Event {
	private final Window window;
	private final GuiGraphics graphics;
	private final NamedGuiOverlay overlay;

	/**
	 * Forge's event also carries the partial tick, which this stub leaves out.
	 */
	protected RenderGuiOverlayEvent(Window window, GuiGraphics graphics, NamedGuiOverlay overlay) {
		this.window = window;
		this.graphics = graphics;
		this.overlay = overlay;
	}

	public Window getWindow() {
		return window;
	}

	public GuiGraphics getGuiGraphics() {
		return graphics;
	}

	public NamedGuiOverlay getOverlay() {
		return overlay;
	}

	public static class Pre extends RenderGuiOverlayEvent {
		public Pre(Window window, GuiGraphics graphics, NamedGuiOverlay overlay) {
			super(window, graphics, overlay);
		}
	}
}
