package unnamed;

class GuardedRetry
        extends Task
{

    final RetryHolder guard;


    GuardedRetry(final RetryHolder guard, final long timeout)
    {
        super(timeout);
        this.guard = guard;
    }


    // Retries only while retrying is still enabled; the flag is left unchanged.
    @Override
    protected void process() {
        // retryEnabled is read when the timeout fires, so disabling it beforehand skips the retry.
        if (guard.retryEnabled) {
            guard.retry();
        }
    }


}
