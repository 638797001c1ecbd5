package unnamed;

class StepController {

    Runnable firstTarget;

    Runnable secondTarget;

    static void access$000(StepController owner, Runnable target) {
        target.run();
    }
}
