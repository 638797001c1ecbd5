/*
 * Holds the shared screen size, current screen and text renderer, plus one App instance that
 * listens for actions. Its perform sends the text of an open Encoder screen to the server and then
 * closes that screen.
 */
package main;

import unnamed.ActionListener;
import unnamed.Encoder;
import unnamed.Message;
import unnamed.Screen;
import unnamed.Service;
import unnamed.Text;

public class App implements ActionListener {

    /**
     * Set from the canvas size when the MIDlet starts, before anything is drawn.
     */
    public static int width, height;

    public static Screen currentScreen;

    public static Text textRenderer = new Text();

    private static final App app = new App();

    public static App getInstance() {
        return app;
    }

    /**
     * 8882: sends the current Encoder's text as a chat message and closes it.
     */
    public void perform(int id, Object param) {
        // Any other id, or a current screen that is not an Encoder, does nothing.
        if (id == 8882 && currentScreen instanceof Encoder) {
            Encoder encoder = (Encoder) currentScreen;
            Message message = new Message();
            message.setText(encoder.textField.getText());
            Service.getInstance().send(new Message[] { message });
            encoder.close();
        }
    }
}
