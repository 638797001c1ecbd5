/*
 * Task built with a period whose process step closes its owner every time, with no condition
 * checked.
 */
package unnamed;

class RetryTask extends Task {
    final Owner handler;

    RetryTask(final Owner handler, final long period) {
        super(period);
        this.handler = handler;
    }

    @Override
    protected void process() {
        handler.close();
    }
}
