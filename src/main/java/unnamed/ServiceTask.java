package unnamed;

class ServiceTask
 extends Task
{
final Service service;

ServiceTask(final Service service,

final long period)

{
// Set before super(period), so it is already assigned while Task's constructor runs.
this.service = service;
super(period);
}
//
// Runs on each tick of this task.
//
protected void process()

{
service.update();

service.refresh();
}
}
