/*
 * Task that, on each process call, flushes its Source only when it is marked dirty.
 */
package unnamed;

class Throttle extends Task {
	final Source source;

	Throttle(Source owner, long timeoutMillis) {
		super(timeoutMillis);
		source = owner;
	}

	@Override protected void process() {
		if (source.dirty) source.flush();
	}
}
