package unnamed;

/**
 * A row of a {@link Base} list.
 */
class Edit {

    final String label;

    final String text;

    final int index;

    final Object object;

    final boolean selectable;

    Edit(String label, String text, int index, Object object, boolean selectable) {
        this.label = label;
        this.text = text;
        this.index = index;
        this.object = object;
        this.selectable = selectable;
    }
}
