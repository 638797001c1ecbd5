package unnamed;

class SecondTask
        extends DelayedTask {
    final ConditionalTarget config;
    SecondTask(ConditionalTarget cfg, long delay) {
        this.config = cfg;
        super(delay);
    }

    @Override
    protected void execute() {
        // Checked when the task runs; if not ready, nothing fires.
        if (config.ready) {
            config.fire();
        }
    }
}
