/*
 * Holds the used and free thresholds, in percent, that Gauge reads.
 */
package unnamed;

class Tracker {

    int usedThreshold;

    int freeThreshold;
}
