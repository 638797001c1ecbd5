package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A one-line field: the number keys type their digits, the clear key deletes the last one.
 */
public class TextField {

    public int x, y, width, height;

    public boolean focused;

    public String label = "";

    /** The field handles its own keys. */
    public final TextField handler = this;

    private String text = "";

    int inputMode;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setInputMode(int mode) {
        inputMode = mode;
    }

    /**
     * Empties the field for input of the given kind.
     */
    public void reset(int kind) {
        text = "";
        inputMode = kind;
    }

    public void draw(Graphics g) {
        g.setColor(0xFFFFFF);
        g.drawString(label, x, y - 2, Graphics.LEFT | Graphics.BOTTOM);
        g.fillRect(x, y, width, height);
        g.setColor(0);
        g.drawString(text, x + 2, y + 1, Graphics.LEFT | Graphics.TOP);
        if (focused) {
            g.drawRect(x, y, width - 1, height - 1);
        }
    }

    /**
     * Types a digit or deletes one; other keys are left to the caller.
     *
     * @return whether the key was used
     */
    public boolean handleKey(int key) {
        if (key >= '0' && key <= '9') {
            text += (char) key;
            return true;
        }
        if (key == -8 && text.length() > 0) {
            text = text.substring(0, text.length() - 1);
            return true;
        }
        return false;
    }

    public void close() {
        focused = false;
        text = "";
    }
}
