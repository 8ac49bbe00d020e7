package com.velvetec.provider.predict.worker;

import BranoLio.ui.ResponseParser;

import android.content.Context;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.ClassResolver;
import com.velvetec.internal.DecodeCursor;
import com.velvetec.internal.Injector;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class WarmUpLocationProvidersWorker extends Worker {
    private static int decodeCounter;
    private static int decodeToggle = 1;
    @VisibleForTesting
    private static Handler pendingHandler;
    private static boolean useCharInput;
    private static int flowCounter;
    private static int decodeKey;
    private static boolean useByteInput;
    private static char[] decodeTable;
    private static int flowSeed;
    private Object cachedObject;

    static {
        flowSeed = 1;
        initDecoder();
        ViewConfiguration.getLongPressTimeout();
        flowSeed = (flowCounter + 63) % 128;
    }

    public WarmUpLocationProvidersWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);

        initProviders(context);
    }

    // Decodes an encoded string from bytes, chars or codes; the result is stored in out[0].
    private static void decode(String chars, int offset, int[] codes, String bytes, Object[] out)
            throws UnsupportedEncodingException {
        Object charSource = chars;
        byte[] byteInput = (byte[]) (bytes != null ? bytes.getBytes("ISO-8859-1") : bytes);
        if (chars != null) {
            charSource = chars.toCharArray();
            decodeCounter = (decodeToggle + 67) % 128;
        }
        char[] charInput = (char[]) charSource;
        DecodeCursor cursor = new DecodeCursor();
        char[] table = decodeTable;
        if (table != null) {
            int length = table.length;
            char[] unmasked = new char[length];
            decodeCounter = (decodeToggle + 75) % 128;
            for (int i = 0; i < length; i++) {
                unmasked[i] = (char) (int) (table[i] ^ 0xb5d7851313f02f9aL);
            }
            table = unmasked;
        }
        int key = (int) (0xb5d7851313f02f9aL ^ decodeKey);
        if (useByteInput) {
            char[] result = new char[cursor.length = byteInput.length];
            cursor.index = 0;
            while (true) {
                int index = cursor.index;
                int last = cursor.length;
                if (index >= last) {
                    break;
                }
                last--;
                result[index] = (char) (table[byteInput[last - index] + offset] - key);
                index++;
                cursor.index = index;
            }
            out[0] = new String(result);
            return;
        }
        if (useCharInput) {
            decodeToggle = (decodeCounter + 123) % 128;
            char[] result = new char[cursor.length = charInput.length];
            cursor.index = 0;
            while (true) {
                int index = cursor.index;
                int last = cursor.length;
                if (index >= last) {
                    break;
                }
                int step = decodeCounter + 31;
                decodeToggle = step % 128;
                if (step % 2 == 0) {
                    result[index] = (char) (table[charInput[index] * offset] << key);
                    index--;
                } else {
                    last--;
                    result[index] = (char) (table[charInput[last - index] - offset] - key);
                    index++;
                }
                cursor.index = index;
            }
            out[0] = new String(result);
            return;
        }
        char[] result = new char[cursor.length = codes.length];
        cursor.index = 0;
        while (true) {
            int index = cursor.index;
            int last = cursor.length;
            if (index >= last) {
                break;
            }
            last--;
            result[index] = (char) (table[codes[last - index] - offset] - key);
            index++;
            cursor.index = index;
        }
        out[0] = new String(result);
    }

    public static OneTimeWorkRequest createRequest(@NonNull Handler requestHandler, long locationTimeout, String locationMode)
            throws UnsupportedEncodingException {
        pendingHandler = requestHandler;
        Data.Builder builder = new Data.Builder();
        int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127;
        Object[] out = new Object[1];
        decode(null, offset, null,
                "",
                out);
        Data.Builder dataBuilder = builder.putString(((String) out[0]).intern(), locationMode);
        OneTimeWorkRequest request = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(WarmUpLocationProvidersWorker.class)
                .setInitialDelay(locationTimeout, TimeUnit.MILLISECONDS).setInputData(dataBuilder.build()))
                .addTag("WarmUpLocationProvidersWorker")).build();
        flowSeed = (flowCounter + 51) % 128;
        return request;
    }

    public final void setCachedObject(Object cached) {
        int state = flowCounter + 31;
        flowSeed = state % 128;
        int parity = state % 2;
        cachedObject = cached;
        if (parity == 0) {
            throw null;
        }
    }

    @Override
    public Result doWork() {
        try {
            Integer handlerMethodKey = -2130349941;
            Integer messageMethodKey = -1226904036;
            flowCounter = (flowSeed + 57) % 128;
            if (hasCachedResult()) {
                int offset = 127 - (ViewConfiguration.getTapTimeout() >> 16);
                Object[] out = new Object[1];
                decode(null, offset, null,
                        "",
                        out);
                String message = ((String) out[0]).intern();
                try {
                    Object[] args = {message};
                    Map<Integer, Object> methodCache = ClassResolver.methodCache;
                    Object method = methodCache.get(messageMethodKey);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve(KeyEvent.normalizeMetaState(0) + 14374,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), View.resolveSize(0, 0) + 34))
                                .getMethod("cancel", String.class);
                        methodCache.put(messageMethodKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                return Result.success();
            }
            Data inputData = getInputData();
            int keyOffset = 127 - KeyEvent.normalizeMetaState(0);
            Object[] keyOut = new Object[1];
            decode(null, keyOffset, null,
                    "",
                    keyOut);
            String resultKey = inputData.getString(((String) keyOut[0]).intern());
            StringBuilder builder = new StringBuilder();
            float maxVolume = AudioTrack.getMaxVolume();
            int prefixOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
            Object[] prefixOut = new Object[1];
            decode(null, prefixOffset, null,
                    "",
                    prefixOut);
            StringBuilder messageBuilder = builder.append(((String) prefixOut[0]).intern()).append(resultKey);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int suffixOffset = 128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] suffixOut = new Object[1];
            decode(null, suffixOffset, null,
                    "",
                    suffixOut);
            String message = ResponseParser.appendInterned((String) suffixOut[0], messageBuilder);
            Map<Integer, Object> methodCache;
            try {
                Object[] args = {message};
                methodCache = ClassResolver.methodCache;
                Object method = methodCache.get(messageMethodKey);
                if (method == null) {
                    int classId = (ViewConfiguration.getEdgeSlop() >> 16) + 14374;
                    float length = PointF.length(0.0F, 0.0F);
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) ClassResolver.resolve(classId, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 33))
                            .getMethod("cancel", String.class);
                    methodCache.put(messageMethodKey, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (pendingHandler != null) {
                Context applicationContext = getApplicationContext();
                Handler handler = pendingHandler;
                try {
                    Object[] args = new Object[3];
                    args[2] = resultKey;
                    args[1] = handler;
                    args[0] = applicationContext;
                    Object method = methodCache.get(handlerMethodKey);
                    if (method == null) {
                        float volume = AudioTrack.getMaxVolume();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ClassResolver.resolve((volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 14495,
                                (char) (33964
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                                40 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("cancel", Context.class, Handler.class, String.class);
                        methodCache.put(handlerMethodKey, method);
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
            Result result = Result.success();
            int state = flowCounter + 85;
            flowSeed = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private boolean hasCachedResult() {
        try {
            Integer checkMethodKey = -415530077;
            int seed = flowSeed;
            flowCounter = (seed + 117) % 128;
            Object cached = cachedObject;
            if (cached != null) {
                seed += 69;
                flowCounter = seed % 128;
                if (seed % 2 != 0) {
                    try {
                        Map<Integer, Object> methodCache = ClassResolver.methodCache;
                        Object method = methodCache.get(checkMethodKey);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 1,
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    34 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("getObbDir", null);
                            methodCache.put(checkMethodKey, method);
                        }
                        ((Boolean) ((Method) method).invoke(cached, null)).booleanValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    throw null;
                }
                boolean isReady;
                try {
                    Map<Integer, Object> methodCache = ClassResolver.methodCache;
                    Object method = methodCache.get(checkMethodKey);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                34 - Gravity.getAbsoluteGravity(0, 0))).getMethod("getObbDir", null);
                        methodCache.put(checkMethodKey, method);
                    }
                    isReady = (Boolean) ((Method) method).invoke(cached, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (isReady) {
                    flowCounter = (flowSeed + 9) % 128;
                    return true;
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void initProviders(Context context) {
        try {
            Integer logMethodKey = 163182530;
            int state = flowSeed + 17;
            flowCounter = state % 128;
            int parity = state % 2;
            done: {
                Exception failure;
                failed: {
                    try {
                        if (parity == 0) {
                            Injector.from(context).inject(this);
                            break done;
                        }
                        Injector.from(context).inject(this);
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    try {
                        int unused = 1 / 0;
                        break done;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // Reports the failure through a reflectively resolved logger.
                int offset = 127 - KeyEvent.getDeadChar(0, 0);
                Object[] out = new Object[1];
                decode(null, offset, null,
                        "",
                        out);
                String format = ((String) out[0]).intern();
                Object[] formatArgs = {failure.getMessage()};
                try {
                    Object[] args = new Object[3];
                    args[2] = formatArgs;
                    args[1] = format;
                    args[0] = failure;
                    Map<Integer, Object> methodCache = ClassResolver.methodCache;
                    Object method = methodCache.get(logMethodKey);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int classId = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14373;
                        char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ClassResolver.resolve(classId, classKey,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 34))
                                .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        methodCache.put(logMethodKey, method);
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
            int nextState = flowSeed + 83;
            flowCounter = nextState % 128;
            if (nextState % 2 != 0) {
                int unused = 58 / 0;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void initDecoder() {
        useByteInput = true;
        decodeTable = new char[]{};
        decodeKey = 334507926;
        useCharInput = true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
