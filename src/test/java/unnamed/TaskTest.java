/*
 * Runs scheduler tasks, workers and guarded tasks one step at a time and checks the state each
 * step leaves behind. Most tasks are made with period 0, so the Task constructor schedules them
 * and their first update runs process at once. due then takes them out of the Scheduler so later
 * ticks do not run them. The count Runnable adds one to runs each time a guarded action fires.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The scheduler, the workers and the timer fragments with their owners.
 */
public class TaskTest {

    /**
     * JUnit makes a new instance for each test, so runs starts at 0 in every test.
     */
    int runs;

    final Runnable count = () -> runs++;

    /** One due run of the task, as a tick gives it, then the task leaves the scheduler. */
    static void due(Task task) {
        // With period 0, now is never before due, so process runs exactly once.
        task.update();
        task.stop();
    }

    @Test
    public void ticksRunDueTasksPastAFailingOne() {
        new DelayedRunnable(25L, count).run();
        assertEquals(25L, Scheduler.delay);
        Task failing = new Task(0) {
            protected void process() {
                throw new IllegalStateException("broken");
            }
        };
        Task counting = new Task(0) {
            protected void process() {
                runs += 10;
            }
        };
        Task later = new Task(60000) {
            protected void process() {
                runs += 100;
            }
        };
        new TickRunner().run();
        // 11 is one run of count plus 10 from counting. The exception in failing does not stop
        // counting from running, and later is not due for 60000 ms.
        assertEquals(11, runs);
        counting.stop();
        new TickRunner().run();
        // Once counting is stopped, a tick adds nothing: failing still throws and later is still
        // not due.
        assertEquals(11, runs);
        failing.stop();
        later.stop();
    }

    @Test
    public void workerUpdatesOnlyStartedRunningAndPerInterval() {
        AbstractWorker worker = new AbstractWorker() {
            protected void onStart() {}
            protected void onStop() {}
            protected void onUpdate() { runs++; }
            protected void onRestart() {}
            protected void onPause() {}
        };
        EngineTask engine = new EngineTask(worker, 0);
        worker.setInterval(60000);
        worker.restart();
        // restart alone does not make onUpdate run.
        engine.update();
        assertEquals(0, runs);
        worker.start();
        engine.update();
        engine.update();
        // After start, the first engine update runs onUpdate and the second, inside the 60000
        // interval, does not.
        assertEquals(1, runs);
        worker.toggle();
        engine.update();
        worker.toggle();
        engine.update();
        // After toggling off and back on, one more update runs, bringing runs to 2.
        assertEquals(2, runs);
        worker.setInterval(-5);
        // With a negative interval, a direct update runs at once; after stop the engine runs
        // nothing.
        worker.update();
        assertEquals(3, runs);
        worker.stop();
        engine.update();
        assertEquals(3, runs);
        engine.stop();
    }

    @Test
    public void dispatcherStartsQueuedTasksInOrderOnceActive() throws Exception {
        Host host = new Host();
        host.running = true;
        Dispatcher dispatcher = new Dispatcher(host);
        Task broken = new Task() {
            public void start() {
                throw new IllegalStateException("broken");
            }
        };
        Task first = new Task() {}, second = new Task() {};
        dispatcher.enqueue(broken);
        dispatcher.enqueue(first);
        dispatcher.enqueue(second);
        Thread loop = new Thread(dispatcher);
        loop.start();
        Thread.sleep(50);
        // Nothing starts while host is running but not active.
        assertFalse(first.ready);
        host.active = true;
        for (int i = 0; i < 100 && !second.ready; i++) {
            Thread.sleep(10);
        }
        // The start that throws in broken does not keep first and second from starting.
        // Task.lookup returns second, the last task dispatched.
        assertTrue(first.ready && second.ready);
        assertSame(second, Task.lookup());
        // Clearing running ends the loop thread within a second. Stopping the tasks removes them
        // from the Scheduler, where start put them.
        host.running = false;
        loop.join(1000);
        assertFalse(loop.isAlive());
        first.stop();
        second.stop();
    }

    @Test
    public void ownerIsDrivenOneMethodAState() {
        Owner owner = new Owner();
        // Each pair is a start state and the state after one dispatch. States 0 to 3 move up by
        // one, 4 returns to 0, 5 becomes -1, and 7 is left alone.
        int[][] moves = { { 0, 1 }, { 1, 2 }, { 2, 3 }, { 3, 4 }, { 4, 0 }, { 5, -1 }, { 7, 7 } };
        for (int[] move : moves) {
            owner.state = move[0];
            due(new StateDispatcher(owner, 0));
            assertEquals(move[1], owner.state);
        }
        owner.state = 0;
        due(new WorkerTask(owner, 0));
        // WorkerTask takes an owner in state 0 to state 4 in one run.
        assertEquals(4, owner.state);
        owner.active = true;
        due(new RetryTask(owner, 0));
        assertEquals(-1, owner.state);
        assertFalse(owner.active);
    }

    @Test
    public void ownerUnlocksOnlyForADispatchedTaskNotReady() {
        Owner owner = new Owner();
        // Clears the task left recorded by earlier tests, so lookup returns null.
        Task.record(null);
        due(new TaskEntry(owner, 0));
        assertTrue(owner.locked);
        Task task = new Task() {};
        Host.dispatch(new Host(), task);
        due(new TaskEntry(owner, 0));
        // The dispatched task is still ready, so the owner stays locked.
        assertTrue(owner.locked);
        task.stop();
        due(new TaskEntry(owner, 0));
        // stop clears ready, so the next run unlocks the owner.
        assertFalse(owner.locked);
    }

    @Test
    public void timeoutFiresAnOpenActiveOwnerAndCancelsPending() {
        Owner owner = new Owner();
        Entry entry = new Entry();
        Registry.pending.addElement(entry);
        // The null entry must be passed over; the real entry is cancelled.
        Registry.pending.addElement(null);
        due(new Timeout(owner, 0));
        assertEquals(0, owner.state);
        assertTrue(entry.cancelled);
        owner.active = true;
        Flags.cancelled = true;
        // The state stays 0 while the owner is inactive, while Flags.cancelled is set and while
        // the context is closed. Only an active owner with neither of those reaches state 5.
        due(new Timeout(owner, 0));
        Flags.cancelled = false;
        Context.get().closed = true;
        due(new Timeout(owner, 0));
        assertEquals(0, owner.state);
        Context.get().closed = false;
        due(new Timeout(owner, 0));
        assertEquals(5, owner.state);
    }

    @Test
    public void guardedActionsActOnlyWhenTheirGuardHolds() throws Exception {
        Runner runner = new Runner(count);
        Handler handler = new Handler(count);
        TaskTarget target = new TaskTarget(count);
        SwitchableTarget switchable = new SwitchableTarget(count);
        Callback callback = new Callback(count);
        CallbackHolder holder = new CallbackHolder(count);
        RetryHolder retry = new RetryHolder(count);
        Listener listener = new Listener(count);
        Options options = new Options(count);
        Source source = new Source(count);
        Controller controller = new Controller(runner);
        // These 11 tasks are updated while every guard is false, and none of their actions run.
        Task[] tasks = { new ReadyTask(runner, 0), new GuardedDelayedTask(target, 0), new SecondTask(target, 0),
                new ThirdTask(switchable, 0), new ListenerEntry(callback, 0), new GuardedCallback(holder, 0),
                new GuardedRetry(retry, 0), new GuardedTask(listener, 0), new Ticker(options, 0),
                new Throttle(source, 0), new ControllerTask(controller, 0) };
        for (Task task : tasks) {
            task.update();
        }
        due(new StartTask(handler, 0));
        listener.open = listener.blocked = true;
        listener.active = true;
        due(new GuardedTask(listener, 0));
        assertEquals(0, runs);

        runner.ready = handler.ready = target.ready = switchable.pending = callback.pending = true;
        // With every guard set, one due run of each task brings runs to 10. holder, controller,
        // source and runner clear their flags, while retry keeps retryEnabled set.
        holder.callbackPending = retry.retryEnabled = options.ready = source.dirty = controller.pending = true;
        listener.blocked = false;
        for (Task task : tasks) {
            due(task);
        }
        assertEquals(10, runs);
        assertFalse(holder.callbackPending || controller.pending || source.dirty || runner.ready);
        assertTrue(retry.retryEnabled);
        due(new StartTask(handler, 0));
        // The run from StartTask arrives later, so the test polls for up to a second until runs
        // reaches 11.
        for (int i = 0; i < 100 && runs < 11; i++) {
            Thread.sleep(10);
        }
        assertEquals(11, runs);
    }

    @Test
    public void delayedTaskDispatchesOnlyWhenIdleAndEnabled() {
        TaskHost host = new TaskHost();
        TaskDispatcher.waiting.addElement(count);
        PrimaryState.getInstance().busy = true;
        host.enabled = true;
        due(new DelayedTask(host, 0));
        PrimaryState.getInstance().busy = false;
        SecondaryState.getInstance().busy = true;
        due(new DelayedTask(host, 0));
        SecondaryState.getInstance().busy = false;
        host.enabled = false;
        due(new DelayedTask(host, 0));
        // Dispatch is held back while either state is busy or the host is disabled. Only the
        // fourth run, with both states idle and the host enabled, runs the waiting count.
        assertEquals(0, runs);
        host.enabled = true;
        due(new DelayedTask(host, 0));
        assertEquals(1, runs);
    }

    @Test
    public void firstTaskRunsTheStepOfPhasesZeroToThree() {
        PhasedTarget target = new PhasedTarget();
        // Phases 0 to 3 move up by one per run; 4 and -1 stay as they are.
        int[][] moves = { { 0, 1 }, { 1, 2 }, { 2, 3 }, { 3, 4 }, { 4, 4 }, { -1, -1 } };
        for (int[] move : moves) {
            target.phase = move[0];
            due(new FirstTask(target, 0));
            assertEquals(move[1], target.phase);
        }
    }

    @Test
    public void gaugeTrimsOnlyAtOrBelowAThreshold() {
        Tracker tracker = new Tracker();
        UsageSummary now = UsageSummary.current();
        // Whole percentages of the heap, so 3000 KB used of 4000 KB gives 75. Both totals are the
        // heap's current size.
        int used = now.used * 100 / now.usedTotal, free = now.free * 100 / now.freeTotal;
        // Each case gives the used threshold, the free threshold and the cache size expected after
        // one run. Thresholds of 100 and 1 in either order trim the cache from 10 to 0; 0 and 100,
        // or half the current percentages, leave it at 10.
        int[][] cases = { { 100, 1, 0 }, { 1, 100, 0 }, { 0, 100, 10 }, { used / 2, free / 2, 10 } };
        for (int[] c : cases) {
            Cache.size = 10;
            tracker.usedThreshold = c[0];
            tracker.freeThreshold = c[1];
            due(new Gauge(tracker, 0));
            assertEquals(c[2], Cache.size);
        }
    }

    @Test
    public void valuesAndRequestsExpire() {
        main.GameMidlet.game = new GameScreen();
        TimedValue value = new TimedValue();
        ValueStore.current = new ValueStore();
        ValueStore.current.lastUpdate = 100;
        value.timestamp = 101;
        due(new ExpiringValue(value, 0));
        // A timestamp of 101 against lastUpdate 100 leaves the store in place. A timestamp of 100
        // clears it, and another run with no store still finishes.
        assertEquals(100, ValueStore.current.lastUpdate);
        value.timestamp = 100;
        due(new ExpiringValue(value, 0));
        assertNull(ValueStore.getCurrent());
        due(new ExpiringValue(value, 0));

        ExpiryScheduler scheduler = new ExpiryScheduler(0);
        scheduler.request.update();
        // One update of the request marks the scheduler expired and leaves the request not ready.
        assertTrue(scheduler.expired);
        assertFalse(scheduler.request.ready);
    }

    @Test
    public void timedOutRequestIsCompletedDroppedOrKept() {
        RequestQueue queue = new RequestQueue();
        Request request = Request.current = new Request();
        queue.requests.addElement(request);
        due(new TimeoutRequest(queue, 0));
        queue.active = true;
        Config.threshold = -1;
        due(new TimeoutRequest(queue, 0));
        Config.threshold = 0;
        AppState.busy = true;
        due(new TimeoutRequest(queue, 0));
        // An inactive queue, a threshold of -1 or a busy app each leave the request as it was.
        assertFalse(request.completed || request.dropped);
        AppState.busy = false;
        due(new TimeoutRequest(queue, 0));
        // With none of those holding, the request is dropped and removed from the queue. A
        // blocking queue instead marks Request.current completed.
        assertTrue(request.dropped);
        assertEquals(0, queue.requests.size());
        queue.blocking = true;
        due(new TimeoutRequest(queue, 0));
        assertTrue(request.completed);
    }

    @Test
    public void stepRunnerRunsTheTargetOfItsStep() {
        StepController owner = new StepController();
        owner.firstTarget = count;
        owner.secondTarget = () -> runs += 10;
        new StepRunner(owner, 0).run();
        new StepRunner(owner, 1).run();
        new StepRunner(owner, 2).run();
        // Step 0 runs firstTarget (1) and step 1 runs secondTarget (10); step 2 adds nothing,
        // leaving 11.
        assertEquals(11, runs);
    }
}
