// Plain stand-in for Forge's net.minecraftforge.fml.util.thread.EffectiveSide (not Forge's code). The logical
// side the current thread is working for: set by the host while a level ticks, else the loaded dist's own side.
package net.minecraftforge.fml.util.thread;

import net.minecraftforge.fml.LogicalSide;

public class EffectiveSide {
	private static final ThreadLocal<LogicalSide> CURRENT = new ThreadLocal<>();
	private static volatile LogicalSide outside = LogicalSide.SERVER;

	public static LogicalSide get() {
		LogicalSide side = CURRENT.get();
		return side != null ? side : outside;
	}

	/** Host: the side of code that runs outside any level tick (CLIENT once a client dist is loaded). */
	public static void setDefault(LogicalSide side) {
		outside = side;
	}

	/** Host: runs the work as the given side. */
	public static void run(LogicalSide side, Runnable work) {
		LogicalSide before = CURRENT.get();
		CURRENT.set(side);
		try {
			work.run();
		} finally {
			CURRENT.set(before);
		}
	}
}
