package unnamed;

class Handler {

    boolean ready;

    final Runnable action;

    Handler(Runnable action) {
        this.action = action;
    }

    /**
     * Starts the work on a new thread; starting clears the flag.
     */
    void start() {
        ready = false;
        new Thread(action).start();
    }
}
