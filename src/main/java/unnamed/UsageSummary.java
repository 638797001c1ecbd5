package unnamed;

final class UsageSummary {

    /** In kilobytes: the heap in use and the free heap, each of the heap's whole size now. */
    int used, usedTotal, free, freeTotal;

    static UsageSummary current() {
        Runtime runtime = Runtime.getRuntime();
        UsageSummary summary = new UsageSummary();
        summary.free = (int) (runtime.freeMemory() >> 10);
        summary.freeTotal = summary.usedTotal = (int) (runtime.totalMemory() >> 10);
        summary.used = summary.usedTotal - summary.free;
        return summary;
    }
}
