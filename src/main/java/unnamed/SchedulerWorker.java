/*
 * Runnable that hands each thread run straight to the static Scheduler.execute().
 */
package unnamed;

public final class SchedulerWorker implements Runnable {
  @Override
  public void run() {
    Scheduler.execute();
  }
}
