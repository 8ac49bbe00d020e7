/*
 * Runs an integration check as a background job and reports its result to a caller as an int
 * array. setOwner keeps the owner weakly, and startCheckingIntegration returns null unless an
 * owner is set and still reachable. Otherwise it logs through a static method found by reflection,
 * builds a DetectWrongIntegrationWorker request from the owner and the two inputs, and enqueues it
 * as unique work. It then raises a counter that getCheckCount reads and returns the request id.
 * registerCallBackWithJobID logs, watches that id, and when the work finishes decodes a key and
 * passes the stored int array, or null, to the callback. All logging shares one Method cached in
 * ReflectionCache.methodCache.
 */
package com.velvetec.provider.integrationchecker.implworker;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.velvetec.internal.CharCipherState;
import com.velvetec.internal.IntegrationCheckParams;
import com.velvetec.internal.IntegrationCheckerProvider;
import com.velvetec.internal.ReflectionCache;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.WorkContinuation;
import com.velvetec.workmanager.WorkManager;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.ExistingWorkPolicy;
import com.velvetec.workmanager.datatypes.Pair;
import com.velvetec.workmanager.datatypes.WorkInfo;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class IntegrationCheckerWorkerProvider extends com.velvetec.provider.base.BaseWorkerProvider<IntegrationCheckParams> implements IntegrationCheckerProvider {
    /**
     * Set on the first getInstance call and then reused, so a context passed to later calls is
     * ignored.
     */
    private static IntegrationCheckerWorkerProvider instance;

    /**
     * The reference is weak, so this provider does not keep the owner alive; once the owner is
     * collected, startCheckingIntegration returns null.
     */
    private WeakReference<Object> ownerRef;
    /**
     * Incremented only after a request is enqueued, so calls that return null early are not
     * counted.
     */
    private final AtomicInteger checkCount = new AtomicInteger(0);

    private IntegrationCheckerWorkerProvider(Context context) {
        super(context);
    }

    @Override
    @Nullable
    public final UUID startCheckingIntegration(@NonNull IntegrationCheckParams checkParams) {
        try {
            Integer methodKey = -1226904036;
            // The owner check comes first, so a missing or collected owner causes neither logging
            // nor work.
            if (!hasLiveOwner())
                return null;

            Map<Integer, Object> methodCache;
            // Resolve the cached static method and pass it the message
            try {
                Object[] args = {"IntegrationCheckerWorkerProvider prepare WorkContinuation"};
                // The map is read once here and reused by the second log call, which usually finds
                // the Method this block stored.
                methodCache = ReflectionCache.methodCache;
                Object method = methodCache.get(methodKey);
                if (method == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // Each log site computes its loadClass arguments from different platform
                    // calls, but all use the same cache key, so only the first miss resolves a
                    // class.
                    int classId = 14375 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    method = ((Class) ReflectionCache.loadClass(classId, classKey,
                            35 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                            .getMethod("cancel", String.class);
                    methodCache.put(methodKey, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Both request inputs come from the params, and the owner is passed to the worker as
            // it is now.
            OneTimeWorkRequest request = DetectWrongIntegrationWorker.buildRequest(ownerRef.get(), checkParams.getFirstInput(), checkParams.getSecondInput());

            WorkManager workManager = WorkManager.getInstance(contextRef.get());
            WorkContinuation continuation = workManager
                    .beginUniqueWork("DetectWrongIntegrationWorker", ExistingWorkPolicy.REPLACE, request);

            Pair<UUID, WorkContinuation> idAndContinuation = new Pair<>(request.getId(), continuation);
            // A null return here means nothing was enqueued and the counter stays unchanged.
            if (idAndContinuation.first == null || idAndContinuation.second == null)
                return null;

            idAndContinuation.second.enqueue();
            // incrementAndGet is atomic, and the new value goes into the log. For example, the
            // third successful start logs check count: 3.
            int currentIntegrationCheckCount = checkCount.incrementAndGet();

            String message = "IntegrationCheckerWorkerProvider startCheckingIntegration with JobID : " + idAndContinuation.first + ", check count: " + currentIntegrationCheckCount;
            try {
                Object[] args = {message};
                // The Method stored by the first block is reused here; the platform-derived
                // fallback only runs if that entry is missing.
                Object method = methodCache.get(methodKey);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(Color.alpha(0) + 14374,
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            34 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                            .getMethod("cancel", String.class);
                    methodCache.put(methodKey, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The returned id is what callers pass to registerCallBackWithJobID.
            return idAndContinuation.first;
        } catch (Throwable throwable) {
            // Checked throwables from either log call pass through unchanged and undeclared.
            throw sneakyThrow(throwable);
        }
    }

    private boolean hasLiveOwner() {
        // Returns false both before setOwner is ever called and after the referenced owner has
        // been collected.
        return (ownerRef != null && ownerRef.get() != null);
    }

    public final void setOwner(Object owner) {
        // Each call replaces the reference, and setOwner(null) makes hasLiveOwner return false.
        ownerRef = new WeakReference<>(owner);
    }

    @Override
    public final int getCheckCount() {
        // Counts successful starts since this instance was created and is never reset here.
        return checkCount.get();
    }

    @Override
    public final boolean registerCallBackWithJobID(@NonNull UUID jobID, @NonNull IntegrationCheckerProvider.Callback callback) {
        try {
            Integer methodKey = -1226904036;
            // String.valueOf makes the concatenation work on the id's text form.
            String message = "IntegrationCheckerWorkerProvider registerCallBackWithJobID : ".concat(String.valueOf(jobID));
            try {
                Object[] args = {message};
                Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                Object method = methodCache.get(methodKey);
                if (method == null) {
                    int classId = 14374 - View.MeasureSpec.getSize(0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    method = ((Class) ReflectionCache.loadClass(classId,
                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 34)).getMethod("cancel", String.class);
                    methodCache.put(methodKey, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The boolean comes from the base class observeWork, keyed by the id's string form;
            // results arrive through onWorkFinished.
            return observeWork(jobID.toString(),
                    new com.velvetec.provider.base.WorkInfoCallback() {
                        // Counters driving the opaque branches below
                        private static int flowState;
                        // These fields are static, so every callback created by this method shares
                        // them.
                        private static int flowSeed = 1;
                        // Masked key words of the string cipher
                        private static char key2 = '\ub475';
                        private static char key3 = '\u7bb0';
                        private static char key1 = '\ue06a';
                        // decryptString unmasks each key word by XOR at the point of use, and the
                        // casts keep only its low 16 bits.
                        private static char key0 = '\u409c';
                        private static int branchSeed = 1;
                        private static int branchState;

                        private void onFinished(WorkInfo workInfo) {
                            try {
                                Integer finishedMethodKey = -1226904036;
                                String finishedMessage = new StringBuilder("IntegrationCheckerWorkerProvider onFinished registerCallBackWithJobID : ")
                                        .append(jobID).toString();
                                try {
                                    Object[] args = {finishedMessage};
                                    Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(finishedMethodKey);
                                    if (method == null) {
                                        // On a cache miss, the class is loaded with arguments from
                                        // platform calls, and its public static cancel(String) is
                                        // cached under the shared key.
                                        method = ((Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0')
                                                + 14326, (char) View.getDefaultSize(0, 0), 34 - TextUtils.indexOf("", "", 0, 0)))
                                                .getMethod("cancel", String.class);
                                        methodCache.put(finishedMethodKey, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // If the thrown exception has a cause, such as the target
                                    // exception wrapped by Method.invoke, that cause is rethrown;
                                    // otherwise the exception itself is. The outer catch then
                                    // rethrows either one unchanged.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                Data outputData = workInfo.getOutputData();

                                if (outputData != null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    // elapsedRealtime counts milliseconds since boot and is
                                    // normally positive, so length is normally 20; a value of 0
                                    // would give 21.
                                    int length = 21 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    Object[] decrypted = new Object[1];
                                    decryptString("", length, decrypted);
                                    // The decoded, interned text is the key under which the
                                    // worker's int array is read.
                                    int[] result = outputData.getIntArray(((String) decrypted[0]).intern());
                                    callback.onResult(result);
                                    int next = branchSeed + 69;
                                    branchState = next % 128;
                                    if (next % 2 != 0) {
                                        throw null;
                                    }
                                    return;
                                }
                                // If the work produced no output data, the callback receives null.
                                callback.onResult(null);
                                branchState = (branchSeed + 77) % 128;
                            } catch (Throwable throwable) {
                                throw sneakyThrow(throwable);
                            }
                        }

                        // Decodes an encrypted string literal, two chars per 16-round block
                        private static void decryptString(String encrypted, int length, Object[] result) {
                            // A null input leaves source null, so source.length below throws a
                            // NullPointerException.
                            char[] source = (char[]) (encrypted != null ? encrypted.toCharArray() : encrypted);
                            CharCipherState state = new CharCipherState();
                            // Output has as many chars as the input, and pairs are read two at a
                            // time, so the input must have an even length.
                            char[] decrypted = new char[source.length];
                            state.position = 0;
                            char[] block = new char[2];
                            flowState = (flowSeed + 93) % 128;
                            while (true) {
                                int position = state.position;
                                if (position >= source.length) {
                                    break;
                                }
                                block[0] = source[position];
                                position++;
                                block[1] = source[position];
                                flowState = (flowSeed + 37) % 128;
                                // sum falls by 40503 on each of the 16 rounds: 58224, then 17721,
                                // then -22782, reaching -589824 after the last round.
                                int sum = 58224;
                                for (int round = 0; round < 16; round++) {
                                    char second = block[1];
                                    char first = block[0];
                                    // Every term is int arithmetic, and the cast back to char
                                    // keeps only the low 16 bits.
                                    char newSecond = (char) (second - (first + sum
                                            ^ (first << 4) + (char) (int) (key0 ^ 0xe23145bbf9bd87baL)
                                            ^ (first >>> 5) + (char) (int) (key1 ^ 0xe23145bbf9bd87baL)));
                                    block[1] = newSecond;
                                    int mixed = newSecond + sum ^ (newSecond << 4) + (char) (int) (key2 ^ 0xe23145bbf9bd87baL);
                                    // This step reads the new second char, so swapping the two
                                    // updates would change the output.
                                    block[0] = (char) (first - ((newSecond >>> 5) + (char) (int) (key3 ^ 0xe23145bbf9bd87baL) ^ mixed));
                                    sum -= 40503;
                                }
                                int index = state.position;
                                decrypted[index] = block[0];
                                decrypted[index + 1] = block[1];
                                // Each block fills two output slots and advances the position by
                                // two.
                                state.position = index + 2;
                            }
                            // length picks how many decoded chars form the string and must not
                            // exceed the input length.
                            result[0] = new String(decrypted, 0, length);
                        }

                        @Override
                        public final void onWorkFinished(Object result) {
                            branchState = (branchSeed + 51) % 128;
                            // The untyped result is cast to WorkInfo, so any other type throws
                            // ClassCastException before the callback runs.
                            onFinished((WorkInfo) result);
                            branchSeed = (branchState + 55) % 128;
                        }

                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            // The cast is erased, so the original throwable escapes this anonymous
                            // class unchanged.
                            throw (T) thrown;
                        }
                    });
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The first caller's context creates the shared instance, and later calls return it unchanged.
     */
    public static IntegrationCheckerWorkerProvider getInstance(Context context) {
        if (instance == null) {
            instance = new IntegrationCheckerWorkerProvider(context);
        }
        return instance;
    }

    /**
     * Rethrows any throwable unchanged without a throws clause. The RuntimeException return type
     * lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
