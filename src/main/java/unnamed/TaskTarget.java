package unnamed;

/**
 * Fires its action once it is ready; firing clears the flag.
 */
class TaskTarget {

    boolean ready;

    final Runnable action;

    TaskTarget(Runnable action) {
        this.action = action;
    }

    void fire() {
        ready = false;
        action.run();
    }
}
