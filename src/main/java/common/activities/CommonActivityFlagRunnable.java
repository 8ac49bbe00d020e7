package common.activities;

/**
 * Runnable that only reads the foreground flag.
 */
public final class CommonActivityFlagRunnable implements Runnable {
    @Override
    public final void run() {
        // Only reads the flag; the value is not used.
        boolean isAppInForeground = CommonActivity.isAppInForeground;
    }
}
