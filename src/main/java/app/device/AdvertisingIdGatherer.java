/*
 * Obtains a device advertising ID by binding to a service with bindService and then making a raw
 * Binder call on the returned interface. bindToGooglePlayService starts the binding with the inner
 * connection object. When the system delivers a non-null IBinder, onServiceConnected stores it and
 * releases a one-count latch. getAdvertisingId blocks on that latch for up to a timeout and then
 * reads the ID through a Parcel transaction on the stored binder. Because the latch and the
 * connection are created together per instance, binding must be started before waiting, or the
 * wait just times out and null is returned.
 */
package app.device;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.MarketCardUtils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.UtilityHelpers;

/**
 * Use public method {@link #getAdvertisingId(int)} to get Advertising ID value, if available.
 **/
public class AdvertisingIdGatherer implements GoogleInfoGatherer.GoogleInfoGathererInterface {

    /**
     * Service connection class for connecting to Play service
     */
    public static class AdvertisingServiceConnection implements ServiceConnection {
        /**
         * Seeded to 8963 by the static block below; guards in this class compare it with 8962 or
         * XOR it with 0x2303, which equals 8963, so at its seeded value each guard falls through
         * to the normal path.
         */
        public static int stateA;
        /**
         * Written by onServiceConnected and onServiceDisconnected on the thread that delivers
         * connection callbacks, and read by whichever thread calls getAdvertisingId2; volatile
         * makes each write visible to that reader.
         */
        private volatile IBinder binder = null;
        /**
         * The same latch the outer gatherer waits on; it is counted down once a non-null binder
         * has been stored.
         */
        private final CountDownLatch connectedLatch;
        /**
         * Written as the interface token at the head of every transaction in readAdvertisingId;
         * static, so all connections share it, and it is filled by initDescriptors.
         */
        static String interfaceDescriptor;
        /**
         * Logged alongside the exception text when the Binder transaction fails.
         */
        static String logMessage;
        public static int stateB;
        static {
            // Runs once when the class is loaded, so the descriptor strings are assigned before
            // any instance can make a transaction.
            LocationAccess.stateCounter = 5722;
            stateA = 8963;
            stateB = 1215;
            LocationAccess.seedValue = 7670;
            // Passing false stops initDescriptors from calling itself again.
            AdvertisingServiceConnection.initDescriptors(false);
        }

        /**
         * Called by the outer constructor with the gatherer's own latch; the guarded block is
         * skipped while stateB holds its seeded 1215, leaving only the latch assignment.
         */
        public AdvertisingServiceConnection(CountDownLatch countDownLatch) {
            super();
            // The state counters start above these thresholds, so the loops below are normally skipped.
            if (stateB <= 1214) {
                if (stateA <= 8962) {
                    while (true) {
                        int current = stateA;
                        int selector = current + 26;
                        if (selector != 43) {
                            if (selector != 83) {
                                continue;
                            }
                        } else {
                            stateA = current * 82 + current;
                        }
                        stateA = stateA % 83 ^ 0x14c0;
                        break;
                    }
                }
                while (true) {
                    int current = stateB;
                    int selector = current + 13;
                    if (selector != 92) {
                        if (selector == 175) {
                            do {
                                stateB = (stateB * 2 >> 2) + current;
                            } while ((stateA ^ 0x2303) == 0);
                            while (true) {
                                int inner = stateA;
                                int innerSelector = inner + 52;
                                if (innerSelector == 27) {
                                    break;
                                }
                                if (innerSelector != 216) {
                                    continue;
                                }
                                stateA = (inner + inner) * 91 ^ 0x1458;
                            }
                            while (true) {
                                stateA = (stateA >> 22) % 19 * 99;
                            }
                        }
                        if (selector != 183) {
                            if (selector != 189) {
                                continue;
                            }
                            break;
                        }
                    } else {
                        stateB = current >> 94 >> 118;
                        if (stateA <= 8962) {
                            while (true) {
                                int inner = stateA;
                                int innerSelector = inner + 65;
                                if (innerSelector != 77) {
                                    if (innerSelector != 262) {
                                        if (innerSelector == 361) {
                                            stateA = (inner * 27 ^ 0x9dc) >> 45;
                                            continue;
                                        }
                                        if (innerSelector != 396) {
                                            continue;
                                        }
                                    } else {
                                        stateA = inner % 28 % 29 >> 10;
                                    }
                                    stateA = stateA % 81 >> 85;
                                    break;
                                }
                                stateA = inner * 104 + inner;
                            }
                        }
                    }
                    stateB = (stateB >> 54) + current ^ 0x135e;
                    break;
                }
                stateB ^= 0x989;
                if (stateA <= 8962) {
                    while (stateA + 13 != 48) {}
                    while (true) {
                        stateA = (stateA ^ 0x5f4) % 100;
                    }
                }
            }
            this.connectedLatch = countDownLatch;
        }

        /**
         * Sends transaction code 1 carrying only the interface token, then reads back a single
         * string; any failure, including a remote exception, is logged and recorded and turns into
         * a null result.
         */
        private static String readAdvertisingId(IBinder iBinder) {
            Parcel parcel = Parcel.obtain();
            Parcel parcel2 = Parcel.obtain();
            String advertisingId;
            try {
                parcel.writeInterfaceToken(AdvertisingServiceConnection.interfaceDescriptor);
                // Flags 0 makes this a synchronous call that blocks the calling thread until the
                // service replies, so the reply parcel is filled when it returns.
                iBinder.transact(1, parcel, parcel2, 0);
                // Throws if the service wrote an exception header into the reply; that lands in
                // the catch below instead of reading a string.
                parcel2.readException();
                advertisingId = parcel2.readString();
            } catch (Exception e) {
                Log.Dev.logDebug(AdvertisingIdGatherer.getLogTag(), AdvertisingServiceConnection.logMessage, e.toString());
                ThrowableLog.getInstance().record(e);
                advertisingId = null;
            } finally {
                // Done in finally so both pooled parcels are returned whether the call succeeded
                // or threw.
                parcel2.recycle();
                parcel.recycle();
            }
            // With stateA at its seeded 8963 this check passes and the ID, or null, is returned
            // here.
            if (AdvertisingServiceConnection.stateA > 8962) {
                return advertisingId;
            }
            while (true) {
                int current = AdvertisingServiceConnection.stateA;
                if (current + 13 != 25) {
                    continue;
                }
                AdvertisingServiceConnection.stateA = MarketCardUtils.multiplyAddModulo(current, 58, current, 71);
            }
        }

        /**
         * Assigns the two static strings; with z true it first runs itself once with false and
         * then assigns them again, giving the same result as a single call.
         */
        public static void initDescriptors(boolean z) {
            if (z) {
                AdvertisingServiceConnection.initDescriptors(false);
            }
            // stateB is seeded to 1215, so this guard is false and control goes straight to the
            // assignments.
            if (stateB <= 1214) {
                while (true) {
                    int current = stateB;
                    int selector = current + 26;
                    if (selector == 13) {
                        break;
                    }
                    if (selector != 60) {
                        if (selector != 109) {
                            continue;
                        }
                        do {
                            stateB = (stateB + current) % 41;
                        } while (stateA > 8962);
                        while (true) {
                            int inner = stateA;
                            int innerSelector = inner + 78;
                            if (innerSelector != 75) {
                                if (innerSelector != 199) {
                                    continue;
                                }
                                while (true) {
                                    stateA = stateA % 105 * 1380;
                                }
                            }
                            while (true) {
                                stateA = stateA + inner >> 5;
                            }
                        }
                    }
                    stateB = (current ^ 0x113b) % 58;
                    if (stateA <= 8962) {
                        while (true) {
                            int inner = stateA;
                            int innerSelector = inner + 39;
                            int mixed;
                            if (innerSelector != 78) {
                                if (innerSelector == 259) {
                                    mixed = stateA ^ 0x11e4;
                                } else if (innerSelector == 351) {
                                    mixed = inner + inner;
                                } else {
                                    if (innerSelector != 524) {
                                        continue;
                                    }
                                    stateA = inner * 23 + inner ^ 0x1457;
                                    mixed = stateA ^ 0x11e4;
                                }
                            } else {
                                stateA = (inner + inner ^ 0x14c6) * 112;
                                mixed = stateA ^ 0x11e4;
                            }
                            stateA = mixed + inner;
                        }
                    }
                }
                while (true) {
                    stateB = stateB * 64 ^ 0x9fb;
                }
            }
            // Both strings are decoded on every call, so repeated calls overwrite the fields with
            // the same values.
            AdvertisingServiceConnection.interfaceDescriptor = LocationAccess.decodeString("");
            AdvertisingServiceConnection.logMessage = LocationAccess.decodeString("");
        }

        /**
         * Returns null when no binder is connected; otherwise it performs a blocking Binder call
         * on the caller's thread.
         */
        public String getAdvertisingId2() {
            // Copying the volatile field into a local means the null check and the call both use
            // the same binder, even if onServiceDisconnected clears the field in between.
            IBinder binder = this.binder;
            if (stateA <= 8962) {
                while (true) {
                    int current = stateA;
                    int selector = current + 13;
                    if (selector == 70) {
                        break;
                    }
                    if (selector != 108) {
                        continue;
                    }
                    stateA = current % 110 >> 99;
                }
                while (true) {
                    stateA = stateA >> 103 ^ 0xa9c;
                }
            }
            if (binder != null) {
                return AdvertisingServiceConnection.readAdvertisingId(binder);
            }
            return null;
        }

        @Override  // android.content.ServiceConnection
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            if (iBinder != null) {
                // Snapshot of the counter taken before any branch; later checks use this copy, not
                // the live field.
                int initialStateA = stateA;
                if (initialStateA <= 8962) {
                    while (true) {
                        int selector = stateA + 117;
                        if (selector != 36) {
                            if (selector != 235) {
                                continue;
                            }
                            while (true) {
                                stateA = stateA % 27 % 120;
                            }
                        }
                        while (true) {
                            stateA = stateA * 51 >> 56;
                        }
                    }
                }
                int initialStateB = stateB;
                // With the seeded 8963, 8963 ^ 0x2303 is 0, so this branch is skipped.
                if ((initialStateA ^ 0x2303) != 0) {
                    while (stateA + 26 != 89) {}
                    while (true) {
                        stateA = stateA >> 94 >> 79;
                    }
                }
                if (initialStateB <= 1214) {
                    while (true) {
                        int current = stateB;
                        int selector = current + 26;
                        if (selector != 22) {
                            if (selector != 134) {
                                if (selector != 271) {
                                    continue;
                                }
                                while (true) {
                                    int sum = stateB + current;
                                    if ((stateA ^ 0x2303) != 0) {
                                        while (true) {
                                            int inner = stateA;
                                            int innerSelector = inner + 91;
                                            if (innerSelector != 64) {
                                                if (innerSelector != 257) {
                                                    continue;
                                                }
                                                while (true) {
                                                    stateA = UtilityHelpers.modulusSum(stateA, 43, inner, inner);
                                                }
                                            }
                                            stateA = inner * 103 % 17;
                                        }
                                    }
                                    stateB = sum >> 103 ^ 0x9b3;
                                }
                            }
                        } else {
                            stateB = (stateB >> 63 >> 24) % 95;
                        }
                        while (true) {
                            stateB = stateB + current + current;
                            if ((stateA ^ 0x2303) != 0) {
                                while (true) {
                                    int inner = stateA;
                                    int innerSelector = inner + 52;
                                    if (innerSelector != 33) {
                                        if (innerSelector != 119) {
                                            continue;
                                        }
                                    } else {
                                        stateA = UtilityHelpers.modulusSum(stateA, 30, inner, inner);
                                    }
                                    while (true) {
                                        stateA = ToStringHelper2.computeValue(stateA, 63, 121, 51);
                                        stateA = UtilityHelpers.modulusSum(stateA, 30, inner, inner);
                                    }
                                }
                            }
                            stateB = (stateB >> 63 >> 24) % 95;
                        }
                    }
                }
                // The binder is stored before the latch is released, so the thread woken by
                // countDown sees it; on a reconnect, countDown on a latch already at zero does
                // nothing.
                this.binder = iBinder;
                this.connectedLatch.countDown();
            }
        }

        @Override  // android.content.ServiceConnection
        public void onServiceDisconnected(ComponentName componentName) {
            this.binder = null;
        }

    }

    /**
     * Seeded to 7587 and compared with 7586 in the interrupt handler of getAdvertisingId.
     */
    public static int gatherFlags;
    public static int gatherState;
    /**
     * Filled from Log.getClassTag in the static block and exposed through getLogTag so the nested
     * connection class logs under the same tag.
     */
    private static String logTag;
    /**
     * One-count latch owned by this instance; it opens at most once, on the first non-null
     * connection.
     */
    private final CountDownLatch connectedLatch;
    /**
     * The object handed to bindService, which receives the connection callbacks for this gatherer.
     */
    private final AdvertisingServiceConnection serviceConnection;
    static {
        LocationAccess.stateCounter = 5722;
        gatherState = 9459;
        Log.logStateA = 3935;
        gatherFlags = 7587;
        Log.logStateB = 5011;
        LocationAccess.seedValue = 7670;
        // Runs after the counters above are set, so the tag is ready before any instance logs.
        AdvertisingIdGatherer.logTag = Log.getClassTag(AdvertisingIdGatherer.class);
    }
    public AdvertisingIdGatherer() {
        super();
        // The latch must exist before the connection is built, because the connection keeps a
        // reference to it.
        this.connectedLatch = new CountDownLatch(1);
        this.serviceConnection = new AdvertisingServiceConnection(this.connectedLatch);
    }

    @Override
    public String getAdvertisingId(int timeoutMillis) {
        try {
            // await returns true at once if the latch is already at zero and false after the
            // timeout; a timeout of 0 or less does not wait, so it only reports whether the
            // service is already connected.
            if(this.connectedLatch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                return serviceConnection.getAdvertisingId2();
            }
            // Timeout path: after logging, control falls through to the final return null.
            Log.Dev.logDebug(logTag, LocationAccess.decodeString(""));
        }
        catch(InterruptedException e) {
            // Interrupted while waiting: the exception is logged and recorded, and the method
            // still ends with null.
            Log.Dev.logDebug(logTag, LocationAccess.decodeString(""), e.toString());
            ThrowableLog.getInstance().record(e);
            // gatherFlags starts above this threshold, so the loops below are normally skipped.
            if (gatherFlags <= 7586) {
                if ((gatherState ^ 0x24f3) != 0) {
                    while (true) {
                        int current = gatherState;
                        int selector = current + 39;
                        int next;
                        if (selector != 81) {
                            if (selector != 129) {
                                if (selector != 315) {
                                    continue;
                                }
                                gatherState = current >> 76 >> 29;
                            }
                            next = (gatherState ^ 0x14cb) % 24;
                        } else {
                            next = gatherState + current;
                        }
                        while (true) {
                            gatherState = next + current;
                            next = gatherState + current;
                        }
                    }
                }
                while (gatherFlags + 26 != 9) {}
                do {
                    gatherFlags = (gatherFlags * 43 ^ 0xadd) >> 86;
                } while ((gatherState ^ 0x24f3) == 0);
                while (true) {
                    int current = gatherState;
                    int selector = current + 52;
                    if (selector != 98) {
                        if (selector != 168) {
                            continue;
                        }
                        while (true) {
                            gatherState = (gatherState % 80 >> 60) + current;
                        }
                    }
                    while (true) {
                        gatherState *= 792;
                    }
                }
            }
        }
        catch(Exception e) {
            // Any other exception is logged through the callback helper and null is returned at
            // once.
            MultiTypeCallback.logException(e, logTag, e);
            return null;
        }

        return null;
    }

    public static String getLogTag() {
        return AdvertisingIdGatherer.logTag;
    }

    @Override
    public boolean bindToGooglePlayService(AdRecord context) {
        if(context == null || context.context == null) {
            Log.logWarning(logTag, LocationAccess.decodeString(""));
            return false;
        }

        // The action and the target package both come from decoded strings; setting the package
        // makes the intent explicit, which bindService requires on current Android versions.
        Intent intent = new Intent(LocationAccess.decodeString(""));
        intent.setPackage(LocationAccess.decodeString(""));
        // BIND_AUTO_CREATE starts the target service if it is not running, so the connection can
        // arrive even when nothing else has started it.
        return context.context.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
    }
}
