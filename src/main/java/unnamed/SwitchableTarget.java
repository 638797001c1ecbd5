/*
 * proceed clears pending before it runs the action, so the action may set pending again.
 */
package unnamed;

/**
 * Proceeds once while pending.
 */
class SwitchableTarget {

    boolean pending;

    final Runnable action;

    SwitchableTarget(Runnable action) {
        this.action = action;
    }

    void proceed() {
        pending = false;
        action.run();
    }
}
