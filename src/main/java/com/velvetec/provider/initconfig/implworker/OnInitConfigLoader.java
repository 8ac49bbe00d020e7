/*
 * Runs as a one-time background job that times itself, gathers a set of values about the app and
 * device through reflected static methods, and returns them in an InitConfigResult under a single
 * output key. Each reflected Method is looked up by integer id in the shared
 * MethodRegistry.methodCache, and MethodRegistry.loadClass plus getMethod run only on a cache
 * miss, so later runs skip the lookup. Log text is assembled from pieces produced by two private
 * decode routines, one char-based and one block-based, both keyed by static fields that initKeys
 * sets during class setup. A failure while loading the configuration is reported and the job goes
 * on, while any other caught exception leads to an error report followed by a failure result.
 */
package com.velvetec.provider.initconfig.implworker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.client.LoadedConfig;
import com.velvetec.internal.CipherState;
import com.velvetec.internal.ConfigBuilder;
import com.velvetec.internal.ContextInfo;
import com.velvetec.internal.IndexCursor;
import com.velvetec.internal.InitConfigResult;
import com.velvetec.internal.MethodRegistry;
import com.velvetec.internal.SystemState;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Worker that collects the initial configuration state and returns it as output data.
 */
public class OnInitConfigLoader extends Worker {
    // Flow counters updated along the decoding and loading paths.
    private static int loopCounter;
    /**
     * Every counter update takes a non-negative sum modulo 128, so after their first update these
     * counters stay in 0..127; decodeCounter alone starts at 1 rather than 0.
     */
    private static int decodeCounter = 1;
    /**
     * Read by the static block before anything writes it, so stepCounter's first derived value
     * uses this field's default 0.
     */
    private static int flowCounter;
    /**
     * Masked key table for the block decode; each entry is XORed with the low 32 bits of a fixed
     * long before use, and the block routine reads subkey indexes 0 through 17, so the table needs
     * at least 18 entries.
     */
    private static int[] blockKey;
    /**
     * Key for the char decode; it is widened to long, XORed with a fixed long and cut back to its
     * low 32 bits, and that int is subtracted from every shifted char.
     */
    private static int charKey;
    /**
     * Starts at its default 0, is set to 1 and then to 31 in the static block, and later tracks
     * flowCounter plus a fixed step.
     */
    private static int stepCounter;

    static {
        stepCounter = 1;
        // initKeys has to run before either decode overload, since both read charKey or blockKey;
        // calling it from the static block sets them before createRequest or doWork can run.
        initKeys();
        ViewConfiguration.getMaximumDrawingCacheSize();
        TextUtils.indexOf("", "", 0);
        TextUtils.getTrimmedLength("");
        View.getDefaultSize(0, 0);
        // flowCounter still holds its default 0 here, so stepCounter ends the static block at (0 +
        // 31) % 128 = 31.
        stepCounter = (flowCounter + 31) % 128;
    }

    /**
     * Both arguments go straight to Worker; doWork later reads the context back through
     * getApplicationContext.
     */
    public OnInitConfigLoader(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Create a OneTimeWorkRequest for the worker of this specific task.
     *
     * @return the OneTimeWorkRequest object for the worker.
     */
    public static OneTimeWorkRequest createRequest() {
        // Builds a fresh request on each call; it names this class as the worker and carries the
        // literal tag "OnInitConfigLoader", which matches the class's simple name.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(OnInitConfigLoader.class).addTag("OnInitConfigLoader")
                .build();
        // Bookkeeping only: with stepCounter at 31 after class setup, flowCounter becomes 34, and
        // the request is returned as built.
        flowCounter = (stepCounter + 3) % 128;
        return request;
    }

    /**
     * Decodes a character-shifted string: shifts each char, rotates by {@code round} and optionally reverses.
     */
    private static void decode(int length, String src, int round, int base, boolean reverse, Object[] out) {
        // A null src leaves source null, so chars is null and the first read in the loop throws
        // NullPointerException unless length is 0.
        Object source = src;
        if (src != null) {
            source = src.toCharArray();
            decodeCounter = (loopCounter + 77) % 128;
        }
        char[] chars = (char[]) source;
        IndexCursor cursor = new IndexCursor();
        // The output length comes from the length argument, not from src, so src must hold at
        // least length chars or the loop throws ArrayIndexOutOfBoundsException.
        char[] result = new char[length];
        cursor.index = 0;
        while (true) {
            // cursor.index is the loop variable; the local copy is advanced and written back each
            // pass, so the cursor always holds the next index to fill.
            int index = cursor.index;
            if (index >= length) {
                break;
            }
            decodeCounter = (loopCounter + 73) % 128;
            // Each char is first shifted up by base, then reduced by the key-derived int, and the
            // char cast keeps the result modulo 65536; a source char of 65 with base 10 gives 75
            // before the key is subtracted. cursor.current keeps the last source char read.
            result[index] = (char) ((result[index] = (char) ((cursor.current = chars[index]) + base))
                    - (int) (charKey ^ 0x9d9ec3b84c2a7c9bL));
            index++;
            cursor.index = index;
        }
        // A round of 0 or less leaves the order as is; a positive round rotates left by that many
        // places, and round must not exceed length or the copy indexes go negative.
        if (round > 0) {
            loopCounter = (decodeCounter + 65) % 128;
            cursor.shift = round;
            char[] buf = new char[length];
            System.arraycopy(result, 0, buf, 0, length);
            int shift = cursor.shift;
            // The first shift chars of the copy move to the end and the rest move to the front;
            // for "abcde" with round 2 this copy puts "ab" at positions 3..4 and the next one puts
            // "cde" at 0..2, giving "cdeab".
            System.arraycopy(buf, 0, result, length - shift, shift);
            int rest = cursor.shift;
            System.arraycopy(buf, rest, result, 0, length - rest);
        }
        // Reversal runs after the rotation, so swapping the two steps would change the output;
        // continuing the example, "cdeab" becomes "baedc".
        if (reverse) {
            char[] buf = new char[length];
            cursor.index = 0;
            while (true) {
                int index = cursor.index;
                if (index >= length) {
                    break;
                }
                loopCounter = (decodeCounter + 35) % 128;
                buf[index] = result[length - index - 1];
                index++;
                cursor.index = index;
            }
            result = buf;
        }
        // The string comes back through the one-element array rather than a return value; every
        // caller in doWork reads out[0] and interns it.
        out[0] = new String(result);
    }

    /**
     * Decodes a block-encrypted string using a 16-round Feistel network over pairs of ints.
     */
    private static void decode(int[] input, int size, Object[] output) {
        // state carries the read position in input and the two 32-bit halves of the block being
        // worked on.
        CipherState state = new CipherState();
        char[] prefixChars = new char[4];
        // Each input int yields two chars, so temp holds input.length * 2 chars, and the size
        // argument must not exceed that or the final String constructor throws.
        char[] temp = new char[input.length * 2];
        int[] key = blockKey;
        // This first unmasked copy only supplies keyLength below; the subkeys themselves come from
        // the second copy built from blockKey, which has the same length. If blockKey is null, key
        // stays null and key.length throws NullPointerException.
        if (key != null) {
            int length = key.length;
            int[] unmasked = new int[length];
            int i = 0;
            while (i < length) {
                int step = loopCounter + 107;
                decodeCounter = step % 128;
                if (step % 2 == 0) {
                    unmasked[i] = (int) (key[i] & 0x253204a5a750a403L);
                    continue;
                }
                unmasked[i] = (int) (key[i] ^ 0x253204a5a750a403L);
                i++;
            }
            key = unmasked;
        }
        int keyLength = key.length;
        int[] subkey = new int[keyLength];
        // Second unmasking pass: each entry is XORed with the low 32 bits of the fixed long, and
        // these are the values copied into subkey.
        int[] rawKey = blockKey;
        if (rawKey != null) {
            int rawLength = rawKey.length;
            int[] tempKey = new int[rawLength];
            decodeCounter = (loopCounter + 35) % 128;
            int i = 0;
            while (i < rawLength) {
                tempKey[i] = (int) (rawKey[i] ^ 0x253204a5a750a403L);
                i++;
                decodeCounter = (loopCounter + 1) % 128;
            }
            rawKey = tempKey;
        }
        // subkey is a fresh array filled from the unmasked copy, so changes made through it inside
        // this call do not reach blockKey's own array.
        System.arraycopy(rawKey, 0, subkey, 0, keyLength);
        state.position = 0;
        // Blocks are two ints wide, so input.length must be even; with an odd length the read of
        // input[position + 1] overruns on the last block.
        while (true) {
            int position = state.position;
            if (position >= input.length) {
                break;
            }
            int word = input[position];
            // Each int is split into its high and low 16 bits and rejoined, which reproduces the
            // same 32 bits; for 0x00010002 the halves are 1 and 2 and the rejoined value is 65538.
            char high = prefixChars[0] = (char) (word >> 16);
            char low = prefixChars[1] = (char) word;
            char nextHigh = prefixChars[2] = (char) (input[position + 1] >> 16);
            // The local position moves to the second int of the pair; state.position stays put
            // until the block has been written out.
            position++;
            char nextLow = prefixChars[3] = (char) input[position];
            state.left = (high << 16) + low;
            state.right = (nextHigh << 16) + nextLow;
            // prepareKey is called on the subkey array once before the rounds and once more after
            // each block's output chars are formed.
            CipherState.prepareKey(subkey);
            int roundIndex = 0;
            while (roundIndex < 16) {
                // One round: left is XORed with the round's subkey in place, the round function of
                // that value XORed with right becomes the new left, and the XORed old left becomes
                // the new right.
                int mixed = CipherState.roundFunction(state.left ^= subkey[roundIndex]) ^ state.right;
                int previousLeft = state.left;
                state.left = mixed;
                state.right = previousLeft;
                roundIndex++;
                loopCounter = (decodeCounter + 107) % 128;
            }
            // After 16 rounds the last swap is undone, then subkeys 16 and 17 are XORed into the
            // right and left halves as a final step.
            int lastLeft = state.left;
            int left = state.left = state.right;
            state.right = lastLeft;
            int right = lastLeft ^ subkey[16];
            state.right = right;
            int finalLeft = left ^ subkey[17];
            state.left = finalLeft;
            // The output halves are split back into four chars, high half first and left block
            // before right, mirroring how the input was read.
            prefixChars[0] = (char) (finalLeft >>> 16);
            prefixChars[1] = (char) finalLeft;
            prefixChars[2] = (char) (right >>> 16);
            prefixChars[3] = (char) right;
            CipherState.prepareKey(subkey);
            int outPosition = state.position;
            // Output goes to twice the input position, so the pair at input positions 0 and 1
            // fills temp[0..3] and the pair at 2 and 3 fills temp[4..7].
            temp[outPosition * 2] = prefixChars[0];
            temp[outPosition * 2 + 1] = prefixChars[1];
            temp[outPosition * 2 + 2] = prefixChars[2];
            temp[outPosition * 2 + 3] = prefixChars[3];
            // Advancing by two moves to the next pair; the loop ends once the position reaches
            // input.length.
            state.position = outPosition + 2;
        }
        // Only the first size chars are kept, dropping the tail of the last block; eight input
        // ints give 16 chars and a size of 13 keeps 13 of them.
        output[0] = new String(temp, 0, size);
    }

    @Override
    public Result doWork() {
        // Any throwable that leaves the body, checked or not, reaches the outer catch and is
        // rethrown through sneakyThrow, so doWork needs no throws clause.
        try {
            // Ids under which reflected methods are cached in the registry.
            Integer checkMethodKey = 898031126;
            Integer errorMethodKey = -2120539436;
            Integer logMethodKey = -1226904036;
            // Assigned right before every break out of the failed block and read by the report
            // after it, so it always holds the caught exception when that report runs.
            Throwable error;
            // Labelled block: a break leaves it and falls through to the failure report after it,
            // while the normal path returns success from inside, so reaching the code after the
            // block always means a failure.
            failed: {
                StringBuilder message;
                long start;
                try {
                    // start marks the beginning of the whole run; totalDuration at the end is
                    // measured from here.
                    start = SystemClock.elapsedRealtime();
                    StringBuilder startMessage = new StringBuilder();
                    // The platform values are shifted or offset so that typical results vanish; a
                    // key-repeat delay below 65536 ms shifts to 0 and gives length 42, and
                    // Color.blue(0) is 0, so base is 219.
                    int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 42;
                    int round = 30 - KeyEvent.keyCodeFromString("");
                    int base = Color.blue(0) + 219;
                    Object[] out = new Object[1];
                    decode(length, "",
                            round, base, false, out);
                    // The decoded prefix starts the start-up message; the next steps append the
                    // reported time, a second decoded piece and the thread id to the same builder.
                    message = startMessage.append(((String) out[0]).intern());
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                Map<Integer, Object> methodCache;
                long reportedTime;
                try {
                    // The cache is checked first, so loadClass and getMethod run only when no
                    // Method is stored under this id; the Method is invoked with a null target, so
                    // it must be static.
                    methodCache = MethodRegistry.methodCache;
                    Object method = methodCache.get(111863415);
                    if (method == null) {
                        // Color.rgb(0, 0, 0) is 0xFF000000, which as an int is -16777216, so the
                        // third loadClass argument is -16777216 + 16777253 = 37;
                        // combineMeasuredStates(0, 0) is 0, giving 14968 as the first.
                        method = ((Class) MethodRegistry.loadClass(View.combineMeasuredStates(0, 0) + 14968,
                                (char) (15528 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                Color.rgb(0, 0, 0) + 16777253)).getMethod("setViewTranslationCallback", null);
                        methodCache.put(111863415, method);
                    }
                    // The zero-argument call must return a Long; a null result fails the unboxing
                    // with NullPointerException, which the catch below records like any other
                    // failure.
                    reportedTime = (Long) ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    // Reflection wraps the called method's own exceptions, so the cause is
                    // rethrown to record the real failure; an Error at this point is not caught by
                    // the Exception handler and leaves doWork through the outer catch without any
                    // report. The same unwrapping recurs at the later reflected calls.
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Exception e2) {
                        error = e2;
                        break failed;
                    }
                }
                StringBuilder timeMessage;
                int[] threadText;
                try {
                    // The reported time goes right after the decoded prefix and before the second
                    // decoded piece.
                    timeMessage = message.append(reportedTime);
                    threadText = new int[8];
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                // Eight ints form four two-int blocks, which decode to 16 chars before being cut
                // to size.
                threadText[0] = 190437205;
                threadText[1] = -1739666983;
                threadText[2] = -1573180175;
                threadText[3] = -2104981464;
                threadText[4] = 353150239;
                threadText[5] = 1230973428;
                threadText[6] = -102084517;
                threadText[7] = -1831468148;
                String startLog;
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    // AudioTrack.getMaxVolume returns 1.0, whose sign is 1, so size is 13 and
                    // three of the 16 decoded chars are dropped.
                    int size = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 12;
                    Object[] out = new Object[1];
                    decode(threadText, size, out);
                    // The thread id is that of the thread running doWork at this moment, and it
                    // closes the start-up message.
                    startLog = timeMessage.append(((String) out[0]).intern()).append(Thread.currentThread().getId()).toString();
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                try {
                    // The finished message goes to a one-String static method named cancel, cached
                    // under logMethodKey; the same lookup appears, with differently computed
                    // arguments, at the other two log sites.
                    Object[] args = {startLog};
                    Object method = methodCache.get(logMethodKey);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        // For any positive thread time the arguments come to 14374, char 0 and 34,
                        // the same values the other two log sites compute on their usual paths.
                        method = ((Class) MethodRegistry.loadClass((threadTime < -1L ? -1
                                : threadTime == -1L ? 0 : 1) + 14373, (char) Color.blue(0),
                                View.combineMeasuredStates(0, 0) + 34)).getMethod("cancel", String.class);
                        methodCache.put(logMethodKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Exception e2) {
                        error = e2;
                        break failed;
                    }
                }
                long workStart;
                InitConfigResult api;
                Context context;
                try {
                    // workStart marks the start of the collection phase; the gap between start and
                    // workStart covers the start-up message and its reflected calls.
                    workStart = SystemClock.elapsedRealtime();
                    context = getApplicationContext();
                    api = new InitConfigResult();
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                // Three nested labels split the config step: invokeFailed catches raw throwables
                // from the first call and unwraps them afterwards, configFailed leads to an error
                // report, and configReady skips that report when a config was stored or the
                // missing config was logged.
                configReady: {
                    Throwable configError;
                    configFailed: {
                        Throwable invokeError;
                        invokeFailed: {
                            Object[] args;
                            try {
                                args = new Object[]{context};
                            } catch (Throwable e) {
                                invokeError = e;
                                break invokeFailed;
                            }
                            Object first;
                            try {
                                // First config input: a static method taking a Context, cached
                                // under -1033229469. Its failures are not unwrapped here but only
                                // at the end of invokeFailed.
                                Object method = methodCache.get(-1033229469);
                                if (method == null) {
                                    method = ((Class) MethodRegistry.loadClass(TextUtils.indexOf("", "") + 14169,
                                            (char) (56739 - (ViewConfiguration.getTapTimeout() >> 16)),
                                            30 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                            .getMethod("", Context.class);
                                    methodCache.put(-1033229469, method);
                                }
                                // first is kept as a plain Object; it becomes the first String
                                // argument of the combining call below.
                                first = ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                invokeError = e;
                                break invokeFailed;
                            }
                            Object second;
                            try {
                                // Second config input: cancel taking a Context, cached under
                                // -456618628; unlike the first call, its failures are unwrapped
                                // right away and recorded as configError.
                                Object[] contextArgs = {context};
                                Object method = methodCache.get(-456618628);
                                if (method == null) {
                                    int classIndex = ExpandableListView.getPackedPositionGroup(0L) + 14169;
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) MethodRegistry.loadClass(classIndex,
                                            (char) (56739
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                            TextUtils.getOffsetBefore("", 0) + 30)).getMethod("cancel", Context.class);
                                    methodCache.put(-456618628, method);
                                }
                                // second is likewise kept as a plain Object and only used as the
                                // second argument of the combining call.
                                second = ((Method) method).invoke(null, contextArgs);
                            } catch (Throwable e) {
                                try {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                } catch (Exception e2) {
                                    configError = e2;
                                    break configFailed;
                                }
                            }
                            String configText;
                            try {
                                // The two inputs are passed in order as the two String parameters
                                // of getObbDir; if either is not a String, invoke rejects the call
                                // and the failure becomes configError.
                                Object[] pairArgs = new Object[2];
                                pairArgs[1] = second;
                                pairArgs[0] = first;
                                Object method = methodCache.get(1830302856);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) MethodRegistry.loadClass(14968
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                            (char) (View.combineMeasuredStates(0, 0) + 15528),
                                            37 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                            .getMethod("getObbDir", String.class, String.class);
                                    methodCache.put(1830302856, method);
                                }
                                // configText may be null; it feeds the parse call and, when
                                // parsing yields nothing, also the log message.
                                configText = (String) ((Method) method).invoke(null, pairArgs);
                            } catch (Throwable e) {
                                try {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                } catch (Exception e2) {
                                    configError = e2;
                                    break configFailed;
                                }
                            }
                            LoadedConfig config;
                            try {
                                // The parse call gets configText and a null List as its second
                                // parameter, and its result must be a LoadedConfig or the cast
                                // fails into configError.
                                Object[] parseArgs = new Object[2];
                                parseArgs[1] = null;
                                parseArgs[0] = configText;
                                Object method = methodCache.get(1689269786);
                                if (method == null) {
                                    method = ((Class) MethodRegistry.loadClass(14168 - MotionEvent.axisFromString(""),
                                            (char) (AndroidCharacter.getMirror('0') + 56691),
                                            KeyEvent.normalizeMetaState(0) + 30))
                                            .getMethod("", String.class, List.class);
                                    methodCache.put(1689269786, method);
                                }
                                config = (LoadedConfig) ((Method) method).invoke(null, parseArgs);
                            } catch (Throwable e) {
                                try {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                } catch (Exception e2) {
                                    configError = e2;
                                    break configFailed;
                                }
                            }
                            // Only a non-null config is stored; the break to configReady skips
                            // both the failure log and the error report.
                            if (config != null) {
                                flowCounter = (stepCounter + 97) % 128;
                                try {
                                    api.setLoadedConfig(config);
                                    break configReady;
                                } catch (Exception e) {
                                    configError = e;
                                    break configFailed;
                                }
                            }
                            // No configuration could be loaded: log it and go on.
                            StringBuilder failureMessage;
                            // A null config is not an error: the message built here is logged and
                            // the method goes on to the next values without a report.
                            int[] failureText;
                            try {
                                StringBuilder prefix = new StringBuilder();
                                // getPackedPositionGroup(0L) is 0 and the static fling velocities
                                // are far below 65536, so length is 41, round 28 and base 216;
                                // this piece is also reversed.
                                int length = ExpandableListView.getPackedPositionGroup(0L) + 41;
                                int round = 28 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int base = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 216;
                                Object[] out = new Object[1];
                                decode(length, "",
                                        round, base, true, out);
                                // configText sits between the decoded prefix and a decoded suffix;
                                // a null configText appends the text "null".
                                failureMessage = prefix.append(((String) out[0]).intern()).append(configText);
                                failureText = new int[26];
                            } catch (Exception e) {
                                configError = e;
                                break configFailed;
                            }
                            // 26 ints give 52 decoded chars, of which 49 are kept, since
                            // makeMeasureSpec(0, 0) is 0.
                            failureText[0] = 634837331;
                            failureText[1] = -163945813;
                            failureText[2] = 1784263517;
                            failureText[3] = -1021199490;
                            failureText[4] = -1264229369;
                            failureText[5] = -984025714;
                            failureText[6] = -97953427;
                            failureText[7] = 1845132529;
                            failureText[8] = -821697839;
                            failureText[9] = -1757411252;
                            failureText[10] = -2116778938;
                            failureText[11] = -265367687;
                            failureText[12] = -2093613998;
                            failureText[13] = 2118619540;
                            failureText[14] = 689612316;
                            failureText[15] = 1644145919;
                            failureText[16] = 1152697895;
                            failureText[17] = 929805394;
                            failureText[18] = 789011451;
                            failureText[19] = -65546954;
                            failureText[20] = -2005502109;
                            failureText[21] = -361598871;
                            failureText[22] = 331425278;
                            failureText[23] = 1092365200;
                            failureText[24] = -982084881;
                            failureText[25] = 460254555;
                            String failureLog;
                            try {
                                int size = 49 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                Object[] out = new Object[1];
                                decode(failureText, size, out);
                                failureLog = failureMessage.append(((String) out[0]).intern()).toString();
                            } catch (Exception e) {
                                configError = e;
                                break configFailed;
                            }
                            try {
                                // Same log call as the start-up message, through logMethodKey;
                                // once that Method is cached, the loadClass arguments here are
                                // never computed.
                                Object[] logArgs = {failureLog};
                                Object method = methodCache.get(logMethodKey);
                                if (method == null) {
                                    // Thread priorities run from -20 to 19, so priority plus 20 is
                                    // below 64 and the shift yields 0, giving 14374 as the first
                                    // argument.
                                    method = ((Class) MethodRegistry.loadClass((android.os.Process.getThreadPriority(0) + 20
                                            >> 6) + 14374, (char) View.MeasureSpec.getMode(0),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 34))
                                            .getMethod("cancel", String.class);
                                    methodCache.put(logMethodKey, method);
                                }
                                ((Method) method).invoke(null, logArgs);
                            } catch (Throwable e) {
                                try {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                } catch (Exception e2) {
                                    configError = e2;
                                    break configFailed;
                                }
                            }
                            // The logged missing config counts as handled: control jumps past the
                            // error report, just as it does after a stored config.
                            stepCounter = (flowCounter + 91) % 128;
                            break configReady;
                        }
                        // Failures from the first config call land here; the cause is unwrapped as
                        // at the other sites, an Exception becomes configError and falls into the
                        // report below, while an Error leaves doWork.
                        try {
                            Throwable cause = invokeError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw invokeError;
                        } catch (Exception e) {
                            configError = e;
                        }
                    }
                    // The report text is a decoded, reversed string; the error's own message
                    // travels separately as the only element of messageArgs.
                    String errorText;
                    String errorMessage;
                    Object[] messageArgs;
                    try {
                        // combineMeasuredStates(0, 0) and getDeadChar(0, 0) are both 0 and the
                        // long-press timeout is under 65536 ms, so length is 42, round 7 and base
                        // 215.
                        int length = 42 - View.combineMeasuredStates(0, 0);
                        int round = 7 - KeyEvent.getDeadChar(0, 0);
                        int base = 215 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        Object[] out = new Object[1];
                        decode(length, "",
                                round, base, true, out);
                        errorText = ((String) out[0]).intern();
                        messageArgs = new Object[1];
                        // getMessage may return null; the null is passed on inside messageArgs
                        // unchanged.
                        errorMessage = configError.getMessage();
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    messageArgs[0] = errorMessage;
                    // The report call receives the throwable, false, the decoded text and
                    // messageArgs, matching its parameter list; a failing report ends the run
                    // through failed, but a completed one lets collection continue past
                    // configReady.
                    try {
                        Object[] reportArgs = new Object[4];
                        reportArgs[3] = messageArgs;
                        reportArgs[2] = errorText;
                        reportArgs[1] = Boolean.FALSE;
                        reportArgs[0] = configError;
                        Map<Integer, Object> reportCache = MethodRegistry.methodCache;
                        // Cached under errorMethodKey; the final failure report looks up the same
                        // id and reuses this Method if this site ran first.
                        Object method = reportCache.get(errorMethodKey);
                        if (method == null) {
                            int classIndex = TextUtils.lastIndexOf("", '0', 0) + 14375;
                            char classChar = (char) (android.os.Process.myTid() >> 22);
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) MethodRegistry.loadClass(classIndex, classChar,
                                    35 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)))
                                    .getMethod("getObbDir", Throwable.class, boolean.class, String.class,
                                    Object[].class);
                            reportCache.put(errorMethodKey, method);
                        }
                        ((Method) method).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Exception e2) {
                            error = e2;
                            break failed;
                        }
                    }
                }
                // Collection phase: each step calls one reflected static method, hands its result
                // to the matching setter on api and sends any failure to the failed block, so the
                // setters run in this fixed order and a failure skips all later ones.
                Map<Integer, Object> registryCache;
                String contextText;
                try {
                    Object[] args = {context};
                    registryCache = MethodRegistry.methodCache;
                    Object method = registryCache.get(972510896);
                    if (method == null) {
                        method = ((Class) MethodRegistry.loadClass(14169 - Color.blue(0),
                                (char) (TextUtils.getCapsMode("", 0, 0) + 56739), MotionEvent.axisFromString("") + 31))
                                .getMethod("setError", Context.class);
                        registryCache.put(972510896, method);
                    }
                    // setError with a Context parameter, cached under 972510896; it is a different
                    // Method from the parameterless setError fetched later under its own id.
                    contextText = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Exception e2) {
                        error = e2;
                        break failed;
                    }
                }
                int[] firstCheckText;
                try {
                    // The setter runs before the check text is built, so a failure inside it
                    // leaves the rest of the collection undone.
                    api.setContextText(contextText);
                    firstCheckText = new int[36];
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                // The first 14 ints here match the first 14 of secondCheckText; 36 ints give 72
                // decoded chars.
                firstCheckText[0] = 1975844048;
                firstCheckText[1] = -1220383650;
                firstCheckText[2] = 193930154;
                firstCheckText[3] = -929757687;
                firstCheckText[4] = -928472119;
                firstCheckText[5] = 1779432365;
                firstCheckText[6] = -1320869202;
                firstCheckText[7] = -1317712797;
                firstCheckText[8] = -2134316749;
                firstCheckText[9] = -2032728233;
                firstCheckText[10] = -628890611;
                firstCheckText[11] = -208602984;
                firstCheckText[12] = -1720023679;
                firstCheckText[13] = 1152923330;
                firstCheckText[14] = -1326616062;
                firstCheckText[15] = -1762620486;
                firstCheckText[16] = 194799508;
                firstCheckText[17] = -895811582;
                firstCheckText[18] = -101834610;
                firstCheckText[19] = 1532709680;
                firstCheckText[20] = -814501756;
                firstCheckText[21] = 2100273270;
                firstCheckText[22] = 157385109;
                firstCheckText[23] = -1958952489;
                firstCheckText[24] = 1707769330;
                firstCheckText[25] = -1211337024;
                firstCheckText[26] = -1296715585;
                firstCheckText[27] = 1111840480;
                firstCheckText[28] = 281591492;
                firstCheckText[29] = -1657024801;
                firstCheckText[30] = 1558709226;
                firstCheckText[31] = 168534077;
                firstCheckText[32] = 517471206;
                firstCheckText[33] = -507562589;
                firstCheckText[34] = 1339970721;
                firstCheckText[35] = -651688081;
                String firstCheckName;
                try {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    // Any non-negative thread time makes the sign expression 1, so size is 69 and
                    // three of the 72 chars are dropped.
                    int size = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 68;
                    Object[] out = new Object[1];
                    decode(firstCheckText, size, out);
                    firstCheckName = ((String) out[0]).intern();
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                boolean firstCheck;
                // The check takes the context and the decoded name and returns a Boolean; both
                // checks share checkMethodKey, so the second lookup below normally finds this
                // Method already cached.
                try {
                    Object[] args = new Object[2];
                    args[1] = firstCheckName;
                    args[0] = context;
                    Object method = registryCache.get(checkMethodKey);
                    if (method == null) {
                        method = ((Class) MethodRegistry.loadClass(TextUtils.getOffsetBefore("", 0) + 14169,
                                (char) (56739 - ExpandableListView.getPackedPositionType(0L)), 30 - Color.blue(0)))
                                .getMethod("ResultCallback", Context.class, String.class);
                        registryCache.put(checkMethodKey, method);
                    }
                    // A null result fails the Boolean unboxing with NullPointerException and ends
                    // the run through failed.
                    firstCheck = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Exception e2) {
                        error = e2;
                        break failed;
                    }
                }
                try {
                    api.setFirstCheck(firstCheck);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                ContextInfo contextInfo;
                // ContextInfo comes from a method taking the context, cached under 1953233860; its
                // result must be a ContextInfo or the cast fails.
                try {
                    Object[] args = {context};
                    Object method = registryCache.get(1953233860);
                    if (method == null) {
                        int classIndex = ExpandableListView.getPackedPositionGroup(0L) + 14169;
                        char classChar = (char) (56738 - TextUtils.lastIndexOf("", '0', 0, 0));
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) MethodRegistry.loadClass(classIndex, classChar,
                                (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 29))
                                .getMethod("", Context.class);
                        registryCache.put(1953233860, method);
                    }
                    contextInfo = (ContextInfo) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Exception e2) {
                        error = e2;
                        break failed;
                    }
                }
                int[] secondCheckText;
                try {
                    api.setContextInfo(contextInfo);
                    secondCheckText = new int[28];
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                // 28 ints decode to 56 chars, and the size computed below keeps all of them.
                secondCheckText[0] = 1975844048;
                secondCheckText[1] = -1220383650;
                secondCheckText[2] = 193930154;
                secondCheckText[3] = -929757687;
                secondCheckText[4] = -928472119;
                secondCheckText[5] = 1779432365;
                secondCheckText[6] = -1320869202;
                secondCheckText[7] = -1317712797;
                secondCheckText[8] = -2134316749;
                secondCheckText[9] = -2032728233;
                secondCheckText[10] = -628890611;
                secondCheckText[11] = -208602984;
                secondCheckText[12] = -1720023679;
                secondCheckText[13] = 1152923330;
                secondCheckText[14] = -1433185132;
                secondCheckText[15] = 1675376324;
                secondCheckText[16] = 1308331309;
                secondCheckText[17] = 210909;
                secondCheckText[18] = 1087232980;
                secondCheckText[19] = 1599187246;
                secondCheckText[20] = 306987455;
                secondCheckText[21] = 439158786;
                secondCheckText[22] = 516632544;
                secondCheckText[23] = -1452741289;
                secondCheckText[24] = 1612129412;
                secondCheckText[25] = -2080246341;
                secondCheckText[26] = -552726353;
                secondCheckText[27] = -1782921086;
                String secondCheckName;
                try {
                    int size = 56 - TextUtils.getTrimmedLength("");
                    Object[] out = new Object[1];
                    decode(secondCheckText, size, out);
                    secondCheckName = ((String) out[0]).intern();
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                boolean secondCheck;
                try {
                    Object[] args = new Object[2];
                    args[1] = secondCheckName;
                    args[0] = context;
                    // Same Method as the first check once it is cached; the decoded name is the
                    // only argument that differs.
                    Object method = registryCache.get(checkMethodKey);
                    if (method == null) {
                        method = ((Class) MethodRegistry.loadClass(14169 - TextUtils.getTrimmedLength(""),
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 56740), Color.green(0) + 30))
                                .getMethod("ResultCallback", Context.class, String.class);
                        registryCache.put(checkMethodKey, method);
                    }
                    secondCheck = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Exception e2) {
                        error = e2;
                        break failed;
                    }
                }
                try {
                    api.setSecondCheck(secondCheck);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                Object firstValue;
                try {
                    // A parameterless setError, cached under -556915876;
                    // Gravity.getAbsoluteGravity(0, 0) is 0, so the first two loadClass arguments
                    // are 14169 and 56739.
                    Object method = registryCache.get(-556915876);
                    if (method == null) {
                        method = ((Class) MethodRegistry.loadClass(Gravity.getAbsoluteGravity(0, 0) + 14169,
                                (char) (Gravity.getAbsoluteGravity(0, 0) + 56739),
                                (android.os.Process.myTid() >> 22) + 30)).getMethod("setError", null);
                        registryCache.put(-556915876, method);
                    }
                    firstValue = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Exception e2) {
                        error = e2;
                        break failed;
                    }
                }
                try {
                    api.setFirstValue(firstValue);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                Object secondValue;
                try {
                    // secondValue, like firstValue, is stored as a plain Object without any cast.
                    Object method = registryCache.get(-212133105);
                    if (method == null) {
                        method = ((Class) MethodRegistry.loadClass(Color.alpha(0) + 14169,
                                (char) (56739 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                30 - TextUtils.indexOf("", "", 0, 0))).getMethod("", null);
                        registryCache.put(-212133105, method);
                    }
                    secondValue = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Exception e2) {
                        error = e2;
                        break failed;
                    }
                }
                try {
                    api.setSecondValue(secondValue);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                boolean contextFlag;
                // contextFlag comes from addTouchEvents taking the context, and the result must be
                // a non-null Boolean.
                try {
                    Object[] args = {context};
                    Object method = registryCache.get(871091199);
                    if (method == null) {
                        method = ((Class) MethodRegistry.loadClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 14169,
                                (char) (View.combineMeasuredStates(0, 0) + 56739),
                                ExpandableListView.getPackedPositionChild(0L) + 31))
                                .getMethod("addTouchEvents", Context.class);
                        registryCache.put(871091199, method);
                    }
                    contextFlag = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Exception e2) {
                        error = e2;
                        break failed;
                    }
                }
                try {
                    api.setContextFlag(contextFlag);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                int contextNumber;
                // Color.argb(0, 0, 0, 0) is 0, so the first loadClass argument is 14169; the
                // Integer result must be non-null to unbox.
                try {
                    Object[] args = {context};
                    Object method = registryCache.get(-1845622277);
                    if (method == null) {
                        int classIndex = 14169 - Color.argb(0, 0, 0, 0);
                        char classChar = (char) (56739 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) MethodRegistry.loadClass(classIndex, classChar,
                                31 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)))
                                .getMethod("", Context.class);
                        registryCache.put(-1845622277, method);
                    }
                    contextNumber = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Exception e2) {
                        error = e2;
                        break failed;
                    }
                }
                try {
                    api.setContextNumber(contextNumber);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                SystemState systemState;
                try {
                    // A parameterless cancel, cached under -952123632; cancel is looked up with
                    // three different parameter lists in this method, each resolving to a separate
                    // Method under its own id.
                    Object method = registryCache.get(-952123632);
                    if (method == null) {
                        int classIndex = View.resolveSize(0, 0) + 14169;
                        char classChar = (char) (56739 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        long now = SystemClock.elapsedRealtime();
                        method = ((Class) MethodRegistry.loadClass(classIndex, classChar,
                                31 - (now < 0L ? -1 : now == 0L ? 0 : 1)))
                                .getMethod("cancel", null);
                        registryCache.put(-952123632, method);
                    }
                    systemState = (SystemState) ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Exception e2) {
                        error = e2;
                        break failed;
                    }
                }
                try {
                    api.setSystemState(systemState);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                ConfigBuilder configBuilder;
                try {
                    // The result of getApplicationIdBytes is cast to ConfigBuilder; any other type
                    // fails the cast and ends the run.
                    Object method = registryCache.get(-319997372);
                    if (method == null) {
                        long now = SystemClock.elapsedRealtime();
                        int classIndex = (now < 0L ? -1 : now == 0L ? 0 : 1) + 14168;
                        char classChar = (char) (56739 - View.getDefaultSize(0, 0));
                        float complexValue = TypedValue.complexToFloat(0);
                        method = ((Class) MethodRegistry.loadClass(classIndex, classChar,
                                30 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)))
                                .getMethod("getApplicationIdBytes", null);
                        registryCache.put(-319997372, method);
                    }
                    configBuilder = (ConfigBuilder) ((Method) method)
                            .invoke(null, null);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Exception e2) {
                        error = e2;
                        break failed;
                    }
                }
                try {
                    api.setConfigBuilder(configBuilder);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                int count;
                try {
                    // count is unboxed from an Integer, so a null result ends the run through
                    // failed.
                    Object method = registryCache.get(-447087545);
                    if (method == null) {
                        method = ((Class) MethodRegistry.loadClass(ImageFormat.getBitsPerPixel(0) + 14170,
                                (char) (56739 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                MotionEvent.axisFromString("") + 31)).getMethod("", null);
                        registryCache.put(-447087545, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Exception e2) {
                        error = e2;
                        break failed;
                    }
                }
                try {
                    api.setCount(count);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                Set entries;
                try {
                    // entries is a raw Set: no element type is checked here, and any Set passes
                    // the cast.
                    Object method = registryCache.get(-62522703);
                    if (method == null) {
                        method = ((Class) MethodRegistry.loadClass(14169 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) (TextUtils.getOffsetBefore("", 0) + 56739),
                                30 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("", null);
                        registryCache.put(-62522703, method);
                    }
                    entries = (Set) ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Exception e2) {
                        error = e2;
                        break failed;
                    }
                }
                try {
                    api.setEntries(entries);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                boolean secondContextFlag;
                try {
                    Object[] args = {context};
                    Object method = registryCache.get(1258973317);
                    if (method == null) {
                        // The modifier meta-state mask is cut to a byte before it offsets the
                        // first two arguments, so only its low 8 bits count.
                        method = ((Class) MethodRegistry.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 14170,
                                (char) (56738 - (byte) KeyEvent.getModifierMetaStateMask()),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 30)).getMethod("", Context.class);
                        registryCache.put(1258973317, method);
                    }
                    secondContextFlag = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Exception e2) {
                        error = e2;
                        break failed;
                    }
                }
                try {
                    api.setSecondContextFlag(secondContextFlag);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                LinkedHashMap groups;
                try {
                    // groups must be a LinkedHashMap, not just any Map, or the cast throws
                    // ClassCastException.
                    Object method = registryCache.get(1989755499);
                    if (method == null) {
                        int classIndex = 14169 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) MethodRegistry.loadClass(classIndex,
                                (char) (56740 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)),
                                AndroidCharacter.getMirror('0') - 18)).getMethod("", null);
                        registryCache.put(1989755499, method);
                    }
                    groups = (LinkedHashMap) ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Exception e2) {
                        error = e2;
                        break failed;
                    }
                }
                long workExecutionDuration;
                StringBuilder durationMessage;
                int[] workText;
                long totalDuration;
                try {
                    // groups is the last value set on api; one end time taken right after serves
                    // both durations.
                    api.setGroups(groups);
                    long end = SystemClock.elapsedRealtime();
                    // totalDuration runs from start and workExecutionDuration from workStart; with
                    // start 1000, workStart 1040 and end 1300 they are 300 and 260, and the
                    // difference logged later is 40.
                    totalDuration = end - start;
                    workExecutionDuration = end - workStart;
                    StringBuilder durationPrefix = new StringBuilder();
                    int length = TextUtils.getCapsMode("", 0, 0) + 65;
                    int round = ExpandableListView.getPackedPositionChild(0L) + 18;
                    int base = 219 - Color.blue(0);
                    Object[] out = new Object[1];
                    decode(length, "",
                            round, base, false, out);
                    // Decoded prefix plus totalDuration; the next two decoded pieces come before
                    // workExecutionDuration and the start-up gap.
                    durationMessage = durationPrefix.append(((String) out[0]).intern()).append(totalDuration);
                    workText = new int[12];
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                workText[0] = 974424684;
                workText[1] = 2062702997;
                workText[2] = -1489078238;
                workText[3] = -1235598695;
                workText[4] = 1556982803;
                workText[5] = -955202997;
                workText[6] = -1945574056;
                workText[7] = -56076934;
                workText[8] = 278887689;
                workText[9] = -1729689510;
                workText[10] = -1208890960;
                workText[11] = 901120150;
                StringBuilder workMessage;
                int[] waitText;
                try {
                    // The scroll-bar fade duration is below 65536, so size is 24, all of the chars
                    // that 12 ints decode to.
                    int size = 24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] out = new Object[1];
                    decode(workText, size, out);
                    workMessage = durationMessage.append(((String) out[0]).intern()).append(workExecutionDuration);
                    waitText = new int[6];
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                // The last two ints match threadText[6] and threadText[7].
                waitText[0] = -507977114;
                waitText[1] = -1507222003;
                waitText[2] = 514950521;
                waitText[3] = -163172803;
                waitText[4] = -102084517;
                waitText[5] = -1831468148;
                String durationLog;
                try {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // The default scroll friction is positive, so size is 9 of the 12 decoded
                    // chars.
                    int size = 10 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decode(waitText, size, out);
                    // totalDuration - workExecutionDuration equals workStart - start, the time
                    // spent before collection began.
                    durationLog = workMessage.append(((String) out[0]).intern()).append(totalDuration - workExecutionDuration).toString();
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                try {
                    // Third use of logMethodKey; after either earlier log call in this process
                    // this is a plain cache hit.
                    Object[] args = {durationLog};
                    Object method = registryCache.get(logMethodKey);
                    if (method == null) {
                        long uptime = SystemClock.uptimeMillis();
                        int classIndex = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 14373;
                        char classChar = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) MethodRegistry.loadClass(classIndex, classChar,
                                (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 33))
                                .getMethod("cancel", String.class);
                        registryCache.put(logMethodKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Exception e2) {
                        error = e2;
                        break failed;
                    }
                }
                Data.Builder builder;
                int[] keyText;
                try {
                    // The output carries a single entry whose key is decoded from keyText and
                    // whose value is api.
                    builder = new Data.Builder();
                    keyText = new int[12];
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                keyText[0] = -1586028843;
                keyText[1] = 558050182;
                keyText[2] = 2064326964;
                keyText[3] = -2133809553;
                keyText[4] = 2031808818;
                keyText[5] = 437031172;
                keyText[6] = 284846793;
                keyText[7] = 1749170710;
                keyText[8] = -758557518;
                keyText[9] = -1041994038;
                keyText[10] = 1035274971;
                keyText[11] = 2014643993;
                try {
                    // 12 ints give 24 decoded chars; the key is cut to the size computed here.
                    int size = TextUtils.lastIndexOf("", '0') + 22;
                    Object[] out = new Object[1];
                    decode(keyText, size, out);
                    // The only success exit, reached after every setter and the duration log have
                    // completed.
                    return Result.success(builder.put(((String) out[0]).intern(), api).build());
                } catch (Exception e) {
                    error = e;
                }
            }
            int[] failureText = {};
            int size = 80 - TextUtils.indexOf("", '0', 0, 0);
            Object[] out = new Object[1];
            decode(failureText, size, out);
            String failureMessage = ((String) out[0]).intern();
            // As in the config report, the error's message is the only element of the argument
            // array and may be null.
            Object[] messageArgs = {error.getMessage()};
            try {
                // Same report shape as the config error: the throwable, false, the decoded text
                // and the message array.
                Object[] reportArgs = new Object[4];
                reportArgs[3] = messageArgs;
                reportArgs[2] = failureMessage;
                reportArgs[1] = Boolean.FALSE;
                reportArgs[0] = error;
                Map<Integer, Object> methodCache = MethodRegistry.methodCache;
                // errorMethodKey is shared with the config report, so this lookup finds that
                // Method if it was cached earlier.
                Object method = methodCache.get(errorMethodKey);
                if (method == null) {
                    method = ((Class) MethodRegistry.loadClass(View.combineMeasuredStates(0, 0) + 14374,
                            (char) (android.os.Process.getGidForName("") + 1),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 34))
                            .getMethod("getObbDir", Throwable.class, boolean.class, String.class, Object[].class);
                    methodCache.put(errorMethodKey, method);
                }
                ((Method) method).invoke(null, reportArgs);
            } catch (Throwable e) {
                // Unlike every other site, a failing report is not turned into a result: the
                // cause, or the throwable itself, goes to the outer catch and doWork throws
                // instead of returning failure.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Reached only after a break from failed and a report that completed.
            return Result.failure();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the compiler see that this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    public static void initKeys() {
        // Both decode overloads read these two fields, so this must run before them; the static
        // block calls it once during class setup, and as a public method it can be called again,
        // resetting both.
        charKey = 1277852901;
        // blockKey is replaced by a new array on each call rather than changed in place.
        blockKey = new int[]{};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable is thrown as is, checked or not, with no wrapping.
        throw (T) thrown;
    }
}
