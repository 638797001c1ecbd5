/*
 * Drives an owner from a periodic task: each process call reads the owner's integer state and
 * calls the one owner method mapped to it. The dispatcher never changes the state, so moving on
 * depends on other code updating it.
 */
package unnamed;

class StateDispatcher extends Task {

    final Owner sink;

    StateDispatcher(Owner sink, long period) {
        super(period);
        this.sink = sink;
    }

    // Runs the owner's action for its current state.
    protected void process() {
        switch (sink.state) {
            case 0: {
                sink.prepare();
                break;
            }
            case 1: {
                sink.start();
                break;
            }
            case 2: {
                sink.update();
                break;
            }
            case 3: {
                sink.finish();
                break;
            }
            case 4: {
                sink.reset();
                break;
            }
            case 5: {
                sink.close();
                break;
            }
            // Any state outside 0 to 5, negatives included, makes the call do nothing.
            default : break;
        }
    }
}
