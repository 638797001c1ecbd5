/*
 * True for null or zero-length text; text made only of spaces counts as not empty.
 */
package unnamed;

final class TextUtil {

    static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
