/*
 * Is the default screen. It draws the player's six stats, then the info panel below them, then the
 * soft-key captions. The left soft key (id 1) opens the home menu and any other id shows the input
 * dialog. The chat handler, created once and shared, sends typed text as a message, clears the
 * field and hides the dialog.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.app.MainCanvas;

/**
 * The game screen: the player's stats over the info panel. The left soft key opens the home
 * menu, the right one the chat input.
 */
public class GameScreen extends Screen implements ActionListener {

    public static InfoPanel infoPanel = new InfoPanel();

    private static InputListener chatHandler;

    public GameScreen() {
        // Id 1 goes to the left soft key and id 2 to the right one; perform tells them apart by
        // these ids.
        action = new Action("Menu", this, 1, null);
        backAction = new Action("Chat", this, 2, null);
    }

    /**
     * Sends the text as a chat message and closes the input.
     */
    public static InputListener getChatHandler() {
        // Created on first use, so InputDialog's default listener and later callers share one
        // handler.
        if (chatHandler == null) {
            chatHandler = new InputListener() {
                public void onInput(String text, String title) {
                    // Empty text is not sent, but the field is still cleared and the dialog still
                    // hidden.
                    if (!TextUtil.isEmpty(text)) {
                        Message message = new Message();
                        message.setText(text);
                        Service.getInstance().send(new Message[] { message });
                    }
                    InputDialog.getDialog().textField.setText("");
                    MainCanvas.hideInput();
                }
            };
        }
        return chatHandler;
    }

    /**
     * Clears the current value.
     */
    public void clearValue() {
        ValueStore.current = null;
    }

    public void perform(int id, Object param) {
        if (id == 1) {
            HomeMenu.getHomeMenu().openMenu();
        } else {
            MainCanvas.showInput();
        }
    }

    public void reset(Graphics g) {
        Player player = Player.getMyPlayer();
        g.setColor(0xFFFFFF);
        // Until the player's stats arrive only the info panel and the captions are drawn.
        if (player != null) {
            String[] lines = { "Tiềm năng: " + player.potential, "Sức Đánh: " + player.baseDamage,
                    "HP: " + player.baseHp, "MP: " + player.baseMp, "Giáp: " + player.baseDefense,
                    "Chí Mạng: " + player.baseCritical };
            for (int i = 0; i < lines.length; i++) {
                g.drawString(lines[i], 4, 4 + i * Font.lineHeight, Graphics.LEFT | Graphics.TOP);
            }
        }
        // The panel starts one row below the six stat rows; with 14-pixel lines that is 4 + 98 =
        // 102.
        infoPanel.paint(g, 4 + 7 * Font.lineHeight);
        // Called last so the captions are drawn over the stats.
        super.reset(g);
    }
}
