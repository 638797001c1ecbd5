/*
 * A timed task that applies the options each time it processes while they are ready.
 */
package unnamed;

class Ticker extends Task {
    final Options options;

    Ticker(Options options, long timeout) {
        super(timeout);
        this.options = options;
    }

    @Override
    protected void process() {
        // Otherwise this step does nothing.
        if (options.ready) {
            options.apply();
        }
    }
}
