/*
 * A single listener that builds and shows the home menu and reacts to its choices. Each openMenu
 * call builds a fresh Menu with a single "Auto Point" item, id 1.
 */
package unnamed;

final class HomeMenu implements MenuListener {

    private static final HomeMenu homeMenu = new HomeMenu();

    static HomeMenu getHomeMenu() {
        return homeMenu;
    }

    void openMenu() {
        MenuManager.shared().createMenu()
                .setTitle("Menu")
                .addItem("Auto Point", "", 1, null)
                .setListener(this)
                .show();
    }

    public void onChoose(int id, Object value) {
        // Choosing id 1 forwards to the auto menu; any other id is ignored.
        if (id == 1) {
            AutoMenu.getAutoMenu().onAction();
        }
    }
}
