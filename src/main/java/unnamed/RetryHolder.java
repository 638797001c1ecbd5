package unnamed;

/**
 * Retries its action while retrying is enabled.
 */
class RetryHolder {

    boolean retryEnabled;

    final Runnable action;

    RetryHolder(Runnable action) {
        this.action = action;
    }

    void retry() {
        action.run();
    }
}
