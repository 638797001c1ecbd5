package unnamed;

/**
 * A worker that steps through the entries of {@link Anchor#anchors} for a scheduled {@link Task}.
 * <p>After a full pass over all anchors the worker starts over, until its passes are used up.</p>
 *
 * @see #schedule(int, int, int, int)
 */
public final class AnchorWorker extends Registry {
    /**
     * The task this worker was scheduled with.
     */
    private Task task;

    /**
     * The index of the current entry in {@link Anchor#anchors}.
     */
    private int cursor;

    /**
     * Base value added to the horizontal offset of the current anchor.
     */
    private int baseX;

    /**
     * Base value added to the vertical offset of the current anchor.
     */
    private int baseY;

    /**
     * The number of passes left over all anchors; the worker is removed once it reaches zero.
     */
    private short passes = 0;

    private long stamp = 0;

    /**
     * Creates a worker for the given task and adds it to {@link Registry#workers}.
     * <p>A newly scheduled worker runs two passes over all anchors.</p>
     *
     * @param index The 1-based index of the task in {@link TaskTable#tasks}.
     * @param x The base value added to the horizontal offsets.
     * @param y The base value added to the vertical offsets.
     * @param stamp Not used.
     */
    public static void schedule(final int index, final int x, final int y, final int stamp) {
        final AnchorWorker worker = new AnchorWorker();
        worker.task = TaskTable.tasks[index - 1];
        // The cursor keeps its default of 0, so a new worker starts at the first anchor.
        worker.baseX = x;
        worker.baseY = y;
        // With 2 passes, onFinish restarts at anchor 0 once and removes the worker at the end of
        // the second pass.
        worker.passes = 2;

        workers.addElement(worker);
    }

    /**
     * Dispatches the given job at the position of the current anchor.
     *
     * @param job The job to dispatch.
     */
    public void onStep(final Job job) {
        // The count is raised before the check, so with 7 active and mode 1 it reaches 8 and this
        // job is not dispatched.
        if (Job.mode == 1) {
            ++TaskTable.activeCount;
        }

        //  only dispatch while fewer than eight are active.
        if (TaskTable.activeCount < 8) {
            // For example, baseX 100 and dx 5 give 105.
            final int x = baseX + Anchor.anchors[cursor].dx;
            final int y = baseY + Anchor.anchors[cursor].dy;
            Dispatcher.dispatch(job, Anchor.anchors[cursor].kind, x, y, 0, 3);
        }
    }

    /**
     * Advances to the next anchor.
     */
    public void onFinish() {
        // The cursor is reset only while passes remain, so a removed worker keeps it at
        // anchors.length.
        cursor ++;

        //  If the cursor has passed the last anchor
        if (cursor >= Anchor.anchors.length) {
            //  one pass is used up
            passes--;

            //  if no passes are left
            if (passes <= 0) {
                //  remove this worker from the registry
                workers.removeElement(this);
            } else {
                //  start over at the first anchor.
                cursor = 0;
            }
        }
    }
}
