/*
 * Hears the id and value of a chosen selectable row.
 */
package unnamed;

public interface MenuListener {

    void onChoose(int id, Object value);
}
