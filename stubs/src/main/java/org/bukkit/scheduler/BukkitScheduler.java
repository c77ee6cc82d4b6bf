// Stand-in for the Minecraft 1.8.8 server (Spigot API): tasks run on the main thread, which calls tick() 20 times
// a second. A task runs on the next tick at the earliest; a timer repeats after its period.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

    private static final class Task {
        private final Runnable runnable;
        private final long period;
        private long due;

        private Task(Runnable runnable, long due, long period) {
            this.runnable = runnable;
            this.due = due;
            this.period = period;
        }
    }

    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;

    public synchronized void runTask(Plugin plugin, Runnable runnable) {
        runTaskTimer(plugin, runnable, 0, 0);
    }

    public synchronized void runTaskTimer(Plugin plugin, Runnable runnable, long delay, long period) {
        tasks.add(new Task(runnable, currentTick + Math.max(1, delay), period));
    }

    public void tick() {
        List<Task> due = new ArrayList<>();
        synchronized (this) {
            currentTick++;
            for (Iterator<Task> it = tasks.iterator(); it.hasNext(); ) {
                Task task = it.next();
                if (task.due <= currentTick) {
                    due.add(task);
                    if (task.period > 0) {
                        task.due += task.period;
                    } else {
                        it.remove();
                    }
                }
            }
        }
        due.forEach(task -> task.runnable.run());
    }
}
