package unnamed;

/**
 * Delayed task that runs the dispatcher once neither state is busy and the host is enabled.
 */
class DelayedTask extends Task {

    final TaskHost host;

    DelayedTask(TaskHost host, long delay) {
        super(delay);
        this.host = host;
    }

    @Override
    protected void process() {
        // Nothing happens while either state is busy; once both are idle, a disabled host just
        // skips dispatch.
        if (!PrimaryState.getInstance().isBusy()
                && !SecondaryState.getInstance().isBusy()) {
            if (host.enabled) {
                TaskDispatcher.dispatch();
            }
            return;
        }
    }
}
