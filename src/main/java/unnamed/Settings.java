package unnamed;

public class Settings extends Base {

    private static Settings instance;

    private Settings() {
    }

    /**
     * Created on the first call; every later call returns that same instance.
     */
    public static Settings getInstance() {
        if (instance == null) {
            instance = new Settings();
        }
        return instance;
    }

    public Settings clear() {
        this.clearRows();
        this.title = "";
        this.listener = null;
        return this;
    }

    public Settings setText(String text) {
        this.title = text;
        return this;
    }

    public Settings replace(String label, String text, int id, Object value) {
        this.addRow(label, text, id, value, true);
        return this;
    }

    public Settings replace(String label, String text) {
        // Passes id -1, a null value and false, where the four-argument form passes true.
        this.addRow(label, text, -1, null, false);
        return this;
    }

    public Settings replace(Edit edit) {
        this.addRow(edit);
        return this;
    }

    public void refresh() {
        setShown(this);
        super.refresh();
    }

    public static void replaceIfMatch(int index) {
        // Compares references, so this chooses only when the shared instance is the same object
        // that shown() returns.
        if (getInstance() == shown()) {
            getInstance().choose(index);
        }
    }
}
