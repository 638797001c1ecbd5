/*
 * Wraps a Runnable, calling Scheduler.schedule with the fixed delay before each run of the
 * delegate.
 */
package unnamed;

public final class DelayedRunnable
  implements Runnable
{
  final long delay;
  final Runnable delegate;

  public DelayedRunnable(long delay,Runnable delegate)
  {
    this.delay=delay;
    this.delegate=delegate;
  }

  public void run()
  {
    Scheduler.schedule(delay);
    delegate.run();
  }
}
