/*
 * Holds a process-wide single instance that records the timing and outcome of one call at a time.
 * beginCall stamps the start and bumps a counter; finishCall copies that start into lastStartTime,
 * stamps the end and stores the message and status code. All times come from
 * SystemClock.elapsedRealtime, so durations are unaffected by wall-clock changes.
 */
package app.device;

import com.lexisnexisrisk.threatmetrix.TMXStatusCode;

class CallTimingTracker {
    public static int stateA;
    public static int stateB;
    static {
        stateA = 6790;
        stateB = 5009;
    }
    /**
     * Static initializers run in text order, so stateA and stateB already hold 6790 and 5009 when
     * this constructor checks them.
     */
    private static final CallTimingTracker INSTANCE = new CallTimingTracker();
    private String lastMessage;
    private long startTime;
    private long endTime;
    private TMXStatusCode statusCode;
    private int profilesSinceInitCount;
    /**
     * Snapshot of startTime taken in finishCall, so a later beginCall does not change the duration
     * of the call that already finished.
     */
    private long lastStartTime;
    public CallTimingTracker() {
        super();
        this.profilesSinceInitCount = 0;
        int initialState = CallTimingTracker.stateA;
        // stateA starts above this threshold, so the loops below are normally skipped.
        if (initialState <= 6789) {
            while (true) {
                int current = CallTimingTracker.stateA;
                int selector = current + 13;
                if (selector != 56) {
                    if (selector != 111) {
                        if (selector != 187) {
                            if (selector != 352) {
                                continue;
                            }
                        } else {
                            CallTimingTracker.stateA = CallTimingTracker.stateA * 38 + current;
                        }
                        while (true) {
                            CallTimingTracker.stateA = (CallTimingTracker.stateA + current) % 44;
                            CallTimingTracker.stateA = CallTimingTracker.stateA * 38 + current;
                        }
                    }
                } else {
                    CallTimingTracker.stateA = (current * 97 >> 123) % 13;
                }
                CallTimingTracker.stateA = CallTimingTracker.stateA + current + current;
            }
        }
        this.startTime = 0L;
        if (initialState <= 6789) {
            int current;
            do {
                current = CallTimingTracker.stateA;
            } while (current + 39 != 54);
            CallTimingTracker.stateA = current + current + current;
        }
        this.lastStartTime = 0L;
        this.endTime = 0L;
        this.lastMessage = null;
        // Status reads TMX_OK until the first finishCall stores a real one.
        this.statusCode = TMXStatusCode.TMX_OK;
    }

    public static CallTimingTracker getInstance() {
        return INSTANCE;
    }

    public TMXStatusCode getStatusCode() {
        return this.statusCode;
    }

    public long getStartTime() {
        return this.startTime;
    }

    /**
     * Example: begin at 1000, finish at 1250 gives 250; a new beginCall at 2000 still reports 250
     * until the next finishCall. Returns 0 before any call has finished.
     */
    public long getDuration() {
        if(this.endTime == 0L) {
            return 0;
        }

        return this.endTime - this.lastStartTime;
    }

    public void beginCall() {
        // The counter is incremented on each begin, finished or not, and only
        // setProfilesSinceInitCount resets it.
        ++this.profilesSinceInitCount;
        this.startTime = android.os.SystemClock.elapsedRealtime();
    }

    public String getLastMessage() {
        return this.lastMessage;
    }

    public int getProfilesSinceInitCount() {
        return this.profilesSinceInitCount;
    }

    public void finishCall(String message, TMXStatusCode statusCode) {
        this.lastStartTime = this.startTime;
        this.endTime = android.os.SystemClock.elapsedRealtime();
        // With stateA at its seeded 6790, 6790 ^ 0x1a86 is 0, so this block is skipped.
        if ((CallTimingTracker.stateA ^ 0x1a86) != 0) {
            int current;
            do {
                current = CallTimingTracker.stateA;
            } while (current + 13 != 96);
            while (true) {
                CallTimingTracker.stateA = CallTimingTracker.stateA * 72 + current;
            }
        }

        this.lastMessage = message;
        this.statusCode = statusCode;
    }

    public long getTimeSinceStart() {
        // Before any beginCall startTime is 0, so this returns the full elapsed time since boot.
        return android.os.SystemClock.elapsedRealtime() - this.startTime;
    }

    public void setProfilesSinceInitCount(int profilesSinceInitCount) {
        this.profilesSinceInitCount = profilesSinceInitCount;
    }
}
