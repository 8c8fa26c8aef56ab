// Plain stand-in for Minecraft's net.minecraft.world.entity.ai.goal.GoalSelector (not the game's code).
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
	private record Entry(int priority, Goal goal) {
	}

	private final List<Entry> goals = new ArrayList<>();
	private final List<Entry> running = new ArrayList<>();
	private final Map<Goal.Flag, Entry> locks = new EnumMap<>(Goal.Flag.class);

	public void m_25352_(int priority, Goal goal) {
		int i = 0;
		while (i < goals.size() && goals.get(i).priority <= priority)
			i++;
		goals.add(i, new Entry(priority, goal));
	}

	// Stops goals that may not continue, starts usable ones (by priority, a flag taken only from a lower-priority,
	// interruptable goal), then ticks the running ones.
	public void tick() {
		for (Entry e : new ArrayList<>(running))
			if (!e.goal.m_8045_())
				stop(e);
		for (Entry e : goals) {
			if (running.contains(e) || !canTakeFlags(e) || !e.goal.m_8036_())
				continue;
			for (Goal.Flag flag : e.goal.m_7684_()) {
				Entry holder = locks.get(flag);
				if (holder != null)
					stop(holder);
				locks.put(flag, e);
			}
			running.add(e);
			e.goal.m_8056_();
		}
		for (Entry e : new ArrayList<>(running))
			if (running.contains(e))
				e.goal.m_8037_();
	}

	private boolean canTakeFlags(Entry e) {
		for (Goal.Flag flag : e.goal.m_7684_()) {
			Entry holder = locks.get(flag);
			if (holder != null && (holder.priority <= e.priority || !holder.goal.m_6767_()))
				return false;
		}
		return true;
	}

	private void stop(Entry e) {
		if (!running.remove(e))
			return;
		e.goal.m_8041_();
		locks.values().removeIf(holder -> holder == e);
	}
}
