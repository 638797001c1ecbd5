/*
 * On each process call, trims the shared Cache once usage from UsageSummary reaches the tracker's
 * limits; a non-positive threshold, an empty cache or no usage skips it.
 */
package unnamed;

class Gauge extends Task {
	final Tracker tracker;

	Gauge(Tracker owner, long timeoutMillis) {
		super(timeoutMillis);
		tracker = owner;
	}

	@Override protected void process() {
		if (tracker.usedThreshold > 0 && tracker.freeThreshold > 0) {
			
			if (Cache.size <= 0) return;
			final UsageSummary summary = UsageSummary.current();
			
			if (summary == null || summary.used <= 0) return;
			
			
			
			// Integer division truncates: used 45 of usedTotal 200 gives 22.
			int usedPercent = summary.used * 100 / summary.usedTotal;
			
			int freePercent = summary.free * 100 / summary.freeTotal;
			
			// trim only once either percentage has dropped to its threshold
			if (usedPercent > tracker.usedThreshold && freePercent > tracker.freeThreshold) return;
			
			
			
			Cache.getInstance().trim();
		}
	}
}
