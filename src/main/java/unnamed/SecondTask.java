/*
 * When processed, calls fire on its TaskTarget, but only while the target's ready flag is set.
 */
package unnamed;

class SecondTask
        extends Task {
    final TaskTarget config;
    SecondTask(TaskTarget cfg, long delay) {
        this.config = cfg;
        super(delay);
    }

    @Override
    protected void process() {
        if (config.ready) {
            config.fire();
        }
    }
}
