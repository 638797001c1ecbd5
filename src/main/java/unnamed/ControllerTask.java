package unnamed;

class ControllerTask
 extends Task
{
final Controller controller;

ControllerTask(final Controller controller,

final long period)

{
// Set before super(period), so it is already assigned while Task's constructor runs.
this.controller = controller;
super(period);
}
//
// Runs on each tick of this task.
//
protected void process()

{
// Processes the controller only while it has work pending.
	if (controller.pending)
{
controller.process();

}

}

}
