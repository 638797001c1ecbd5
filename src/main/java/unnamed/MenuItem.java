package unnamed;

/**
 * Ticks its menu every period while the menu is active and enabled.
 */
class MenuItem extends Task {

    final AutoMenu menu;

    MenuItem(AutoMenu menu, long period) {
        this.menu = menu;
        super(period);
    }

    protected void process() {
        if (menu.isActive() && menu.enabled) {
            menu.tick();
        }
    }
}
