/*
 * Task entry that, when processed, dispatches its callback only if the callback's pending flag is
 * set.
 */
package unnamed;

class ListenerEntry extends Task {
  final Callback callback;

  ListenerEntry(final Callback callback, final long period) {
    super(period);
    this.callback = callback;
  }

  @Override
  protected void process() {
    if (this.callback.pending) {
      this.callback.dispatch();
    }
  }
}
