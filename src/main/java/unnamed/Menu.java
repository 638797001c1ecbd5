/*
 * A Base list with chainable setters. show makes it the shown list and the current screen, then
 * repaints.
 */
package unnamed;

class Menu extends Base {

    Menu setTitle(String title) {
        this.title = title;
        return this;
    }

    Menu addItem(String label, String text, int id, Object value) {
        // Rows added here are always selectable, so choosing any of them reaches the listener.
        this.addRow(label, text, id, value, true);
        return this;
    }

    Menu setListener(MenuListener listener) {
        this.listener = listener;
        return this;
    }

    void show() {
        setShown(this);
        refresh();
    }
}
