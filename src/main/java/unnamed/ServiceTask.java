package unnamed;

class ServiceTask
 extends TimedTask
{
final Service service;

ServiceTask(final Service service,

final long period)

{
// Set before super(period), so it is already assigned while TimedTask's constructor runs.
this.service = service;
super(period);
}
//
// Runs on each tick of this task.
//
protected void tick()

{
service.update();

service.refresh();
}
}
