package unnamed;

class EngineTask
 extends Task
{
final AbstractWorker engine;

EngineTask(final AbstractWorker engine,

final long period)

{
// Set before super(period), so it is already assigned while Task's constructor runs.
this.engine = engine;
super(period);
}
//
// Runs on each tick of this task.
//
protected void process()

{
// Nothing to do while the engine is not running.
if (!engine.running)
{
return;
}
engine.update();

}

}
