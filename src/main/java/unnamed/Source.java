package unnamed;

/**
 * Flushes its changes; flushing leaves it clean.
 */
class Source {

    boolean dirty;

    final Runnable action;

    Source(Runnable action) {
        this.action = action;
    }

    void flush() {
        dirty = false;
        action.run();
    }
}
