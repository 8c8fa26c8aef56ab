// Plain stand-in for Forge's net.minecraftforge.client.event.RenderGuiEvent (not Forge's code).
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderGuiEvent extends Event {
	private final GuiGraphics graphics;
	private final float partialTick;

	/**
	 * Forge's event also carries the game window; this stub keeps only graphics and partial tick.
	 */
	protected RenderGuiEvent(GuiGraphics graphics, float partialTick) {
		this.graphics = graphics;
		this.partialTick = partialTick;
	}

	public GuiGraphics getGuiGraphics() {
		return graphics;
	}

	public float getPartialTick() {
		return partialTick;
	}

	public static class Post extends RenderGuiEvent {
		public Post(GuiGraphics graphics, float partialTick) {
			super(graphics, partialTick);
		}
	}
}
