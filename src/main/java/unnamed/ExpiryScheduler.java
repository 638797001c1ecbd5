/*
 * Creating one makes an ExpiryRequest tied back to it. onExpired sets expired and stops that
 * request.
 */
package unnamed;

class ExpiryScheduler {

    boolean expired;

    final ExpiryRequest request;

    ExpiryScheduler(long timeoutMillis) {
        request = new ExpiryRequest(this, timeoutMillis);
    }

    void onExpired() {
        expired = true;
        request.stop();
    }
}
