/*
 * The data of a list row. Base draws label on the left and text on the right. choose tells the
 * listener about the id and value only when selectable is true.
 */
package unnamed;

/**
 * A row of a {@link Base} list.
 */
class Edit {

    final String label;

    final String text;

    final int id;

    final Object value;

    final boolean selectable;

    Edit(String label, String text, int id, Object value, boolean selectable) {
        this.label = label;
        this.text = text;
        this.id = id;
        this.value = value;
        this.selectable = selectable;
    }
}
