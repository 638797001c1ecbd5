/*
 * Draws the current screen, or the character list when no screen is set, with the input dialog
 * over it. Key presses go to the dialog first, then to the screens. The static show and hide
 * methods toggle the dialog and repaint through ScreenManager.
 */
package main.app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import main.App;
import unnamed.Base;
import unnamed.InputDialog;
import unnamed.ScreenManager;

/**
 * Paints the current screen and the input dialog, and passes the keys on.
 */
public class MainCanvas extends Canvas {

    protected void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
        if (App.currentScreen != null) {
            // A current screen paints itself. With none, the rows of instance.entries are drawn,
            // and the row at selectedIndex is marked with "> ".
            App.currentScreen.reset(g);
        } else {
            g.setColor(0xFFFFFF);
            int lineHeight = unnamed.Font.lineHeight;
            for (int i = 0; i < main.instance.entries.size(); i++) {
                g.drawString((i == main.instance.selectedIndex ? "> " : "  ") + main.instance.entries.elementAt(i),
                        4, 4 + i * lineHeight, Graphics.LEFT | Graphics.TOP);
            }
            if (main.instance.waiting) {
                // The dots go one row below the last entry, as a sign that a reply is awaited.
                g.drawString("...", 4, 4 + main.instance.entries.size() * lineHeight, Graphics.LEFT | Graphics.TOP);
            }
        }
        // Painted last so the dialog lies over whatever screen is below it.
        if (InputDialog.getDialog().visible) {
            InputDialog.getDialog().paint(g);
        }
    }

    protected void keyPressed(int key) {
        int gameAction = 0;
        try {
            // getGameAction throws for a key code the device doesn't know; the action then stays
            // 0, which is no game action.
            gameAction = getGameAction(key);
        } catch (IllegalArgumentException e) {
            // not a key of the device's game actions
        }
        // A visible dialog takes every key, so the screen below gets none.
        if (InputDialog.getDialog().visible) {
            InputDialog.getDialog().keyPressed(key, gameAction);
        } else if (App.currentScreen == null) {
            // With no screen and no dialog the key is dropped without a repaint.
            return;
        } else if (key == -6 || key == -7) {
            App.currentScreen.reset(key);
        } else if (App.currentScreen instanceof Base) {
            ((Base) App.currentScreen).keyAction(gameAction);
        } else if (App.currentScreen.inputHandler != null) {
            App.currentScreen.reset(key);
        }
        repaint();
    }

    public static void showInput() {
        InputDialog.getDialog().visible = true;
        ScreenManager.update();
    }

    public static void hideInput() {
        InputDialog.getDialog().visible = false;
        ScreenManager.update();
    }
}
