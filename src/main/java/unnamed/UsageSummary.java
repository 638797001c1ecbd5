package unnamed;

final class UsageSummary {

    /** In kilobytes: the heap in use of the largest heap, and the free part of the heap now. */
    int used, usedTotal, free, freeTotal;

    static UsageSummary current() {
        Runtime runtime = Runtime.getRuntime();
        UsageSummary summary = new UsageSummary();
        summary.free = (int) (runtime.freeMemory() >> 10);
        summary.freeTotal = (int) (runtime.totalMemory() >> 10);
        summary.used = summary.freeTotal - summary.free;
        summary.usedTotal = (int) (runtime.maxMemory() >> 10);
        return summary;
    }
}
