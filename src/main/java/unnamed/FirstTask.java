package unnamed;

class FirstTask
        extends Task {


    final PhasedTarget config;
    FirstTask(PhasedTarget cfg, long delay) {
        // Set before super, so config is non-null while the Task constructor runs.
        this.config = cfg;
        super(delay);
    }

    @Override
    protected void process() {
        // A phase outside 0 to 3 matches no case, so nothing runs.
        switch (config.phase) {
            case 0: config.enterFirstPhase();
            break;
            case 1: config.enterSecondPhase();
            break;
            case 2: config.enterThirdPhase();
            break;
            case 3: config.enterFourthPhase();
        }


    }

}
