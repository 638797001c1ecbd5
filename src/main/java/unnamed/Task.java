package unnamed;

/**
 * A unit of work run by the {@link Scheduler}. A task made with a period is scheduled at once
 * and runs {@link #process()} every period until stopped.
 */
public abstract class Task {

    private static Task last;

    boolean ready;

    private long period;

    private long due;

    Task() {
    }

    Task(long period) {
        this.period = period;
        start();
    }

    public void start() {
        due = Clock.now() + period;
        ready = true;
        Scheduler.add(this);
    }

    public void stop() {
        Scheduler.remove(this);
        ready = false;
    }

    public void update() {
        long now = Clock.now();
        if (now >= due) {
            due = now + period;
            process();
        }
    }

    protected void process() {
    }

    /**
     * The task that {@link Host#dispatch} ran last, or null before any.
     */
    static Task lookup() {
        return last;
    }

    static void record(Task task) {
        last = task;
    }
}
