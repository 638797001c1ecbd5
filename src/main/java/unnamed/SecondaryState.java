/*
 * A single instance with a busy flag read through isBusy.
 */
package unnamed;

final class SecondaryState {

    private static final SecondaryState instance = new SecondaryState();

    boolean busy;

    static SecondaryState getInstance() {
        return instance;
    }

    boolean isBusy() {
        return busy;
    }
}
