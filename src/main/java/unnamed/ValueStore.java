/*
 * One shared current store with its last update time; getCurrent may return null.
 */
package unnamed;

class ValueStore {

    static ValueStore current;

    long lastUpdate;

    static ValueStore getCurrent() {
        return current;
    }
}
