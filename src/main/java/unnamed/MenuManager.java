/*
 * A single factory; createMenu returns a new empty Menu on each call.
 */
package unnamed;

final class MenuManager {

    private static final MenuManager manager = new MenuManager();

    static MenuManager shared() {
        return manager;
    }

    Menu createMenu() {
        return new Menu();
    }
}
