/*
 * Gathers service values into one object. create reflectively calls four static no-argument
 * methods for the host, path, realm and parts, and decodes a token locally. Each Method is cached
 * in ReflectionCache.methodCache under its own key, so loadClass and getMethod run only on the
 * first call. The host lookup runs first because it fetches the cache map that the later lookups
 * use. The getters return the stored fields and update the shared static counters as they go.
 */
package com.velvetec.core;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.BlockCipherState;
import com.velvetec.internal.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Holds service values collected through reflective lookups.
 */
public final class ServiceMetadata {
    private static int decodeCounter;
    private static int decodeSeed = 1;
    /**
     * key0 to key3 are stored masked. decode recovers each key as the low 16 bits of an XOR with
     * the long constant.
     */
    private static char key2 = '\u878e';
    private static char key1 = '\ub8cf';
    private static char key0 = '\u527d';
    private static char key3 = '\uff51';
    /**
     * flowCounter and flowSeed stay in 0..127, and both create and the getters update them.
     */
    private static int flowCounter;
    private static int flowSeed = 1;
    /**
     * These fields are set once by create, from the reflective results or, for token, from decode;
     * afterwards they are only read.
     */
    private String[] parts;
    private String realm;
    private String path;
    private String token;
    private String host;

    /**
     * Creates and populates a new instance.
     *
     * @return a populated ServiceMetadata instance
     */
    public static ServiceMetadata create() {
        try {
            // Each key maps one reflective lookup to its slot in the shared cache.
            Integer partsMethodKey = 807419803;
            Integer realmMethodKey = -1113503877;
            Integer pathMethodKey = 77230274;
            Integer hostMethodKey = -899645974;
            ServiceMetadata metadata = new ServiceMetadata();
            Map<Integer, Object> methodCache;
            String host;
            try {
                // methodCache is assigned here and reused by every later lookup, so this block
                // must stay first.
                methodCache = ReflectionCache.methodCache;
                Object method = methodCache.get(hostMethodKey);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(14968
                            - (ViewConfiguration.getTapTimeout() >> 16),
                            (char) (15527 - TextUtils.lastIndexOf("", '0')), 36 - TextUtils.indexOf("", '0', 0, 0)))
                            .getMethod("ResultCallback", null);
                    methodCache.put(hostMethodKey, method);
                }
                // A null receiver with no arguments makes this a static call with no arguments. A
                // result that is not a String fails the cast.
                host = (String) ((Method) method).invoke(null, null);
            } catch (Throwable t) {
                // The cause is rethrown so that the target's own exception surfaces instead of
                // InvocationTargetException.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            metadata.host = host;
            String path;
            try {
                Object method = methodCache.get(pathMethodKey);
                if (method == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The three-way comparison of the timeout with 0 changes the class id by at
                    // most one.
                    int classId = 14969 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    char classKey = (char) (15528 - (ViewConfiguration.getScrollBarSize() >> 8));
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) ReflectionCache.loadClass(classId, classKey,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 37)).getMethod("cancel", null);
                    methodCache.put(pathMethodKey, method);
                }
                path = (String) ((Method) method).invoke(null, null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            metadata.path = path;
            long uptimeMillis = SystemClock.uptimeMillis();
            // The length is 8 minus the sign of the uptime: a positive uptime gives 7, and zero
            // gives 8.
            int tokenLength = 8 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            // decode needs an even-length input of at least tokenLength characters.
            decode("", tokenLength, decoded);
            metadata.token = ((String) decoded[0]).intern();
            String realm;
            try {
                Object method = methodCache.get(realmMethodKey);
                if (method == null) {
                    int classId = TextUtils.getTrimmedLength("") + 14968;
                    char classKey = (char) (15527 - TextUtils.indexOf("", '0', 0, 0));
                    long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                    method = ((Class) ReflectionCache.loadClass(classId, classKey,
                            (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 36))
                            .getMethod("", null);
                    methodCache.put(realmMethodKey, method);
                }
                realm = (String) ((Method) method).invoke(null, null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            metadata.realm = realm;
            String[] parts;
            try {
                Object method = methodCache.get(partsMethodKey);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 14968,
                            (char) (View.MeasureSpec.getMode(0) + 15528),
                            ExpandableListView.getPackedPositionGroup(0L) + 37)).getMethod("", null);
                    methodCache.put(partsMethodKey, method);
                }
                // The last method must return a String array, which is stored without copying.
                parts = (String[]) ((Method) method).invoke(null, null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            metadata.parts = parts;
            // Only flowCounter is updated before the populated instance is returned.
            flowCounter = (flowSeed + 69) % 128;
            return metadata;
        } catch (Throwable thrown) {
            // Any throwable, including one unwrapped from invoke, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes an obfuscated string in two-character blocks of 16 rounds each
     * and stores the first {@code length} characters in {@code result[0]}.
     */
    private static void decode(String encoded, int length, Object[] result) {
        // A null encoded string gives a null array, so input.length throws. The input is consumed
        // two characters per block, so its length must be even.
        char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        BlockCipherState state = new BlockCipherState();
        // output is as long as the input. length chooses how many leading characters form the
        // result, so it must not exceed input.length.
        char[] output = new char[input.length];
        state.position = 0;
        char[] block = new char[2];
        while (true) {
            int position = state.position;
            if (position >= input.length) {
                break;
            }
            // The parity of next selects how the two block characters are read from the input.
            int next = decodeCounter + 77;
            decodeSeed = next % 128;
            int parity = next % 2;
            // sum starts at 58224 and drops by 40503 per round: 58224, 17721, -22782 and so on.
            // Every result is cast to char, so only sum's low 16 bits affect the output.
            int sum = 58224;
            if (parity == 0) {
                block[1] = input[position];
                block[0] = input[position % 1];
            } else {
                block[0] = input[position];
                position++;
                block[1] = input[position];
            }
            for (int round = 0; round < 16; round++) {
                decodeSeed = (decodeCounter + 37) % 128;
                char right = block[1];
                char left = block[0];
                // Because + binds tighter than ^, newRight = right - ((left + sum) ^ ((left << 4)
                // + k0) ^ ((left >>> 5) + k1)), where k0 and k1 are the unmasked keys.
                char newRight = (char) (right - (left + sum ^ (left << 4) + (char) (int) (key0 ^ 0xe23145bbf9bd87baL)
                        ^ (left >>> 5) + (char) (int) (key1 ^ 0xe23145bbf9bd87baL)));
                block[1] = newRight;
                // The left half is then updated in the same way from the new right half, using
                // key2 and key3. The right half must therefore be updated before the left.
                int mixed = newRight + sum ^ (newRight << 4) + (char) (int) (key2 ^ 0xe23145bbf9bd87baL);
                block[0] = (char) (left - ((newRight >>> 5) + (char) (int) (key3 ^ 0xe23145bbf9bd87baL) ^ mixed));
                sum -= 40503;
            }
            // The block is written at the start position held in state, and the position then
            // advances by two.
            int outputPosition = state.position;
            output[outputPosition] = block[0];
            output[outputPosition + 1] = block[1];
            state.position = outputPosition + 2;
        }
        // A length of 0 gives an empty string.
        String decoded = new String(output, 0, length);
        decodeCounter = (decodeSeed + 17) % 128;
        result[0] = decoded;
    }

    /**
     * Returns the decoded token string.
     *
     * @return the token string
     */
    public final String getToken() {
        // Reads flowSeed and updates flowCounter from it before the token is returned.
        int seed = ServiceMetadata.flowSeed;
        String token = this.token;
        int step = seed + 21;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return token;
    }

    /**
     * Returns the host string.
     *
     * @return the host string
     */
    public final String getHost() {
        // Updates flowSeed from flowCounter before the host is returned.
        int counter = ServiceMetadata.flowCounter;
        String host = this.host;
        flowSeed = (counter + 9) % 128;
        return host;
    }

    /**
     * Returns the path that create stored, and updates flowSeed from flowCounter.
     */
    public final String getPath() {
        int counter = ServiceMetadata.flowCounter;
        String path = this.path;
        int step = counter + 71;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return path;
    }

    /**
     * Returns the parts array.
     *
     * @return the parts array
     */
    public final String[] getParts() {
        // Updates both counters and returns the stored array itself, so callers share it with this
        // instance.
        int step = flowSeed = (flowCounter + 3) % 128;
        String[] parts = this.parts;
        int next = step + 19;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return parts;
    }

    /**
     * Returns the realm string.
     *
     * @return the realm string
     */
    public final String getRealm() {
        // Updates flowSeed from flowCounter before the realm field is read.
        int step = flowCounter + 79;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            String realm = this.realm;
            int failure = 68 / 0;
            return realm;
        }
        return realm;
    }

    /**
     * Erasure makes the cast to T a no-op, so the throwable is rethrown as it is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
