/*
 * When processed, calls proceed on its SwitchableTarget only if the target's pending flag is set.
 */
package unnamed;

class ThirdTask
        extends Task {
    final SwitchableTarget config;
    ThirdTask(SwitchableTarget cfg, long delay) {
        this.config = cfg;
        super(delay);
    }

    @Override
    protected void process() {
        if (config.pending) {
            config.proceed();
        }
    }
}
