/*
 * Schedules one background job that loads init configuration, then hands the job's output to a
 * caller. startJob takes a request from OnInitConfigLoader, registers it as unique work under a
 * fixed name with the REPLACE policy, enqueues it and returns the request id. The caller passes
 * that id to registerCallBackWithJobID, which watches the work through the base class. When the
 * work finishes, it logs a message through a static method found by reflection, reads an
 * InitConfigOutput from the output data and passes it, or null, to the callback. One shared
 * instance is created lazily by getInstance.
 */
package com.velvetec.provider.initconfig.implworker;

import android.content.Context;
import android.media.AudioTrack;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.velvetec.internal.CipherState;
import com.velvetec.internal.InitConfigOutput;
import com.velvetec.internal.InitConfigProvider;
import com.velvetec.internal.ReflectionCache;
import com.velvetec.provider.base.BaseWorkerProvider;
import com.velvetec.provider.base.WorkInfoCallback;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.WorkContinuation;
import com.velvetec.workmanager.WorkManager;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.ExistingWorkPolicy;
import com.velvetec.workmanager.datatypes.Pair;
import com.velvetec.workmanager.datatypes.WorkInfo;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.UUID;

public final class OnInitConfigProvider extends BaseWorkerProvider<Data> implements InitConfigProvider {
    /**
     * Set on the first getInstance call and then reused, so a context passed to later calls is
     * ignored.
     */
    private static OnInitConfigProvider instance;

    /**
     * The context is kept by the base class, and startJob later reads it through contextRef.
     */
    private OnInitConfigProvider(Context context) {
        super(context);
    }

    @Override
    public final UUID startJob() {
        new Data.Builder().build();
        // The request carries no input data from this class; only its id and the continuation are
        // used below.
        OneTimeWorkRequest workRequest = OnInitConfigLoader.buildRequest();
        WorkManager workManager = WorkManager.getInstance(contextRef.get());

        // Every call uses the same unique name, so each job started here occupies one slot under
        // the REPLACE policy.
        WorkContinuation continuation = workManager
                .beginUniqueWork("OnInitConfigLoader", ExistingWorkPolicy.REPLACE, workRequest);

        Pair<UUID, WorkContinuation> res = new Pair<>(workRequest.getId(), continuation);

        // A null return means nothing was enqueued, and callers must not pass it on to
        // registerCallBackWithJobID, whose jobID is @NonNull.
        if (res.first == null || res.second == null) {
            return null;
        }
        // Enqueue only after both parts are known to be non-null; the id returned is the key that
        // registerCallBackWithJobID observes.
        res.second.enqueue();
        return res.first;
    }

    @Override
    public final boolean registerCallBackWithJobID(@NonNull UUID jobID, @NonNull InitConfigProvider.Callback callback) {
        // The boolean comes straight from the base class observeWork, keyed by the id's string
        // form; results arrive through onWorkFinished below.
        return observeWork(jobID.toString(),
                new WorkInfoCallback() {
                    // Counters driving the opaque branches below
                    private static int flowState;
                    // These counters are static, so every callback created here shares them, not
                    // one set per registration.
                    private static int flowSeed = 1;
                    private static int branchState;
                    private static int branchSeed = 1;
                    // decryptString reads this array twice: once to get the key length and once as
                    // the source of round keys, unmasking each word by XOR both times.
                    private static int[] cipherKey = {};

                    // Decodes an encrypted string literal with a 16-round block cipher
                    private static void decryptString(int[] encrypted, int length, Object[] result) {
                        CipherState state = new CipherState();
                        char[] block = new char[4];
                        char[] decrypted = new char[encrypted.length * 2];
                        int[] key = cipherKey;
                        if (key != null) {
                            // The flowState and flowSeed updates only feed each other and never
                            // change the decoded text.
                            flowState = (flowSeed + 37) % 128;
                            int keyLength = key.length;
                            int[] unmaskedKey = new int[keyLength];
                            for (int i = 0; i < keyLength; i++) {
                                // The cast to int keeps only the low 32 bits of the XOR, so only
                                // the low half of the constant affects each key word.
                                unmaskedKey[i] = (int) (key[i] ^ 0x253204a5a750a403L);
                            }
                            key = unmaskedKey;
                        }
                        int keyLength = key.length;
                        int[] roundKeys = new int[keyLength];
                        int[] sourceKey = cipherKey;
                        if (sourceKey != null) {
                            int sourceLength = sourceKey.length;
                            int[] unmaskedSource = new int[sourceLength];
                            for (int i = 0; i < sourceLength; i++) {
                                unmaskedSource[i] = (int) (sourceKey[i] ^ 0x253204a5a750a403L);
                            }
                            sourceKey = unmaskedSource;
                        }
                        // roundKeys is a fresh array, so whatever updateKey does to it leaves
                        // cipherKey unchanged for the next call.
                        System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength);
                        // state.index counts input ints and advances by 2 per block, while output
                        // is written at index * 2. For example, index 0 fills decrypted[0..3] and
                        // index 2 fills decrypted[4..7].
                        state.index = 0;
                        flowSeed = (flowState + 107) % 128;
                        while (true) {
                            int position = state.index;
                            if (position >= encrypted.length) {
                                break;
                            }
                            flowState = (flowSeed + 65) % 128;
                            int word = encrypted[position];
                            // Bits 16 to 31 become the first char and the low 16 bits the second.
                            // The second int of the pair is split the same way below, so encrypted
                            // must have an even length.
                            char c0 = block[0] = (char) (word >> 16);
                            char c1 = block[1] = (char) word;
                            char c2 = block[2] = (char) (encrypted[position + 1] >> 16);
                            position++;
                            char c3 = block[3] = (char) encrypted[position];
                            // char is unsigned, so (c0 << 16) + c1 rebuilds the original word. For
                            // example, 0x12345678 splits into 0x1234 and 0x5678 and reassembles to
                            // the same value.
                            state.left = (c0 << 16) + c1;
                            state.right = (c2 << 16) + c3;
                            // updateKey runs on the round keys before and after every block, so
                            // each block is decoded with the key state left by the previous one.
                            CipherState.updateKey(roundKeys);
                            for (int round = 0; round < 16; round++) {
                                flowState = (flowSeed + 45) % 128;
                                int mixed = CipherState.roundFunction(state.left ^= roundKeys[round]) ^ state.right;
                                int previousLeft = state.left;
                                state.left = mixed;
                                state.right = previousLeft;
                            }
                            // This swap cancels the one made in the last round. Right then takes
                            // the old left XOR key 16, and left takes the old right XOR key 17.
                            int previousLeft = state.left;
                            int newLeft = state.left = state.right;
                            state.right = previousLeft;
                            int finalRight = previousLeft ^ roundKeys[16];
                            state.right = finalRight;
                            int finalLeft = newLeft ^ roundKeys[17];
                            state.left = finalLeft;
                            // The unsigned shift splits each 32-bit half back into two chars
                            // without sign extension.
                            block[0] = (char) (finalLeft >>> 16);
                            block[1] = (char) finalLeft;
                            block[2] = (char) (finalRight >>> 16);
                            block[3] = (char) finalRight;
                            CipherState.updateKey(roundKeys);
                            int index = state.index;
                            decrypted[index * 2] = block[0];
                            decrypted[index * 2 + 1] = block[1];
                            decrypted[index * 2 + 2] = block[2];
                            decrypted[index * 2 + 3] = block[3];
                            state.index = index + 2;
                        }
                        // decrypted holds twice as many chars as encrypted has ints, and length
                        // picks how many of them form the string.
                        result[0] = new String(decrypted, 0, length);
                    }

                    private void onFinished(WorkInfo workInfo) {
                        try {
                            // The cache key is a fixed Integer, so the first resolution is stored
                            // once and reused by later calls.
                            Integer methodKey = -1226904036;
                            String message = new StringBuilder("OnInitConfigProvider onFinished registerCallBackWithJobID : ")
                                    .append(jobID).toString();
                            // Resolve the cached static method and pass it the message
                            try {
                                Object[] args = {message};
                                Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                                // On a cache miss, ReflectionCache.loadClass receives three
                                // arguments computed from platform calls, and a public static
                                // method cancel(String) is looked up on the class it returns.
                                Object method = methodCache.get(methodKey);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(14374
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            34 - KeyEvent.getDeadChar(0, 0))).getMethod("cancel", String.class);
                                    methodCache.put(methodKey, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // If the thrown exception has a cause, such as the target
                                // exception wrapped by Method.invoke, that cause is rethrown;
                                // otherwise the exception itself is. The outer catch then rethrows
                                // either one unchanged.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            // If the work produced no output data, the callback gets null instead
                            // of a config.
                            Data outputData = workInfo.getOutputData();
                            if (outputData == null) {
                                branchState = (branchSeed + 57) % 128;
                                callback.onResult(null);
                                int next = branchState + 21;
                                branchSeed = next % 128;
                                if (next % 2 == 0) {
                                    int trap = 80 / 0;
                                }
                                return;
                            }

                            try {
                                int[] encrypted = {};
                                float minVolume = AudioTrack.getMinVolume();
                                // length is 21 minus the sign of getMinVolume, so a minimum volume
                                // of 0.0 gives 21 and a positive one gives 20.
                                int length = 21 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                Object[] decrypted = new Object[1];
                                decryptString(encrypted, length, decrypted);
                                // The decoded text, interned, is the key into the output data. If
                                // the stored object is not an InitConfigOutput, the cast throws
                                // and the catch below reports null.
                                InitConfigOutput output = (InitConfigOutput) outputData.getObject(((String) decrypted[0]).intern());
                                callback.onResult(output);
                                return;
                            } catch (Exception e) {
                                callback.onResult(null);
                                return;
                            }
                        } catch (Throwable throwable) {
                            // sneakyThrow lets checked throwables from the logging step leave this
                            // method without being declared.
                            throw sneakyThrow(throwable);
                        }
                    }

                    @Override
                    public final void onWorkFinished(Object result) {
                        branchState = (branchSeed + 65) % 128;
                        // The untyped result is cast to WorkInfo, so any other type fails with
                        // ClassCastException before the callback runs.
                        onFinished((WorkInfo) result);
                        int next = branchState + 103;
                        branchSeed = next % 128;
                        if (next % 2 == 0) {
                            throw null;
                        }
                    }

                    // The cast to T is erased at run time, so the original throwable is thrown as
                    // is. The RuntimeException return type lets callers write throw
                    // sneakyThrow(...).
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
    }

    /**
     * Any context is enough to create the singleton, and later calls return that same instance.
     */
    public static OnInitConfigProvider getInstance(Context context) {
        if (instance == null) {
            instance = new OnInitConfigProvider(context);
        }
        return instance;
    }
}
