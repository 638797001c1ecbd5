package unnamed;

import main.GameMidlet;

class ExpiringValue extends Task {
	final TimedValue initialValue;

	ExpiringValue(TimedValue initialValue, long duration) {
		super(duration);
		this.initialValue = initialValue;
	}

	/**
	 * Clearing is skipped entirely when the starting timestamp is zero or less.
	 */
	protected void process() {
		// Only clear when the current value is not older than the one this timer was started for.
		if (initialValue.timestamp > 0L &&
			ValueStore.getCurrent() != null &&
			ValueStore.getCurrent().lastUpdate >= initialValue.timestamp) {
			GameMidlet.game.clearValue();
		}
	}
}
