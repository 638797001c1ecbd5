/*
 * A delayed task that fires its owner only when the owner is active, nothing is cancelled and the
 * context is open.
 */
package unnamed;

class Timeout extends Task {

    final Owner owner;

    Timeout(Owner owner, long delay) {
        super(delay);
        this.owner = owner;
    }

    protected void process() {
        if (owner.active
                && !Flags.isCancelled()
                && !Context.get().isClosed()) {
            owner.fire();
        }

        EntryList pending = Registry.pending;
        if (pending == null) {
            return;
        }

        // Afterwards it marks every non-null pending entry as cancelled, whether or not the owner
        // fired.
        for (int i = pending.size() - 1; i >= 0; --i) {
            Entry entry = (Entry) pending.elementAt(i);
            if (entry != null) {
                entry.cancelled = true;
            }
        }
    }
}
