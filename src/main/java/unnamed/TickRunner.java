package unnamed;

/**
 * Wraps Scheduler.runTick as a Runnable, one tick per run call.
 */
final class TickRunner implements Runnable

	{public void run()
	{Scheduler.runTick();

} // run

} // class TickRunner
