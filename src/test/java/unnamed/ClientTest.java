/*
 * Runs the real client against a GameServer on the local machine. The server runs on a daemon
 * thread, the "server" property points Service.connect at it, and the emulator's headless runner
 * starts main.GameMidlet. Startup waits until the game screen is shown, the stats have arrived and
 * login no longer waits. The tests then press keys through the emulator or call menus and dialogs
 * directly, and check the lines the server recorded. One client and one server serve every test,
 * so screens, counters and settings carry over from one test to the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import main.App;
import main.GameMidlet;
import stubs.GameServer;

/**
 * The client started in MicroEmulator against the stand-in server.
 */
public class ClientTest {

    static GameServer server;

    static InputDialog dialog = InputDialog.getDialog();

    @BeforeClass
    public static void start() throws Exception {
        // server.port() gives back the port the client has to use.
        server = new GameServer(0);
        Thread thread = new Thread(server);
        // As a daemon, the server thread does not keep the JVM alive after the tests finish.
        thread.setDaemon(true);
        thread.start();
        // This is set before the MIDlet starts, because Service.connect reads the property when it
        // connects.
        System.setProperty("server", "localhost:" + server.port());
        Headless.main(new String[] { "--appclassloader", "system", "main.GameMidlet" });
        waitFor(() -> App.currentScreen == GameMidlet.game && Player.myPlayer != null && !main.instance.waiting);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms and fails with "timed out" once ten seconds have passed.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** A key pressed on the device, as the emulator delivers it to the canvas. */
    static void press(int key) {
        // Sends the key through the emulator's display, so the canvas gets it as it would from a
        // device.
        MIDletBridge.getMIDletAccess(MIDletBridge.getCurrentMIDlet()).getDisplayAccess().keyPressed(key);
    }

    /**
     * Asks the game canvas for the key code of a game action instead of fixing one.
     */
    static int key(int gameAction) {
        return GameMidlet.canvas.getKeyCode(gameAction);
    }

    /**
     * Counts exact matches in everything the server has recorded so far. Because the counts add up
     * across tests, tests compare against a count taken earlier or use text no other test sends.
     */
    static int printed(String line) {
        return Collections.frequency(server.printed, line);
    }

    static String title() {
        return Base.shown().title;
    }

    static String row(int index) {
        return ((Edit) Base.shown().rows.elementAt(index)).text;
    }

    static Object lastInfo() {
        return GameScreen.infoPanel.messages.lastElement();
    }

    @Test
    public void clientStartsLogsInAndShowsStats() throws Exception {
        assertEquals("tan thu", main.instance.entries.elementAt(0).toString());
        assertTrue(printed("select 0") > 0 && printed("chat tan thu nro") > 0);
        // server.stats is in Service.readStats order: index 0 is potential, 1 is HP and 5 is
        // critical.
        waitFor(() -> Player.myPlayer.baseHp == (int) server.stats[1]);
        assertEquals((int) server.stats[0], Player.myPlayer.potential);
        // Draws the game screen onto an off-screen image the size of the app.
        GameMidlet.game.reset(Image.createImage(App.width, App.height).getGraphics());
    }

    @Test
    public void workerSelectsTheEntryChatsAndEntersTheGame() throws Exception {
        int selects = printed("select 0"), chats = printed("chat tan thu nro");
        // Clears the screen and sets waiting so the check below can see Worker set them again. run
        // is called on the test thread, so it has finished before the asserts.
        App.currentScreen = null;
        main.instance.waiting = true;
        new Worker(0).run();
        assertSame(GameMidlet.game, App.currentScreen);
        assertFalse(main.instance.waiting);
        waitFor(() -> printed("select 0") == selects + 1 && printed("chat tan thu nro") == chats + 1);
    }

    @Test
    public void homeMenuOpensAutoPointAndRow99GoesBack() throws Exception {
        App.currentScreen = GameMidlet.game;
        // The raw key -6 brings up the Menu screen, and FIRE then opens its first row.
        press(-6);
        waitFor(() -> App.currentScreen instanceof Base && title().equals("Menu"));
        press(key(Canvas.FIRE));
        waitFor(() -> title().equals("Auto Point"));
        // Row 0 shows the on or off text that matches enabled. Six DOWN presses reach the last of
        // the seven rows, which leads back to Menu.
        assertEquals(7, Base.shown().rows.size());
        assertEquals(AutoMenu.getInstance().enabled ? "Bật" : "Tắt", row(0));
        for (int i = 0; i < 6; i++) {
            press(key(Canvas.DOWN));
        }
        press(key(Canvas.FIRE));
        waitFor(() -> title().equals("Menu"));
    }

    @Test
    public void rowOneSwitchesAutoPoint() {
        AutoMenu menu = AutoMenu.getInstance();
        menu.onAction();
        // Choosing row 0 flips enabled and posts "Auto Point: " followed by the new row text.
        Base.shown().choose(0);
        assertTrue(menu.enabled);
        assertEquals("Auto Point: Bật", lastInfo());
        assertEquals("Bật", row(0));
        Base.shown().choose(0);
        assertFalse(menu.enabled);
        assertEquals("Tắt", row(0));
    }

    /** Row 2 to 6 of the Auto Point menu, then the dialog with the text, as FIRE sends it. */
    static void target(int row, String text) {
        // Opens the Auto Point menu and picks the row. The text is then set directly and confirmed
        // by calling the dialog with key code 0 and game action FIRE, without going through the
        // emulator.
        AutoMenu.getInstance().onAction();
        Base.shown().choose(row);
        dialog.textField.setText(text);
        dialog.keyPressed(0, Canvas.FIRE);
    }

    @Test
    public void targetDialogSetsRefusesOrKeeps() throws Exception {
        AutoMenu.getInstance().onAction();
        Base.shown().choose(1);
        assertTrue(dialog.visible);
        assertEquals("Nhập Sức Đánh Mà Bạn Muốn Auto", dialog.title);
        // Types through the emulator's keys, so the text field takes the digits.
        press('6');
        press('0');
        press(key(Canvas.FIRE));
        waitFor(() -> "Auto Cộng Sức Đánh: 60".equals(lastInfo()));
        assertEquals("60", row(1));
        // After a target is accepted, the dialog returns to chat: its title is "Chat", it is
        // hidden, and its listener is the chat handler again.
        assertEquals("Chat", dialog.title);
        assertFalse(dialog.visible);
        assertSame(GameScreen.getChatHandler(), dialog.listener);

        target(2, "12a");
        // Row 2 is HP; text that is not a number posts the invalid-HP message.
        assertEquals("HP Không Hợp Lệ, Vui Lòng Nhập Lại!", lastInfo());
        int messages = GameScreen.infoPanel.messages.size();
        // Empty text posts no message and leaves Auto Point shown.
        target(3, "");
        assertEquals(messages, GameScreen.infoPanel.messages.size());
        assertEquals("Auto Point", title());
        assertSame(GameScreen.getChatHandler(), dialog.listener);
        // Puts the damage target back to 0 for the tests that follow.
        target(1, "0");
    }

    @Test
    public void tickerAddsPointsUpToTheTarget() throws Exception {
        int hp = Player.myPlayer.baseHp;
        // Sets the HP target one above the current HP and then turns Auto Point on with row 0. The
        // server must receive "add point 0 1" and send back the raised HP.
        target(2, String.valueOf(hp + 1));
        Base.shown().choose(0);
        waitFor(() -> Player.myPlayer.baseHp == hp + 1 && printed("add point 0 1") > 0);
        // After a further 1.2 seconds HP must still be the target, so no point was added past it.
        Thread.sleep(1200);
        Base.shown().choose(0);
        assertEquals(hp + 1, Player.myPlayer.baseHp);
    }

    @Test
    public void serviceSendsMessagesAndReadsStats() throws Exception {
        Service.getInstance().addPoint(4, 2);
        // The server logs the request, and the stats it sends back bring critical up to stats[5].
        waitFor(() -> printed("add point 4 2") == 1 && Player.myPlayer.baseCritical == (int) server.stats[5]);
        Message message = new Message();
        message.setText("xin chao");
        Service.getInstance().send(new Message[] { message });
        waitFor(() -> printed("chat xin chao") == 1);
    }

    @Test
    public void rightSoftKeyChatReachesTheServer() throws Exception {
        App.currentScreen = GameMidlet.game;
        // The raw key -7 opens the chat dialog; the digits and FIRE then send "chat 42".
        press(-7);
        waitFor(() -> dialog.visible);
        press('4');
        press('2');
        press(key(Canvas.FIRE));
        waitFor(() -> printed("chat 42") == 1 && !dialog.visible);
    }

    @Test
    public void encoderShowsPromptTypesAndSends() throws Exception {
        Encoder encoder = new Encoder();
        String prompt = "Nhập nội dung tin nhắn rồi bấm OK để gửi đi";
        encoder.write(prompt, null, 0);
        assertSame(encoder, App.currentScreen);
        // Joining the wrapped lines with single spaces gives back the prompt, so wrap loses only
        // the spaces it breaks on.
        String[] lines = Text.layout.wrap(prompt, 60);
        assertTrue(lines.length > 1);
        assertEquals(prompt, String.join(" ", lines));
        encoder.reset(Image.createImage(App.width, App.height).getGraphics());
        press('7');
        press('3');
        // Sending returns to the game screen and leaves the encoder's field empty.
        press(-6);
        waitFor(() -> printed("chat 73") == 1);
        assertSame(GameMidlet.game, App.currentScreen);
        assertEquals("", encoder.textField.getText());
    }

    static RecordStoreSettings loaded() throws Exception {
        // Calls the private constructor with the store name to load a new instance from the record
        // store rather than reuse the one in memory.
        Constructor<RecordStoreSettings> constructor = RecordStoreSettings.class.getDeclaredConstructor(String.class);
        constructor.setAccessible(true);
        return constructor.newInstance("Mod_DataBase");
    }

    @Test
    public void settingsPersistInTheRecordStore() throws Exception {
        RecordStoreSettings settings = RecordStoreSettings.getInstance();
        settings.putInt("level", 7);
        settings.putLong("time", 1L << 40);
        settings.putString("name", "Goku");
        settings.putString("none", null);
        settings.putBoolean("sound", true);
        RecordStoreSettings again = loaded();
        assertEquals(7, again.getInt("level", 0));
        assertEquals(1L << 40, again.getLong("time", 0));
        assertEquals("Goku", again.getString("name", null));
        // A null string reads back as "" and not as the default. A stored boolean reads back as
        // the int 1.
        assertEquals("", again.getString("none", "default"));
        assertTrue(again.getBoolean("sound", false));
        assertEquals(1, again.getInt("sound", 0));
        settings.clear();
        again = loaded();
        // After clear, each getter returns the default it is given.
        assertEquals(-1, again.getInt("level", -1));
        assertEquals(-1, again.getLong("time", -1));
        assertEquals("x", again.getString("name", "x"));
    }
}
