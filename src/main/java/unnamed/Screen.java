package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A full screen with a soft-key action on each side; raw keys go to a screen with an input handler.
 */
public class Screen {

    public Action action;

    public Action backAction;

    public TextField inputHandler;

    /**
     * Paints the soft-key captions.
     */
    public void reset(Graphics g) {
        g.setColor(0xFFFFFF);
        if (action != null) {
            g.drawString(String.valueOf(action.caption), 2, main.App.height - 2, Graphics.LEFT | Graphics.BOTTOM);
        }
        if (backAction != null) {
            g.drawString(String.valueOf(backAction.caption), main.App.width - 2, main.App.height - 2,
                    Graphics.RIGHT | Graphics.BOTTOM);
        }
    }

    /**
     * Runs the soft-key actions: -6 the left one, -7 the right one.
     */
    public void reset(int key) {
        if (key == -6 && action != null) {
            action.perform();
        } else if (key == -7 && backAction != null) {
            backAction.perform();
        }
    }

    /**
     * Goes back to the game screen.
     */
    public void close() {
        main.App.currentScreen = main.GameMidlet.game;
        ScreenManager.update();
    }
}
