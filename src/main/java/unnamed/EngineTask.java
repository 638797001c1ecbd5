package unnamed;

class EngineTask
 extends TimedTask
{
final Engine engine;

EngineTask(final Engine engine,

final long period)

{
// Set before super(period), so it is already assigned while TimedTask's constructor runs.
this.engine = engine;
super(period);
}
//
// Runs on each tick of this task.
//
protected void tick()

{
// Nothing to do while the engine is not running.
if (!engine.running)
{
return;
}
engine.update();

}

}
