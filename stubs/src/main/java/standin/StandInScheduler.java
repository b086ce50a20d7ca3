// Stand-in (stubs/): sync tasks run as the host advances ticks; async tasks on threads of their own.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class StandInScheduler implements BukkitScheduler {
    private final List<Task> tasks = new CopyOnWriteArrayList<>();
    private final List<Thread> threads = new CopyOnWriteArrayList<>();
    private int nextId = 1;
    long currentTick;

    class Task implements BukkitTask {
        final int id = nextId++;
        final Plugin plugin;
        final Runnable runnable;
        long due;
        final long period;

        Task(Plugin plugin, Runnable runnable, long due, long period) {
            this.plugin = plugin;
            this.runnable = runnable;
            this.due = due;
            this.period = period;
        }

        @Override
        public int getTaskId() {
            return id;
        }

        @Override
        public void cancel() {
            tasks.remove(this);
        }
    }

    private Task add(Plugin plugin, Runnable runnable, long delay, long period) {
        Task task = new Task(plugin, runnable, currentTick + Math.max(0, delay), period);
        tasks.add(task);
        return task;
    }

    @Override
    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        return add(plugin, task, delay, -1);
    }

    @Override
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        return add(plugin, task, delay, period).id;
    }

    @Override
    public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
        Task t = new Task(plugin, task, -1, -1);
        Thread thread = new Thread(task, "async task " + t.id);
        thread.setDaemon(true);
        threads.add(thread);
        thread.start();
        return t;
    }

    /** One tick: every sync task that is due runs, in the order it was scheduled. */
    void tick() {
        currentTick++;
        for (Task task : tasks) {
            if (task.due <= currentTick) {
                // A period of 0 runs the task once here; Bukkit treats it as 1 and repeats the
                // task every tick.
                if (task.period > 0) {
                    task.due = currentTick + task.period;
                } else {
                    tasks.remove(task);
                }
                // An exception from the task ends the whole tick here; Bukkit logs it and keeps
                // running the other tasks.
                task.runnable.run();
            }
        }
    }

    /** Waits until every async task started so far has ended. */
    void awaitAsync() throws InterruptedException {
        for (Thread thread : new ArrayList<>(threads)) {
            thread.join();
            threads.remove(thread);
        }
    }

    void cancelTasks(Plugin plugin) {
        tasks.removeIf(task -> task.plugin == plugin);
    }
}
