/*
 * A single instance with a busy flag read through isBusy.
 */
package unnamed;

final class PrimaryState {

    private static final PrimaryState instance = new PrimaryState();

    boolean busy;

    static PrimaryState getInstance() {
        return instance;
    }

    boolean isBusy() {
        return busy;
    }
}
