/*
 * Writes error messages to standard error, one line each.
 */
package unnamed;

final class Log {

    static void error(String message) {
        System.err.println(message);
    }
}
