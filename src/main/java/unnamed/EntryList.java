/*
 * A Vector that adds nothing of its own; Registry.pending is one.
 */
package unnamed;

import java.util.Vector;

class EntryList extends Vector {
}
