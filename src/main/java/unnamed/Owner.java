package unnamed;

/**
 * Steps through its states, one method a state, each moving on to the next.
 */
class Owner {

    /** 0 prepare, 1 start, 2 update, 3 finish, 4 reset, 5 close; -1 once closed. */
    int state;

    boolean active;

    boolean locked = true;

    void prepare() {
        state = 1;
    }

    void start() {
        state = 2;
    }

    void update() {
        state = 3;
    }

    void finish() {
        state = 4;
    }

    void reset() {
        state = 0;
    }

    void close() {
        state = -1;
        active = false;
    }

    /**
     * Asks for the close, which the next dispatch runs.
     */
    void fire() {
        state = 5;
    }

    void unlock() {
        locked = false;
    }
}
