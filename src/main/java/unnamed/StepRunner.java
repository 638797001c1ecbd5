package unnamed;

/**
 * Runs one of the owner's two steps, chosen by the step index.
 */
class StepRunner implements Runnable {

    final StepController owner;
    final int step;

    StepRunner(StepController owner, int step) {
        this.owner = owner;
        this.step = step;
    }

    @Override
    public void run() {
        // Step 0 uses firstTarget and step 1 uses secondTarget; any other index makes run do
        // nothing.
        if (step == 0) {
            StepController.runStep(owner,
                    owner.firstTarget);
        } else if (step == 1) {
            StepController.runStep(owner,
                    owner.secondTarget);
        }
    }
}
