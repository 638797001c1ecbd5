/*
 * Task built with a period whose process step fires one listener under three conditions.
 */
package unnamed;

class GuardedTask extends Task {
    final Listener handler;

    GuardedTask(final Listener handler, final long period) {
        super(period);
        this.handler = handler;
    }

    @Override
    protected void process() {
        // The listener must be open, active and not blocked; if any check fails, this run skips
        // the fire.
        if (handler.isOpen()
                && handler.active
                && !handler.blocked) {
            handler.fire();
        }
    }
}
