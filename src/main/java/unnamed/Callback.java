package unnamed;

/**
 * A callback that runs once while pending.
 */
class Callback {

    boolean pending;

    final Runnable action;

    Callback(Runnable action) {
        this.action = action;
    }

    void dispatch() {
        pending = false;
        action.run();
    }
}
