/*
 * A Worker that builds a message from decoded text followed by its own work id, passes it to a
 * method named cancel that is resolved reflectively and cached, and then succeeds, returning its
 * input data unchanged as its output. createRequest builds a one-time request that names this
 * class as the worker and tags it with the class name. The private get routine turns the static
 * tables and its arguments into a string, one character at a time, with each character derived
 * from the one before it. The static step fields are advanced as each method runs, each step set
 * from another plus a constant, modulo 128.
 */
package com.velvetec.provider.base;

import android.content.Context;
import android.media.AudioTrack;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.velvetec.internal.DecoderState;
import com.velvetec.internal.ReflectionHelper;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.lang.reflect.Method;
import java.util.Map;

public class BaseFinalStageWorker extends Worker {
    /**
     * stateA and stateB are advanced in turn by get and doWork, each usually set from the other
     * plus a constant, modulo 128.
     */
    private static int stateA;
    private static int stateB = 1;
    private static int key = 1158077889;
    private static int lengthSeed = -1790949164;
    private static int seed = 320366573;
    private static int counter;
    private static int state = 1;
    private static short[] encodedShorts;
    private static byte[] encodedBytes = new byte[]{-37, -25, 37, -60, -40, -52, -6, -73, 25, -51, -12, -49, -88, 19, -14, -57, -58, -4, -7, -49, -61, -5, -46, -98, -40, -12, -52, -6, -100, -34, -49, -17, -32, -42};

    public BaseFinalStageWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * The class literal tells the work manager which worker to instantiate; the tag lets callers
     * find or cancel this work by name.
     */
    public static OneTimeWorkRequest createRequest() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(BaseFinalStageWorker.class);
        builder.addTag("BaseFinalStageWorker");

        OneTimeWorkRequest request = (OneTimeWorkRequest) builder.build();
        int step = counter + 101;
        state = step % 128;
        if ((step % 2) == 0) {
            int i = 96 / 0;
        }

        return request;
    }

    @Override
    public Result doWork() {
        try {
            Integer cacheKey = -1226904036;
            // Collects the decoded text and then the work id, giving the single argument for the
            // reflective call.
            StringBuilder builder = new StringBuilder();
            float minVolume = AudioTrack.getMinVolume();
            // Each argument to get is a constant adjusted by a platform value or by a call on an
            // empty string.
            short shift = (short) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 97);
            int offset = 800680682 + TextUtils.lastIndexOf("", '0');
            byte mask = (byte) (-120 - (KeyEvent.getMaxKeyCode() >> 16));
            int lengthOffset = 32 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int firstChar = 2041041159 - TextUtils.getTrimmedLength("");
            // A one-slot array, because get returns void and writes its string into slot 0.
            Object[] decoded = new Object[1];
            get(shift, offset, mask, lengthOffset, firstChar, decoded);
            // The decoded text is interned before the work id from getId is appended.
            String message = builder.append(((String) decoded[0]).intern()).append(getId()).toString();
            // Resolves and caches the target method, then invokes it reflectively
            try {
                Object[] args = {message};
                Map<Integer, Object> methodCache = ReflectionHelper.methodCache;
                Object method = methodCache.get(cacheKey);
                // The Method is looked up only on the first run and is then reused from the shared
                // cache under this key.
                if (method == null) {
                    method = ((Class) ReflectionHelper.resolveClass(14374
                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) KeyEvent.keyCodeFromString(""),
                            (ViewConfiguration.getTapTimeout() >> 16) + 34)).getMethod("cancel", String.class);
                    methodCache.put(cacheKey, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps the InvocationTargetException from invoke, so the target's own exception
                // propagates out of doWork.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Passes the input data through as output, so any dependent work receives the same
            // data.
            Result result = Result.success(getInputData());
            state = (counter + 79) % 128;
            return result;
        } catch (Throwable undeclared) {
            // Any throwable from the steps above leaves doWork unchecked, through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated string from the encoded tables into out[0]
    private static void get(short shift, int offset, byte mask, int lengthOffset, int firstChar, Object[] out) {
        DecoderState decoder = new DecoderState();
        StringBuilder builder = new StringBuilder();
        // The long XOR result is cast to int, keeping only its low 32 bits, which are added to
        // lengthOffset.
        int length = lengthOffset + (int) (lengthSeed ^ 0x750a883d954048d6L);
        int lengthEncoded;
        // When the computed length is -1, the real length is read from a table entry instead of
        // being used directly.
        if (length == -1) {
            stateB = (stateA + 115) % 128;
            lengthEncoded = 1;
        } else {
            lengthEncoded = 0;
        }
        if (lengthEncoded != 0) {
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                stateA = (stateB + 41) % 128;
                int count = bytes.length;
                byte[] decodedBytes = new byte[count];
                for (int i = 0; i < count; i++) {
                    // Each byte is XORed with the long constant and cast back to byte, so only the
                    // constant's low 8 bits affect the value.
                    decodedBytes[i] = (byte) (int) (bytes[i] ^ 0x750a883d954048d6L);
                }
                bytes = decodedBytes;
            }
            if (bytes != null) {
                int step = stateB + 83;
                stateA = step % 128;
                length = (byte) (step % 2 != 0
                        ? (byte) (int) (encodedBytes[(int) (key / 8433703050283075798L) + offset]
                        + 8433703050283075798L) * (int) (lengthSeed ^ 0x750a883d954048d6L)
                        : (byte) (int) (encodedBytes[(int) (key ^ 0x750a883d954048d6L) + offset]
                        ^ 0x750a883d954048d6L) + (int) (lengthSeed ^ 0x750a883d954048d6L));
            } else {
                length = (short) ((short) (int) (encodedShorts[(int) (key ^ 0x750a883d954048d6L) + offset]
                        ^ 0x750a883d954048d6L) + (int) (lengthSeed ^ 0x750a883d954048d6L));
            }
        }

        // A length of zero or less appends no characters, so the built string is empty.
        if (length > 0) {
            int start = offset + length - 2 + (int) (key ^ 0x750a883d954048d6L);
            int startShift;
            if (lengthEncoded != 0) {
                stateB = (stateA + 23) % 128;
                startShift = 1;
            } else {
                stateA = (stateB + 99) % 128;
                startShift = 0;
            }

            // Sets where reading begins in the table; the flag computed just above moves the start
            // forward by one.
            decoder.index = start + startShift;
            // The first character comes from firstChar and seed alone, and every later character
            // is built from the one before it.
            builder.append(decoder.current = (char) (firstChar + (int) (seed ^ 0x750a883d954048d6L)));
            decoder.previous = decoder.current;
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                int count = bytes.length;
                byte[] decodedBytes = new byte[count];
                for (int i = 0; i < count; i++) {
                    stateB = (stateA + 85) % 128;
                    decodedBytes[i] = (byte) (int) (bytes[i] ^ 0x750a883d954048d6L);
                }
                bytes = decodedBytes;
            }

            // Chooses the table the loop reads from: the byte table when it exists, otherwise the
            // short table.
            int useBytes = bytes != null ? 1 : 0;
            decoder.position = 1;
            // Position starts at 1 because the first character is already appended, so the loop
            // adds length - 1 more and the result has length characters.
            while (decoder.position < length) {
                int step = stateA;
                stateB = (step + 31) % 128;
                if (useBytes != 0) {
                    step += 119;
                    stateB = step % 128;
                    int next;
                    if (step % 2 == 0) {
                        byte value = (byte) (int) (encodedBytes[decoder.index = decoder.index]
                                - 8433703050283075798L);
                        next = decoder.previous - ((byte) (value << shift) & mask);
                    } else {
                        // The post-decrement walks the table backward, one entry per character.
                        byte value = (byte) (int) (encodedBytes[decoder.index--] ^ 0x750a883d954048d6L);
                        next = decoder.previous + ((byte) (value + shift) ^ mask);
                    }
                    decoder.current = (char) next;
                } else {
                    // Same stepping as the byte branch, but reads 16-bit entries from the short
                    // table.
                    short value = (short) (int) (encodedShorts[decoder.index--] ^ 0x750a883d954048d6L);
                    decoder.current = (char) (decoder.previous + ((short) (value + shift) ^ mask));
                }

                builder.append(decoder.current);
                decoder.previous = decoder.current;
                decoder.position++;
                stateB = (stateA + 47) % 128;
            }
        }

        String decodedText = builder.toString();
        int finalStep = stateA + 97;
        stateB = finalStep % 128;
        if ((finalStep % 2) == 0) {
            throw null;
        }
        // Hands the result back through the caller's array instead of a return value.
        out[0] = decodedText;
    }

    /**
     * Rethrows any throwable unchanged without a throws clause; the declared return type only lets
     * calls be written after throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
