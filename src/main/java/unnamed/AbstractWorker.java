/*
 * Runs a subclass's onUpdate work at most once per interval, gated by two flags: start() sets
 * started and restart() or toggle() sets running, and both must be set. Its lifecycle methods each
 * end by calling their matching abstract hook.
 */
package unnamed;

public abstract class AbstractWorker extends Task {

	protected boolean started = false;
	protected boolean running = false;

	protected long lastUpdate = 0;
	protected long interval = 0;

	public AbstractWorker() {
	}

	@Override
	public void start() {
		started = true;
		onStart();
	}

	@Override
	public void update() {
		// Calling start() alone leaves running false, so onUpdate stays silent until restart() or
		// toggle().
		if (!running || !started) {
			return;
		}

		long time = Clock.now();
		// For example, with lastUpdate 100 and interval 50, a call at time 140 is skipped. An
		// interval of 0 never skips.
		if ((time - lastUpdate) < interval) {
			return;
		}

		lastUpdate = time;
		onUpdate();
	}

	@Override
	public void stop() {
		// onPause runs before onStop, and started stays true.
		pause();
		onStop();
	}

	public boolean isStarted() {
		return started;
	}

	/**
	 * Convenience method to get the class's simple name. For example an
	 * object of class "tasks.CustomTask" will return "CustomTask".
	 * 
	 * @return String
	 */
	public String getSimpleName() {
		final String name = this.getClass().getName();
		final int index = name.lastIndexOf('.');
		return index >= 0 ? name.substring(index + 1) : name;
	}

	public void restart() {
		running = true;
		// With lastUpdate at zero, the next update measures from zero rather than from the last
		// run.
		lastUpdate = 0;
		onRestart();
	}

	public void pause() {
		running = false;
		onPause();
	}

	public void toggle() {
		if (running) {
			pause();
		} else {
			restart();
		}
	}

	public boolean isRunning() {
		return running;
	}

	public void setInterval(long interval) {
		// Negative values are clamped, so -5 becomes 0.
		this.interval = interval > 0 ? interval : 0;
	}

	abstract protected void onStart();

	abstract protected void onStop();

	abstract protected void onUpdate();

	abstract protected void onRestart();

	abstract protected void onPause();

}
