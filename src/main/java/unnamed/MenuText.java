/*
 * Turns an integer into its decimal string.
 */
package unnamed;

final class MenuText {

    static String get(int value) {
        return String.valueOf(value);
    }
}
