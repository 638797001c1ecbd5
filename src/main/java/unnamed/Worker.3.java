package unnamed;

/**
 * Holds no state; every run hands off to the static scheduler.
 */
final class Worker implements Runnable {
  @Override
  public void run() {
    Scheduler.execute();
  }
}
