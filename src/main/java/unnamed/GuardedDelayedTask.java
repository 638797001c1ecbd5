package unnamed;

/**
 * Delayed task that fires its target only when the target is ready.
 */
class GuardedDelayedTask extends Task {

    final TaskTarget host;

    GuardedDelayedTask(TaskTarget host, long delay) {
        super(delay);
        this.host = host;
    }

    @Override
    protected void process() {
        // When the target is not ready, this poll does nothing.
        if (host.ready) {
            host.fire();
        }
    }
}
