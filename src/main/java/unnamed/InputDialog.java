/*
 * A lazily made, single input box painted over the current screen. Its text field is sized on each
 * paint from the screen size. A key goes to the field first; a FIRE the field doesn't take hands
 * the text and title to the listener.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The input box drawn over the current screen; FIRE hands its text to the listener.
 */
public final class InputDialog {

    private static InputDialog dialog;

    public String title = "Chat";

    public final TextField textField = new TextField();

    public boolean visible;

    /**
     * Defaults to the game chat handler, so the box sends chat unless a caller sets another
     * listener.
     */
    public InputListener listener = GameScreen.getChatHandler();

    public Object tag;

    private String message = "";

    private InputDialog() {
        textField.label = "chat";
        textField.focused = true;
    }

    public static InputDialog getDialog() {
        if (dialog == null) {
            dialog = new InputDialog();
        }
        return dialog;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void paint(Graphics g) {
        // The box starts a third of the way down; on a 320-pixel screen that is 106.
        int top = main.App.height / 3;
        g.setColor(0x202040);
        g.fillRect(4, top, main.App.width - 8, Font.lineHeight * 4 + 8);
        g.setColor(0xFFFFFF);
        g.drawString(title, 8, top + 4, Graphics.LEFT | Graphics.TOP);
        g.drawString(message, 8, top + 4 + Font.lineHeight, Graphics.LEFT | Graphics.TOP);
        // Field bounds are set from the screen size on every paint, so they are valid only after
        // the first paint.
        textField.x = 8;
        textField.y = top + 4 + Font.lineHeight * 3;
        textField.width = main.App.width - 16;
        textField.height = Font.height + 2;
        textField.draw(g);
    }

    public void keyPressed(int key, int gameAction) {
        // Only when handleKey returns false does FIRE submit, so a key the field consumes never
        // triggers the listener.
        if (!textField.handleKey(key) && gameAction == Canvas.FIRE) {
            listener.onInput(textField.getText(), title);
        }
    }
}
