package unnamed;

import java.util.Vector;

final class TaskDispatcher {

    static final Vector waiting = new Vector();

    /**
     * Runs the tasks waiting for it, in order.
     */
    static void dispatch() {
        while (waiting.size() > 0) {
            Runnable task = (Runnable) waiting.elementAt(0);
            waiting.removeElementAt(0);
            task.run();
        }
    }
}
