package unnamed;

class Menu extends Base {

    Menu setTitle(String title) {
        this.target = title;
        return this;
    }

    Menu addItem(String label, String value, int id, Object object) {
        this.updateReplacement(label, value, id, object, true);
        return this;
    }

    Menu setListener(MenuListener listener) {
        this.object = listener;
        return this;
    }

    void show() {
        triggerRender(this);
        refresh();
    }
}
