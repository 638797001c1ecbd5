package unnamed;

class Ticker extends TimerBase {
    final Options options;

    Ticker(Options options, long timeout) {
        super(timeout);
        this.options = options;
    }

    @Override
    protected void tick() {
        // Ticks arriving before options are ready are skipped, not queued.
        if (options.ready) {
            options.apply();
        }
    }
}
