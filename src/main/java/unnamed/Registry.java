/*
 * Shared static lists; AnchorWorker adds and removes itself in workers.
 */
package unnamed;

import java.util.Vector;

public class Registry {

    static Vector workers = new Vector();

    static EntryList pending = new EntryList();
}
