/*
 * A flag marking an entry as cancelled.
 */
package unnamed;

class Entry {

    boolean cancelled;
}
