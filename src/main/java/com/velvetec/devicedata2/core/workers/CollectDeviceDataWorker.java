/*
 * Runs a one-time job that collects device data by type. createRequest stores a session, a request
 * id, a list of collector types and a collection reason in the input data, and the constructor and
 * doWork read them back under matching decoded keys. The constructor also registers the instance
 * with WorkerRegistry, and the four handler setters must be called before doWork runs, or it
 * fails. doWork times each enabled collector, reports timestamps to the result handler and passes
 * each result to the data source listener, while onStopped stops the collector in progress.
 * Timestamps and the default logger come from reflectively found methods cached in
 * ReflectionCache.methods.
 */
package com.velvetec.devicedata2.core.workers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.velvetec.interfaces.ILogger;
import com.velvetec.internal.BlockCipherState;
import com.velvetec.internal.CancelHandler;
import com.velvetec.internal.CollectionListener;
import com.velvetec.internal.CollectionReason;
import com.velvetec.internal.CollectorSettings;
import com.velvetec.internal.CollectorType;
import com.velvetec.internal.DataCollector;
import com.velvetec.internal.DataSource;
import com.velvetec.internal.ReflectionCache;
import com.velvetec.internal.ResultHandler;
import com.velvetec.internal.SessionInfo;
import com.velvetec.internal.StringShiftState;
import com.velvetec.internal.WorkerCallback;
import com.velvetec.internal.WorkerRegistry;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Static state is shared by all instances: the decode keys set by initKeys and the flow counters
 * that nearly every method updates.
 */
public class CollectDeviceDataWorker extends Worker {

    // Flow counters used by the string decoders; branches depend on their parity.
    private static int cipherStateA;
    private static int cipherStateB = 1;
    /**
     * keyMask feeds the per-char subtraction in decryptString, and keyA to keyD feed the rounds of
     * decryptName; all are set by initKeys.
     */
    private static char keyA;
    private static char keyB;
    private static int keyMask;
    private static char keyC;
    // Flow counters used by the worker methods; branches depend on their parity.
    private static int stateA;
    private static char keyD;
    private static int stateB;

    static {
        stateB = 1;
        // Keys must be set before any decode, and static initialization runs before the
        // constructor or createRequest can reach a decoder.
        initKeys();
        KeyEvent.getModifierMetaStateMask();
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getScrollBarSize();
        TextUtils.getCapsMode("", 0, 0);
        Color.red(0);
        View.resolveSize(0, 0);
        ViewConfiguration.getScrollFriction();
        android.os.Process.getThreadPriority(0);
        TextUtils.indexOf("", "", 0);
        // stateA is still 0 at this point, so stateB becomes 77.
        stateB = (stateA + 77) % 128;
    }

    /**
     * Supplies CollectorSettings per CollectorType; doWork fails when it is null.
     */
    private WorkerCallback workerCallback;
    /**
     * Receives the run's start and finish timestamps and each collector's start and finish; doWork
     * fails when it is null.
     */
    private ResultHandler resultHandler;
    /**
     * Collector whose collect call is in progress, set just before collect and cleared after it
     * returns, so onStopped can reach it.
     */
    private DataCollector activeInfo;
    /**
     * Optional; when null, getLogger falls back to a default obtained by reflection.
     */
    private ILogger logger;
    /**
     * Maps each CollectorType to its DataCollector; doWork fails when it is null.
     */
    private CancelHandler cancelHandler;
    /**
     * Receives every collected DataSource, null ones included; doWork fails when it is null.
     */
    private CollectionListener source;

    /**
     * The reason is read first so registration can pass it on; both steps catch Exception
     * internally, so their failures are logged rather than thrown out of the constructor.
     */
    public CollectDeviceDataWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

        CollectionReason reason = resolveInputList();
        bindCallback(context, reason);
    }

    /**
     * Returns the CollectionReason stored in the input data, or GEOLOCATION when there is no data,
     * no stored value, or the lookup fails; both branches after a missed lookup end in
     * GEOLOCATION, one directly and one through the catch.
     */
    private CollectionReason resolveInputList() {
        stateA = (stateB + 125) % 128;
        try {
            Data data = getInputData();
            CollectionReason reason = null;
            if (data != null) {
                int flow = stateA + 85;
                stateB = flow % 128;
                String key;
                if (flow % 2 == 0) {
                    int length = 106 % android.os.Process.getGidForName("");
                    int rotation = 3 / android.os.Process.getGidForName("");
                    int offset = 18991 >>> (ViewConfiguration.getJumpTapTimeout() >>> 97);
                    Object[] out = new Object[1];
                    decryptString(length, "", rotation, offset, false, out);
                    key = ((String) out[0]).intern();
                } else {
                    // getGidForName returns -1 for an unknown group name, so this branch decodes
                    // with length 17, rotation 10, offset 211 and reversal, the same arguments
                    // createRequest uses for the reason key.
                    int length = android.os.Process.getGidForName("") + 18;
                    int rotation = 9 - android.os.Process.getGidForName("");
                    int offset = 211 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] out = new Object[1];
                    decryptString(length, "", rotation, offset, true, out);
                    key = ((String) out[0]).intern();
                }
                // The value is cast without a type check, so a stored object of another type
                // raises ClassCastException, which the catch turns into the GEOLOCATION fallback.
                reason = (CollectionReason) data.getObject(key);
            }
            if (reason != null) {
                return reason;
            }

            int flow = stateA + 49;
            stateB = flow % 128;
            if (flow % 2 != 0) {
                return CollectionReason.GEOLOCATION;
            }
            throw null;
        } catch (Exception e) {
            // Failures are logged through getLogger with the exception and its message and are not
            // rethrown.
            ILogger log = getLogger();
            Object[] out = new Object[1];
            decryptName("", 85 - TextUtils.getOffsetAfter("", 0), out);
            log.logException(e, false, ((String) out[0]).intern(), e.getMessage());
            return CollectionReason.GEOLOCATION;
        }
    }

    // Decodes an obfuscated string (shift, rotation and optional reversal) into out[0].
    private static void decryptString(int length, String encoded, int rotation, int offset, boolean reverse,
            Object[] out) {
        // encoded must be non-null and hold at least length chars, since the loop reads chars[0]
        // through chars[length - 1]; length alone fixes the output size.
        char[] chars = null;
        if (encoded != null) {
            cipherStateB = (cipherStateA + 97) % 128;
            chars = encoded.toCharArray();
        }
        StringShiftState state = new StringShiftState();
        char[] decoded = new char[length];
        state.index = 0;
        while (state.index < length) {
            int index = state.index;
            cipherStateA = (cipherStateB + 5) % 128;
            state.currentChar = chars[index];
            // Each char is shifted up by offset and then down by a value taken from keyMask; char
            // arithmetic wraps modulo 65536.
            decoded[index] = (char) (state.currentChar + offset);
            decoded[index] = (char) (decoded[index] - (int) (keyMask ^ 0x9d9ec3b84c2a7c9bL));
            state.index = index + 1;
        }
        // A positive rotation moves the first rotation chars to the end: with length 5 and
        // rotation 2, abcde becomes cdeab. Rotation must not exceed length, or arraycopy throws.
        if (rotation > 0) {
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            // The copy is needed because both arraycopy calls read the chars as they were before
            // rotation while writing into decoded.
            System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
        }
        // Reversal runs after rotation and the two do not commute: abcde rotated by 2 and then
        // reversed gives baedc.
        if (reverse) {
            cipherStateA = (cipherStateB + 109) % 128;
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                int index = state.index;
                reversed[index] = decoded[length - index - 1];
                state.index = index + 1;
            }
            decoded = reversed;
        }
        out[0] = new String(decoded);
    }

    /**
     * Sets the keys read by both decoders; calling it again resets them to the same values.
     */
    public static void initKeys() {
        keyMask = 1277852696;
        keyA = '\u5e96';
        keyB = '\uaa09';
        keyD = '\ue8ee';
        keyC = '\u9755';
    }

    // Decodes an obfuscated string (16-round block cipher over char pairs) into out[0].
    private static void decryptName(String encoded, int length, Object[] out) {
        int flow = cipherStateB + 81;
        cipherStateA = flow % 128;
        if (flow % 2 != 0) {
            throw null;
        }
        char[] chars;
        if (encoded != null) {
            chars = encoded.toCharArray();
            cipherStateB = (cipherStateA + 43) % 128;
        } else {
            chars = null;
        }
        // encoded must be non-null, and on the pair path it must hold an even number of chars,
        // since each pass writes output at state.index and state.index + 1.
        BlockCipherState state = new BlockCipherState();
        char[] decoded = new char[chars.length];
        state.index = 0;
        char[] block = new char[2];
        // The loop advances by two per block through state.index, independent of the local index
        // bumped while reading the second char of a pair.
        while (state.index < chars.length) {
            int index = state.index;
            int step = cipherStateB + 61;
            cipherStateA = step % 128;
            int sum = 58224;
            int round;
            // The counter parity picks how the block is loaded: either the pair at index and index
            // + 1 with all 16 rounds, or one char copied into both halves with the first round
            // skipped.
            if (step % 2 != 0) {
                block[1] = chars[index];
                block[0] = chars[index];
                round = 1;
            } else {
                block[0] = chars[index];
                index++;
                block[1] = chars[index];
                round = 0;
            }
            // Each round first recomputes the right half from the left half, then the left half
            // from the new right, each time subtracting a mix of shifted copies, the running sum
            // and two of the keys; sum drops by a fixed step every round.
            for (; round < 16; round++) {
                cipherStateA = (cipherStateB + 41) % 128;
                char right = block[1];
                char left = block[0];
                char newRight = (char) (right - (left + sum ^ (left << 4) + (char) (int) (keyC ^ 0xe23145bbf9bd87baL)
                        ^ (left >>> 5) + (char) (int) (keyD ^ 0xe23145bbf9bd87baL)));
                block[1] = newRight;
                int mix = newRight + sum ^ (newRight << 4) + (char) (int) (keyA ^ 0xe23145bbf9bd87baL);
                block[0] = (char) (left - ((newRight >>> 5) + (char) (int) (keyB ^ 0xe23145bbf9bd87baL) ^ mix));
                sum -= 40503;
            }
            // The block is written back at state.index, the pair's first position, not at the
            // local index.
            int position = state.index;
            decoded[position] = block[0];
            decoded[position + 1] = block[1];
            state.index = position + 2;
        }
        // Only the first length chars are returned, which drops trailing padding; length must not
        // exceed the decoded size.
        out[0] = new String(decoded, 0, length);
    }

    /**
     * Registers this worker with the context's WorkerRegistry under the given reason; an exception
     * is logged and swallowed so construction still completes.
     */
    private void bindCallback(Context context, CollectionReason reason) {
        int flow = stateA + 5;
        stateB = flow % 128;
        try {
            WorkerRegistry.getInstance(context).register(this, reason);
            if (flow % 2 == 0) {
                throw null;
            }
        } catch (Exception e) {
            ILogger log = getLogger();
            int length = KeyEvent.normalizeMetaState(0) + 40;
            int rotation = 26 - TextUtils.indexOf("", "", 0, 0);
            int offset = 224 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] out = new Object[1];
            decryptString(length, "", rotation, offset, true, out);
            log.logException(e, false, ((String) out[0]).intern(), e.getMessage());
            return;
        }
        int tail = stateB + 99;
        stateA = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }
    }

    /**
     * Optional; a logger set here replaces the reflective default in getLogger for all later log
     * calls, including those from collectors, which are handed the same logger in doWork.
     */
    public final void setLogger(ILogger logger) {
        int flow = stateB + 33;
        stateA = flow % 128;
        this.logger = logger;
        if (flow % 2 != 0) {
            int crash = 24 / 0;
        }
    }

    /**
     * The listener that receives each collector's output, paired with its type, in doWork.
     */
    public final void setDataSource(CollectionListener source) {
        int flow = stateA + 35;
        stateB = flow % 128;
        this.source = source;
        if (flow % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns success after every requested type has been visited, and failure when input is
     * missing, a required handler is unset or an Exception escapes; any other Throwable is
     * rethrown after the run is reported finished.
     */
    @Override
    public Worker.Result doWork() {
        try {
            // Cache key of the method that supplies timestamps.
            Integer clockKey = 111863415;
            stateA = (stateB + 43) % 128;
            // The log prefix and suffix are decoded up front because each exit below logs
            // requestId between them, and StringBuilder appends the text null when requestId is
            // still unset.
            int prefixLength = TextUtils.indexOf("", '0') + 27;
            int prefixRotation = 12 - (byte) KeyEvent.getModifierMetaStateMask();
            int prefixOffset = 221 - TextUtils.lastIndexOf("", '0', 0);
            Object[] prefixOut = new Object[1];
            decryptString(prefixLength, "", prefixRotation, prefixOffset, false, prefixOut);
            String prefix = ((String) prefixOut[0]).intern();
            int suffixLength = 7 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] suffixOut = new Object[1];
            decryptName("", suffixLength, suffixOut);
            String suffix = ((String) suffixOut[0]).intern();
            long startTimeInMillis;
            try {
                Map<Integer, Object> cache = ReflectionCache.methods;
                // The timestamp method is looked up once; later calls in this run and in other
                // instances reuse the cached Method from the static map.
                Object method = cache.get(clockKey);
                if (method == null) {
                    int first = KeyEvent.getDeadChar(0, 0) + 14968;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) ReflectionCache.resolveClass(first,
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 15527),
                            37 - KeyEvent.keyCodeFromString(""))).getMethod("", null);
                    cache.put(clockKey, method);
                }
                // Invoked with a null receiver and no arguments; the Long result is unboxed, so a
                // null return would throw NullPointerException.
                startTimeInMillis = (Long) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                // Reflection wraps the invoked method's own exception, and rethrowing the cause
                // surfaces that original exception instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Declared outside the blocks so the epilogues can test them: the finish report needs
            // both to have been read as non-null.
            String requestId = null;
            SessionInfo session = null;
            Worker.Result result;
            Exception error;
            Throwable fatal;
            // The nested labels route each exit to its own epilogue: stopped for invalid input,
            // finished after the loop, missingDependencies for unset handlers, handleError for an
            // Exception and rethrow for any other Throwable. A break jumps to the code after its
            // label's closing brace, so the epilogues appear in reverse nesting order.
            rethrow: {
                handleError: {
                    missingDependencies: {
                        finished: {
                            stopped: {
                                try {
                                    // A null reference among the four required ones sends control
                                    // to the missingDependencies epilogue before any input is
                                    // read.
                                    if (workerCallback == null) {
                                        break missingDependencies;
                                    }
                                    int flow = stateB + 7;
                                    int next = flow % 128;
                                    stateA = next;
                                    if (flow % 2 != 0) {
                                        throw null;
                                    }
                                    if (cancelHandler == null || source == null) {
                                        break missingDependencies;
                                    }
                                    stateB = (next + 89) % 128;
                                    if (resultHandler == null) {
                                        break missingDependencies;
                                    }
                                    // A missing input Data object fails the run without calling
                                    // onRunStarted.
                                    Data inputData = getInputData();
                                    if (inputData == null) {
                                        ILogger noDataLogger = getLogger();
                                        int length = View.MeasureSpec.getMode(0) + 51;
                                        Object[] out = new Object[1];
                                        decryptName("", length, out);
                                        noDataLogger.log(ILogger.Level.WARNING, false, ((String) out[0]).intern());
                                        result = Worker.Result.failure();
                                        break stopped;
                                    }
                                    // uptimeMillis is positive once the system is running, so the
                                    // key length is 17 - 1 = 16, matching the types key written by
                                    // createRequest.
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Object[] listKeyOut = new Object[1];
                                    decryptName("", 17 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            listKeyOut);
                                    // The list is taken raw, and each element is cast to
                                    // CollectorType when the loop reaches it.
                                    List types = (List) inputData.getObject(((String) listKeyOut[0]).intern());
                                    // An absent or empty list also fails before onRunStarted, so
                                    // the result handler sees no run at all.
                                    if (types == null || types.isEmpty()) {
                                        ILogger emptyLogger = getLogger();
                                        int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 57;
                                        Object[] out = new Object[1];
                                        decryptName("", length, out);
                                        emptyLogger.log(ILogger.Level.WARNING, false, ((String) out[0]).intern());
                                        result = Worker.Result.failure();
                                        break stopped;
                                    }
                                    // lastIndexOf on an empty string returns -1, giving length 19;
                                    // with rotation 2 and offset 210 this matches the session key
                                    // in createRequest.
                                    int sessionKeyLength = TextUtils.lastIndexOf("", '0', 0, 0) + 20;
                                    int sessionKeyRotation = 2 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    int sessionKeyOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 210;
                                    Object[] sessionKeyOut = new Object[1];
                                    decryptString(sessionKeyLength, "", sessionKeyRotation, sessionKeyOffset, false,
                                            sessionKeyOut);
                                    // session may be null here; the run still proceeds, but
                                    // onRunFinished is then skipped.
                                    session = (SessionInfo) inputData.getObject(((String) sessionKeyOut[0]).intern());

                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    // Scroll friction is positive, so the length is 10, the same
                                    // as the 9 - (-1) used for the id key in createRequest.
                                    int idKeyLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9;
                                    Object[] idKeyOut = new Object[1];
                                    decryptName("", idKeyLength, idKeyOut);
                                    requestId = inputData.getString(((String) idKeyOut[0]).intern());
                                    // The start is reported with the timestamp taken before the
                                    // dependency checks, once session and requestId are known.
                                    resultHandler.onRunStarted(session, requestId, startTimeInMillis);

                                    ILogger runLogger = getLogger();
                                    StringBuilder builder = new StringBuilder();
                                    int typesLabelLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 27;
                                    int typesLabelRotation = (byte) KeyEvent.getModifierMetaStateMask() + 14;
                                    int typesLabelOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 224;
                                    Object[] typesLabelOut = new Object[1];
                                    decryptString(typesLabelLength, "", typesLabelRotation, typesLabelOffset, true,
                                            typesLabelOut);
                                    StringBuilder withTypes = builder.append(((String) typesLabelOut[0]).intern())
                                            .append(types);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int idLabelLength = 16 - (elapsedRealtimeNanos < 0L ? -1
                                            : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int idLabelRotation = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int idLabelOffset = 217 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    Object[] idLabelOut = new Object[1];
                                    decryptString(idLabelLength, "", idLabelRotation, idLabelOffset, false, idLabelOut);
                                    runLogger.log(ILogger.Level.INFO, false,
                                            withTypes.append(((String) idLabelOut[0]).intern()).append(requestId)
                                            .toString());

                                    // Types are processed in list order, one at a time on this
                                    // thread; a disabled or unconfigured type, or one without a
                                    // collector, only logs a warning and does not change the
                                    // result.
                                    Iterator iterator = types.iterator();
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            // Success means every type was visited, not that any
                                            // collector ran.
                                            result = Worker.Result.success();
                                            break finished;
                                        }
                                        int step = stateA + 89;
                                        stateB = step % 128;
                                        CollectorType type = (CollectorType) iterator.next();
                                        // Settings are requested for every type, enabled or not; a
                                        // null answer is handled like a disabled type.
                                        CollectorSettings settings = workerCallback.getSettings(type);
                                        if (step % 2 == 0) {
                                            int crash = 42 / 0;
                                        }
                                        if (settings != null) {
                                            stateA = (stateB + 37) % 128;
                                            if (settings.isEnabled()) {
                                                DataCollector collector = cancelHandler.getCollector(type);
                                                // A type enabled in its settings but unknown to the
                                                // cancel handler is skipped with a warning that
                                                // names the type.
                                                if (collector == null) {
                                                    ILogger missingLogger = getLogger();
                                                    StringBuilder missingBuilder = new StringBuilder();
                                                    int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 33;
                                                    int rotation = (android.os.Process.myPid() >> 22) + 24;
                                                    int offset = TextUtils.getOffsetAfter("", 0) + 224;
                                                    Object[] out = new Object[1];
                                                    decryptString(length, "", rotation, offset, true, out);
                                                    missingLogger.log(ILogger.Level.WARNING, false,
                                                            missingBuilder.append(((String) out[0]).intern())
                                                            .append(type).toString());
                                                    continue;
                                                }
                                                // Published before collect so onStopped, which may
                                                // run on another thread, can stop this collector
                                                // while it works.
                                                activeInfo = collector;
                                                // Each collector logs through the same logger as
                                                // this worker.
                                                collector.logger = getLogger();

                                                Map<Integer, Object> cache;
                                                long collectorStart;
                                                // The same cached clock method takes the collector's
                                                // start and end times, so the pair brackets the
                                                // onCollectorStarted callback and the collect call.
                                                try {
                                                    cache = ReflectionCache.methods;
                                                    Object method = cache.get(clockKey);
                                                    if (method == null) {
                                                        method = ((Class) ReflectionCache.resolveClass(14968
                                                                - Drawable.resolveOpacity(0, 0),
                                                                (char) (TextUtils.getOffsetAfter("", 0) + 15528),
                                                                Drawable.resolveOpacity(0, 0) + 37))
                                                                .getMethod("", null);
                                                        cache.put(clockKey, method);
                                                    }
                                                    collectorStart = (Long) ((Method) method).invoke(null, null);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }

                                                resultHandler.onCollectorStarted(session, requestId, type, collectorStart);
                                                // collect runs synchronously with the application
                                                // context and this type's settings; an Exception
                                                // here leaves the loop and fails the whole run
                                                // through handleError.
                                                DataSource dataSource = collector.collect(getApplicationContext(),
                                                        settings);
                                                // Cleared as soon as collect returns so a later stop
                                                // request does not reach a collector that has
                                                // finished.
                                                activeInfo = null;

                                                long collectorEnd;
                                                try {
                                                    // cache was bound in the start-time block, which
                                                    // always runs first in this iteration.
                                                    Object method = cache.get(clockKey);
                                                    if (method == null) {
                                                        method = ((Class) ReflectionCache.resolveClass(
                                                                (ViewConfiguration.getLongPressTimeout() >> 16) + 14968,
                                                                (char) (View.combineMeasuredStates(0, 0) + 15528),
                                                                Color.blue(0) + 37))
                                                                .getMethod("", null);
                                                        cache.put(clockKey, method);
                                                    }
                                                    collectorEnd = (Long) ((Method) method).invoke(null, null);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }

                                                resultHandler.onCollectorFinished(session, requestId, type, collectorEnd);
                                                // A null result still reaches the listener below,
                                                // just without timestamps.
                                                if (dataSource != null) {
                                                    dataSource.setStartTime(collectorStart);
                                                    dataSource.setEndTime(collectorEnd);
                                                }
                                                source.onCollected(type, dataSource);
                                                continue;
                                            }
                                        }
                                        // Reached for a null or disabled setting: logs the type
                                        // between two decoded phrases, then continues with the
                                        // next type.
                                        ILogger disabledLogger = getLogger();
                                        StringBuilder disabledBuilder = new StringBuilder();
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        int length = (complexToFraction > 0.0F ? 1
                                                : complexToFraction == 0.0F ? 0 : -1) + 10;
                                        int rotation = 9 - TextUtils.indexOf("", '0');
                                        int offset = 220 - Color.red(0);
                                        Object[] out = new Object[1];
                                        decryptString(length, "", rotation, offset, false, out);
                                        StringBuilder withType = disabledBuilder.append(((String) out[0]).intern())
                                                .append(type);
                                        int endLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 37;
                                        int endRotation = Color.blue(0) + 4;
                                        int endOffset = KeyEvent.normalizeMetaState(0) + 224;
                                        Object[] endOut = new Object[1];
                                        decryptString(endLength, "", endRotation, endOffset, false, endOut);
                                        disabledLogger.log(ILogger.Level.WARNING, false,
                                                withType.append(((String) endOut[0]).intern()).toString());
                                        stateB = (stateA + 69) % 128;
                                    }
                                } catch (Exception e) {
                                    // Exceptions from the checks or the loop, including those from
                                    // collectors and handlers, go to the failure epilogue.
                                    error = e;
                                    break handleError;
                                } catch (Throwable t) {
                                    // Errors and other non-Exception throwables take the rethrow
                                    // epilogue instead.
                                    fatal = t;
                                    break rethrow;
                                }
                            }
                            // Stopped before any collection started.
                            getLogger().log(ILogger.Level.INFO, false,
                                    new StringBuilder().append(prefix).append(requestId).append(suffix).toString());
                            // No onRunFinished on this path, because onRunStarted was never
                            // called.
                            return result;
                        }
                        // All collectors processed.
                        getLogger().log(ILogger.Level.INFO, false,
                                new StringBuilder().append(prefix).append(requestId).append(suffix).toString());
                        // Read into a local once, so the null check and the call use the same
                        // reference.
                        ResultHandler handler = resultHandler;
                        // onRunFinished is reported only when the handler, the session and the
                        // request id are all present, so a run started with a null session gets no
                        // finish report.
                        if (handler != null && session != null && requestId != null) {
                            long endTime;
                            try {
                                Map<Integer, Object> cache = ReflectionCache.methods;
                                Object method = cache.get(clockKey);
                                if (method == null) {
                                    int first = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14968;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.resolveClass(first,
                                            (char) (15529 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 37))
                                            .getMethod("", null);
                                    cache.put(clockKey, method);
                                }
                                endTime = (Long) ((Method) method).invoke(null, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The end time comes from the same cached clock method as the start
                            // time.
                            handler.onRunFinished(session, requestId, endTime);
                        }
                        int step = stateA + 75;
                        stateB = step % 128;
                        if (step % 2 == 0) {
                            throw null;
                        }
                        return result;
                    }
                    // A required handler or callback was not set.
                    try {
                        // Fails with a warning; requestId is still null here, so the closing log
                        // line carries the text null between prefix and suffix.
                        ILogger missingLogger = getLogger();
                        int length = 76 - KeyEvent.normalizeMetaState(0);
                        int rotation = Color.alpha(0) + 73;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 224;
                        Object[] out = new Object[1];
                        decryptString(length, "", rotation, offset, true, out);
                        missingLogger.log(ILogger.Level.WARNING, false, ((String) out[0]).intern(), new Object[]{null});
                        result = Worker.Result.failure();
                    } catch (Exception e) {
                        error = e;
                        break handleError;
                    } catch (Throwable t) {
                        fatal = t;
                        break rethrow;
                    }
                    getLogger().log(ILogger.Level.INFO, false,
                            new StringBuilder().append(prefix).append(requestId).append(suffix).toString());
                    int step = stateA + 31;
                    stateB = step % 128;
                    if (step % 2 == 0) {
                        int crash = 43 / 0;
                    }
                    return result;
                }
                // Collection failed with an exception.
                try {
                    // error is always set on arrival, since only the two catch blocks that assign
                    // it break to handleError.
                    ILogger errorLogger = getLogger();
                    int length = 57 - TextUtils.getTrimmedLength("");
                    Object[] out = new Object[1];
                    decryptName("", length, out);
                    // Logs the exception and its message; the run fails but is still reported
                    // finished below when session and requestId are known.
                    errorLogger.logException(error, false, ((String) out[0]).intern(), error.getMessage());
                    result = Worker.Result.failure();
                } catch (Throwable t) {
                    fatal = t;
                    break rethrow;
                }
                getLogger().log(ILogger.Level.INFO, false,
                        new StringBuilder().append(prefix).append(requestId).append(suffix).toString());
                ResultHandler handler = resultHandler;
                if (handler != null && session != null && requestId != null) {
                    int step = stateB + 23;
                    stateA = step % 128;
                    if (step % 2 != 0) {
                        long endTime;
                        try {
                            Map<Integer, Object> cache = ReflectionCache.methods;
                            Object method = cache.get(clockKey);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(14968 - View.getDefaultSize(0, 0),
                                        (char) (-16761688 - Color.rgb(0, 0, 0)),
                                        37 - Gravity.getAbsoluteGravity(0, 0)))
                                        .getMethod("", null);
                                cache.put(clockKey, method);
                            }
                            endTime = (Long) ((Method) method).invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        handler.onRunFinished(session, requestId, endTime);
                        throw null;
                    }
                    long endTime;
                    try {
                        Map<Integer, Object> cache = ReflectionCache.methods;
                        Object method = cache.get(clockKey);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int first = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14967;
                            char second = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 15528);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.resolveClass(first, second,
                                    38 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("", null);
                            cache.put(clockKey, method);
                        }
                        endTime = (Long) ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    handler.onRunFinished(session, requestId, endTime);
                }
                // Returns failure even after onRunFinished has been reported.
                return result;
            }
            // A non-Exception throwable escaped; finish the run and rethrow it.
            getLogger().log(ILogger.Level.INFO, false,
                    new StringBuilder().append(prefix).append(requestId).append(suffix).toString());
            // The same finish report as on the success path runs before the throwable is rethrown,
            // so the result handler sees a finished run even on an Error.
            ResultHandler handler = resultHandler;
            if (handler != null && session != null && requestId != null) {
                stateB = (stateA + 73) % 128;
                long endTime;
                try {
                    Map<Integer, Object> cache = ReflectionCache.methods;
                    Object method = cache.get(clockKey);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.resolveClass((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) + 14967,
                                (char) (AndroidCharacter.getMirror('0') + 15480),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 37))
                                .getMethod("", null);
                        cache.put(clockKey, method);
                    }
                    endTime = (Long) ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                handler.onRunFinished(session, requestId, endTime);
            }
            // fatal is assigned only in the catch blocks that break to rethrow, so it is always
            // set here.
            throw fatal;
        } catch (Throwable t) {
            // Lets checked throwables, including causes rethrown from reflection, leave doWork
            // without a throws clause.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onStopped() {
        // The superclass is notified first, then the active collector is logged, which appends
        // null when none is running.
        super.onStopped();
        ILogger log = getLogger();
        StringBuilder sb = new StringBuilder();
        int length = 54 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] out = new Object[1];
        decryptName("", length, out);
        log.log(ILogger.Level.INFO, false, sb.append(((String) out[0]).intern()).append(activeInfo).toString());
        // Read once into a local, since doWork may clear activeInfo at any moment from its own
        // thread.
        DataCollector collector = activeInfo;
        if (collector != null) {
            int flow = stateA + 25;
            stateB = flow % 128;
            // doWork's loop is not interrupted here; it carries on once collect returns.
            collector.stop();
            if (flow % 2 == 0) {
                throw null;
            }
            stateA = (stateB + 77) % 128;
        }
    }

    /**
     * Builds the one-time request for this worker; the four keys must match those read in
     * resolveInputList and doWork, so a change to any key's decode arguments must be made at both
     * ends.
     */
    public static OneTimeWorkRequest createRequest(SessionInfo session, String requestId, List<CollectorType> types,
            CollectionReason reason) {
        Data.Builder builder = new Data.Builder();
        int sessionKeyLength = 19 - TextUtils.indexOf("", "", 0);
        int sessionKeyRotation = 2 - (ViewConfiguration.getTapTimeout() >> 16);
        int sessionKeyOffset = TextUtils.getCapsMode("", 0, 0) + 210;
        Object[] sessionKeyOut = new Object[1];
        decryptString(sessionKeyLength, "", sessionKeyRotation, sessionKeyOffset, false, sessionKeyOut);
        Data.Builder withSession = builder.put(((String) sessionKeyOut[0]).intern(), session);
        int idKeyLength = 9 - TextUtils.indexOf("", '0');
        Object[] idKeyOut = new Object[1];
        decryptName("", idKeyLength, idKeyOut);
        // Id key of length 9 - (-1) = 10, read back with getString in doWork.
        Data.Builder withId = withSession.put(((String) idKeyOut[0]).intern(), requestId);
        int typesKeyLength = 16 - Color.argb(0, 0, 0, 0);
        Object[] typesKeyOut = new Object[1];
        decryptName("", typesKeyLength, typesKeyOut);
        // Types key of length 16; the list is stored as an object and read back raw in doWork.
        Data.Builder withTypes = withId.put(((String) typesKeyOut[0]).intern(), types);
        int reasonKeyLength = 17 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int reasonKeyRotation = 10 - Gravity.getAbsoluteGravity(0, 0);
        int reasonKeyOffset = 211 - View.combineMeasuredStates(0, 0);
        Object[] reasonKeyOut = new Object[1];
        decryptString(reasonKeyLength, "", reasonKeyRotation, reasonKeyOffset, true, reasonKeyOut);
        // Reason key, the one resolveInputList decodes on the branch that takes its length from
        // getGidForName plus 18.
        Data data = withTypes.put(((String) reasonKeyOut[0]).intern(), reason).build();
        OneTimeWorkRequest build = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(
                CollectDeviceDataWorker.class).setInputData(data)).build();

        int flow = stateB + 7;
        stateA = flow % 128;
        if (flow % 2 != 0) {
            throw null;
        }
        return build;
    }

    /**
     * Supplies settings in doWork; a null callback fails the run.
     */
    public final void setWorkerCallback(WorkerCallback workerCallback) {
        int n = stateA;
        this.workerCallback = workerCallback;
        stateB = (n + 111) % 128;
    }

    /**
     * Returns the set logger when there is one, otherwise a default from a reflectively found
     * static method cached under loggerKey; the default is fetched on every call and never stored
     * in the logger field.
     */
    private ILogger getLogger() {
        try {
            // Cache key of the method that supplies the default logger.
            Integer loggerKey = -2038746145;
            int current = stateA;
            stateB = (current + 99) % 128;
            ILogger existing = logger;
            if (existing != null) {
                current += 63;
                stateB = current % 128;
                if (current % 2 == 0) {
                    throw null;
                }
                return existing;
            }
            try {
                Map<Integer, Object> cache = ReflectionCache.methods;
                Object method = cache.get(loggerKey);
                if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass(14373 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (char) Gravity.getAbsoluteGravity(0, 0),
                            34 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).getMethod("", null);
                    cache.put(loggerKey, method);
                }
                // Any failure, unwrapped to its cause when present, is rethrown unchecked through
                // sneakyThrow rather than logged.
                return (ILogger) ((Method) method).invoke(null, null);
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
     * Required by doWork, which asks it for the DataCollector of each enabled type.
     */
    public final void setCancelHandler(CancelHandler cancelHandler) {
        int flow = stateA + 21;
        int next = flow % 128;
        stateB = next;
        this.cancelHandler = cancelHandler;
        if (flow % 2 == 0) {
            throw null;
        }
        next += 75;
        stateA = next % 128;
        if (next % 2 != 0) {
            int crash = 43 / 0;
        }
    }

    /**
     * Required by doWork; it receives onRunStarted, each collector's start and finish, and
     * onRunFinished.
     */
    public final void setResultHandler(ResultHandler resultHandler) {
        int current = stateA = (stateB + 39) % 128;
        this.resultHandler = resultHandler;
        int flow = current + 37;
        stateB = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so nothing is checked at run time and the original
        // throwable propagates as is; the RuntimeException return type lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
