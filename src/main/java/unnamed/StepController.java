/*
 * Holds two Runnable targets; runStep simply runs the target it is given.
 */
package unnamed;

class StepController {

    Runnable firstTarget;

    Runnable secondTarget;

    static void runStep(StepController owner, Runnable target) {
        target.run();
    }
}
