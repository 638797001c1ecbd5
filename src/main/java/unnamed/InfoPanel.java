/*
 * Keeps the latest info messages, at most LINES, and draws them as a block from a given top.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Keeps the last few info messages.
 */
public class InfoPanel {

    static final int LINES = 5;

    final Vector messages = new Vector();

    public void addMessage(String message, int type) {
        messages.addElement(message);
        // Adding a sixth message drops the oldest, so the panel holds the last five.
        if (messages.size() > LINES) {
            messages.removeElementAt(0);
        }
        // Repaints at once so a new message shows without waiting for a key.
        ScreenManager.update();
    }

    void paint(Graphics g, int top) {
        g.setColor(0x80FF80);
        for (int i = 0; i < messages.size(); i++) {
            g.drawString((String) messages.elementAt(i), 4, top + i * Font.lineHeight, Graphics.LEFT | Graphics.TOP);
        }
    }
}
