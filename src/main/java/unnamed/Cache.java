/*
 * A single Cache instance; trim sets the shared size to zero.
 */
package unnamed;

final class Cache {

    private static final Cache instance = new Cache();

    static int size;

    static Cache getInstance() {
        return instance;
    }

    void trim() {
        size = 0;
    }
}
