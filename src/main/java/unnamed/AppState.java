/*
 * A static busy flag, read through isBusy.
 */
package unnamed;

final class AppState {

    static boolean busy;

    static boolean isBusy() {
        return busy;
    }
}
