/*
 * A single Context instance with a closed flag read through isClosed.
 */
package unnamed;

final class Context {

    private static final Context instance = new Context();

    boolean closed;

    static Context get() {
        return instance;
    }

    boolean isClosed() {
        return closed;
    }
}
