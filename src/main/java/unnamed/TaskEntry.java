/*
 * When processed, unlocks its owner only if Task.lookup() returns a task not yet ready; a null
 * result does nothing.
 */
package unnamed;

class TaskEntry extends Task {
  final Owner owner;

  TaskEntry(final Owner owner, final long period) {
    super(period);
    this.owner = owner;
  }

  @Override
  protected void process() {
    final Task task = Task.lookup();
    if (task != null && !task.ready) {
      this.owner.unlock();
    }
  }
}
