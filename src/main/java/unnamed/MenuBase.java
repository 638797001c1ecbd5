/*
 * A menu's lifecycle. Each public step only calls its hook, except close, which first clears the
 * active flag. active is false until a subclass calls activate, and only close clears it again.
 * isActive therefore tells whether a subclass has started work since the last close.
 */
package unnamed;

/**
 * A menu's life: each step calls its hook.
 */
public abstract class MenuBase {

    private boolean active;

    public void init() {
        onInit();
    }

    public void open() {
        onOpen();
    }

    public void close() {
        active = false;
        onClose();
    }

    public void reset() {
        onReset();
    }

    public void dispose() {
        onDispose();
    }

    protected void activate() {
        active = true;
    }

    public boolean isActive() {
        return active;
    }

    protected abstract void onInit();

    protected abstract void onDispose();

    protected abstract void onOpen();

    protected abstract void onClose();

    protected abstract void onReset();
}
