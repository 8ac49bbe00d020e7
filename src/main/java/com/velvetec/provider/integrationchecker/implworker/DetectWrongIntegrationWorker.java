package com.velvetec.provider.integrationchecker.implworker;

import charcodec.CharStep;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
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
import android.widget.ExpandableListView;

import com.velvetec.client.VelveTecClientBootBroadcastReceiver;
import com.velvetec.client.VelveTecClientBroadcastReceiver;
import com.velvetec.client.VelveTecClientInitContentProvider;
import com.velvetec.internal.DecodeCursor;
import com.velvetec.internal.ReflectionRegistry;
import com.velvetec.internal.TableCursor;
import com.velvetec.location.WarmingUpLocationProvidersService;
import com.velvetec.util.EnvironmentCheck;
import com.velvetec.util.PlaceholderImplSdkUtils;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DetectWrongIntegrationWorker extends Worker {

    private static final String TAG = "DetectWrongIntegrationWorker";

    private static int decodeTicker;
    private static int decodeToggle = 1;
    private static WeakReference<Object> sWeakReferenceContext;
    private static int workTicker;
    private static char[] encodedTable;
    private static long stringSeed;
    private static int workToggle;

    public DetectWrongIntegrationWorker(@NonNull final Context context,
                                        @NonNull final WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static OneTimeWorkRequest buildRequest(final Object context,
                                                  final boolean isDebugOnly,
                                                  final boolean verifyConfigFile) {
        sWeakReferenceContext = new WeakReference<>(context);

        final Data.Builder builder = new Data.Builder();
        final Object[] debugOnlyKeyOut = new Object[1];
        decode("", KeyEvent.getDeadChar(0, 0), debugOnlyKeyOut);
        final Data.Builder withDebugOnly = builder.putBoolean(((String) debugOnlyKeyOut[0]).intern(), isDebugOnly);
        final Object[] verifyConfigFileKeyOut = new Object[1];
        decodeTable(new int[]{}, "", false, verifyConfigFileKeyOut);
        final Data data = withDebugOnly
                .putBoolean(((String) verifyConfigFileKeyOut[0]).intern(), verifyConfigFile)
                .build();

        final OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DetectWrongIntegrationWorker.class)
                .addTag(TAG)
                .setInputData(data)
                .build();
        workTicker = (workToggle + 103) % 128;
        return request;
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            // reflective methods are cached in ReflectionRegistry.methodCache under fixed keys
            final Integer cancelMethodKey = -1226904036;
            final ArrayList<Integer> results = new ArrayList<>();
            try {
                final StringBuilder nameBuilder = new StringBuilder();
                final int prefixOffset = ViewConfiguration.getEdgeSlop() >> 16;
                final Object[] prefixOut = new Object[1];
                decode("", prefixOffset, prefixOut);
                final String uniqueWorkName = nameBuilder.append(((String) prefixOut[0]).intern()).append(getId()).toString();

                Map<Integer, Object> methodCache;
                try {
                    final Object[] args = {uniqueWorkName};
                    methodCache = ReflectionRegistry.methodCache;
                    Object cancelMethod = methodCache.get(cancelMethodKey);
                    if (cancelMethod == null) {
                        final int classId = View.combineMeasuredStates(0, 0) + 14374;
                        final char classKey = (char) TextUtils.indexOf("", "", 0);
                        final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        cancelMethod = ((Class<?>) ReflectionRegistry.loadClass(classId, classKey,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 34))
                                .getMethod("cancel", String.class);
                        methodCache.put(cancelMethodKey, cancelMethod);
                    }
                    ((Method) cancelMethod).invoke(null, args);
                } catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                final Data inputData = getInputData();
                if (inputData == null) {
                    final Object[] nameOut = new Object[1];
                    decodeTable(new int[]{}, "", false, nameOut);
                    final String name = ((String) nameOut[0]).intern();
                    try {
                        final Object[] args = {name};
                        Object cancelMethod = methodCache.get(cancelMethodKey);
                        if (cancelMethod == null) {
                            cancelMethod = ((Class<?>) ReflectionRegistry.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 14374, (char) (KeyEvent.getMaxKeyCode() >> 16),
                                    View.resolveSize(0, 0) + 34)).getMethod("cancel", String.class);
                            methodCache.put(cancelMethodKey, cancelMethod);
                        }
                        ((Method) cancelMethod).invoke(null, args);
                    } catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    return new Result.Success();
                }

                final Object context = sWeakReferenceContext.get();
                if (context == null) {
                    final Object[] nameOut = new Object[1];
                    decodeTable(new int[]{}, "", false, nameOut);
                    final String name = ((String) nameOut[0]).intern();
                    try {
                        final Object[] args = {name};
                        Object cancelMethod = methodCache.get(cancelMethodKey);
                        if (cancelMethod == null) {
                            final float length = PointF.length(0.0F, 0.0F);
                            final int classId = 14374 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            final char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            cancelMethod = ((Class<?>) ReflectionRegistry.loadClass(classId, classKey,
                                    35 - (elapsedRealtimeNanos < 0L ? -1
                                    : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                    .getMethod("cancel", String.class);
                            methodCache.put(cancelMethodKey, cancelMethod);
                        }
                        ((Method) cancelMethod).invoke(null, args);
                    } catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    final Result.Success success = new Result.Success();
                    workToggle = (workTicker + 65) % 128;
                    return success;
                }

                final Object[] debugOnlyKeyOut = new Object[1];
                decode("", Gravity.getAbsoluteGravity(0, 0), debugOnlyKeyOut);
                final boolean isDebugOnly = inputData.getBoolean(((String) debugOnlyKeyOut[0]).intern(), false);
                final Object[] verifyConfigFileKeyOut = new Object[1];
                decodeTable(new int[]{}, "", false, verifyConfigFileKeyOut);
                final boolean verifyConfigFile = inputData.getBoolean(((String) verifyConfigFileKeyOut[0]).intern(), false);

                final boolean isDebuggable = PlaceholderImplSdkUtils.isDebuggable();

                final List<String> declaredServicesNames = PlaceholderImplSdkUtils.getDeclaredServicesNames(getApplicationContext());
                final Object[] primaryServiceOut = new Object[1];
                decode("", TextUtils.lastIndexOf("", '0', 0, 0) + 1, primaryServiceOut);
                final boolean primaryServiceDeclared = declaredServicesNames.contains(((String) primaryServiceOut[0]).intern());

                boolean anyServiceDeclared = primaryServiceDeclared;
                if (!primaryServiceDeclared) {
                    final Object[] fallbackServiceOut = new Object[1];
                    decodeTable(new int[]{}, "", true, fallbackServiceOut);
                    anyServiceDeclared = declaredServicesNames.contains(((String) fallbackServiceOut[0]).intern());
                }

                final Object[] secondaryServiceOut = new Object[1];
                decodeTable(new int[]{}, "", true, secondaryServiceOut);
                final boolean secondaryServiceDeclared = declaredServicesNames.contains(((String) secondaryServiceOut[0]).intern());

                boolean debugComponentsDeclared = false;
                if (isDebugOnly) {
                    final int step = workToggle + 45;
                    workTicker = step % 128;
                    final boolean environmentReady;
                    if (step % 2 == 0) {
                        environmentReady = EnvironmentCheck.isSatisfied();
                    } else {
                        environmentReady = EnvironmentCheck.isSatisfied();
                        // always throws ArithmeticException
                        int trap = 51 / 0;
                    }
                    if (environmentReady) {
                        final Object[] firstNameOut = new Object[1];
                        decodeTable(new int[]{}, "", true, firstNameOut);
                        if (declaredServicesNames.contains(((String) firstNameOut[0]).intern())) {
                            final Object[] secondNameOut = new Object[1];
                            decodeTable(new int[]{}, "", false, secondNameOut);
                            debugComponentsDeclared = declaredServicesNames.contains(((String) secondNameOut[0]).intern());
                        }
                    } else {
                        final Object[] firstNameOut = new Object[1];
                        decode("", Color.green(0), firstNameOut);
                        if (declaredServicesNames.contains(((String) firstNameOut[0]).intern())) {
                            final Object[] secondNameOut = new Object[1];
                            decodeTable(new int[]{}, "", false, secondNameOut);
                            debugComponentsDeclared = declaredServicesNames.contains(((String) secondNameOut[0]).intern());
                        }
                    }
                }

                final CharSequence clientText;
                try {
                    Object getter = methodCache.get(491189187);
                    if (getter == null) {
                        final int classId = (ViewConfiguration.getTapTimeout() >> 16) + 3519;
                        final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        getter = ((Class<?>) ReflectionRegistry.loadClass(classId,
                                (char) (26251
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                AndroidCharacter.getMirror('0') - 9))
                                .getMethod("asyncBidiStreamingCall", (Class<?>[]) null);
                        methodCache.put(491189187, getter);
                    }
                    clientText = (CharSequence) ((Method) getter).invoke(context, (Object[]) null);
                } catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                boolean hasClientText = false;
                if (!TextUtils.isEmpty(clientText)) {
                    workTicker = ((workToggle = (workTicker + 55) % 128) + 75) % 128;
                    hasClientText = true;
                }

                final CharSequence secondaryText;
                try {
                    Object getter = methodCache.get(1890932284);
                    if (getter == null) {
                        getter = ((Class<?>) ReflectionRegistry.loadClass(Color.rgb(0, 0, 0) + 16780735,
                                (char) (View.MeasureSpec.getSize(0) + 26250),
                                38 - TextUtils.lastIndexOf("", '0', 0)))
                                .getMethod("", (Class<?>[]) null);
                        methodCache.put(1890932284, getter);
                    }
                    secondaryText = (CharSequence) ((Method) getter).invoke(context, (Object[]) null);
                } catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                boolean hasSecondaryText = false;
                if (!TextUtils.isEmpty(secondaryText)) {
                    workTicker = (workToggle + 55) % 128;
                    hasSecondaryText = true;
                }

                final CharSequence identifierText;
                try {
                    Object getter = methodCache.get(-1647990341);
                    if (getter == null) {
                        final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        final int classId = (elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) + 3518;
                        final char classKey = (char) (26250 - Color.red(0));
                        final long laterElapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        getter = ((Class<?>) ReflectionRegistry.loadClass(classId, classKey,
                                40 - (laterElapsedCpuTime < 0L ? -1
                                : laterElapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("getStringId", (Class<?>[]) null);
                        methodCache.put(-1647990341, getter);
                    }
                    identifierText = (CharSequence) ((Method) getter).invoke(context, (Object[]) null);
                } catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                final boolean identifierMissing = TextUtils.isEmpty(identifierText);

                final Object optionalValue;
                try {
                    Object getter = methodCache.get(-814676673);
                    if (getter == null) {
                        final int classId = 3519 - (ViewConfiguration.getMinimumFlingVelocity()
                                >> 16);
                        final char classKey = (char) (26250 - (KeyEvent.getMaxKeyCode() >> 16));
                        final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        getter = ((Class<?>) ReflectionRegistry.loadClass(classId, classKey,
                                (elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 38))
                                .getMethod("", (Class<?>[]) null);
                        methodCache.put(-814676673, getter);
                    }
                    optionalValue = ((Method) getter).invoke(context, (Object[]) null);
                } catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                boolean optionalValuePresent = false;
                if (optionalValue != null) {
                    final int step = workToggle + 51;
                    workTicker = step % 128;
                    optionalValuePresent = step % 2 == 0;
                }

                boolean handlesPresent = false;
                final Object firstHandle;
                try {
                    Object getter = methodCache.get(790291427);
                    if (getter == null) {
                        final int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16)
                                + 3519;
                        final char classKey = (char) (TextUtils.indexOf("", "", 0, 0) + 26250);
                        final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        getter = ((Class<?>) ReflectionRegistry.loadClass(classId, classKey,
                                39 - (packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("printStackTrace", (Class<?>[]) null);
                        methodCache.put(790291427, getter);
                    }
                    firstHandle = ((Method) getter).invoke(context, (Object[]) null);
                } catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                if (firstHandle != null) {
                    final Object secondHandle;
                    try {
                        Object getter = methodCache.get(-964287075);
                        if (getter == null) {
                            final float length = PointF.length(0.0F, 0.0F);
                            getter = ((Class<?>) ReflectionRegistry.loadClass(3519
                                    - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (char) (26250 - Gravity.getAbsoluteGravity(0, 0)),
                                    39 - TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("", (Class<?>[]) null);
                            methodCache.put(-964287075, getter);
                        }
                        secondHandle = ((Method) getter).invoke(context, (Object[]) null);
                    } catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    handlesPresent = secondHandle != null;
                }

                final List<String> declaredComponentNames = PlaceholderImplSdkUtils.getDeclaredComponentNames(getApplicationContext());
                final boolean warmingUpServiceDeclared = declaredComponentNames.contains(WarmingUpLocationProvidersService.class
                        .getName());
                final boolean initProviderDeclared = declaredComponentNames.contains(VelveTecClientInitContentProvider.class
                        .getName());
                final boolean receiversDeclared = declaredComponentNames.contains(VelveTecClientBootBroadcastReceiver.class.getName())
                        && declaredComponentNames.contains(VelveTecClientBroadcastReceiver.class
                        .getName());

                if (!isDebuggable) {
                    results.add(Integer.valueOf(1));
                }
                if (!anyServiceDeclared) {
                    results.add(Integer.valueOf(2));
                }
                if (isDebugOnly && !debugComponentsDeclared) {
                    workTicker = (workToggle + 77) % 128;
                    results.add(Integer.valueOf(3));
                }
                if (!secondaryServiceDeclared) {
                    results.add(Integer.valueOf(4));
                }
                if (!receiversDeclared) {
                    results.add(Integer.valueOf(5));
                }
                if (!warmingUpServiceDeclared) {
                    results.add(Integer.valueOf(6));
                }
                if (!handlesPresent) {
                    results.add(Integer.valueOf(7));
                }
                if (!hasClientText) {
                    results.add(Integer.valueOf(8));
                }
                if (!hasSecondaryText) {
                    results.add(Integer.valueOf(9));
                }
                if (identifierMissing) {
                    results.add(Integer.valueOf(10));
                }
                if (!optionalValuePresent) {
                    if (verifyConfigFile) {
                        results.add(Integer.valueOf(12));
                    } else {
                        results.add(Integer.valueOf(11));
                    }
                }
                if (!initProviderDeclared) {
                    results.add(Integer.valueOf(13));
                }
            } catch (Exception e) {
                final Object[] messageOut = new Object[1];
                decode("", View.MeasureSpec.getSize(0), messageOut);
                final String message = ((String) messageOut[0]).intern();
                final Object[] details = {e.getMessage()};
                try {
                    final Object[] args = new Object[4];
                    args[3] = details;
                    args[2] = message;
                    args[1] = Boolean.FALSE;
                    args[0] = e;
                    final Map<Integer, Object> methodCache = ReflectionRegistry.methodCache;
                    Object logMethod = methodCache.get(-2120539436);
                    if (logMethod == null) {
                        final int classId = (byte) KeyEvent.getModifierMetaStateMask() + 14375;
                        final char classKey = (char) KeyEvent.keyCodeFromString("");
                        final float minVolume = AudioTrack.getMinVolume();
                        logMethod = ((Class<?>) ReflectionRegistry.loadClass(classId, classKey,
                                34 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("getObbDir", Throwable.class, boolean.class, String.class, Object[].class);
                        methodCache.put(-2120539436, logMethod);
                    }
                    ((Method) logMethod).invoke(null, args);
                } catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                return Result.failure();
            }

            final Data.Builder builder = new Data.Builder();
            final Object[] resultsKeyOut = new Object[1];
            decodeTable(new int[]{}, "", true, resultsKeyOut);
            final String resultsKey = ((String) resultsKeyOut[0]).intern();
            final int[] resultCodes;
            try {
                final Object[] args = {results};
                final Map<Integer, Object> methodCache = ReflectionRegistry.methodCache;
                Object toArrayMethod = methodCache.get(1385877209);
                if (toArrayMethod == null) {
                    final float maxVolume = AudioTrack.getMaxVolume();
                    toArrayMethod = ((Class<?>) ReflectionRegistry.loadClass(14969 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) ((android.os.Process.myPid() >> 22) + 15528), 37 - Color.red(0)))
                            .getMethod("ResultCallback", List.class);
                    methodCache.put(1385877209, toArrayMethod);
                }
                resultCodes = (int[]) ((Method) toArrayMethod).invoke(null, args);
            } catch (Throwable t) {
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            return Result.success(builder.putIntArray(resultsKey, resultCodes).build());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static void decode(String encoded, int keyOffset, Object[] out) {
        final int step = decodeTicker + 105;
        decodeToggle = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        final char[] buffer = encoded != null ? encoded.toCharArray() : null;
        final DecodeCursor bufIndex = new DecodeCursor();
        final char[] mappedChars = DecodeCursor.expand(stringSeed ^ 0xe8bc8df1cf03a916L, buffer, keyOffset);
        bufIndex.position = 4;
        decodeTicker = (decodeToggle + 67) % 128;
        while (bufIndex.position < mappedChars.length) {
            final int k = bufIndex.position;
            final int round = bufIndex.stateValue = k - 4;
            mappedChars[k] = (char) (mappedChars[k] ^ mappedChars[k % 4]
                    ^ round * (stringSeed ^ 0xe8bc8df1cf03a916L));
            bufIndex.position = k + 1;
        }
        out[0] = new String(mappedChars, 4, mappedChars.length - 4);
    }

    private static void decodeTable(int[] params, String flags, boolean reverse, Object[] out) {
        try {
            byte[] flagBytes = null;
            if (flags != null) {
                final int step = decodeToggle + 71;
                decodeTicker = step % 128;
                if (step % 2 != 0) {
                    flags.getBytes("ISO-8859-1");
                    throw null;
                }
                flagBytes = flags.getBytes("ISO-8859-1");
            }
            final TableCursor cursor = new TableCursor();
            final int start = params[0];
            final int length = params[1];
            final int shift = params[2];
            final int rotation = params[3];
            char[] table = encodedTable;
            if (table != null) {
                final int step = decodeTicker + 81;
                decodeToggle = step % 128;
                final int size = table.length;
                final char[] unmasked = new char[size];
                int i = step % 2 == 0 ? 1 : 0;
                for (; i < size; i++) {
                    unmasked[i] = (char) (table[i] ^ 0x67cc6155e58cdde6L);
                }
                table = unmasked;
            }
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            if (flagBytes != null) {
                final int step = decodeToggle + 19;
                decodeTicker = step % 128;
                final char[] mixed = new char[length];
                char previous;
                if (step % 2 != 0) {
                    cursor.index = 1;
                    previous = '\u0001';
                } else {
                    cursor.index = 0;
                    previous = '\0';
                }
                while (cursor.index < length) {
                    final int idx = cursor.index;
                    if (flagBytes[idx] == 1) {
                        mixed[idx] = (char) CharStep.combine(chars[idx], 2, 1, previous);
                        decodeToggle = (decodeTicker + 9) % 128;
                    } else {
                        mixed[idx] = (char) (chars[idx] * 2 - previous);
                    }
                    previous = mixed[idx];
                    cursor.index = idx + 1;
                }
                chars = mixed;
            }
            if (rotation > 0) {
                decodeTicker = (decodeToggle + 27) % 128;
                final char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                final int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                final int step = decodeTicker + 125;
                decodeToggle = step % 128;
                final char[] reversed = new char[length];
                cursor.index = step % 2 == 0 ? 1 : 0;
                while (cursor.index < length) {
                    final int idx = cursor.index;
                    reversed[idx] = chars[length - idx - 1];
                    cursor.index = idx + 1;
                }
                chars = reversed;
            }
            if (shift > 0) {
                cursor.index = 0;
                while (cursor.index < length) {
                    final int idx = cursor.index;
                    chars[idx] -= params[2];
                    cursor.index = idx + 1;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void initStatics() {
        stringSeed = 7130803237133458360L;
        encodedTable = new char[]{};
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        workToggle = 1;
        initStatics();
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getScrollDefaultDelay();
        workToggle = (workTicker + 77) % 128;
    }
}
