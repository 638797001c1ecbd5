/*
 * Binds a caption to a listener call. perform passes the stored id and param to the listener
 * unchanged.
 */
package unnamed;

public class Action {

    final Object caption;

    final ActionListener listener;

    final int id;

    final Object param;

    public Action(Object caption, ActionListener listener, int id, Object param) {
        this.caption = caption;
        this.listener = listener;
        this.id = id;
        this.param = param;
    }

    public void perform() {
        listener.perform(id, param);
    }
}
