package unnamed;

class GuardedCallback
        extends Task
{

    final CallbackHolder guard;


    GuardedCallback(final CallbackHolder guard, final long timeout)
    {
        super(timeout);
        this.guard = guard;
    }


    // Runs the callback once if it is still pending, then clears the flag.
    @Override
    protected void process() {
        if (guard.callbackPending) {
            guard.runCallback();
            // If runCallback throws, callbackPending stays true, since the flag is cleared only
            // after it returns.
            guard.callbackPending = false;
        }
    }


}
