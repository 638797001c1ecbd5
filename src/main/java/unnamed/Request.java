/*
 * A static current Request with completed and dropped flags.
 */
package unnamed;

class Request {

    static Request current;

    boolean completed;

    boolean dropped;

    static Request current() {
        return current;
    }
}
