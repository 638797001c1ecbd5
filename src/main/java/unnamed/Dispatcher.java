/*
 * Runs a polling loop that takes queued tasks and passes each one to Host.dispatch, but only while
 * the host is active. It checks about every 10 ms until host.running becomes false. Other threads
 * add work with enqueue.
 */
package unnamed;

import java.util.Vector;

final class Dispatcher implements Runnable {

    private final Vector queue;
    private Host host;

    public Dispatcher(Host host) {
        this.host = host;
        queue = new Vector();
    }

    public void enqueue(Task task) {
        this.queue.addElement(task);
    }

    public void run() {
        while (host.running) {
            try {
                if (host.active) {
                    // Tasks are taken from the head, so they run in the order they were enqueued.
                    // An exception from dispatch reaches the outer catch, which prints it and
                    // keeps the loop going.
                    while (queue.size() > 0) {
                        Task task = (Task) queue.elementAt(0);
                        queue.removeElementAt(0);
                        Host.dispatch(host, task);
                    }
                }
                try {
                    Thread.sleep(10);
                } catch (Exception ex) {
                    // Continue
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Places the job: it plays its effect of the given kind at x, y.
     */
    static void dispatch(Job job, int kind, int x, int y, int layer, int loops) {
        job.kind = kind;
        job.x = x;
        job.y = y;
    }

    static Vector queueOf(Dispatcher dispatcher) {
        return dispatcher.queue;
    }
}
