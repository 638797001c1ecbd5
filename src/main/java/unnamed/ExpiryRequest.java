/*
 * A Task carrying a millisecond timeout; when processed, it notifies its owning ExpiryScheduler
 * through onExpired.
 */
package unnamed;

class ExpiryRequest
        extends Task {
    final ExpiryScheduler owner;

    ExpiryRequest(final ExpiryScheduler owner,
                   final long timeoutMillis) {
        super(timeoutMillis);
        this.owner = owner;
    }

    protected void process()
    {
        this.owner.onExpired();
    }
}
