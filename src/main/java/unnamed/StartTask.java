package unnamed;

class StartTask extends Task {
    final Handler handler;

    StartTask(final Handler handler, final long timeStamp) {
        super(timeStamp);
        this.handler = handler;
    }

    @Override
    protected void process() {
        // Starts only a ready handler; otherwise this task does nothing.
        if (handler.ready) {
            handler.start();
        }
    }
}
