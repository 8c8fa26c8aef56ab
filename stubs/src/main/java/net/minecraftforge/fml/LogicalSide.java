// Plain stand-in for Forge's net.minecraftforge.fml.LogicalSide (not Forge's code).
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;

	public boolean isServer() {
		return this == SERVER;
	}
}
