package unnamed;

class WorkerTask
  extends TimedTask
{
  final Worker worker;
  
  WorkerTask(Worker worker,long step)
  {
    super(step);
    this.worker=worker;
  }
  
  /**
   * On timeout, prepare always runs before finish on the same worker.
   */
  protected void onTimeout()
    { worker.prepare();worker.finish(); }
}
