/*
 * A shared task array that starts empty and a shared active count; DataTest sets both directly.
 */
package unnamed;

final class TaskTable {

    static Task[] tasks = new Task[0];

    static int activeCount;
}
