/*
 * Keeps scheduled tasks without duplicates. execute loops forever: it posts a TickRunner to the
 * display and then sleeps delay milliseconds, until it is interrupted. runTick updates the tasks
 * on a snapshot, so tasks may add or remove tasks while it runs.
 */
package unnamed;

import java.util.Vector;

/**
 * The scheduled tasks, updated once a tick on the display's thread.
 */
final class Scheduler {

    private static final Vector tasks = new Vector();

    /**
     * Zero until schedule sets it, so the loop then posts ticks with no pause between them.
     */
    static long delay;

    static void add(Task task) {
        if (!tasks.contains(task)) {
            tasks.addElement(task);
        }
    }

    static void remove(Task task) {
        tasks.removeElement(task);
    }

    static void schedule(long delay) {
        Scheduler.delay = delay;
    }

    static void runTick() {
        // The copy keeps the loop stable when an update adds or removes tasks.
        Task[] copy = new Task[tasks.size()];
        tasks.copyInto(copy);
        for (int i = 0; i < copy.length; i++) {
            try {
                // A task removed earlier in this tick is skipped; one added during the tick waits
                // for the next.
                if (tasks.contains(copy[i])) {
                    copy[i].update();
                }
            } catch (Exception e) {
                // A failing task is logged and the others still update this tick.
                Log.error("task failed: " + e);
            }
        }
    }

    static void execute() {
        while (true) {
            main.GameMidlet.display.callSerially(new TickRunner());
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                // An interrupt ends the loop and its thread.
                return;
            }
        }
    }
}
