// Plain stand-in for Forge's net.minecraftforge.client.event.RenderTooltipEvent (not Forge's code).
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public abstract class RenderTooltipEvent extends Event {
	public static class Pre extends RenderTooltipEvent {
	}
}
