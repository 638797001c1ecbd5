package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A list screen: a title over rows; UP and DOWN move the selection, FIRE chooses the row and
 * the right soft key closes the list.
 */
public class Base extends Screen {

    private static Base shown;

    String title = "";

    /** A {@link MenuListener} where one is set. */
    Object listener;

    final Vector rows = new Vector();

    int selected;

    void clearRows() {
        rows.removeAllElements();
        selected = 0;
    }

    void addRow(String label, String text, int id, Object value, boolean selectable) {
        rows.addElement(new Edit(label, text, id, value, selectable));
    }

    void addRow(Edit edit) {
        rows.addElement(edit);
    }

    static void setShown(Base base) {
        shown = base;
        main.App.currentScreen = base;
    }

    /**
     * The list shown, or null before any.
     */
    static Base shown() {
        return shown;
    }

    /**
     * Chooses the row at the index: it becomes the selected row, and the listener hears of a
     * selectable row.
     */
    void choose(int index) {
        selected = index;
        Edit edit = (Edit) rows.elementAt(index);
        if (edit.selectable && listener instanceof MenuListener) {
            ((MenuListener) listener).onChoose(edit.id, edit.value);
        }
    }

    void refresh() {
        ScreenManager.update();
    }

    public void keyAction(int gameAction) {
        if (gameAction == Canvas.UP && selected > 0) {
            selected--;
        } else if (gameAction == Canvas.DOWN && selected < rows.size() - 1) {
            selected++;
        } else if (gameAction == Canvas.FIRE && rows.size() > 0) {
            choose(selected);
        }
    }

    public void reset(Graphics g) {
        g.setColor(0xFFFFFF);
        g.drawString(title, main.App.width / 2, 2, Graphics.HCENTER | Graphics.TOP);
        for (int i = 0; i < rows.size(); i++) {
            Edit edit = (Edit) rows.elementAt(i);
            int y = 4 + (i + 1) * Font.lineHeight;
            g.setColor(i == selected ? 0xFFFF00 : 0xFFFFFF);
            g.drawString(edit.label, 4, y, Graphics.LEFT | Graphics.TOP);
            g.drawString(edit.text, main.App.width - 4, y, Graphics.RIGHT | Graphics.TOP);
        }
        super.reset(g);
    }

    public void reset(int key) {
        if (key == -7) {
            close();
        } else {
            super.reset(key);
        }
    }
}
