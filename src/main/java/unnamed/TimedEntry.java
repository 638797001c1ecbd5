/*
 * A periodic task that, on each run, refreshes the settings when a current Holder exists with
 * level at most 5.
 */
package unnamed;

class TimedEntry extends Task {
    final Settings config;
    TimedEntry(Settings config, long period) {
        super(period);
        this.config = config;
    }

    @Override
    protected void process() {
        Holder h = Holder.current();
        if (h != null) {
            if (h.level <= 5) {
                config.refresh();
            }
        }
    }
}
