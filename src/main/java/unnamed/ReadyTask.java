package unnamed;

class ReadyTask
  extends TimedTask
{
  final Runner runner;

  ReadyTask(Runner runner,long timeSlice)
  {
    super(timeSlice);
    this.runner=runner;
  }

  /**
   * On timeout, executes the runner only if its ready flag is set; otherwise does nothing.
   */
  protected void onTimeout()
    { if (runner.ready) runner.execute(); }
}
