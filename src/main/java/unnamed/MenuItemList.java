package unnamed;

import java.util.Vector;

class MenuItemList {

    private final Vector items = new Vector();

    void add(MenuItem item) {
        items.addElement(item);
    }

    /**
     * Stops the items and drops them.
     */
    void clear() {
        for (int i = 0; i < items.size(); i++) {
            ((MenuItem) items.elementAt(i)).stop();
        }
        items.removeAllElements();
    }

    /**
     * Starts each item's period again.
     */
    void reset() {
        for (int i = 0; i < items.size(); i++) {
            ((MenuItem) items.elementAt(i)).start();
        }
    }
}
