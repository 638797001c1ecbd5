/*
 * Lets the player switch an auto-point flag and set target values for five stats through a menu
 * and a text input dialog, and spends potential points toward those targets. onAction builds the
 * menu, onChoose either toggles the flag or opens the dialog through promptValue, and onInput
 * reads the entered text and picks a setter by the dialog's title. Each setter then calls
 * handleInvalid, which returns the shared dialog to chat use and reopens the menu. tick reads the
 * five targets and sends at most one point request per call.
 */
package unnamed;

import main.app.MainCanvas;

public class AutoMenu extends MenuBase implements MenuListener, InputListener {

    /* ---------- Singleton ---------- */

    private static AutoMenu instance;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static AutoMenu getInstance() {
        if (instance == null) {
            instance = new AutoMenu();
        }
        return instance;
    }

    public static AutoMenu getAutoMenu() {
        return getInstance();
    }

    /* ======================= ATTRIBUTES ======================= */

    private MenuItemList items;
    /**
     * Package-private flag flipped by toggleEnabled and shown as the value of the first menu row.
     */
    boolean enabled;

    /**
     * Targets start at 0 and change only when the entered text parses as an int; tick raises a
     * stat only while its base value is below its target.
     */
    private int attackValue;
    private int hpValue;
    private int mpValue;
    private int armorValue;
    private int critValue;

    /* ================= LIFECYCLE ================= */

    private AutoMenu() {
        items = new MenuItemList();
    }

    protected void onInit() {
        // nothing
    }

    protected void onDispose() {
        // nothing
    }

    /**
     * onOpen adds one item on each open and onClose clears the list, so items do not pile up
     * across repeated opens.
     */
    protected void onOpen() {
        items.add(new MenuItem(this, 1000L));
        activate();
    }

    protected void onClose() {
        items.clear();
    }

    protected void onReset() {
        items.reset();
    }

    /* ================= MENU ITEMS ================= */

    public void onAction() {
        String state = enabled
                ? "Bật"
                : "Tắt";

        String strAttack = MenuText.get(attackValue);
        String strHp = MenuText.get(hpValue);
        String strMp = MenuText.get(mpValue);
        String strArmor = MenuText.get(armorValue);
        String strCrit = MenuText.get(critValue);

        // The numeric ids given here are the ones onChoose switches on: 1 toggles, 2 to 6 prompt
        // for a stat, and 99 reopens the home menu.
        MenuManager.shared().createMenu()
                .setTitle("Auto Point")
                .addItem("Cộng tiềm năng", state, 1, null)
                .addItem("Sức Đánh", strAttack, 2, null)
                .addItem("HP", strHp, 3, null)
                .addItem("MP", strMp, 4, null)
                .addItem("Giáp", strArmor, 5, null)
                .addItem("Chí Mạng", strCrit, 6, null)
                .addItem("Quay lại", "", 99, null)
                .setListener(this)
                .show();
    }

    public void onChoose(int id, Object value) {
        switch (id) {
            case 1:
                toggleEnabled();
                break;

            case 2:
                promptValue("Nhập Sức Đánh Mà Bạn Muốn Auto", "Sức Đánh");
                break;

            case 3:
                promptValue("Nhập HP Mà Bạn Muốn Auto", "HP");
                break;

            case 4:
                promptValue("Nhập MP Mà Bạn Muốn Auto", "MP");
                break;

            case 5:
                promptValue("Nhập Giáp Mà Bạn Muốn Auto", "Giáp");
                break;

            case 6:
                promptValue("Nhập Chí Mạng Mà Bạn Muốn Auto", "Chí Mạng");
                break;

            case 99:
                HomeMenu.getHomeMenu().openMenu();
                break;

            default:
                break;
        }
    }

    /* ================= ACTIONS ================= */

    private void toggleEnabled() {
        enabled = !enabled;
        String state = enabled
                ? "Bật"
                : "Tắt";
        showInfo("Auto Point: " + state);
        onAction();
    }

    /**
     * Both parameters are ignored; the text comes from the dialog's text field, and the setter is
     * chosen by matching the dialog title. These titles must match the ones passed to promptValue
     * character for character, or the input is dropped and the dialog is left as it is.
     */
    public void onInput(String text, String key) {
        String input = InputDialog.getDialog().textField.getText();

        // Empty input changes no target; the dialog is reset and the menu is shown again.
        if (TextUtil.isEmpty(input)) {
            handleInvalid();
            return;
        }

        String k = InputDialog.getDialog().title;

        if (k.equals("Nhập Sức Đánh Mà Bạn Muốn Auto")) {
            setAttack(input);
        } else if (k.equals("Nhập HP Mà Bạn Muốn Auto")) {
            setHp(input);
        } else if (k.equals("Nhập MP Mà Bạn Muốn Auto")) {
            setMp(input);
        } else if (k.equals("Nhập Giáp Mà Bạn Muốn Auto")) {
            setArmor(input);
        } else if (k.equals("Nhập Chí Mạng Mà Bạn Muốn Auto")) {
            setCrit(input);
        }
    }

    // Restores the input dialog to its chat defaults and reopens this menu.
    public void handleInvalid() {
        // Called after every setter, whether or not parsing succeeded, so the dialog always goes
        // back to its chat listener.
        InputDialog dialog = InputDialog.getDialog();
        dialog.title = "Chat";
        dialog.textField.label = "chat";
        dialog.textField.setInputMode(0);
        dialog.textField.setText("");
        dialog.visible = false;
        dialog.listener = GameScreen.getChatHandler();
        dialog.tag = null;
        onAction();
        MainCanvas.hideInput();
    }

    private void setAttack(String value) {
        try {
            // If parsing fails, the old target is kept. Text such as "abc" leaves attackValue
            // unchanged, while "-5" is accepted and stored.
            attackValue = Integer.parseInt(value);
            showInfo("Auto Cộng Sức Đánh: " + MenuText.get(attackValue));
        } catch (NumberFormatException e) {
            showInfo("Sức Đánh Không Hợp Lệ, Vui Lòng Nhập Lại!");
        }
        handleInvalid();
    }

    private void setHp(String value) {
        try {
            hpValue = Integer.parseInt(value);
            showInfo("Auto Cộng HP: " + MenuText.get(hpValue));
        } catch (NumberFormatException e) {
            showInfo("HP Không Hợp Lệ, Vui Lòng Nhập Lại!");
        }
        handleInvalid();
    }

    private void setMp(String value) {
        try {
            mpValue = Integer.parseInt(value);
            showInfo("Auto Cộng MP: " + MenuText.get(mpValue));
        } catch (NumberFormatException e) {
            showInfo("MP Không Hợp Lệ, Vui Lòng Nhập Lại!");
        }
        handleInvalid();
    }

    private void setArmor(String value) {
        try {
            armorValue = Integer.parseInt(value);
            showInfo("Auto Cộng Giáp: " + MenuText.get(armorValue));
        } catch (NumberFormatException e) {
            showInfo("Giáp Không Hợp Lệ, Vui Lòng Nhập Lại!");
        }
        handleInvalid();
    }

    private void setCrit(String value) {
        try {
            critValue = Integer.parseInt(value);
            showInfo("Auto Cộng Chí Mạng: " + MenuText.get(critValue));
        } catch (NumberFormatException e) {
            showInfo("Chí Mạng Không Hợp Lệ, Vui Lòng Nhập Lại!");
        }
        handleInvalid();
    }

    // Spends potential points on the first stat still below its target.
    final void tick() {
        // The stats are checked in a fixed order: attack, HP, MP, armor, crit. A later stat is
        // considered only once every earlier base value has reached its target, and each call
        // requests at most one point.
        Player player = Player.getMyPlayer();
        if (player == null) {
            return;
        }
        if (player.baseDamage < attackValue) {
            // Attack and armor require potential above 100 times the current base. With baseDamage
            // 50, potential must exceed 5000 before addPoint(2, 1) is sent.
            if (player.potential > player.baseDamage * 100)
                Service.getInstance().addPoint(2, 1);
        } else if (player.baseHp < hpValue) {
            // HP and MP use base plus 1000 instead. With baseHp 2000, potential must exceed 3000.
            if (player.potential > player.baseHp + 1000)
                Service.getInstance().addPoint(0, 1);
        } else if (player.baseMp < mpValue) {
            if (player.potential > player.baseMp + 1000)
                Service.getInstance().addPoint(1, 1);
        } else if (player.baseDefense < armorValue) {
            if (player.potential > player.baseDefense * 100)
                Service.getInstance().addPoint(3, 1);
        } else if (player.baseCritical < critValue
                && player.potential > player.baseCritical * 100) {
            Service.getInstance().addPoint(4, 1);
        }
    }

    private void promptValue(String title, String label) {
        // Shows the input first, then sets the title that onInput matches on and makes this menu
        // the dialog's listener so the submission comes back to onInput.
        MainCanvas.showInput();
        InputDialog.getDialog().title = title;
        InputDialog.getDialog().textField.label = label;
        InputDialog.getDialog().setMessage("");
        InputDialog.getDialog().listener = this;
    }

    private void showInfo(String message) {
        // Every status and error message in this menu is routed through here to the info panel.
        GameScreen.infoPanel.addMessage(message, 0);
    }

}
