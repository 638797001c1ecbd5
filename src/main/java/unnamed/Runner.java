package unnamed;

/**
 * Runs its action once it is ready; running clears the flag.
 */
public class Runner {

    boolean ready;

    final Runnable action;

    public Runner(Runnable action) {
        this.action = action;
    }

    void execute() {
        ready = false;
        action.run();
    }
}
