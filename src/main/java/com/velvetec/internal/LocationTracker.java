/*
 * Tracks device location through the fused provider and the platform LocationManager, keeps the
 * latest location per key in a cache and forwards each location to one observer on that observer's
 * own thread. start builds a tracker, and initialize runs two reflectively resolved boolean
 * checks, starts a HandlerThread that receives every callback, registers requests and starts a
 * check cycle. In that cycle checkRunnable and retryRunnable alternate on the handler thread,
 * re-registering manager updates with a wait of up to three times the configured delay. stop and
 * resume pause and restart the same instance, while stopAll, reached from updateConfig with an
 * invalid config, tears it down and clears the static instance.
 */
package com.velvetec.internal;

import BranoLio.ui.StringHelper;
import BranoLio.ui.models.CardMath;
import BranoLio.ui.models.ModMath;

import mathutil.LinearOps;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class LocationTracker {
    /**
     * Simple class name captured during class initialization and returned by getTag.
     */
    private static final String className;
    /**
     * Handler on handlerThread's looper, created near the end of initialize; scheduleCheck does
     * nothing while it is null, and both runnables are posted to it.
     */
    Handler handler;
    /**
     * The tracker published by start through setInstance and cleared by stopAll; volatile so
     * static readers such as isReady and updateConfig see the latest value without locking.
     */
    private static volatile LocationTracker currentInstance;
    /**
     * Set only when the third reflective check in initialize returns true; while it is null,
     * requestUpdates skips the fused request and goes straight to the LocationManager.
     */
    private com.google.android.gms.location.FusedLocationProviderClient fusedClient;
    private LocationManager locationManager;
    /**
     * Thread whose looper receives every fused and LocationManager callback; requestUpdates and
     * requestManagerUpdates pass its looper, so it must be started first, and stopAll quits it.
     */
    private HandlerThread handlerThread;
    /**
     * Listener registered by requestManagerUpdates; besides caching and forwarding a location it
     * sets resetRetries, which the check cycle reads to decide on its wait.
     */
    private LocationListener managerListener;
    /**
     * Listener registered by requestUpdates on the LocationManager; it caches and forwards
     * locations but leaves resetRetries alone.
     */
    private LocationListener providerListener;
    /**
     * Observer set by track and cleared by restart and resetState; every listener and the fused
     * callback check it for null before forwarding, so locations arriving with no observer are
     * only cached.
     */
    volatile LocationObserver handlerObserver;
    /**
     * started is true from a successful initialize until stopAll; stopped marks a stop that resume
     * can undo; running marks an active check cycle and is cleared by cancelHandlerCallbacks.
     */
    volatile boolean started;
    volatile boolean stopped;
    volatile boolean running;
    LocationCache cache;
    /**
     * Identifiers of the requests registered so far; requestUpdates and
     * removeFusedAndManagerUpdates clear it, and getRequestIds returns a copy taken under the
     * tracker's lock.
     */
    private final Set<String> requestIds;
    TrackingConfig config;
    private static int flowCounterB;
    private static int flowCounter;
    private LocationCallback fusedCallback;
    /**
     * Posted first by scheduleCheck and then by retryRunnable; it drops the manager request,
     * updates retryCount and posts retryRunnable after the lengthened delay.
     */
    final Runnable checkRunnable;
    private static int xorKeyInt;
    private static long xorKeyLong;
    private static char xorKeyA;
    private static char xorKeyB;
    /**
     * Set by managerListener when a location arrives and cleared by retryRunnable before it
     * re-registers, so checkRunnable can tell whether a manager location came in during the last
     * wait.
     */
    volatile boolean resetRetries;
    /**
     * Posted by checkRunnable; it re-registers manager updates and posts checkRunnable again after
     * the plain configured delay.
     */
    final Runnable retryRunnable;
    private static char[] charTable;
    /**
     * Step count between 0 and 3; checkRunnable multiplies the configured delay by max(1,
     * retryCount).
     */
    int retryCount;
    private static int stateCounterA;
    private static int stateCounterB;

    static {
        LocationTracker.flowCounter = 1;
        LocationTracker.stateCounterB = 1;
        // Fills the static decoder keys before any instance exists, so every decode call made
        // later sees them.
        LocationTracker.initConstants();
        ViewConfiguration.getPressedStateDuration();
        KeyEvent.getDeadChar(0, 0);
        className = LocationTracker.class.getSimpleName();
        // With flowCounter set to 1 above, next is 4 and flowCounterB becomes 4; 4 is even, so the
        // throw below is skipped and class initialization completes.
        int next = LocationTracker.flowCounter + 3;
        LocationTracker.flowCounterB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Builds the fused callback, both listeners and both runnables; each captures this tracker and
     * reaches its state only through it. Nothing is registered here: initialize and the request
     * methods do that.
     */
    @VisibleForTesting
    public LocationTracker() {
        super();
        this.handlerObserver = null;
        this.cache = new LocationCache();
        this.requestIds = new HashSet<>();
        LocationTracker tracker = this;
        // Callback for fused-provider results; requestUpdates registers it with the handler
        // thread's looper, so it runs on that thread.
        this.fusedCallback = new LocationCallback() {
            private static int stateCounterA;
            private static int stateCounterB = 1;
            private static int flowCounter = 1;
            private static int flowCounterB;
            private static int[] keyTable = {};

            // Decodes an obfuscated block-encoded string into out[0].
            private static void decodeStringD(int[] data, int length, Object[] out) {
                // Runs a 16-round Feistel network: each loop step reads two ints as four 16-bit
                // halves, joins them into left and right 32-bit words, mixes them with roundKeys 0
                // to 15, finishes with roundKeys 16 and 17 and writes four chars. chars therefore
                // holds twice as many slots as data holds ints.
                BlockCipherState state = new BlockCipherState();
                char[] block = new char[4];
                char[] chars = new char[data.length * 2];
                int[] keys = keyTable;
                if (keys != null) {
                    int next = stateCounterB + 49;
                    stateCounterA = next % 128;
                    int keyCount;
                    int[] decodedKeys;
                    int index;
                    if (next % 2 != 0) {
                        keyCount = keys.length;
                        decodedKeys = new int[keyCount];
                        index = 1;
                    } else {
                        keyCount = keys.length;
                        decodedKeys = new int[keyCount];
                        index = 0;
                    }
                    for (; index < keyCount; index++) {
                        decodedKeys[index] = (int) (keys[index] ^ 0x253204a5a750a403L);
                    }
                    keys = decodedKeys;
                }
                // Only the length of keys is used from here on; the round keys themselves come
                // from the second copy of keyTable made below.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] source = keyTable;
                if (source != null) {
                    int next = stateCounterB + 33;
                    int counter = next % 128;
                    stateCounterA = counter;
                    int sourceCount;
                    int[] decodedSource;
                    if (next % 2 != 0) {
                        sourceCount = source.length;
                        decodedSource = new int[sourceCount];
                    } else {
                        sourceCount = source.length;
                        decodedSource = new int[sourceCount];
                    }
                    counter += 49;
                    stateCounterB = counter % 128;
                    for (int index = 0; index < sourceCount; index++) {
                        decodedSource[index] = (int) (source[index] ^ 0x253204a5a750a403L);
                    }
                    source = decodedSource;
                }
                // The loop reads round keys 0 to 17, so the copied table needs at least 18
                // entries.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.index = 0;
                stateCounterA = (stateCounterB + 47) % 128;
                while (true) {
                    int index = state.index;
                    if (index >= data.length) {
                        break;
                    }
                    stateCounterA = (stateCounterB + 5) % 128;
                    int word = data[index];
                    char first = block[0] = (char) (word >> 16);
                    char second = block[1] = (char) word;
                    char third = block[2] = (char) (data[index + 1] >> 16);
                    index++;
                    char fourth = block[3] = (char) data[index];
                    // first and second become the high and low halves of left, third and fourth
                    // those of right.
                    state.left = (first << 16) + second;
                    state.right = (third << 16) + fourth;
                    BlockCipherState.swapKeyOrder(roundKeys);
                    for (int round = 0; round < 16; round++) {
                        int mixed = BlockCipherState.roundFunction(state.left ^= roundKeys[round]) ^ state.right;
                        int previousLeft = state.left;
                        state.left = mixed;
                        state.right = previousLeft;
                    }
                    // Undoes the last swap and applies the two final keys: right is XORed with key
                    // 16 and left with key 17.
                    int previousLeft = state.left;
                    int swapped = state.left = state.right;
                    state.right = previousLeft;
                    int newRight = previousLeft ^ roundKeys[16];
                    state.right = newRight;
                    int newLeft = swapped ^ roundKeys[17];
                    state.left = newLeft;
                    block[0] = (char) (newLeft >>> 16);
                    block[1] = (char) newLeft;
                    block[2] = (char) (newRight >>> 16);
                    block[3] = (char) newRight;
                    BlockCipherState.swapKeyOrder(roundKeys);
                    int position = state.index;
                    chars[position * 2] = block[0];
                    chars[position * 2 + 1] = block[1];
                    chars[position * 2 + 2] = block[2];
                    chars[position * 2 + 3] = block[3];
                    state.index = position + 2;
                }
                // Only the first length chars become the string, so padding left over from the
                // last block is dropped.
                out[0] = new String(chars, 0, length);
            }

            @Override
            public final void onLocationResult(LocationResult locationResult) {
                // This class keeps its own counters. flowCounterB starts at 0 and is only ever set
                // to an odd flowCounter plus 77 or plus 13, modulo 128, which is even, so next is
                // always odd, flowCounter stays odd, and check below is always even.
                int next = flowCounterB + 63;
                flowCounter = next % 128;
                if (next % 2 == 0) {
                    locationResult.getLocations().iterator();
                    throw null;
                }
                Iterator<Location> iterator = locationResult.getLocations().iterator();
                while (iterator.hasNext()) {
                    flowCounterB = (flowCounter + 77) % 128;
                    Location location = iterator.next();
                    LocationTracker.getTag();
                    ViewConfiguration.getWindowTouchSlop();
                    // The same Location object is tagged, cached and forwarded, so the cache and
                    // the observer both see the added extra.
                    LocationTracker.applyExtras(location);
                    LocationCache cache = tracker.cache;
                    int[] encoded = {};
                    // The cache key is decoded from the same fixed arguments for every location in
                    // every batch, unlike the listeners, which key by provider name.
                    int length = KeyEvent.keyCodeFromString("") + 5;
                    Object[] out = new Object[1];
                    decodeStringD(encoded, length, out);
                    cache.put(((String) out[0]).intern(), location);
                    if (tracker.handlerObserver != null) {
                        int check = flowCounter + 13;
                        flowCounterB = check % 128;
                        if (check % 2 != 0) {
                            tracker.handlerObserver.onLocationChanged(location);
                            throw null;
                        }
                        // Forwarding goes through HandlerLocationObserver, so the observer itself
                        // runs later on its own looper, not on the tracker's thread.
                        tracker.handlerObserver.onLocationChanged(location);
                    }
                }
            }
        };
        final LocationTracker managerTracker = tracker;
        this.managerListener = new LocationListener() {
            private static int flowCounterB;
            private static int flowCounter = 1;
            private static char[] charTable = {};

            @Override
            public final void onLocationChanged(@NonNull Location location) {
                // This class's flowCounter is never assigned, so next is always 1 + 15 = 16, which
                // is even: the else branch runs each time and sets resetRetries to true, and check
                // at the end is 56, also even.
                int next = flowCounter + 15;
                flowCounterB = next % 128;
                if (next % 2 != 0) {
                    LocationTracker.getTag();
                    LocationTracker.applyExtras(location);
                    // Keyed by provider name, so a newer location from the same provider replaces
                    // the older one.
                    managerTracker.cache.put(location.getProvider(), location);
                    managerTracker.resetRetries = false;
                    if (managerTracker.handlerObserver != null) {
                        managerTracker.handlerObserver.onLocationChanged(location);
                    }
                } else {
                    LocationTracker.getTag();
                    LocationTracker.applyExtras(location);
                    managerTracker.cache.put(location.getProvider(), location);
                    // Tells the next checkRunnable that a manager location arrived, so it resets
                    // retryCount to 0 instead of lengthening the wait.
                    managerTracker.resetRetries = true;
                    if (managerTracker.handlerObserver != null) {
                        managerTracker.handlerObserver.onLocationChanged(location);
                    }
                }
                int check = flowCounter + 55;
                flowCounterB = check % 128;
                if (check % 2 != 0) {
                    throw null;
                }
            }
        };
        final LocationTracker providerTracker = tracker;
        this.providerListener = new LocationListener() {
            private static char keyCharA = '\ud45f';
            private static char keyCharB = '\u135f';
            private static char keyCharC = '\ua66a';
            private static int flowCounter = 1;
            private static int flowCounterB;
            private static char keyCharD = '\u9953';

            @Override
            public final void onLocationChanged(@NonNull Location location) {
                LocationTracker.getTag();
                ViewConfiguration.getTouchSlop();
                LocationTracker.applyExtras(location);
                // Caches and forwards like managerListener but does not touch resetRetries, so
                // locations from this listener never shorten the check cycle's wait.
                providerTracker.cache.put(location.getProvider(), location);
                if (providerTracker.handlerObserver != null) {
                    flowCounterB = (flowCounter + 57) % 128;
                    providerTracker.handlerObserver.onLocationChanged(location);
                    flowCounterB = (flowCounter + 53) % 128;
                }
            }
        };
        this.checkRunnable = new Runnable() {
            private static int seed = 1277852829;

            @Override
            public final void run() {
                // Holds the tracker's lock so stop, resume or track cannot change the flags or
                // retryCount midway; when the tracker is not active the runnable just ends, which
                // also ends the cycle.
                synchronized (tracker) {
                    if (tracker.running && !tracker.stopped && tracker.started) {
                        // Drops the manager request made by the previous retryRunnable before
                        // deciding how long to wait.
                        LocationTracker.removeRequestsOf(tracker);
                        if (tracker.resetRetries) {
                            tracker.retryCount = 0;
                        } else {
                            LocationTracker current = tracker;
                            // Without a manager location in the last wait, retryCount goes 1, 2, 3
                            // and then stays at 3.
                            current.retryCount = Math.min(current.retryCount + 1, 3);
                        }
                        // With a configured delay of 10000 ms: retryCount 0 or 1 gives 10000 ms, 2
                        // gives 20000 ms and 3 gives the maximum, 30000 ms.
                        long delay = tracker.config.getDelayMillis() * Math.max(1, tracker.retryCount);
                        LocationTracker.getTag();
                        TextUtils.indexOf("", '0', 0, 0);
                        TextUtils.getOffsetAfter("", 0);
                        SystemClock.currentThreadTimeMillis();
                        android.os.Process.getThreadPriority(0);
                        Gravity.getAbsoluteGravity(0, 0);
                        TextUtils.lastIndexOf("", '0', 0);
                        int retries = tracker.retryCount;
                        ViewConfiguration.getScrollDefaultDelay();
                        AudioTrack.getMinVolume();
                        SystemClock.elapsedRealtimeNanos();
                        LocationTracker current = tracker;
                        // Posted to the tracker's own handler, so retryRunnable runs on the
                        // handler thread and cancelHandlerCallbacks can remove it.
                        current.handler.postDelayed(current.retryRunnable, delay);
                        return;
                    }
                }
            }
        };
        this.retryRunnable = new Runnable() {
            private static int seedA = -1790949177;
            private static int seedB = -251812723;
            private static int seedC = -1718468739;
            private static byte[] byteTable = {};

            @Override
            public final void run() {
                synchronized (tracker) {
                    if (tracker.running && !tracker.stopped && tracker.started) {
                        // Cleared before the manager request is made, so only locations delivered
                        // after this point count for the next checkRunnable.
                        tracker.resetRetries = false;
                        try {
                            LocationTracker current = tracker;
                            // A failed registration is dropped here; the cycle goes on and the
                            // next checkRunnable lengthens the wait as if no location arrived.
                            LocationTracker.scheduleWithDelay(current, current.config.getDelayMillis());
                        } catch (LocationException ignored) {
                        }
                        LocationTracker.getTag();
                        Color.alpha(0);
                        ExpandableListView.getPackedPositionForChild(0, 0);
                        android.os.Process.getElapsedCpuTime();
                        android.os.Process.myPid();
                        Color.alpha(0);
                        LocationTracker current = tracker;
                        // The check always follows after the plain configured delay; only the wait
                        // before the next retry grows with retryCount.
                        current.handler.postDelayed(current.checkRunnable, current.config.getDelayMillis());
                        return;
                    }
                }
            }
        };
    }

    /**
     * True only when a tracker is published, its config is non-null and valid, and it has started
     * and is not stopped. A tracker paused by stop reports false, and one torn down by stopAll is
     * no longer published at all.
     */
    public static boolean isReady() {
        LocationTracker instance = LocationTracker.currentInstance;
        if (instance != null) {
            TrackingConfig config = instance.config;
            if (config != null) {
                int next = LocationTracker.flowCounter + 101;
                LocationTracker.flowCounterB = next % 128;
                int parity = next % 2;
                boolean valid = config.isValid();
                if (parity != 0) {
                    int unreachable = 62 / 0;
                    if (!valid) {
                        LocationTracker.flowCounter = (LocationTracker.flowCounterB + 91) % 128;
                        return false;
                    }
                } else if (!valid) {
                    LocationTracker.flowCounter = (LocationTracker.flowCounterB + 91) % 128;
                    return false;
                }
                if (instance.started) {
                    LocationTracker.flowCounter = (LocationTracker.flowCounterB + 73) % 128;
                    if (!instance.stopped) {
                        return true;
                    }
                }
            }
        }
        LocationTracker.flowCounter = (LocationTracker.flowCounterB + 91) % 128;
        return false;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeStringA(byte shift, int length, String input, Object[] out) {
        // Works on the input in pairs of chars through a square table: pairs of equal chars are
        // only shifted back, pairs in the same column or the same row move along it through
        // ModMath.wrapModulo, and other pairs swap columns. An odd last char is shifted on its
        // own, and every output char is finally XORed with a fixed mask.
        LocationTracker.stateCounterB = (LocationTracker.stateCounterA + 91) % 128;
        char[] chars = (char[]) (input != null ? input.toCharArray() : input);
        DecodeState decodeState = new DecodeState();
        char[] table = LocationTracker.charTable;
        if (table != null) {
            LocationTracker.stateCounterB = (LocationTracker.stateCounterA + 43) % 128;
            int tableLength = table.length;
            char[] decodedTable = new char[tableLength];
            int index = 0;
            while (index < tableLength) {
                int next = LocationTracker.stateCounterA + 3;
                LocationTracker.stateCounterB = next % 128;
                if (next % 2 == 0) {
                    decodedTable[index] = (char) (int) (table[index] % -4304299984200083706L);
                    index %= 1;
                    continue;
                }
                decodedTable[index] = (char) (int) (table[index] ^ 0xc4440df83308d706L);
                index++;
            }
            table = decodedTable;
        }
        // divisor is the table's side: an input char c is read as row c / divisor and column c %
        // divisor, and outputs are looked up in the unmasked table at row * divisor + column.
        char divisor = (char) (int) (0xc4440df83308d706L ^ LocationTracker.xorKeyA);
        char[] result = new char[length];
        int pairLength;
        // An odd length leaves the last char unpaired; it is only shifted down by shift, and
        // pairLength keeps it out of the pair loop.
        if (length % 2 != 0) {
            pairLength = length - 1;
            result[pairLength] = (char) (chars[pairLength] - shift);
            LocationTracker.stateCounterA = (LocationTracker.stateCounterB + 9) % 128;
        } else {
            pairLength = length;
        }
        if (pairLength > 1) {
            decodeState.i = 0;
            while (true) {
                int position = decodeState.i;
                if (position >= pairLength) {
                    break;
                }
                char first = chars[position];
                decodeState.c1 = first;
                char second = chars[position + 1];
                decodeState.c2 = second;
                // Two equal chars share both row and column, so they are only shifted instead of
                // looked up.
                if (first == second) {
                    int next = LocationTracker.stateCounterB + 37;
                    LocationTracker.stateCounterA = next % 128;
                    if (next % 2 != 0) {
                        result[position] = (char) (first << shift);
                        result[position] = (char) (second * shift);
                    } else {
                        result[position] = (char) (first - shift);
                        result[position + 1] = (char) (second - shift);
                    }
                } else {
                    int row1 = first / divisor;
                    decodeState.q1 = row1;
                    int col1 = first % divisor;
                    decodeState.rem1 = col1;
                    int row2 = second / divisor;
                    decodeState.q2 = row2;
                    int col2 = second % divisor;
                    decodeState.rem2 = col2;
                    // Same column: both rows are moved through wrapModulo while the columns stay;
                    // the next branch does the same for columns when the rows match.
                    if (col1 == col2) {
                        int newRow1 = decodeState.q1 = ModMath.wrapModulo(row1, divisor, 1, divisor);
                        int newRow2 = decodeState.q2 = ModMath.wrapModulo(row2, divisor, 1, divisor);
                        result[position] = table[newRow1 * divisor + col1];
                        result[position + 1] = table[newRow2 * divisor + col2];
                    } else if (row1 == row2) {
                        int counter = LocationTracker.stateCounterA = (LocationTracker.stateCounterB + 87) % 128;
                        int newCol1 = decodeState.rem1 = ModMath.wrapModulo(col1, divisor, 1, divisor);
                        int newCol2 = decodeState.rem2 = ModMath.wrapModulo(col2, divisor, 1, divisor);
                        result[position] = table[row1 * divisor + newCol1];
                        result[position + 1] = table[row2 * divisor + newCol2];
                        LocationTracker.stateCounterB = (counter + 71) % 128;
                    } else {
                        // Rectangle case: each char keeps its row and takes the other's column, so
                        // row 2 column 5 with row 4 column 1 yields the cells at row 2 column 1
                        // and row 4 column 5.
                        result[position] = table[row1 * divisor + col2];
                        result[position + 1] = table[row2 * divisor + col1];
                    }
                }
                position += 2;
                decodeState.i = position;
            }
        }
        // The XOR runs over all length chars, including the unpaired last one.
        for (int index = 0; index < length; index++) {
            LocationTracker.stateCounterB = (LocationTracker.stateCounterA + 25) % 128;
            result[index] ^= 0x359a;
        }
        out[0] = new String(result);
    }

    /**
     * Entry point used by every listener and the fused callback; ensureExtras does the work of
     * adding a boolean flag to the location's extras.
     */
    public static void applyExtras(Location location) {
        int next = LocationTracker.flowCounterB + 85;
        LocationTracker.flowCounter = next % 128;
        int parity = next % 2;
        ensureExtras(location);
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * Only a started, published tracker accepts new config text. A null parse result leaves
     * everything unchanged; a parsed config is saved and swapped in even when invalid, and an
     * invalid one then tears the tracker down through stopAll.
     */
    public static void updateConfig(String configText) {
        int next = LocationTracker.flowCounter + 125;
        LocationTracker.flowCounterB = next % 128;
        LocationTracker instance;
        if (next % 2 != 0) {
            instance = LocationTracker.currentInstance;
            int unreachable = 52 / 0;
            if (instance == null) {
                return;
            }
        } else {
            instance = LocationTracker.currentInstance;
            if (instance == null) {
                return;
            }
        }
        LocationTracker.flowCounter = (LocationTracker.flowCounterB + 75) % 128;
        // Before initialize completes, started is false, so config text sent then is dropped, not
        // kept for later.
        if (instance.started) {
            TrackingConfig config = TrackingConfig.parse(configText);
            if (config != null) {
                ConfigStore.save(config);
                // Registered requests keep their old values; the runnables read the new delay on
                // their next pass, and restart or resume re-register with it.
                instance.config = config;
                if (!config.isValid()) {
                    instance.stopAll();
                }
                return;
            }
        }
    }

    /**
     * Returns the class name captured by the static initializer and updates the flow counter.
     */
    public static String getTag() {
        int counter = LocationTracker.flowCounterB;
        String tag = LocationTracker.className;
        LocationTracker.flowCounter = (counter + 17) % 128;
        return tag;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeStringB(String keyText, String dataText, int offset, char mask, String seedText, Object[] out) {
        // Builds a key stream from four-char key and seed copies: mask is XORed into key[0] and
        // offset added to seed[2], then each position mixes key[i % 4] times 32718 with seed[(i +
        // 2) % 4] modulo 65535. Both inputs need at least four chars, since indices up to 3 are
        // read.
        LocationTracker.stateCounterA = (LocationTracker.stateCounterB + 45) % 128;
        char[] seed = (char[]) (seedText != null ? seedText.toCharArray() : seedText);
        char[] data = (char[]) (dataText != null ? dataText.toCharArray() : dataText);
        char[] key = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
        DecodeData decodeData = new DecodeData();
        int keyLength = key.length;
        char[] keyCopy = new char[keyLength];
        int seedLength = seed.length;
        char[] seedCopy = new char[seedLength];
        System.arraycopy(key, 0, keyCopy, 0, keyLength);
        System.arraycopy(seed, 0, seedCopy, 0, seedLength);
        keyCopy[0] ^= mask;
        seedCopy[2] += (char) offset;
        int dataLength = data.length;
        char[] result = new char[dataLength];
        decodeData.i = 0;
        while (true) {
            int position = decodeData.i;
            if (position >= dataLength) {
                break;
            }
            int seedIndex = (position + 2) % 4;
            int targetIndex = (position + 3) % 4;
            int product = keyCopy[position % 4] * 32718;
            char seedChar = seedCopy[seedIndex];
            // Example: key[0] = 2 and seed[2] = 10 at position 0 give (2 * 32718 + 10) % 65535 =
            // 65446.
            char mixed = (char) ((product + seedChar) % 65535);
            decodeData.temp = mixed;
            // Slot (i + 3) % 4 of both arrays is rewritten after mixed is computed, so position 1
            // reads seed[3], the slot position 0 just wrote.
            seedCopy[targetIndex] = (char) CardMath.mulAddMod(keyCopy[targetIndex], 32718, seedChar, 65535);
            keyCopy[targetIndex] = mixed;
            // The three static terms do not change inside the loop, so together they act as one
            // fixed XOR mask combined with the per-position stream value.
            result[position] = (char) (int) (data[position] ^ mixed ^ (LocationTracker.xorKeyLong ^ 0xd44850b9b65a1232L)
                    ^ (int) (LocationTracker.xorKeyInt ^ 0xd44850b9b65a1232L)
                    ^ (char) (int) (LocationTracker.xorKeyB ^ 0xd44850b9b65a1232L));
            position++;
            decodeData.i = position;
        }
        String decoded = new String(result);
        LocationTracker.stateCounterA = (LocationTracker.stateCounterB + 125) % 128;
        out[0] = decoded;
    }

    /**
     * Builds and initializes a new tracker before publishing it, so a LocationException from
     * initialize leaves the current instance as it was and no half-built tracker is reachable
     * through getInstance. A successful start replaces the published reference.
     */
    public static void start(@NonNull Application application, @NonNull TrackingConfig config) throws LocationException {
        LocationTracker tracker = new LocationTracker();
        tracker.initialize((Context) application, config);
        LocationTracker.setInstance(tracker);
        LocationTracker.flowCounterB = (LocationTracker.flowCounter + 35) % 128;
    }

    /**
     * Full teardown under the tracker's lock: cancels the cycle, removes every request, quits the
     * thread, resets both flags, empties the cache and unpublishes the instance, then passes a
     * message to a reflectively resolved static method. stopped ends false, so resume does nothing
     * afterwards and a new start is needed.
     */
    private void stopAll() {
        try {
            Integer methodKey = -1226904036;
            synchronized (this) {
                this.cancelHandlerCallbacks();
                this.removeFusedAndManagerUpdates();
                HandlerThread handlerThread = this.handlerThread;
                if (handlerThread != null) {
                    // quitSafely lets messages already due run before the looper stops and drops
                    // delayed ones; the callbacks were already removed above.
                    handlerThread.quitSafely();
                }
                this.started = false;
                this.stopped = false;
                this.cache.clear();
                // From here on isReady, updateConfig and getInstance see no tracker.
                LocationTracker.currentInstance = null;
                byte shift = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 117);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 33;
                Object[] out = new Object[1];
                decodeStringA(shift, length, "", out);
                String message = ((String) out[0]).intern();
                try {
                    Object[] args = {message};
                    // Resolves a static method reflectively and caches it by key.
                    Map<Integer, Object> methods = ReflectionCache.methods;
                    // Resolved once and cached in ReflectionCache.methods; stop and resume use the
                    // same key, so whichever of the three runs first resolves the method for all.
                    Object method = methods.get(methodKey);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 14374,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 33 - TextUtils.indexOf("", '0')))
                                .getMethod("", String.class);
                        methods.put(methodKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the invoked method's own exception from InvocationTargetException so
                    // callers see it directly; a throwable without a cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            // rethrowUnchecked lets a checked throwable leave this method, which declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Undoes requestManagerUpdates only: removes managerListener from the LocationManager and one
     * id from requestIds, while the fused request and providerListener stay registered. It takes
     * no lock itself.
     */
    private void removeRequests() {
        int counter = LocationTracker.flowCounter;
        int next = counter + 85;
        LocationTracker.flowCounterB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        LocationManager locationManager = this.locationManager;
        if (locationManager != null) {
            counter += 93;
            LocationTracker.flowCounterB = counter % 128;
            locationManager.removeUpdates(this.managerListener);
        }
        Set<String> requestIds = this.requestIds;
        byte shift = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 42);
        int length = 3 - TextUtils.getOffsetBefore("", 0);
        Object[] out = new Object[1];
        decodeStringA(shift, length, "", out);
        // Removing an id that is not in the set leaves it unchanged, so this does nothing extra
        // when the manager request was never recorded.
        requestIds.remove(((String) out[0]).intern());
    }

    /**
     * Used by checkRunnable, which already holds the tracker's lock that removeRequests relies on.
     */
    public static void removeRequestsOf(LocationTracker tracker) {
        LocationTracker.flowCounterB = (LocationTracker.flowCounter + 3) % 128;
        tracker.removeRequests();
        LocationTracker.flowCounterB = (LocationTracker.flowCounter + 101) % 128;
    }

    /**
     * Removes every registration, the fused callback when a fused client exists and both manager
     * listeners when a LocationManager exists, then clears requestIds. Removing a listener that is
     * not registered does nothing, so this can follow a partly completed requestUpdates.
     */
    private void removeFusedAndManagerUpdates() {
        int next = LocationTracker.flowCounterB + 117;
        int counter = next % 128;
        LocationTracker.flowCounter = counter;
        if (next % 2 == 0) {
            throw null;
        }
        com.google.android.gms.location.FusedLocationProviderClient fusedClient = this.fusedClient;
        if (fusedClient != null) {
            counter += 31;
            LocationTracker.flowCounterB = counter % 128;
            if (counter % 2 != 0) {
                fusedClient.removeLocationUpdates(this.fusedCallback);
                throw null;
            }
            fusedClient.removeLocationUpdates(this.fusedCallback);
        }
        LocationManager locationManager = this.locationManager;
        if (locationManager != null) {
            int check = LocationTracker.flowCounterB + 71;
            LocationTracker.flowCounter = check % 128;
            if (check % 2 == 0) {
                locationManager.removeUpdates(this.managerListener);
                this.locationManager.removeUpdates(this.providerListener);
                throw null;
            }
            locationManager.removeUpdates(this.managerListener);
            this.locationManager.removeUpdates(this.providerListener);
        }
        this.requestIds.clear();
    }

    /**
     * Starts the check cycle at most once: it needs a config with a positive delay and a handler,
     * and returns while running is true. It resets the wait state, registers manager updates,
     * dropping a failure, and posts the first checkRunnable after one delay.
     */
    private void scheduleCheck() {
        TrackingConfig config = this.config;
        if (config != null) {
            LocationTracker.flowCounterB = (LocationTracker.flowCounter + 125) % 128;
            // A delay of 0 or less disables the cycle, and no manager request is made here then.
            if (config.getDelayMillis() > 0L) {
                int next = LocationTracker.flowCounterB + 25;
                LocationTracker.flowCounter = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                // handler stays null until initialize finishes, so calls before then leave running
                // false and post nothing.
                if (this.handler == null || this.running) {
                    return;
                }
                this.running = true;
                this.retryCount = 0;
                this.resetRetries = false;
                try {
                    this.requestManagerUpdates(this.config.getDelayMillis());
                } catch (LocationException ignored) {
                }
                // Example: a 15000 ms delay posts checkRunnable 15000 ms from now, and the first
                // retry then waits at least another 15000 ms.
                this.handler.postDelayed(this.checkRunnable, this.config.getDelayMillis());
                Color.alpha(0);
                ViewConfiguration.getTouchSlop();
                this.config.getDelayMillis();
                PointF.length(0.0F, 0.0F);
                android.os.Process.myTid();
                return;
            }
        }
    }

    /**
     * A null token removes every pending callback and message on the handler, covering both
     * checkRunnable and retryRunnable. running becomes false even without a handler, so
     * scheduleCheck can start a new cycle.
     */
    private void cancelHandlerCallbacks() {
        int counter = LocationTracker.flowCounter;
        LocationTracker.flowCounterB = (counter + 3) % 128;
        Handler handler = this.handler;
        if (handler != null) {
            counter += 99;
            LocationTracker.flowCounterB = counter % 128;
            if (counter % 2 != 0) {
                handler.removeCallbacksAndMessages(null);
                throw null;
            }
            handler.removeCallbacksAndMessages(null);
        }
        this.running = false;
    }

    /**
     * Used when track fails: removes all registrations and drops the observer, so no later
     * location is forwarded to the observer that failed to attach.
     */
    private void resetState() {
        int next = LocationTracker.flowCounterB + 79;
        LocationTracker.flowCounter = next % 128;
        if (next % 2 == 0) {
            this.removeFusedAndManagerUpdates();
            this.handlerObserver = null;
            throw null;
        }
        this.removeFusedAndManagerUpdates();
        this.handlerObserver = null;
    }

    /**
     * Drops the current observer, then re-registers fused and provider requests from the stored
     * config. scheduleCheck runs whether or not the request fails, but it only starts a cycle when
     * none is running. A null config makes this return before any request.
     */
    public final synchronized void restart() {
        int next = LocationTracker.flowCounter + 105;
        LocationTracker.flowCounterB = next % 128;
        if (next % 2 != 0) {
            this.handlerObserver = null;
            TrackingConfig config = this.config;
            try {
                int unreachable = 71 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (config == null) {
                return;
            }
        } else {
            this.handlerObserver = null;
            if (this.config == null) {
                return;
            }
        }
        try {
            this.requestUpdates(this.config.getCode(), this.config.getDelayMillis(), this.config.getMaxAgeMillis());
        } catch (LocationException ignored) {
            this.scheduleCheck();
            LocationTracker.flowCounterB = (LocationTracker.flowCounter + 87) % 128;
            return;
        }
        LocationTracker.flowCounter = (LocationTracker.flowCounterB + 49) % 128;
        this.scheduleCheck();
        LocationTracker.flowCounterB = (LocationTracker.flowCounter + 87) % 128;
    }

    /**
     * Returns the published tracker, or null before a start succeeds and after stopAll.
     */
    @Nullable
    public static LocationTracker getInstance() {
        int next = LocationTracker.flowCounter + 63;
        LocationTracker.flowCounterB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return LocationTracker.currentInstance;
    }

    /**
     * Used by retryRunnable to re-register manager updates with the given interval; a
     * LocationException passes to the caller.
     */
    public static void scheduleWithDelay(LocationTracker tracker, long delay) throws LocationException {
        int next = LocationTracker.flowCounter + 105;
        LocationTracker.flowCounterB = next % 128;
        int parity = next % 2;
        tracker.requestManagerUpdates(delay);
        if (parity != 0) {
            int unreachable = 76 / 0;
        }
        LocationTracker.flowCounterB = (LocationTracker.flowCounter + 93) % 128;
    }

    /**
     * Publishes through the volatile field, so a thread that reads the new tracker also sees
     * everything initialize set before this write.
     */
    @VisibleForTesting
    private static void setInstance(LocationTracker instance) {
        int next = LocationTracker.flowCounterB + 73;
        LocationTracker.flowCounter = next % 128;
        int parity = next % 2;
        LocationTracker.currentInstance = instance;
        if (parity == 0) {
            int unreachable = 29 / 0;
        }
        LocationTracker.flowCounter = (LocationTracker.flowCounterB + 83) % 128;
    }

    /**
     * Acts only after stop: re-registers fused and provider requests from config, dropping
     * failures, clears stopped and restarts the check cycle, then passes a message to the shared
     * reflective method. While stopped is false, including after stopAll, nothing happens.
     */
    public final void resume() {
        try {
            Integer methodKey = -1226904036;
            synchronized (this) {
                if (this.stopped) {
                    if (this.config != null) {
                        try {
                            this.requestUpdates(this.config.getCode(), this.config.getDelayMillis(), this.config.getMaxAgeMillis());
                        } catch (LocationException ignored) {
                        }
                    }
                    // stopped is cleared even when config is null or the request failed, so the
                    // tracker counts as active again and the runnables will proceed.
                    this.stopped = false;
                    this.scheduleCheck();
                    int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 176676409;
                    char mask = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 34259);
                    Object[] out = new Object[1];
                    decodeStringB("", "", offset, mask, "", out);
                    String message = ((String) out[0]).intern();
                    try {
                        Object[] args = {message};
                        Map<Integer, Object> methods = ReflectionCache.methods;
                        Object method = methods.get(methodKey);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 14374,
                                    (char) (TextUtils.lastIndexOf("", '0') + 1), 34 - (KeyEvent.getMaxKeyCode() >> 16)))
                                    .getMethod("", String.class);
                            methods.put(methodKey, method);
                        }
                        ((Method) method).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Maps the config code to a Play services location priority: 0 to 104 (low power), 1 to 105
     * (passive), 2 to 102 (balanced power accuracy) and 3 to 100 (high accuracy). Any other code
     * is reported through a reflectively resolved method and falls back to 102.
     */
    private static int toPriority(int state) {
        try {
            Integer methodKey = 1425771925;
            LocationTracker.flowCounter = (LocationTracker.flowCounterB + 77) % 128;
            switch (state) {
                case 0: {
                    return 104;
                }
                case 1: {
                    return 105;
                }
                case 2: {
                    return 102;
                }
                case 3: {
                    return 100;
                }
                default: {
                    // Example: code 7 builds a message ending in 7 followed by a suffix, makes the
                    // reflective call and then returns 102.
                    StringBuilder builder = new StringBuilder();
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int offset = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char mask = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 21891);
                    Object[] out = new Object[1];
                    decodeStringB("", "", offset, mask, "", out);
                    StringBuilder messageBuilder = builder.append(((String) out[0]).intern()).append(state);
                    byte shift = (byte) (AndroidCharacter.getMirror('0') + 37);
                    int length = 47 - android.os.Process.getGidForName("");
                    Object[] suffixOut = new Object[1];
                    decodeStringA(shift, length, "", suffixOut);
                    String message = StringHelper.appendTo((String) suffixOut[0], messageBuilder);
                    try {
                        Object[] args = {message};
                        Map<Integer, Object> methods = ReflectionCache.methods;
                        Object method = methods.get(methodKey);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(14374 - Color.alpha(0),
                                    (char) TextUtils.getTrimmedLength(""), 34 - Drawable.resolveOpacity(0, 0)))
                                    .getMethod("", String.class);
                            methods.put(methodKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    LocationTracker.flowCounterB = (LocationTracker.flowCounter + 73) % 128;
                    return 102;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Sets up a new tracker in a fixed order: two boolean checks on the context, one of which must
     * pass, then the config and a started HandlerThread, an optional fused client, the
     * LocationManager and the first requests, and only then the handler, the flags and the check
     * cycle. A LocationException from the fused check or the requests removes registrations and
     * quits the thread before it propagates.
     */
    @VisibleForTesting
    private void initialize(Context context, TrackingConfig config) throws LocationException {
        try {
            Integer fusedCheckKey = 1808606654;
            Integer fallbackCheckKey = 8493197;
            Integer primaryCheckKey = -298666391;
            int next = LocationTracker.flowCounter + 103;
            LocationTracker.flowCounterB = next % 128;
            if (next % 2 != 0) {
                try {
                    Object[] args = {context};
                    Map<Integer, Object> methods = ReflectionCache.methods;
                    Object method = methods.get(primaryCheckKey);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(14968
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15528),
                                KeyEvent.normalizeMetaState(0) + 37))
                                .getMethod("", Context.class);
                        methods.put(primaryCheckKey, method);
                    }
                    ((Boolean) ((Method) method).invoke(null, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                throw null;
            }
            Map<Integer, Object> methods;
            boolean primaryAllowed;
            try {
                // Each check is a static method taking a Context and returning Boolean, resolved
                // by reflection and cached under its own key.
                Object[] args = {context};
                methods = ReflectionCache.methods;
                Object method = methods.get(primaryCheckKey);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 14968,
                            (char) (15528 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                            View.resolveSize(0, 0) + 37))
                            .getMethod("", Context.class);
                    methods.put(primaryCheckKey, method);
                }
                primaryAllowed = (Boolean) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The second check is consulted only when the first returns false; both false ends
            // setup with a LocationException before any thread or request exists.
            if (!primaryAllowed) {
                boolean fallbackAllowed;
                try {
                    Object[] args = {context};
                    Object method = methods.get(fallbackCheckKey);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass(14969
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) (15528 - ExpandableListView.getPackedPositionType(0L)),
                                36 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("", Context.class);
                        methods.put(fallbackCheckKey, method);
                    }
                    fallbackAllowed = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!fallbackAllowed) {
                    byte shift = (byte) (AndroidCharacter.getMirror('0') - 3);
                    int length = 30 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] out = new Object[1];
                    decodeStringA(shift, length, "", out);
                    String message = ((String) out[0]).intern();
                    throw new LocationException(message);
                }
            }
            this.config = config;
            byte shift = (byte) (43 - (byte) KeyEvent.getModifierMetaStateMask());
            long uptimeMillis = SystemClock.uptimeMillis();
            int length = 27 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decodeStringA(shift, length, "", out);
            // The thread must be running before requestUpdates, which hands its looper to both
            // providers.
            String threadName = ((String) out[0]).intern();
            (this.handlerThread = new HandlerThread(threadName)).start();
            boolean fusedAvailable;
            LocationException failure;
            try {
                Object[] args = {context};
                Object method = methods.get(fusedCheckKey);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16792184,
                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15528), 37 - Color.red(0)))
                            .getMethod("", Context.class);
                    methods.put(fusedCheckKey, method);
                }
                // True creates a FusedLocationProviderClient below; false leaves fusedClient null,
                // so only LocationManager requests are made.
                fusedAvailable = (Boolean) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (LocationException caught) {
                    failure = caught;
                    // Undoes whatever registrations exist, then quits and forgets the thread so
                    // this tracker holds no live looper.
                    this.removeFusedAndManagerUpdates();
                    this.handlerThread.quitSafely();
                    this.handlerThread = null;
                    throw failure;
                }
            }
            try {
                if (fusedAvailable) {
                    this.fusedClient = LocationServices.getFusedLocationProviderClient(context);
                }
                int offset = Color.blue(0);
                char mask = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                Object[] serviceOut = new Object[1];
                decodeStringB("", "", offset, mask, "", serviceOut);
                this.locationManager = (LocationManager) context.getSystemService(((String) serviceOut[0]).intern());
                // First registration covers the fused and provider requests; the manager request
                // follows from scheduleCheck below.
                this.requestUpdates(config.getCode(), config.getDelayMillis(), config.getMaxAgeMillis());
            } catch (LocationException caught) {
                failure = caught;
                this.removeFusedAndManagerUpdates();
                this.handlerThread.quitSafely();
                this.handlerThread = null;
                throw failure;
            }
            Looper looper = this.handlerThread.getLooper();
            // handler is created only after the requests succeed, and scheduleCheck returns while
            // it is null, so this must come before that call.
            this.handler = new Handler(looper);
            // started true and stopped false make isReady, updateConfig and both runnables treat
            // the tracker as active.
            this.started = true;
            this.stopped = false;
            this.scheduleCheck();
            ViewConfiguration.getMaximumDrawingCacheSize();
            TextUtils.lastIndexOf("", '0', 0);
            config.getCode();
            ViewConfiguration.getPressedStateDuration();
            ViewConfiguration.getJumpTapTimeout();
            config.getDelayMillis();
            android.os.Process.getGidForName("");
            ExpandableListView.getPackedPositionType(0L);
            config.getMaxAgeMillis();
            View.MeasureSpec.makeMeasureSpec(0, 0);
            SystemClock.uptimeMillis();
            byte separatorShift = (byte) (Color.rgb(0, 0, 0) + 16777301);
            float pointLength = PointF.length(0.0F, 0.0F);
            int separatorLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1;
            Object[] separatorOut = new Object[1];
            decodeStringA(separatorShift, separatorLength, "", separatorOut);
            TextUtils.join(((String) separatorOut[0]).intern(), this.requestIds);
            int check = LocationTracker.flowCounter + 67;
            LocationTracker.flowCounterB = check % 128;
            if (check % 2 != 0) {
                int unreachable = 4 / 0;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Returns a snapshot copied under the tracker's lock, so callers can iterate it while requests
     * change.
     */
    public final Collection<String> getRequestIds() {
        HashSet<String> copy;
        synchronized (this) {
            copy = new HashSet<>(this.requestIds);
        }
        return copy;
    }

    /**
     * Builds a LocationRequest with the mapped priority and interval and limits the age of an
     * already known location that the provider may deliver to maxAgeMillis.
     */
    @NonNull
    private static com.google.android.gms.location.LocationRequest buildRequest(int state, long interval, long maxAgeMillis) {
        com.google.android.gms.location.LocationRequest request = new com.google.android.gms.location.LocationRequest.Builder(
                LocationTracker.toPriority(state), interval).setMaxUpdateAgeMillis(maxAgeMillis).build();
        int next = LocationTracker.flowCounterB + 107;
        LocationTracker.flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return request;
    }

    /**
     * Registers the fused request when a fused client exists and the provider request when a
     * LocationManager exists, both delivering on the handler thread, and records an id for each
     * that succeeds. A SecurityException skips that provider without an error; any other exception
     * becomes a LocationException. requestIds is cleared first, so afterwards it holds only ids
     * added by this call.
     */
    private synchronized void requestUpdates(int code, long interval, long maxAgeMillis) throws LocationException {
        this.requestIds.clear();
        fused: {
            if (this.fusedClient != null) {
                LocationTracker.flowCounter = (LocationTracker.flowCounterB + 71) % 128;
                com.google.android.gms.location.LocationRequest request = LocationTracker.buildRequest(code, interval, maxAgeMillis);
                try {
                    this.fusedClient.requestLocationUpdates(request, this.fusedCallback, this.handlerThread.getLooper());
                    Set<String> requestIds = this.requestIds;
                    int offset = 2090091692 - Color.green(0);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    char mask = (char) (37437 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                    Object[] out = new Object[1];
                    decodeStringB("", "", offset, mask, "", out);
                    requestIds.add(((String) out[0]).intern());
                } catch (SecurityException e) {
                    ViewConfiguration.getKeyRepeatDelay();
                    ViewConfiguration.getKeyRepeatTimeout();
                    // Leaves the fused block without adding an id and goes on to the
                    // LocationManager request.
                    break fused;
                } catch (Exception e) {
                    int offset = Color.rgb(0, 0, 0) + 1589394271;
                    char mask = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 33309);
                    Object[] out = new Object[1];
                    decodeStringB("", "", offset, mask, "", out);
                    String message = ((String) out[0]).intern();
                    throw new LocationException(message, e);
                }
                LocationTracker.flowCounterB = (LocationTracker.flowCounter + 71) % 128;
            }
        }
        LocationManager locationManager = this.locationManager;
        if (locationManager != null) {
            try {
                byte shift = (byte) (AndroidCharacter.getMirror('0') + 28);
                int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 7;
                Object[] out = new Object[1];
                decodeStringA(shift, length, "", out);
                // A minimum distance of 0 means updates are limited only by interval.
                locationManager.requestLocationUpdates(((String) out[0]).intern(), interval, 0.0F,
                        this.providerListener, this.handlerThread.getLooper());
                Set<String> requestIds = this.requestIds;
                byte idShift = (byte) (TextUtils.getOffsetAfter("", 0) + 76);
                int idLength = (ViewConfiguration.getTapTimeout() >> 16) + 7;
                Object[] idOut = new Object[1];
                decodeStringA(idShift, idLength, "", idOut);
                requestIds.add(((String) idOut[0]).intern());
                return;
            } catch (SecurityException e) {
                CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ViewConfiguration.getScrollDefaultDelay();
                return;
            } catch (Exception e) {
                int offset = (android.os.Process.myTid() >> 22) + 1803255103;
                char mask = (char) (TextUtils.getOffsetBefore("", 0) + 10755);
                Object[] out = new Object[1];
                decodeStringB("", "", offset, mask, "", out);
                String message = ((String) out[0]).intern();
                throw new LocationException(message, e);
            }
        }
    }

    /**
     * Used by track: registers fused and provider requests, then the manager request with the same
     * interval. A failure in the first call skips the second.
     */
    private void requestUpdatesAndSchedule(int code, long interval, long maxAgeMillis) throws LocationException {
        LocationTracker.flowCounterB = (LocationTracker.flowCounter + 17) % 128;
        this.requestUpdates(code, interval, maxAgeMillis);
        this.requestManagerUpdates(interval);
        int next = LocationTracker.flowCounter + 1;
        LocationTracker.flowCounterB = next % 128;
        if (next % 2 != 0) {
            int unreachable = 43 / 0;
        }
    }

    /**
     * Registers managerListener on the LocationManager at the given interval on the handler thread
     * and records its id; without a LocationManager it does nothing, and a SecurityException
     * returns without an id.
     */
    private synchronized void requestManagerUpdates(long interval) throws LocationException {
        int next = LocationTracker.flowCounter + 111;
        LocationTracker.flowCounterB = next % 128;
        if (next % 2 == 0) {
            LocationManager locationManager = this.locationManager;
            if (locationManager != null) {
                try {
                    byte shift = (byte) ((android.os.Process.myPid() >> 22) + 42);
                    int length = 3 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] out = new Object[1];
                    decodeStringA(shift, length, "", out);
                    // checkRunnable removes this registration before each retryRunnable re-adds
                    // it, so the cycle keeps one manager request at a time.
                    locationManager.requestLocationUpdates(((String) out[0]).intern(), interval, 0.0F,
                            this.managerListener, this.handlerThread.getLooper());
                    Set<String> requestIds = this.requestIds;
                    byte idShift = (byte) (Color.rgb(0, 0, 0) + 16777258);
                    int idLength = 3 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    Object[] idOut = new Object[1];
                    decodeStringA(idShift, idLength, "", idOut);
                    requestIds.add(((String) idOut[0]).intern());
                } catch (SecurityException e) {
                    TypedValue.complexToFloat(0);
                    KeyEvent.normalizeMetaState(0);
                    return;
                } catch (Exception e) {
                    int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 895402416;
                    char mask = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24883);
                    Object[] out = new Object[1];
                    decodeStringB("", "", offset, mask, "", out);
                    String message = ((String) out[0]).intern();
                    throw new LocationException(message, e);
                }
                LocationTracker.flowCounterB = (LocationTracker.flowCounter + 65) % 128;
                return;
            }
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets a boolean flag to true in the location's extras: into the existing extras when present,
     * otherwise into a new Bundle attached with setExtras.
     */
    private static void ensureExtras(Location location) {
        if (location.getExtras() != null) {
            int next = LocationTracker.flowCounter + 51;
            LocationTracker.flowCounterB = next % 128;
            if (next % 2 != 0) {
                BaseBundle extras = location.getExtras();
                byte shift = (byte) (23 << View.combineMeasuredStates(1, 1));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int length = 123 << (globalActionKeyTimeout < 1L ? -1 : globalActionKeyTimeout == 1L ? 0 : 1);
                Object[] out = new Object[1];
                decodeStringA(shift, length, "", out);
                extras.putBoolean(((String) out[0]).intern(), true);
                return;
            }
            BaseBundle extras = location.getExtras();
            byte shift = (byte) (12 - View.combineMeasuredStates(0, 0));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length = 13 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decodeStringA(shift, length, "", out);
            extras.putBoolean(((String) out[0]).intern(), true);
            return;
        }
        Bundle extras = new Bundle();
        byte shift = (byte) (12 - KeyEvent.normalizeMetaState(0));
        float minVolume = AudioTrack.getMinVolume();
        int length = 12 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decodeStringA(shift, length, "", out);
        extras.putBoolean(((String) out[0]).intern(), true);
        location.setExtras(extras);
        int next = LocationTracker.flowCounter + 63;
        LocationTracker.flowCounterB = next % 128;
        if (next % 2 != 0) {
            int unreachable = 54 / 0;
        }
    }

    /**
     * Pauses a running tracker: cancels the cycle and removes all requests but keeps the thread,
     * config, cache and published instance, so resume can restart it. A second stop while stopped
     * returns at once.
     */
    public final void stop() {
        try {
            Integer methodKey = -1226904036;
            synchronized (this) {
                if (this.stopped) {
                    return;
                }
                this.cancelHandlerCallbacks();
                this.removeFusedAndManagerUpdates();
                // Set under the lock after the cleanup, so a runnable waiting on the lock sees
                // stopped and ends without re-registering.
                this.stopped = true;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                byte shift = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 106);
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 52;
                Object[] out = new Object[1];
                decodeStringA(shift, length, "", out);
                String message = ((String) out[0]).intern();
                try {
                    Object[] args = {message};
                    Map<Integer, Object> methods = ReflectionCache.methods;
                    Object method = methods.get(methodKey);
                    if (method == null) {
                        int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14374;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                KeyEvent.keyCodeFromString("") + 34)).getMethod("", String.class);
                        methods.put(methodKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Attaches one observer, replacing any earlier one, and registers requests for the query;
     * locations reach the observer on the caller's looper, or the main looper when the calling
     * thread has none. config must already be set, since the max age is read from it.
     */
    public final void track(LocationQuery locationQuery, LocationObserver locationObserver) throws LocationException {
        try {
            Integer methodKey = 2103912179;
            synchronized (this) {
                Looper looper = Looper.myLooper();
                if (looper != null) {
                    int next = LocationTracker.flowCounterB + 117;
                    LocationTracker.flowCounter = next % 128;
                    if (next % 2 == 0) {
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                } else {
                    // A thread without a looper cannot receive posts, so the main looper is used
                    // instead.
                    looper = Looper.getMainLooper();
                }
                Handler handler = new Handler(looper);
                // Set before requesting, so locations arriving right after registration already
                // reach the new observer.
                this.handlerObserver = new HandlerLocationObserver(this, handler, locationObserver);
                try {
                    // Cancels any pending check cycle and sets running to false; track itself does
                    // not call scheduleCheck.
                    this.cancelHandlerCallbacks();
                    Object[] logArgs = new Object[3];
                    // The smaller age wins: a query allowing 60000 ms under a config allowing
                    // 30000 ms requests 30000 ms.
                    long maxAge = Math.min(locationQuery.maxAgeMillis, this.config.getMaxAgeMillis());
                    this.requestUpdatesAndSchedule(locationQuery.code, locationQuery.delay, maxAge);
                    byte shift = (byte) (96 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    int length = TextUtils.getOffsetBefore("", 0) + 98;
                    Object[] out = new Object[1];
                    decodeStringA(shift, length, "", out);
                    String message = ((String) out[0]).intern();
                    // The reflective call receives the message plus an argument array holding the
                    // code, the delay and the max age as text.
                    logArgs[0] = locationQuery.code;
                    logArgs[1] = locationQuery.delay;
                    logArgs[2] = String.valueOf(maxAge);
                    try {
                        Object[] args = new Object[2];
                        args[1] = logArgs;
                        args[0] = message;
                        Map<Integer, Object> methods = ReflectionCache.methods;
                        Object method = methods.get(methodKey);
                        if (method == null) {
                            int classId = 14374 - Color.alpha(0);
                            char mask = (char) View.MeasureSpec.getMode(0);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(classId, mask,
                                    34 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getMethod("", String.class, Object[].class);
                            methods.put(methodKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (LocationException e) {
                    // On failure every registration is removed and the observer dropped before the
                    // exception propagates.
                    this.resetState();
                    throw e;
                }
                int check = LocationTracker.flowCounter + 57;
                LocationTracker.flowCounterB = check % 128;
                if (check % 2 != 0) {
                    this.cache.getRecentLocations(locationQuery).isEmpty();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Cached locations that pass the query's age and accuracy limits are replayed to
                // the new observer at once, posted on its handler like live ones.
                Map<String, Location> recent = this.cache.getRecentLocations(locationQuery);
                if (!recent.isEmpty()) {
                    for (Map.Entry<String, Location> entry : recent.entrySet()) {
                        this.handlerObserver.onLocationChanged(entry.getValue());
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Fills the static keys read by decodeStringA and decodeStringB; the static initializer calls
     * it before anything else uses them.
     */
    public static void initConstants() {
        LocationTracker.charTable = new char[]{};
        LocationTracker.xorKeyA = '\ud70e';
        LocationTracker.xorKeyLong = 403722452746119006L;
        LocationTracker.xorKeyInt = -1235611086;
        LocationTracker.xorKeyB = '\u1232';
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged, checked or not;
        // the RuntimeException return type only lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }

    /**
     * Holds the latest location per key in a synchronized map: put replaces, clear empties, and
     * getRecentLocations prunes stale entries and filters by accuracy.
     */
    public static final class LocationCache {
        private final Map<String, Location> locations;
        private static int stateIndexB;
        private static int stateIndex;
        private static char[] encodedChars;
        private static int stateCounterB;
        private static int stateCounterA;

        static {
            LocationCache.stateIndexB = 1;
            LocationCache.stateCounterB = 1;
            LocationCache.encodedChars = new char[]{};
        }

        public LocationCache() {
            super();
            // The synchronized wrapper guards single calls only; iteration in getRecentLocations
            // must also lock on this map.
            this.locations = Collections.synchronizedMap(new HashMap<>());
        }

        // Decodes an obfuscated string into out[0].
        private static void decodeStringC(boolean reverse, String input, int[] params, Object[] out) {
            // Copies length chars from the unmasked table starting at params[0], then applies
            // steps in order: when input bytes exist, a running transform where each char depends
            // on the previous output; a left rotation by params[3]; an optional reversal; and
            // subtraction of params[2] from every char.
            try {
                byte[] bytes = (byte[]) (input != null ? input.getBytes("") : input);
                DecodeIndex decodeIndex = new DecodeIndex();
                int start = params[0];
                int length = params[1];
                int subtrahend = params[2];
                int rotation = params[3];
                char[] table = LocationCache.encodedChars;
                if (table != null) {
                    LocationCache.stateCounterA = (LocationCache.stateCounterB + 109) % 128;
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        decodedTable[index] = (char) (int) (table[index] ^ 0x67cc6155e58cdde6L);
                    }
                    table = decodedTable;
                }
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    decodeIndex.i0 = 0;
                    LocationCache.stateCounterB = (LocationCache.stateCounterA + 103) % 128;
                    char previous = '\0';
                    while (true) {
                        int index = decodeIndex.i0;
                        if (index >= length) {
                            break;
                        }
                        if (bytes[index] == 1) {
                            decoded[index] = (char) LinearOps.computeLinearOffset(chars[index], 2, 1, previous);
                        } else {
                            // For any byte other than 1 the char becomes twice itself minus the
                            // previous output; for example 10 after a previous 4 gives 16.
                            decoded[index] = (char) (chars[index] * 2 - previous);
                        }
                        previous = decoded[index];
                        index++;
                        decodeIndex.i0 = index;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    LocationCache.stateCounterA = (LocationCache.stateCounterB + 117) % 128;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Left rotation: with length 5 and rotation 2, the chars at 2 to 4 move to the
                    // front, so abcde becomes cdeab.
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    decodeIndex.i0 = 0;
                    while (true) {
                        int index = decodeIndex.i0;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        decodeIndex.i0 = index;
                    }
                    chars = reversed;
                }
                // Only a positive params[2] is subtracted; 0 or a negative value leaves the chars
                // as they are.
                if (subtrahend > 0) {
                    decodeIndex.i0 = 0;
                    while (true) {
                        int index = decodeIndex.i0;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                        decodeIndex.i0 = index;
                    }
                }
                String decodedText = new String(chars);
                int next = LocationCache.stateCounterA + 53;
                LocationCache.stateCounterB = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                out[0] = decodedText;
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

        /**
         * Empties the map; stopAll calls it during teardown.
         */
        public final void clear() {
            LocationCache.stateIndex = (LocationCache.stateIndexB + 31) % 128;
            this.locations.clear();
            LocationCache.stateIndexB = (LocationCache.stateIndex + 1) % 128;
        }

        public final void put(String str, Location location) {
            // stateIndexB starts at 1 and clear keeps it odd, so next is always even and this
            // stores the entry once and returns.
            int next = LocationCache.stateIndexB + 31;
            LocationCache.stateIndex = next % 128;
            if (next % 2 != 0) {
                this.locations.put(str, location);
                throw null;
            }
            this.locations.put(str, location);
        }

        /**
         * Locks the map for the whole pass, first deleting entries older than the query's
         * maxAgeMillis from the cache itself, then copying entries that meet the accuracy limit
         * into a new map. Each copied entry is also reported, with tag, provider, age and
         * accuracy, through a reflectively resolved method.
         */
        public final Map<String, Location> getRecentLocations(LocationQuery locationQuery) {
            try {
                Integer methodKey = 2103912179;
                HashMap<String, Location> map;
                synchronized (this.locations) {
                    long now = System.currentTimeMillis();
                    Iterator<Map.Entry<String, Location>> it = this.locations.entrySet().iterator();
                    while (it.hasNext()) {
                        // Age is wall-clock now minus the location time: now 100000 and time 40000
                        // give 60000, which exceeds a 30000 limit, so that entry is removed for
                        // good.
                        if (now - it.next().getValue().getTime() > locationQuery.maxAgeMillis) {
                            it.remove();
                        }
                    }
                    map = new HashMap<>();
                    for (Map.Entry<String, Location> entry : this.locations.entrySet()) {
                        Location location = entry.getValue();
                        // An accuracy of 0 disables the filter; otherwise a location with accuracy
                        // 12.0 passes a limit of 15.0 and fails one of 10.0. Entries failing this
                        // test stay in the cache.
                        if (locationQuery.accuracy != 0.0F && !(location.getAccuracy() <= locationQuery.accuracy)) {
                            continue;
                        }
                        int[] params = {};
                        Object[] out = new Object[1];
                        decodeStringC(true, "", params, out);
                        String message = ((String) out[0]).intern();
                        Object[] logArgs = {LocationTracker.getTag(), location.getProvider(),
                                now - location.getTime(), location.getAccuracy()};
                        try {
                            Object[] args = new Object[2];
                            args[1] = logArgs;
                            args[0] = message;
                            Map<Integer, Object> methods = ReflectionCache.methods;
                            Object method = methods.get(methodKey);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Color.blue(0) + 14374,
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        34 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getMethod("", String.class, Object[].class);
                                methods.put(methodKey, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The result is a new HashMap, so callers can iterate it without taking
                        // the cache's lock.
                        map.put(entry.getKey(), location);
                    }
                }
                return map;
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // Same helper as in the outer class: the erased cast throws the original throwable
            // unchanged.
            throw (T) thrown;
        }
    }

}
