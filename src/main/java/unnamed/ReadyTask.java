/*
 * A Task whose process executes its runner only when the runner's ready flag is true.
 */
package unnamed;

class ReadyTask
  extends Task
{
  final Runner runner;

  ReadyTask(Runner runner,long period)
  {
    super(period);
    this.runner=runner;
  }

  protected void process()
    { if (runner.ready) runner.execute(); }
}
