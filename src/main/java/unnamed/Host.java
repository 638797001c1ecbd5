/*
 * Two volatile flags. dispatch records the task with Task.record before starting it.
 */
package unnamed;

class Host {

    volatile boolean running;

    volatile boolean active;

    static void dispatch(Host host, Task task) {
        Task.record(task);
        task.start();
    }
}
