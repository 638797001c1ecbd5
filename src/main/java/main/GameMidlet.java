/*
 * Starts the MIDlet and does the setup in a fixed order. It measures the full-screen canvas and
 * the device font, shows the canvas and creates the game screen. It then wires a controller whose
 * runner falls back to the game screen and repaints. Next it opens the auto menu, connects to the
 * service and starts the scheduler thread. On destroy the auto menu is closed and then disposed.
 */
package main;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import main.app.MainCanvas;
import unnamed.AutoMenu;
import unnamed.Controller;
import unnamed.DelayedRunnable;
import unnamed.GameScreen;
import unnamed.Runner;
import unnamed.SchedulerWorker;
import unnamed.Service;

/**
 * The start: shows the canvas, connects to the server and runs the game loop.
 */
public class GameMidlet extends MIDlet {

    public static GameScreen game;

    public static Display display;

    public static MainCanvas canvas;

    protected void startApp() {
        // A canvas means start has already run, so resuming from pause builds no second canvas,
        // controller or thread.
        if (canvas != null) {
            return;
        }
        display = Display.getDisplay(this);
        canvas = new MainCanvas();
        canvas.setFullScreenMode(true);
        App.width = canvas.getWidth();
        App.height = canvas.getHeight();
        // Line height is the font height plus 2; a 12-pixel font gives 14-pixel rows for every
        // list and panel.
        unnamed.Font.height = javax.microedition.lcdui.Font.getDefaultFont().getHeight();
        unnamed.Font.lineHeight = unnamed.Font.height + 2;
        display.setCurrent(canvas);
        game = new GameScreen();
        // The runner makes the game screen current whenever no screen is set, then repaints.
        new Controller(new Runner(new Runnable() {
            public void run() {
                if (App.currentScreen == null) {
                    App.currentScreen = game;
                }
                canvas.repaint();
            }
        }));
        AutoMenu.getInstance().init();
        AutoMenu.getInstance().open();
        try {
            Service.getInstance().connect();
        } catch (IOException e) {
            System.err.println("cannot connect: " + e);
        }
        // The thread runs a SchedulerWorker, which enters the scheduler's endless tick loop.
        new Thread(new DelayedRunnable(50L, new SchedulerWorker())).start();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        AutoMenu.getInstance().close();
        AutoMenu.getInstance().dispose();
    }
}
