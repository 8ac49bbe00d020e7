package com.velvetec.client.worker;

import BranoLio.ui.ResponseParser;
import BranoLio.ui.models.MiscHelpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.DecodeState;
import com.velvetec.internal.PreScanConfig;
import com.velvetec.internal.ReflectionCache;
import com.velvetec.internal.XorDecodeState;
import com.velvetec.util.ContextHolder;
import com.velvetec.util.ReceiverSupport;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class PreScanWifiAPsWorker extends Worker {
    /**
     * stateA and stateB are shared counters that most methods update as (other + n) % 128, so they
     * stay in the range 0..127; several methods branch on the parity of such a sum.
     */
    private static int stateA = 1;
    /**
     * rotationA and rotationB are written only inside decodeArgs and decodeXor, in the same
     * mod-128 form; decodeXor's second loop reads rotationB to choose its step.
     */
    private static int rotationA;
    private static int stateB = 0;
    private static int rotationB = 1;
    /**
     * Zero until initConstants runs; decodeArgs subtracts a value mixed from this key from every
     * char it produces.
     */
    private static int charOffsetKey;
    /**
     * Zero until initConstants runs; decodeXor folds a value mixed from this key into every char
     * it produces.
     */
    private static long xorKey;
    @VisibleForTesting
    public PreScanConfig textDirection;
    @VisibleForTesting
    private BroadcastReceiver receiver;
    @VisibleForTesting
    private Runnable pendingRunnable;
    @VisibleForTesting
    private Handler pendingHandler;
    @VisibleForTesting
    private CountDownLatch latch;
    @VisibleForTesting
    public static Handler handler;
    @VisibleForTesting
    public final String inputKey;

    static {
        // Runs first so that charOffsetKey and xorKey are set before any decodeArgs or decodeXor
        // call, including those made by the static factories and the constructor.
        initConstants();
        TextUtils.lastIndexOf("", '0', 0);
        int next = stateA + 39;
        stateB = next % 128;
        if (next % 2 != 0) {
            int unused = 88 / 0;
        }
    }

    /**
     * Reads the input key, allocates the latch and builds the receiver; the outer catch turns any
     * throwable into an unchecked throw through sneakyThrow, so the constructor declares no
     * exceptions while inputKey, being final, is assigned on every normal exit.
     */
    public PreScanWifiAPsWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        // Cache key for the receiver's constructor in ReflectionCache.members; the first worker
        // fills the entry and later workers in the same process reuse it.
        Integer key = -2054185820;
        try {
            Data inputData = getInputData();
            // The length, shift and offset for decoding the input-data name are built from
            // platform return values; where the shifted terms are zero and scroll friction is
            // positive they reduce to 6, 2 and 113, the triple the factories pass when they store
            // the value, so both sides decode the same name.
            int length = 6 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int shift = View.MeasureSpec.getMode(0) + 2;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int offset = 114 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decodeArgs(length, "", shift, offset, true, out);
            // The decoded name is interned before use as the lookup key into the worker's input
            // Data.
            this.inputKey = inputData.getString(((String) out[0]).intern());
            // Both pending fields start as null so cancelPending does nothing beyond logging until
            // scheduleRunnable has run.
            this.pendingRunnable = null;
            this.pendingHandler = null;
            this.latch = new CountDownLatch(1);
            BroadcastReceiver created;
            try {
                // The receiver is constructed with this worker as its only argument, so it holds a
                // reference to the worker that created it.
                Object[] args = {this};
                Map<Integer, Object> cache = ReflectionCache.members;
                Object cached = cache.get(key);
                // Look up the constructor on first use only, then store it so later workers skip
                // the class load and getDeclaredConstructor call.
                if (cached == null) {
                    cached = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 5950,
                            (char) (MotionEvent.axisFromString("") + 1), AndroidCharacter.getMirror('0') + 8))
                            .getDeclaredConstructor(PreScanWifiAPsWorker.class);
                    cache.put(key, cached);
                }
                created = (BroadcastReceiver) ((Constructor) cached).newInstance(args);
            } catch (Throwable e) {
                // Reflection wraps failures; rethrow the underlying cause when there is one.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The field is assigned only after construction succeeded; a failure leaves through
            // the catch below before this line.
            this.receiver = created;
        } catch (Throwable t) {
            // sneakyThrow never returns normally; writing throw in front of it satisfies the
            // compiler that this path ends here.
            throw sneakyThrow(t);
        }
    }

    /**
     * Public and idempotent: each call writes the same two key values, so calling it again later
     * does not change decoding results.
     */
    public static void initConstants() {
        charOffsetKey = 1277852831;
        xorKey = -7523411646448674407L;
    }

    // Decodes an obfuscated string: shifts every char, rotates by the given shift and optionally reverses.
    private static void decodeArgs(int length, String encoded, int shift, int offset, boolean reverse, Object[] out) {
        rotationB = (rotationA + 111) % 128;
        char[] source = encoded != null ? encoded.toCharArray() : null;
        DecodeState state = new DecodeState();
        // The output always has exactly length chars, and the loop reads source[0] through
        // source[length - 1], so encoded must be at least length chars long.
        char[] decoded = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            rotationA = (rotationB + 65) % 128;
            // Each char becomes source char plus offset minus the low 32 bits of the mixed key,
            // then is cut to 16 bits by the char cast; ignoring the key term, source 'a' (97) with
            // offset 3 gives 100, and sums outside 0..65535 wrap modulo 65536.
            decoded[index] = (char) ((decoded[index] = (char) ((state.current = source[index]) + offset))
                    - (int) (charOffsetKey ^ 0x9d9ec3b84c2a7c9bL));
            index++;
            state.index = index;
        }
        // A positive shift rotates the array left by shift places: for length 5, "abcde" with
        // shift 2 copies "ab" to the last two slots and "cde" to the first three, giving "cdeab";
        // shift must not exceed length or the negative copy length makes arraycopy throw.
        if (shift > 0) {
            state.shift = shift;
            // The full copy is needed because both arraycopy calls write into decoded and would
            // otherwise read chars the other call had already overwritten.
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int tailLength = state.shift;
            System.arraycopy(copy, 0, decoded, length - tailLength, tailLength);
            int headStart = state.shift;
            System.arraycopy(copy, headStart, decoded, 0, length - headStart);
        }
        // Reversal runs after the rotation, so "cdeab" from the example above becomes "baedc".
        if (reverse) {
            rotationA = (rotationB + 81) % 128;
            char[] reversed = new char[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index >= length) {
                    break;
                }
                reversed[index] = decoded[length - index - 1];
                index++;
                state.index = index;
            }
            decoded = reversed;
        }
        // The result is handed back through the one-slot out array rather than a return value;
        // callers read out[0] and intern it.
        out[0] = new String(decoded);
    }

    /**
     * Static accessor that lets code holding a worker reference run its private
     * unregisterReceiver.
     */
    public static void callUnregisterReceiver(PreScanWifiAPsWorker worker) {
        int next = stateA + 103;
        stateB = next % 128;
        int parity = next % 2;
        worker.unregisterReceiver();
        if (parity != 0) {
            throw null;
        }
        stateB = (stateA + 101) % 128;
    }

    /**
     * Static accessor that lets code holding a worker reference count down that worker's latch,
     * which ends the wait in doWork before its timeout.
     */
    public static void callReleaseLatch(PreScanWifiAPsWorker worker) {
        int next = stateB + 113;
        stateA = next % 128;
        int parity = next % 2;
        worker.releaseLatch();
        if (parity == 0) {
            int unused = 36 / 0;
        }
        int tail = stateB + 5;
        stateA = tail % 128;
        if (tail % 2 == 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string by XOR-ing every char with a key derived from its position.
    private static void decodeXor(String encoded, int key, Object[] out) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        XorDecodeState state = new XorDecodeState();
        state.key = key;
        // The output length comes from the source, unlike decodeArgs, which takes an explicit
        // length.
        int length = source.length;
        long[] mixed = new long[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= source.length) {
                break;
            }
            rotationA = (rotationB + 25) % 128;
            // Multiplication binds tighter than XOR, so each char is XORed with index times the
            // key and with the mixed xorKey value; at index 0 the product is 0, and with key 5 at
            // index 2 the product term is 10.
            mixed[index] = source[index] ^ (long) index * state.key ^ (xorKey ^ 0xf56a1a89c0f6295fL);
            index++;
            state.index = index;
        }
        char[] decoded = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= source.length) {
                break;
            }
            int next = rotationB + 1;
            rotationA = next % 128;
            if (next % 2 != 0) {
                // The long is cut to its low 16 bits by the int then char casts, so the higher
                // bits produced by index * key are dropped.
                decoded[index] = (char) (int) mixed[index];
                index >>>= 1;
            } else {
                decoded[index] = (char) (int) mixed[index];
                index++;
            }
            state.index = index;
        }
        out[0] = new String(decoded);
    }

    /**
     * Public wrapper that returns the two-entry Bundle from buildResultBundle.
     */
    public static Bundle createResultBundle() {
        stateB = (stateA + 7) % 128;
        Bundle bundle = buildResultBundle();
        int next = stateB + 75;
        stateA = next % 128;
        if (next % 2 == 0) {
            int unused = 61 / 0;
        }
        return bundle;
    }

    /**
     * Builds a Bundle with two entries: a decoded string value under a decoded name, and a long
     * from a reflected no-argument static method under a second decoded name; unlike buildBundle
     * it carries neither the caller's value nor a flag.
     */
    private static Bundle buildResultBundle() {
        try {
            // Cache key for the reflected timestamp method; buildBundle, makeBundle, doWork and
            // registerWorkReceiver use the same key, so whichever runs first fills the entry for
            // all of them.
            Integer timeKey = 111863415;
            Bundle bundle = new Bundle();
            float minVolume = AudioTrack.getMinVolume();
            int nameKey = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 42397;
            Object[] nameOut = new Object[1];
            decodeXor("", nameKey, nameOut);
            String firstKey = ((String) nameOut[0]).intern();
            int length = 23 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int shift = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 13;
            int offset = Color.blue(0) + 107;
            Object[] valueOut = new Object[1];
            decodeArgs(length, "", shift, offset, false, valueOut);
            // The value is interned before being stored, as every decoded string is in this class.
            bundle.putString(firstKey, ((String) valueOut[0]).intern());
            int secondLength = Drawable.resolveOpacity(0, 0) + 2;
            int secondShift = 1 - Gravity.getAbsoluteGravity(0, 0);
            int secondOffset = 119 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] secondOut = new Object[1];
            decodeArgs(secondLength, "", secondShift, secondOffset, true, secondOut);
            String secondKey = ((String) secondOut[0]).intern();
            long timestamp;
            try {
                Map<Integer, Object> cache = ReflectionCache.members;
                Object cached = cache.get(timeKey);
                if (cached == null) {
                    int classId = 14968 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    cached = ((Class) ReflectionCache.loadClass(classId,
                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15527),
                            37 - Color.alpha(0))).getMethod("setViewTranslationCallback", null);
                    cache.put(timeKey, cached);
                }
                // The method is static and takes no arguments, so both invoke arguments are null;
                // its Long result is unboxed into timestamp.
                timestamp = (Long) ((Method) cached).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The timestamp entry is added only after the reflected call succeeded; a failure
            // leaves through sneakyThrow and no Bundle is returned.
            bundle.putLong(secondKey, timestamp);
            stateA = (stateB + 23) % 128;
            return bundle;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Counts the latch down once on either branch, which releases the thread blocked in awaitLatch
     * or makes a later await return at once.
     */
    private void releaseLatch() {
        int next = stateB + 87;
        stateA = next % 128;
        if (next % 2 == 0) {
            latch.countDown();
            int unused = 78 / 0;
        } else {
            latch.countDown();
        }
        int tail = stateB + 107;
        stateA = tail % 128;
        if (tail % 2 == 0) {
            throw null;
        }
    }

    /**
     * Public wrapper around buildBundle, which includes the flag entry only when flag is not null.
     */
    public static Bundle createBundle(String value, Boolean flag) {
        int next = stateA + 65;
        stateB = next % 128;
        if (next % 2 != 0) {
            buildBundle(value, flag);
            throw null;
        }
        return buildBundle(value, flag);
    }

    /**
     * Every value this method returns is Worker.Result.success(), whether the work ran, was
     * skipped or failed; outcomes differ only in the log messages and in whether the receiver,
     * runnable and wait were set up. Labeled blocks steer control: leaving configured means a
     * non-null config, falling out of it means none, leaving skipped logs a skip, and leaving
     * failed runs the cleanup and error log at the end.
     */
    @Override
    public Worker.Result doWork() {
        try {
            // Cache keys for the config lookup and for the one-String logging method, which most
            // methods in this class share.
            Integer configKey = -952123632;
            Integer logKey = -1226904036;
            int next = stateB + 51;
            stateA = next % 128;
            String prefix;
            Throwable error;
            // error is set just before each jump out of failed, so the cleanup code after this
            // block always has the exception that caused the jump.
            failed: {
                configured: {
                    // Both branches decode the prefix, fetch the config through the same cache
                    // entry and store it; they differ only in how the arguments for the class
                    // lookup are derived.
                    if (next % 2 == 0) {
                        int prefixKey = 58129 / TextUtils.indexOf("", "", 1, 1);
                        Object[] prefixOut = new Object[1];
                        decodeXor("", prefixKey, prefixOut);
                        prefix = ((String) prefixOut[0]).intern();
                        PreScanConfig config;
                        try {
                            Map<Integer, Object> cache = ReflectionCache.members;
                            Object cached = cache.get(configKey);
                            if (cached == null) {
                                int classId = 14169 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                char classSeed = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 56739);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                cached = ((Class) ReflectionCache.loadClass(classId, classSeed,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 31))
                                        .getMethod("cancel", null);
                                cache.put(configKey, cached);
                            }
                            // The config comes from a reflected static no-argument method; a null
                            // result is allowed and leads to the no-configuration log below.
                            config = (PreScanConfig) ((Method) cached).invoke(null, null);
                        } catch (Throwable e1) {
                            // Reflection wraps what the target throws, so the cause is rethrown
                            // when present; only Exception is caught here, so an Error skips the
                            // cleanup path and leaves through the outer sneakyThrow.
                            try {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            } catch (Exception e2) {
                                error = e2;
                                break failed;
                            }
                        }
                        try {
                            // The field is written before the null check so later code and tests
                            // see the fetched value, even when it is null.
                            textDirection = config;
                            if (config != null) {
                                break configured;
                            }
                        } catch (Exception e1) {
                            error = e1;
                            break failed;
                        }
                    } else {
                        int prefixKey = 58129 - TextUtils.indexOf("", "", 0, 0);
                        Object[] prefixOut = new Object[1];
                        decodeXor("", prefixKey, prefixOut);
                        prefix = ((String) prefixOut[0]).intern();
                        PreScanConfig config;
                        try {
                            Map<Integer, Object> cache = ReflectionCache.members;
                            Object cached = cache.get(configKey);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 14169,
                                        (char) (MotionEvent.axisFromString("") + 56740),
                                        30 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("cancel", null);
                                cache.put(configKey, cached);
                            }
                            config = (PreScanConfig) ((Method) cached).invoke(null, null);
                        } catch (Throwable e1) {
                            try {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            } catch (Exception e2) {
                                error = e2;
                                break failed;
                            }
                        }
                        try {
                            textDirection = config;
                            if (config != null) {
                                break configured;
                            }
                        } catch (Exception e1) {
                            error = e1;
                            break failed;
                        }
                    }
                    // No configuration available: log and finish.
                    try {
                        // The log message is prefix, then inputKey, then a decoded suffix, and
                        // goes to the static logging method cached under logKey.
                        StringBuilder builder = new StringBuilder().append(prefix).append(inputKey);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int suffixKey = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 59508;
                        Object[] suffixOut = new Object[1];
                        decodeXor("", suffixKey, suffixOut);
                        String message = builder.append(((String) suffixOut[0]).intern()).toString();
                        try {
                            Object[] args = {message};
                            Map<Integer, Object> cache = ReflectionCache.members;
                            Object cached = cache.get(logKey);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.loadClass(14374 - Drawable.resolveOpacity(0, 0),
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 34))
                                        .getMethod("cancel", String.class);
                                cache.put(logKey, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        // Without a config nothing is scheduled or registered, so there is nothing
                        // to clean up before returning.
                        return Worker.Result.success();
                    } catch (Exception e1) {
                        error = e1;
                        break failed;
                    }
                }
                // cache is assigned inside the logging call below before any exit that reads it,
                // which the compiler's definite-assignment rule needs for the later blocks.
                Map<Integer, Object> cache;
                skipped: {
                    try {
                        // Logs the config's enabled, scanOption and timeoutMs values, each after
                        // its own decoded label.
                        StringBuilder builder = new StringBuilder().append(prefix).append(inputKey);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int firstKey = 42641 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        Object[] firstOut = new Object[1];
                        decodeXor("", firstKey, firstOut);
                        builder.append(((String) firstOut[0]).intern()).append(textDirection.enabled);
                        int secondKey = 27917 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        Object[] secondOut = new Object[1];
                        decodeXor("", secondKey, secondOut);
                        builder.append(((String) secondOut[0]).intern()).append(textDirection.scanOption);
                        int thirdKey = 757 - AndroidCharacter.getMirror('0');
                        Object[] thirdOut = new Object[1];
                        decodeXor("", thirdKey, thirdOut);
                        String message = builder.append(((String) thirdOut[0]).intern()).append(textDirection.timeoutMs)
                                .toString();
                        try {
                            Object[] args = {message};
                            cache = ReflectionCache.members;
                            Object cached = cache.get(logKey);
                            if (cached == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                cached = ((Class) ReflectionCache.loadClass((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 14373,
                                        (char) TextUtils.getOffsetAfter("", 0), 33 - TextUtils.indexOf("", '0', 0)))
                                        .getMethod("cancel", String.class);
                                cache.put(logKey, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        PreScanConfig config = textDirection;
                        // A disabled config or one whose appliesTo rejects inputKey jumps to the
                        // skipped path, which logs and returns success; the enabled check runs
                        // first, so appliesTo is not called on a disabled config.
                        if (!config.enabled || !config.appliesTo(inputKey)) {
                            break skipped;
                        }
                    } catch (Exception e1) {
                        error = e1;
                        break failed;
                    }
                    stateB = (stateA + 75) % 128;
                    Worker.Result result;
                    recentlyScanned: {
                        try {
                            // A timeout of zero or less also takes the skipped path, so scheduling
                            // and waiting only happen with a positive timeout.
                            if (textDirection.timeoutMs <= 0) {
                                break skipped;
                            }
                            long lastTime;
                            try {
                                Object cached = cache.get(514956856);
                                if (cached == null) {
                                    cached = ((Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 14170,
                                            (char) (56739 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                            30 - Color.red(0))).getMethod("ResultCallback", null);
                                    cache.put(514956856, cached);
                                }
                                // lastTime comes from its own reflected no-argument method, cached
                                // separately from the current-time method that follows.
                                lastTime = (Long) ((Method) cached).invoke(null, null);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            long currentTime;
                            try {
                                Object cached = cache.get(111863415);
                                if (cached == null) {
                                    cached = ((Class) ReflectionCache.loadClass(14968 - Color.alpha(0),
                                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 15528),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 37))
                                            .getMethod("setViewTranslationCallback", null);
                                    cache.put(111863415, cached);
                                }
                                // The current time reuses the cached timestamp method also used by
                                // the bundle builders.
                                currentTime = (Long) ((Method) cached).invoke(null, null);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            // Example: lastTime 10000 and currentTime 25000 give elapsed 15000;
                            // with maxAgeMs 20000 the run counts as recent and is skipped, with
                            // maxAgeMs 10000 it goes on to schedule and wait.
                            long elapsed = currentTime - lastTime;
                            StringBuilder builder = new StringBuilder().append(prefix).append(inputKey);
                            int length = Color.rgb(0, 0, 0) + 16777237;
                            int shift = 3 - KeyEvent.normalizeMetaState(0);
                            int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 93;
                            Object[] firstOut = new Object[1];
                            decodeArgs(length, "", shift, offset, true, firstOut);
                            // The message reports maxAgeMs and the computed elapsed value after
                            // decoded labels.
                            builder.append(((String) firstOut[0]).intern()).append(textDirection.maxAgeMs);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int secondKey = 32354 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            Object[] secondOut = new Object[1];
                            decodeXor("", secondKey, secondOut);
                            String message = builder.append(((String) secondOut[0]).intern()).append(elapsed).toString();
                            try {
                                Object[] args = {message};
                                Object cached = cache.get(logKey);
                                if (cached == null) {
                                    int classId = 14374 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    char classSeed = (char) Gravity.getAbsoluteGravity(0, 0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    cached = ((Class) ReflectionCache.loadClass(classId, classSeed,
                                            35 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                            .getMethod("cancel", String.class);
                                    cache.put(logKey, cached);
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            PreScanConfig config = textDirection;
                            // The comparison includes equality, so elapsed exactly equal to
                            // maxAgeMs still counts as recent.
                            if (elapsed <= config.maxAgeMs) {
                                StringBuilder skipBuilder = new StringBuilder().append(prefix).append(inputKey);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int skipLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 43;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int skipShift = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 21;
                                int skipOffset = Color.red(0) + 96;
                                Object[] skipOut = new Object[1];
                                decodeArgs(skipLength, "", skipShift, skipOffset, true, skipOut);
                                String skipMessage = skipBuilder.append(((String) skipOut[0]).intern()).toString();
                                try {
                                    Object[] args = {skipMessage};
                                    Object cached = cache.get(logKey);
                                    if (cached == null) {
                                        cached = ((Class) ReflectionCache.loadClass(14374 - (android.os.Process.myTid() >> 22),
                                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                34 - Color.alpha(0))).getMethod("cancel", String.class);
                                        cache.put(logKey, cached);
                                    }
                                    ((Method) cached).invoke(null, args);
                                } catch (Throwable e1) {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                                result = Worker.Result.success();
                                break recentlyScanned;
                            }
                            // Order matters: the runnable is posted first, then the receiver is
                            // registered, then the thread blocks; registerWorkReceiver may itself
                            // tear down the receiver and runnable, but the wait below still runs.
                            scheduleRunnable(config.timeoutMs);
                            registerWorkReceiver();
                            // awaitLatch ends either when releaseLatch counts the latch down or
                            // when timeoutMs passes; it returns nothing, so doWork cannot tell
                            // which happened and reports success either way.
                            awaitLatch(textDirection.timeoutMs);
                        } catch (Exception e1) {
                            error = e1;
                            break failed;
                        }
                        return Worker.Result.success();
                    }
                    int tail = stateB + 109;
                    stateA = tail % 128;
                    if (tail % 2 == 0) {
                        throw null;
                    }
                    // result holds the success value set when the run was judged recent.
                    return result;
                }
                Worker.Result result;
                try {
                    // Skipped path: logs prefix, inputKey and a decoded suffix, then reports
                    // success.
                    StringBuilder builder = new StringBuilder().append(prefix).append(inputKey);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int suffixKey = 36524 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    Object[] suffixOut = new Object[1];
                    decodeXor("", suffixKey, suffixOut);
                    String message = builder.append(((String) suffixOut[0]).intern()).toString();
                    try {
                        Object[] args = {message};
                        Object cached = cache.get(logKey);
                        if (cached == null) {
                            int classId = 14374 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            char classSeed = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            cached = ((Class) ReflectionCache.loadClass(classId, classSeed,
                                    34 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))).getMethod("cancel", String.class);
                            cache.put(logKey, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    result = Worker.Result.success();
                } catch (Exception e1) {
                    error = e1;
                    break failed;
                }
                int tail = stateA + 93;
                stateB = tail % 128;
                if (tail % 2 != 0) {
                    int unused = 0 / 0;
                }
                return result;
            }
            // Any failure: clean up and report the error.
            unregisterReceiver();
            // Cleanup runs on every failure, even when the receiver was never registered;
            // unregisterReceiver then logs the exception from Context instead of throwing, and
            // cancelPending does nothing when no runnable was posted.
            cancelPending();
            StringBuilder builder = MiscHelpers.newBuilderWith(prefix).append(inputKey);
            int suffixKey = TextUtils.getTrimmedLength("") + 32561;
            Object[] suffixOut = new Object[1];
            decodeXor("", suffixKey, suffixOut);
            String message = ResponseParser.appendInterned((String) suffixOut[0], builder);
            // The error's message is wrapped in an Object array and passed as the last argument of
            // the four-argument reflected error logger.
            Object[] messageArgs = {error.getMessage()};
            try {
                // Arguments are the throwable, a false flag, the message and the wrapped error
                // message, matching the parameter types given to getMethod below.
                Object[] args = new Object[4];
                args[3] = messageArgs;
                args[2] = message;
                args[1] = Boolean.FALSE;
                args[0] = error;
                Map<Integer, Object> cache = ReflectionCache.members;
                Object cached = cache.get(-2120539436);
                if (cached == null) {
                    cached = ((Class) ReflectionCache.loadClass(14374 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                            ExpandableListView.getPackedPositionType(0L) + 34))
                            .getMethod("getObbDir", Throwable.class, boolean.class, String.class, Object[].class);
                    cache.put(-2120539436, cached);
                }
                ((Method) cached).invoke(null, args);
            } catch (Throwable e1) {
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
            // Even after logging the failure the method reports success.
            return Worker.Result.success();
        } catch (Throwable t) {
            // Throwables from the error path itself, including Errors, leave here unchecked
            // through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * Static accessor that lets code holding a worker reference remove its pending runnable.
     */
    public static void resetWorker(PreScanWifiAPsWorker worker) {
        stateB = (stateA + 91) % 128;
        worker.cancelPending();
        int i = stateB + 87;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Same as createRequest except that the request carries an initial delay of delayMs
     * milliseconds before the worker runs.
     */
    public static OneTimeWorkRequest createDelayedRequest(@NonNull Handler callbackHandler, String value, long delayMs) {
        // Writing the static field affects every worker in the process: a later factory call
        // replaces the Handler that earlier requests' workers will pass on in
        // registerWorkReceiver.
        handler = callbackHandler;
        Object[] out = new Object[1];
        decodeArgs(6 - View.MeasureSpec.getMode(0), "", 2 - (ViewConfiguration.getLongPressTimeout() >> 16), 113 - Color.green(0), true, out);
        // value is stored under the same decoded name the constructor reads back into inputKey.
        Data data = new Data.Builder().putString(((String) out[0]).intern(), value).build();
        // The tag is the class's simple name as a literal, so every request from either factory
        // shares it.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PreScanWifiAPsWorker.class)
                .setInitialDelay(delayMs, TimeUnit.MILLISECONDS).addTag("PreScanWifiAPsWorker").setInputData(data).build();

        int i = (stateA + 75) % 128;
        stateB = i;
        if (i % 2 != 0) {
            int j = 90 / 0;
        }
        return request;

    }

    /**
     * Unregisters the receiver from the application Context; a null Context ends the method
     * quietly, and a failure from Context is logged with its message instead of being thrown.
     */
    private void unregisterReceiver() {
        try {
            Integer logKey = -2120539436;
            done: {
                Throwable error;
                failed: {
                    Context context;
                    try {
                        context = ContextHolder.getContext();
                        // With no Context there is nothing to unregister from, so the method exits
                        // without logging.
                        if (context == null) {
                            break done;
                        }
                    } catch (Exception e1) {
                        error = e1;
                        break failed;
                    }
                    int next = stateB + 7;
                    stateA = next % 128;
                    if (next % 2 != 0) {
                        try {
                            BroadcastReceiver registered = this.receiver;
                            if (registered != null) {
                                // Context throws IllegalArgumentException for a receiver it does
                                // not hold, for example when cleanup runs before
                                // registerWorkReceiver; that exception is caught below and logged.
                                context.unregisterReceiver(registered);
                            }
                            break done;
                        } catch (Exception e1) {
                            error = e1;
                        }
                    } else {
                        try {
                            throw null;
                        } catch (Exception e1) {
                            error = e1;
                        }
                    }
                }
                // The error message is a decoded prefix, inputKey and a decoded suffix, followed
                // by the exception and its message in the four-argument log call.
                StringBuilder builder = new StringBuilder();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int prefixKey = 58130 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                Object[] prefixOut = new Object[1];
                decodeXor("", prefixKey, prefixOut);
                builder.append(((String) prefixOut[0]).intern()).append(this.inputKey);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int suffixKey = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40896;
                Object[] suffixOut = new Object[1];
                decodeXor("", suffixKey, suffixOut);
                String message = ResponseParser.appendInterned((String) suffixOut[0], builder);
                Object[] messageArgs = {error.getMessage()};
                try {
                    Object[] args = new Object[4];
                    args[3] = messageArgs;
                    args[2] = message;
                    args[1] = Boolean.FALSE;
                    args[0] = error;
                    Map<Integer, Object> cache = ReflectionCache.members;
                    Object cached = cache.get(logKey);
                    if (cached == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        cached = ((Class) ReflectionCache.loadClass(14375
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) TextUtils.indexOf("", "", 0), 34 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("getObbDir", Throwable.class, boolean.class, String.class, Object[].class);
                        cache.put(logKey, cached);
                    }
                    ((Method) cached).invoke(null, args);
                    // Returns right after logging; the failure is reported only through the log
                    // call.
                    return;
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            }
            int next = stateA + 125;
            stateB = next % 128;
            if (next % 2 != 0) {
                int unused = 19 / 0;
                return;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Registers the receiver for one decoded action, passes a Bundle and the static Handler to a
     * reflected method, and logs the boolean that a reflected query returns. If that boolean is
     * true, the receiver and the pending runnable stay in place after a reflected call that takes
     * the current time; if false, both are removed at once. With no Context it only logs.
     */
    private void registerWorkReceiver() {
        try {
            Integer timeKey = 111863415;
            Integer notifyKey = 1234243753;
            Integer flagKey = -1375424151;
            Integer logKey = -1226904036;
            stateA = (stateB + 53) % 128;
            // A null Context skips registration and goes straight to the logging branch at the
            // end.
            Context context = ContextHolder.getContext();
            if (context != null) {
                IntentFilter filter = new IntentFilter();
                int actionKey = 45307 - (android.os.Process.myTid() >> 22);
                Object[] actionOut = new Object[1];
                decodeXor("", actionKey, actionOut);
                // The filter matches a single decoded action string.
                filter.addAction(((String) actionOut[0]).intern());
                // When ReceiverSupport reports that a flag is required, the three-argument
                // overload is used; 2 and 4 are the platform values of Context.RECEIVER_EXPORTED
                // and Context.RECEIVER_NOT_EXPORTED.
                if (ReceiverSupport.requiresExportFlag()) {
                    int next = stateA + 101;
                    stateB = next % 128;
                    if (next % 2 != 0) {
                        context.registerReceiver(receiver, filter, 2);
                    } else {
                        context.registerReceiver(receiver, filter, 4);
                    }
                } else {
                    context.registerReceiver(receiver, filter);
                }
                Map<Integer, Object> cache;
                boolean callback;
                try {
                    cache = ReflectionCache.members;
                    Object cached = cache.get(flagKey);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 14968,
                                (char) (15528 - View.resolveSizeAndState(0, 0, 0)),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 37))
                                .getMethod("getPasspointFqdnBytes", null);
                        cache.put(flagKey, cached);
                    }
                    // The reflected no-argument query decides, further down, whether the receiver
                    // stays registered.
                    callback = (Boolean) ((Method) cached).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // makeBundle always stores the boolean, so the Bundle passed on carries it
                // together with inputKey and a timestamp.
                Bundle bundle = makeBundle(inputKey, callback);
                // Read from the static field at this moment, so it is whichever Handler the most
                // recent factory call stored.
                Handler callbackHandler = handler;
                try {
                    Object[] args = new Object[2];
                    args[1] = bundle;
                    args[0] = callbackHandler;
                    Object cached = cache.get(notifyKey);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.loadClass(14968 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 15528),
                                37 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("", Handler.class, Bundle.class);
                        cache.put(notifyKey, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                StringBuilder builder = new StringBuilder();
                int prefixKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 58129;
                Object[] prefixOut = new Object[1];
                decodeXor("", prefixKey, prefixOut);
                builder.append(((String) prefixOut[0]).intern()).append(inputKey);
                int length = 22 - View.MeasureSpec.getMode(0);
                int shift = 3 - TextUtils.getTrimmedLength("");
                float pointLength = PointF.length(0.0F, 0.0F);
                int offset = 92 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                Object[] suffixOut = new Object[1];
                decodeArgs(length, "", shift, offset, true, suffixOut);
                // The log message ends with the boolean, printed as true or false.
                String message = builder.append(((String) suffixOut[0]).intern()).append(callback).toString();
                try {
                    Object[] args = {message};
                    Object cached = cache.get(logKey);
                    if (cached == null) {
                        int classId = TextUtils.indexOf("", "", 0, 0) + 14374;
                        char classSeed = (char) KeyEvent.keyCodeFromString("");
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        cached = ((Class) ReflectionCache.loadClass(classId, classSeed,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 34))
                                .getMethod("cancel", String.class);
                        cache.put(logKey, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // On true the current time is read and passed to a reflected method taking a long,
                // and the method returns with the receiver registered and the runnable still
                // pending.
                if (callback) {
                    stateB = (stateA + 83) % 128;
                    long now;
                    try {
                        Object cached = cache.get(timeKey);
                        if (cached == null) {
                            int classId = 14968 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            char classSeed = (char) (15528 - KeyEvent.keyCodeFromString(""));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            cached = ((Class) ReflectionCache.loadClass(classId, classSeed,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 36))
                                    .getMethod("setViewTranslationCallback", null);
                            cache.put(timeKey, cached);
                        }
                        now = (Long) ((Method) cached).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = {now};
                        Object cached = cache.get(-1421369);
                        if (cached == null) {
                            int classId = Gravity.getAbsoluteGravity(0, 0) + 14169;
                            float minVolume = AudioTrack.getMinVolume();
                            cached = ((Class) ReflectionCache.loadClass(classId,
                                    (char) (56739 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 30)).getMethod("", long.class);
                            cache.put(-1421369, cached);
                        }
                        ((Method) cached).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // On false both are removed right away, including the runnable doWork posted just
                // before; doWork still waits on the latch until it is released or times out.
                unregisterReceiver();
                cancelPending();
                return;
            }
            // No-Context branch: builds a log message from a decoded prefix, inputKey and a
            // decoded suffix, and registers nothing.
            StringBuilder builder = new StringBuilder();
            int prefixKey = 58128 - ExpandableListView.getPackedPositionChild(0L);
            Object[] prefixOut = new Object[1];
            decodeXor("", prefixKey, prefixOut);
            builder.append(((String) prefixOut[0]).intern()).append(inputKey);
            int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 17;
            int shift = 9 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int offset = TextUtils.getCapsMode("", 0, 0) + 97;
            Object[] suffixOut = new Object[1];
            decodeArgs(length, "", shift, offset, false, suffixOut);
            String message = ResponseParser.appendInterned((String) suffixOut[0], builder);
            try {
                Object[] args = {message};
                Map<Integer, Object> cache = ReflectionCache.members;
                Object cached = cache.get(logKey);
                if (cached == null) {
                    int classId = ImageFormat.getBitsPerPixel(0) + 14375;
                    char classSeed = (char) TextUtils.getCapsMode("", 0, 0);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    cached = ((Class) ReflectionCache.loadClass(classId, classSeed,
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 34))
                            .getMethod("cancel", String.class);
                    cache.put(logKey, cached);
                }
                ((Method) cached).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds an immediate one-time request for this worker with value in its input data; it also
     * stores callbackHandler in the static field the worker reads later.
     */
    public static OneTimeWorkRequest createRequest(@NonNull Handler callbackHandler, String value) {
        handler = callbackHandler;
        Object[] out = new Object[1];
        decodeArgs(Drawable.resolveOpacity(0, 0) + 6, "", 2 + (ViewConfiguration.getTapTimeout() >> 16), 113 - ExpandableListView.getPackedPositionType(0L), true, out);
        Data data = new Data.Builder().putString(((String) out[0]).intern(), value).build();
        // The tag is the same literal createDelayedRequest uses.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PreScanWifiAPsWorker.class).addTag("PreScanWifiAPsWorker").setInputData(data).build();
        int i = (stateA + 13) % 128;
        stateB = i;
        if (i % 2 != 0) {
            int j = 59 / 0;
        }
        return request;
    }

    /**
     * Logs, builds a Runnable reflectively from a constructor that takes this worker, and posts it
     * on a new main-looper Handler after delayMs milliseconds. The runnable and handler are kept
     * in fields so cancelPending can remove the post later.
     */
    private void scheduleRunnable(int delayMs) {
        try {
            Integer runnableKey = -498436514;
            Integer logKey = -1226904036;
            StringBuilder builder = new StringBuilder();
            int prefixKey = 58129 - ExpandableListView.getPackedPositionType(0L);
            Object[] prefixOut = new Object[1];
            decodeXor("", prefixKey, prefixOut);
            builder.append(((String) prefixOut[0]).intern()).append(this.inputKey);
            float minVolume = AudioTrack.getMinVolume();
            int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22;
            float minVolumeAgain = AudioTrack.getMinVolume();
            int shift = (minVolumeAgain > 0.0F ? 1 : minVolumeAgain == 0.0F ? 0 : -1) + 11;
            int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 99;
            Object[] suffixOut = new Object[1];
            decodeArgs(length, "", shift, offset, false, suffixOut);
            String message = ResponseParser.appendInterned((String) suffixOut[0], builder);
            Map<Integer, Object> cache;
            try {
                Object[] args = {message};
                cache = ReflectionCache.members;
                Object cached = cache.get(logKey);
                if (cached == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    cached = ((Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                            + 14373, (char) View.MeasureSpec.getSize(0), AndroidCharacter.getMirror('0') - 14))
                            .getMethod("cancel", String.class);
                    cache.put(logKey, cached);
                }
                ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Runnable runnable;
            try {
                // The runnable is constructed with this worker as its only argument, so it holds a
                // reference to the worker that posted it.
                Object[] args = {this};
                Object cached = cache.get(runnableKey);
                if (cached == null) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int classId = 6005 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    char classSeed = (char) (48 - AndroidCharacter.getMirror('0'));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    cached = ((Class) ReflectionCache.loadClass(classId, classSeed,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 56))
                            .getDeclaredConstructor(PreScanWifiAPsWorker.class);
                    cache.put(runnableKey, cached);
                }
                runnable = (Runnable) ((Constructor) cached).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Assigning the field replaces any earlier reference without removing an earlier post
            // from its handler.
            pendingRunnable = runnable;
            // Bound to the main looper, so the runnable runs on the main thread whatever thread
            // calls this method.
            pendingHandler = new Handler(Looper.getMainLooper());

            // doWork only reaches this call with a positive timeout, so the runnable runs about
            // when the latch wait would time out unless it is removed first.
            pendingHandler.postDelayed(pendingRunnable, delayMs);
            int i = stateB + 45;
            stateA = i % 128;
            if (i % 2 == 0) {
                int unused = 42 / 0;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Logs, then removes the pending runnable from its handler when both are set and clears the
     * runnable field; exceptions from removeCallbacks are swallowed, so cleanup keeps going.
     */
    private void cancelPending() {
        try {
            Integer logKey = -1226904036;
            StringBuilder builder = new StringBuilder();
            int prefixKey = TextUtils.indexOf("", "") + 58129;
            Object[] prefixOut = new Object[1];
            decodeXor("", prefixKey, prefixOut);
            builder.append(((String) prefixOut[0]).intern()).append(this.inputKey);
            int suffixKey = View.MeasureSpec.getMode(0) + 64433;
            Object[] suffixOut = new Object[1];
            decodeXor("", suffixKey, suffixOut);
            String message = ResponseParser.appendInterned((String) suffixOut[0], builder);
            try {
                Object[] args = {message};
                Map<Integer, Object> cache = ReflectionCache.members;
                Object cached = cache.get(logKey);
                if (cached == null) {
                    int classId = TextUtils.indexOf("", "") + 14374;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    cached = ((Class) ReflectionCache.loadClass(classId,
                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 34)).getMethod("cancel", String.class);
                    cache.put(logKey, cached);
                }
                ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Both checks are needed because the runnable and handler are set together only by
            // scheduleRunnable and only the runnable is cleared afterwards.
            Runnable runnable = pendingRunnable;
            if (runnable != null) {
                Handler pending = pendingHandler;
                if (pending != null) {
                    stateB = (stateA + 71) % 128;
                    try {
                        pending.removeCallbacks(runnable);
                    } catch (Exception ignored) {
                    }
                    // Clearing the runnable makes a second cancelPending do nothing except log.
                    pendingRunnable = null;
                    stateA = (stateB + 15) % 128;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Blocks the calling thread until releaseLatch counts the latch down or timeoutMs passes, and
     * returns at once if the latch was already counted down; an interrupt surfaces as
     * InterruptedException, which doWork's Exception handler treats as a failure.
     */
    private void awaitLatch(int timeoutMs) throws InterruptedException {
        stateB = (stateA + 115) % 128;
        // The boolean from await is dropped, so callers cannot tell a release from a timeout.
        this.latch.await(timeoutMs, TimeUnit.MILLISECONDS);
        stateA = (stateB + 25) % 128;
    }

    /**
     * Builds a Bundle with a decoded string value, a timestamp from the shared reflected method
     * and value under a third decoded name, plus the flag under a fourth name only when flag is
     * not null.
     */
    private static Bundle buildBundle(String value, Boolean flag) {
        try {
            Integer timeKey = 111863415;
            Bundle bundle = new Bundle();
            int nameKey = Drawable.resolveOpacity(0, 0) + 42397;
            Object[] nameOut = new Object[1];
            decodeXor("", nameKey, nameOut);
            String firstKey = ((String) nameOut[0]).intern();
            int length = 19 - Color.alpha(0);
            int shift = -(byte) KeyEvent.getModifierMetaStateMask();
            float pointLength = PointF.length(0.0F, 0.0F);
            int offset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 104;
            Object[] valueOut = new Object[1];
            decodeArgs(length, "", shift, offset, true, valueOut);
            bundle.putString(firstKey, ((String) valueOut[0]).intern());
            int secondLength = TextUtils.indexOf("", '0') + 3;
            int secondShift = 1 - (android.os.Process.myPid() >> 22);
            int secondOffset = 119 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] secondOut = new Object[1];
            decodeArgs(secondLength, "", secondShift, secondOffset, true, secondOut);
            String secondKey = ((String) secondOut[0]).intern();
            long timestamp;
            try {
                Map<Integer, Object> cache = ReflectionCache.members;
                Object cached = cache.get(timeKey);
                if (cached == null) {
                    cached = ((Class) ReflectionCache.loadClass(14968 - TextUtils.getTrimmedLength(""),
                            (char) (TextUtils.getCapsMode("", 0, 0) + 15528), 37 - Color.alpha(0)))
                            .getMethod("setViewTranslationCallback", null);
                    cache.put(timeKey, cached);
                }
                timestamp = (Long) ((Method) cached).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The timestamp is stored before value and flag, so a failing reflected call leaves
            // through sneakyThrow before those entries are added.
            bundle.putLong(secondKey, timestamp);
            int thirdLength = KeyEvent.keyCodeFromString("") + 6;
            int thirdShift = View.resolveSize(0, 0) + 2;
            int thirdOffset = (ViewConfiguration.getTapTimeout() >> 16) + 113;
            Object[] thirdOut = new Object[1];
            decodeArgs(thirdLength, "", thirdShift, thirdOffset, true, thirdOut);
            // The third name is decoded with arguments that, where the platform terms are zero,
            // reduce to 6, 2 and 113, the same triple used for the input-data name.
            bundle.putString(((String) thirdOut[0]).intern(), value);
            // A null flag adds no boolean entry; a non-null one is unboxed into putBoolean.
            if (flag != null) {
                stateB = (stateA + 61) % 128;
                float complexToFloat = TypedValue.complexToFloat(0);
                int flagKey = 26203 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] flagOut = new Object[1];
                decodeXor("", flagKey, flagOut);
                bundle.putBoolean(((String) flagOut[0]).intern(), flag);
                stateA = (stateB + 93) % 128;
            }
            return bundle;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same layout as buildBundle, except that the flag is a primitive and is therefore always
     * stored.
     */
    private static Bundle makeBundle(String value, boolean flag) {
        try {
            Integer timeKey = 111863415;
            Bundle bundle = new Bundle();
            int nameKey = ImageFormat.getBitsPerPixel(0) + 42398;
            Object[] nameOut = new Object[1];
            decodeXor("", nameKey, nameOut);
            String firstKey = ((String) nameOut[0]).intern();
            int length = 21 - TextUtils.indexOf("", "", 0, 0);
            int shift = 19 - ImageFormat.getBitsPerPixel(0);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int offset = 106 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            Object[] valueOut = new Object[1];
            decodeArgs(length, "", shift, offset, true, valueOut);
            bundle.putString(firstKey, ((String) valueOut[0]).intern());
            int secondLength = TextUtils.getOffsetBefore("", 0) + 2;
            int secondShift = 49 - AndroidCharacter.getMirror('0');
            int secondOffset = TextUtils.indexOf("", "", 0) + 119;
            Object[] secondOut = new Object[1];
            decodeArgs(secondLength, "", secondShift, secondOffset, true, secondOut);
            String secondKey = ((String) secondOut[0]).intern();
            long timestamp;
            try {
                Map<Integer, Object> cache = ReflectionCache.members;
                Object cached = cache.get(timeKey);
                if (cached == null) {
                    cached = ((Class) ReflectionCache.loadClass((android.os.Process.myPid() >> 22) + 14968,
                            (char) (15528 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                            TextUtils.indexOf("", '0', 0) + 38)).getMethod("setViewTranslationCallback", null);
                    cache.put(timeKey, cached);
                }
                timestamp = (Long) ((Method) cached).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            bundle.putLong(secondKey, timestamp);
            int thirdLength = 6 - View.getDefaultSize(0, 0);
            int thirdShift = Color.rgb(0, 0, 0) + 16777218;
            int thirdOffset = 113 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] thirdOut = new Object[1];
            decodeArgs(thirdLength, "", thirdShift, thirdOffset, true, thirdOut);
            bundle.putString(((String) thirdOut[0]).intern(), value);
            int flagKey = 26203 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] flagOut = new Object[1];
            decodeXor("", flagKey, flagOut);
            // The boolean entry is always present here, unlike in buildBundle.
            bundle.putBoolean(((String) flagOut[0]).intern(), flag);
            int mark = stateB + 103;
            stateA = mark % 128;
            if (mark % 2 == 0) {
                throw null;
            }
            return bundle;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as an unchecked type, so the erased cast does nothing at
        // run time and the original throwable, checked or not, propagates as is; the declared
        // return type exists only so callers can write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
