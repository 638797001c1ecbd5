/*
 * Hashtable subclass that redeclares clear, put and remove as final synchronized methods, each
 * delegating unchanged to the Hashtable implementation and passing back any result.
 */
package unnamed;

import java.util.Hashtable;

/** A synchronized Hashtable */
public final class SyncTable extends Hashtable {
    public SyncTable(String name) {
    }

    public final synchronized void clear() {
        super.clear();
    }

    public final synchronized Object put(Object key, Object value) {
        return super.put(key, value);
    }

    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }
}
