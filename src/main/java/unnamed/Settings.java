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
        this.resetState();
        this.target = "";
        this.object = null;
        return this;
    }

    public Settings setText(String text) {
        this.target = text;
        return this;
    }

    public Settings replace(String target, String text, int index, Object object) {
        this.updateReplacement(target, text, index, object, true);
        return this;
    }

    public Settings replace(String target, String text) {
        // Passes index -1, a null object and false, where the four-argument form passes true.
        this.updateReplacement(target, text, -1, null, false);
        return this;
    }

    public Settings replace(Edit edit) {
        this.updateReplacement(edit);
        return this;
    }

    public void refresh() {
        triggerRender(this);
        super.refresh();
    }

    public static void replaceIfMatch(int index) {
        // Compares references, so this replaces only when the shared instance is the same object
        // that expected() returns.
        if (getInstance() == expected()) {
            getInstance().replace(index);
        }
    }
}
