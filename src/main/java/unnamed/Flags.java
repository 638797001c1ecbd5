/*
 * A static cancelled flag, read through isCancelled.
 */
package unnamed;

final class Flags {

    static boolean cancelled;

    static boolean isCancelled() {
        return cancelled;
    }
}
