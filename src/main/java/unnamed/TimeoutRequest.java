/*
 * A Task with a millisecond timeout whose processing acts on the current Request through its
 * RequestQueue: it completes the request when the queue is blocking, and otherwise drops it unless
 * AppState is busy.
 */
package unnamed;

class TimeoutRequest
        extends Task {
    final RequestQueue owner;

    TimeoutRequest(final RequestQueue owner, final long timeoutMillis) {
        super(timeoutMillis);
        this.owner = owner;
    }

    @Override
    protected void process() {
        if (!this.owner.active
                && !this.owner.queued) {
            return;
        }
        final Request target = Request.current();
        // Nothing happens when there is no current request or when Config.threshold is negative.
        if (target != null
                && Config.threshold
                >= 0) {
            if (this.owner.isBlocking()) {
                this.owner.completeRequest(target);
                return;
            }
            if (!AppState.isBusy()) {
                this.owner.dropRequest(target);
            }
            return;
        }
    }
}
