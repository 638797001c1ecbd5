package unnamed;

/**
 * Holds a callback; GuardedCallback clears the flag after it runs.
 */
class CallbackHolder {

    boolean callbackPending;

    final Runnable action;

    CallbackHolder(Runnable action) {
        this.action = action;
    }

    void runCallback() {
        action.run();
    }
}
