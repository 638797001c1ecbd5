/*
 * Holds one timestamp; in TaskTest, ExpiringValue clears ValueStore.current when the timestamp
 * matches lastUpdate.
 */
package unnamed;

class TimedValue {

    long timestamp;
}
