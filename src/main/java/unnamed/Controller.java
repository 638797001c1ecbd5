package unnamed;

/**
 * Runs its handler on the next tick after work is marked pending.
 */
public class Controller {

    static Controller current;

    final Runner handler;

    boolean pending;

    public Controller(Runner handler) {
        this.handler = handler;
        current = this;
        new ControllerTask(this, 100L);
    }

    void process() {
        pending = false;
        handler.execute();
    }
}
