// Plain stand-in for Forge's net.minecraftforge.client.event.ContainerScreenEvent (not Forge's code).
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraftforge.eventbus.api.Event;

public abstract class ContainerScreenEvent extends Event {
	private final AbstractContainerScreen<?> screen;

	protected ContainerScreenEvent(AbstractContainerScreen<?> screen) {
		this.screen = screen;
	}

	public AbstractContainerScreen<?> getContainerScreen() {
		return screen;
	}

	public static abstract class Render extends ContainerScreenEvent {
		private final GuiGraphics graphics;

		/**
		 * Forge's event also carries the mouse position; this stub keeps only the screen and
		 * graphics.
		 */
		protected Render(AbstractContainerScreen<?> screen, GuiGraphics graphics) {
			super(screen);
			this.graphics = graphics;
		}

		public GuiGraphics getGuiGraphics() {
			return graphics;
		}

		public static class Foreground extends Render {
			public Foreground(AbstractContainerScreen<?> screen, GuiGraphics graphics) {
				super(screen, graphics);
			}
		}
	}
}
