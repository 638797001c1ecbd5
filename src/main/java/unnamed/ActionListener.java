/*
 * Receives an action's id and parameter when that action is performed.
 */
package unnamed;

public interface ActionListener {

    void perform(int id, Object param);
}
