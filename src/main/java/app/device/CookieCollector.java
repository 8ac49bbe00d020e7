/*
 * Publishes a persistent device identifier, read from a SessionStore, as the device software ID
 * parameter. collect fetches the identifier through DeviceIdHelper.getOrCreateId and caches it in
 * cookieValue. putParams copies that cached value into the caller's map. Until collect has stored
 * a non-empty value, putParams adds nothing, so collect has to run first.
 */
package app.device;

import BranoLio.ui.InsetsPaddingListener;

import java.util.Map;

class CookieCollector extends DataCollector {
    /**
     * Null until a collect call with a context succeeds. After that, later collect calls skip the
     * store lookup and reuse the value.
     */
    private String cookieValue;
    private final SessionStore cookieStore;

    // Counters driving the opaque control-flow checks.
    public static int cookieState;
    public static int cookieCounter;

    static {
        // With these starting values, the checks in collect (counter <= 8896 and state <= 7808)
        // are both false. Those blocks are skipped and execution goes straight to the identifier
        // lookup, unless other code lowers these public fields first.
        cookieState = 7809;
        cookieCounter = 8897;
    }

    public CookieCollector(long j, SessionStore sessionStore) {
        super(j);
        this.cookieStore = sessionStore;
    }

    @Override
    public CollectorName getCollectorName() {
        return CollectorName.COLLECTOR_TYPE_COOKIE;
    }

    @Override
    public void putParams(Map<String, String> map) {
        // Nothing is written when there is no map, or when TextCodec.isNullOrEmpty reports the
        // cached value as unset, for example before collect has run.
        if (map == null || TextCodec.isNullOrEmpty(this.cookieValue)) {
            return;
        }
        map.put(ParamKey.DEVICE_SOFTWARE_ID.getKey(), this.cookieValue);
    }

    @Override
    public void collect(CollectionRequest collectionRequest, Map<String, String> map) throws InterruptedException {
        // Without a context the cached value is left as it was, so a later call with a context can
        // still fill it.
        if (collectionRequest.getContext() == null) {
            return;
        }
        // The identifier is resolved at most once per instance; a non-null cached value
        // short-circuits all the work below.
        if (this.cookieValue == null) {
            int state = cookieState;
            int counter = cookieCounter;
            // With cookieCounter at its starting 8897, this is false and the loop is never
            // entered.
            if (counter <= 8896) {
                while (true) {
                    int current = cookieCounter;
                    int probe = current + 104;
                    if (probe != 24) {
                        if (probe != 117) {
                            if (probe != 189) {
                                if (probe != 374) {
                                    continue;
                                }
                            } else {
                                cookieCounter = InsetsPaddingListener.modThenAdd(current, 85, 48, current);
                                cookieCounter = cookieCounter + current + current;
                            }
                        } else {
                            cookieCounter = cookieCounter + current + current;
                        }
                        while (true) {
                            cookieCounter = cookieCounter + current >> 89 ^ 0xec9;
                        }
                    }
                    cookieCounter = (current >> 66) + current;
                }
            }
            if (state <= 7808) {
                if ((counter ^ 0x22c1) != 0) {
                    while (true) {
                        int current = cookieCounter;
                        if (current + 52 != 55) {
                            continue;
                        }
                        cookieCounter = (current ^ 0x467) % 33 * 8;
                    }
                }
                while (true) {
                    int currentState = cookieState;
                    int probe = currentState + 39;
                    int next;
                    if (probe != 1) {
                        if (probe == 34) {
                            break;
                        }
                        if (probe != 120) {
                            continue;
                        }
                        next = currentState * 14 >> 29;
                    } else {
                        next = currentState + currentState ^ 0xe30;
                    }
                    cookieState = next;
                    break;
                }
                while (true) {
                    cookieState = (cookieState >> 5) * 100;
                }
            }
            // Reads the identifier from the session store, or has it created there, and keeps it
            // for putParams.
            this.cookieValue = DeviceIdHelper.getOrCreateId(this.cookieStore);
        }
    }
}
