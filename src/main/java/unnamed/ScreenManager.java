/*
 * Repaints the canvas, and does nothing before the MIDlet has created it.
 */
package unnamed;

public final class ScreenManager {

    public static void update() {
        if (main.GameMidlet.canvas != null) {
            main.GameMidlet.canvas.repaint();
        }
    }
}
