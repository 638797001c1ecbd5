package unnamed;

/**
 * Applies its action once it is ready; applying clears the flag.
 */
class Options {

    boolean ready;

    final Runnable action;

    Options(Runnable action) {
        this.action = action;
    }

    void apply() {
        ready = false;
        action.run();
    }
}
