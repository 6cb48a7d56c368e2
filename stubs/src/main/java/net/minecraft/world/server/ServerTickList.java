// Stand-in for Minecraft's ServerTickList: scheduled ticks, each due at a game time.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.LongSupplier;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;

public class ServerTickList<T> implements ITickList<T> {
	private final LongSupplier gameTime;
	private final List<Entry<T>> pending = new ArrayList<>();

	public ServerTickList(LongSupplier gameTime) {
		this.gameTime = gameTime;
	}

	@Override
	public boolean func_205359_a(BlockPos pos, T target) {
		for (Entry<T> entry : pending)
			if (entry.pos.equals(pos) && entry.target == target)
				return true;
		return false;
	}

	/** Schedules a tick after the given number of game ticks; a tick already waiting for the same target and position is kept instead. */
	@Override
	public void func_205360_a(BlockPos pos, T target, int delay) {
		if (!func_205359_a(pos, target))
			pending.add(new Entry<>(pos.func_185334_h(), target, gameTime.getAsLong() + Math.max(0, delay)));
	}

	@Override
	public boolean func_205361_b(BlockPos pos, T target) {
		return func_205359_a(pos, target);
	}

	/** Takes out, in the order they were scheduled, the ticks due by the current game time. */
	public List<Entry<T>> takeDue() {
		// Due ticks come in scheduling order, without the game's sort by due time and priority or
		// its per-tick cap.
		long now = gameTime.getAsLong();
		List<Entry<T>> due = new ArrayList<>();
		Iterator<Entry<T>> it = pending.iterator();
		while (it.hasNext()) {
			Entry<T> entry = it.next();
			if (entry.dueTime <= now) {
				due.add(entry);
				it.remove();
			}
		}
		return due;
	}

	public int size() {
		return pending.size();
	}

	public static final class Entry<T> {
		public final BlockPos pos;
		public final T target;
		public final long dueTime;

		Entry(BlockPos pos, T target, long dueTime) {
			this.pos = pos;
			this.target = target;
			this.dueTime = dueTime;
		}
	}
}
