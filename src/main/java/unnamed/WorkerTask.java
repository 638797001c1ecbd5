/*
 * A Task whose process calls prepare and then finish on the same worker, in that order.
 */
package unnamed;

class WorkerTask
  extends Task
{
  final Owner worker;
  
  WorkerTask(Owner worker,long period)
  {
    super(period);
    this.worker=worker;
  }
  
  protected void process()
    { worker.prepare();worker.finish(); }
}
