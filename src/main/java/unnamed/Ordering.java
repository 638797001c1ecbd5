/*
 * Compares two objects for ordering.
 */
package unnamed;

interface Ordering {

    int compare(Object o1, Object o2);
}
