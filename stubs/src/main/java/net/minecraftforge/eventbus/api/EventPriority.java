// Plain stand-in for Forge's net.minecraftforge.eventbus.api.EventPriority (not Forge's code). Listeners run in
// the order of these constants.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	HIGHEST, NORMAL, LOWEST
}
