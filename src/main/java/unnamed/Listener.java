/*
 * Three state flags, with fire running the stored action each call.
 */
package unnamed;

class Listener {

    boolean active;

    boolean blocked;

    boolean open;

    final Runnable action;

    Listener(Runnable action) {
        this.action = action;
    }

    boolean isOpen() {
        return open;
    }

    void fire() {
        action.run();
    }
}
