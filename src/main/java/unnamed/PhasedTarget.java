/*
 * Four methods, each setting the phase to its number from 1 to 4.
 */
package unnamed;

class PhasedTarget {

    int phase;

    void enterFirstPhase() {
        phase = 1;
    }

    void enterSecondPhase() {
        phase = 2;
    }

    void enterThirdPhase() {
        phase = 3;
    }

    void enterFourthPhase() {
        phase = 4;
    }
}
