/*
 * Task built with a period whose process step starts its handler only when the handler's ready
 * flag is set.
 */
package unnamed;

class StartTask extends Task {
    final Handler handler;

    StartTask(final Handler handler, final long period) {
        super(period);
        this.handler = handler;
    }

    @Override
    protected void process() {
        if (handler.ready) {
            handler.start();
        }
    }
}
