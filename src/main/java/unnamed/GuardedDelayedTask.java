package unnamed;

/**
 * Delayed task that fires its target only when the target is ready.
 */
class GuardedDelayedTask extends ScheduledTask {

    final TaskTarget host;

    GuardedDelayedTask(TaskTarget host, long delay) {
        super(delay);
        this.host = host;
    }

    @Override
    protected void onPoll() {
        // When the target is not ready, this poll does nothing.
        if (host.ready) {
            host.fire();
        }
    }
}
