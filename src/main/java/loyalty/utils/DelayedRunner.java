package loyalty.utils;

public interface DelayedRunner {
    void runDelayed(int actionId, long delayInMillis);

    // Bit 2 of the mask marks the delay as omitted; the default of 700 ms is used then.
    static void runDelayedWithDefault(DelayedRunner delayedRunner, int actionId, long delayInMillis, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            delayInMillis = 700L;
        }
        delayedRunner.runDelayed(actionId, delayInMillis);
    }
}
