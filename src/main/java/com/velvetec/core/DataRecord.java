/*
 * Holds one mutable record of five long identifiers, an int count, a text and a tag string and an
 * Exception, all reached through getters and setters. Every accessor also steps two static
 * counters that all instances share, and some of them branch on the parity of the stepped value.
 * The constructor and reset both set text from a string decoded at run time by decodeString, and
 * clone builds a new instance through the setters. toString builds a labelled summary whose labels
 * come from decodeString and decodeIntArray, which use the key material that the static
 * initializer loads through initKeys.
 */
package com.velvetec.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.velvetec.internal.CipherState;
import com.velvetec.internal.StringDecodeState;
import com.velvetec.workmanager.datatypes.DataCloneable;

/**
 * Meets DataCloneable through the clone override below, which returns a new DataRecord built with
 * the constructor rather than calling Object.clone.
 */
public final class DataRecord implements DataCloneable {
    // Counters that only steer the obfuscated control flow of the decoders.
    private static int decodeCounter = 0;
    private static int decodeBranch = 1;
    // Key material for the string decoders.
    private static long charMask = 0;
    private static int[] blockKey = null;
    // Counters that only steer the obfuscated control flow of the accessors.
    private static int callCounter = 0;
    private static int branchCounter = 1;
    private int count;
    private Exception error;
    private String tag;
    private String text;
    /**
     * Five independent identifiers; reset sets each to 0 and clone copies each through its own
     * setter.
     */
    private long idA;
    private long idB;
    private long idC;
    private long idD;
    private long idE;

    static {
        // Runs first so that charMask and blockKey are set before the constructor or toString
        // decodes anything.
        initKeys();
        ViewConfiguration.getMaximumFlingVelocity();
        Color.rgb(0, 0, 0);
        // callCounter is still 0 here, so branchCounter starts at 89.
        branchCounter = (callCounter + 89) % 128;
    }

    public DataRecord() {
        // For any jump tap timeout below 65536 ms the shift gives 0, so the key is 38639.
        int key = 38639 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decodeString("", key, decoded);
        // intern returns the pooled instance, so records built this way share one String object
        // for text.
        this.text = ((String) decoded[0]).intern();
        this.count = 0;
    }

    // Decodes an obfuscated string with the given key; the result is stored in out[0].
    private static void decodeString(String encoded, int key, Object[] out) {
        // A null encoded leaves source null, so reading source.length below throws
        // NullPointerException.
        char[] source = null;
        if (encoded != null) {
            // Example: with decodeBranch at its starting value 1, next is 50, which is even, so
            // the branch is skipped and decodeCounter becomes 50.
            int next = decodeBranch + 49;
            decodeCounter = next % 128;
            if (next % 2 != 0) {
                encoded.toCharArray();
                throw null;
            }
            source = encoded.toCharArray();
            decodeCounter = (decodeBranch + 65) % 128;
        }
        StringDecodeState state = new StringDecodeState();
        state.key = key;
        int length = source.length;
        // One long per input char holds the mixed value until the second loop narrows it.
        long[] values = new long[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= source.length) {
                break;
            }
            int next = decodeCounter + 33;
            decodeBranch = next % 128;
            if (next % 2 == 0) {
                values[index] = (source[index] & ((long) index & state.key)) + (charMask | 0xf56a1a89c0f6295fL);
            } else {
                // Each char is XORed with its index times the key, so equal chars at different
                // positions mix differently; index 2 with key 38639 mixes in 77278.
                long mixed = source[index] ^ (long) index * state.key;
                // The shared charMask and a fixed constant are XORed in last; only the low 16 bits
                // survive the cast to char in the second loop.
                values[index] = charMask ^ 0xf56a1a89c0f6295fL ^ mixed;
                index++;
            }
            state.index = index;
        }
        char[] decoded = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= source.length) {
                break;
            }
            decodeCounter = (decodeBranch + 1) % 128;
            decoded[index] = (char) (int) values[index];
            index++;
            state.index = index;
        }
        out[0] = new String(decoded);
    }

    // Decodes an obfuscated string packed into pairs of ints; the first outLength chars are stored in out[0].
    private static void decodeIntArray(int[] data, int outLength, Object[] out) {
        CipherState state = new CipherState();
        char[] block = new char[4];
        // Each pair of input ints yields four chars, so the buffer holds twice as many chars as
        // there are ints; outLength picks how many of them form the result.
        char[] decoded = new char[data.length * 2];
        int[] keys = blockKey;
        // Removes the XOR mask from the stored keys; this copy only supplies the length of
        // roundKeys.
        if (keys != null) {
            int length = keys.length;
            int[] unmasked = new int[length];
            for (int k = 0; k < length; k++) {
                unmasked[k] = (int) (keys[k] ^ 0x253204a5a750a403L);
            }
            keys = unmasked;
        }
        int length = keys.length;
        int[] roundKeys = new int[length];
        // Unmasks blockKey again, this time into the working array that the rounds read.
        int[] sourceKeys = blockKey;
        if (sourceKeys != null) {
            decodeBranch = (decodeCounter + 79) % 128;
            int sourceLength = sourceKeys.length;
            int[] unmaskedSource = new int[sourceLength];
            for (int k = 0; k < sourceLength; k++) {
                unmaskedSource[k] = (int) (sourceKeys[k] ^ 0x253204a5a750a403L);
            }
            sourceKeys = unmaskedSource;
        }
        // The rounds read indices 0 to 15 and the final step reads 16 and 17, so the key array
        // needs at least 18 entries.
        System.arraycopy(sourceKeys, 0, roundKeys, 0, length);
        state.position = 0;
        while (true) {
            int position = state.position;
            if (position >= data.length) {
                break;
            }
            decodeBranch = (decodeCounter + 55) % 128;
            // The high and low halves of two ints give four 16-bit chars; position is advanced
            // once here and state.position moves by two at the end, so each pass consumes two
            // ints.
            int first = data[position];
            char c0 = block[0] = (char) (first >> 16);
            char c1 = block[1] = (char) first;
            char c2 = block[2] = (char) (data[position + 1] >> 16);
            position++;
            char c3 = block[3] = (char) data[position];
            state.left = (c0 << 16) + c1;
            state.right = (c2 << 16) + c3;
            // Reversing the key order before the rounds and again after them leaves roundKeys in
            // its original order for the next block.
            CipherState.reverseKeys(roundKeys);
            // Each of the 16 rounds XORs the left half with a round key, passes it through
            // roundFunction, mixes in the right half and swaps the halves.
            for (int round = 0; round < 16; round++) {
                decodeCounter = (decodeBranch + 93) % 128;
                int mixed = CipherState.roundFunction(state.left ^= roundKeys[round]) ^ state.right;
                int previous = state.left;
                state.left = mixed;
                state.right = previous;
            }
            // Undoes the last swap, then XORs the halves with keys 17 and 16 to finish the block.
            int lastLeft = state.left;
            int swappedLeft = state.left = state.right;
            state.right = lastLeft;
            int right = lastLeft ^ roundKeys[16];
            state.right = right;
            int left = swappedLeft ^ roundKeys[17];
            state.left = left;
            block[0] = (char) (left >>> 16);
            block[1] = (char) left;
            block[2] = (char) (right >>> 16);
            block[3] = (char) right;
            CipherState.reverseKeys(roundKeys);
            int current = state.position;
            // The block read at input position p fills chars 2p to 2p+3; for example p = 2 fills
            // indices 4 to 7.
            decoded[current * 2] = block[0];
            decoded[current * 2 + 1] = block[1];
            decoded[current * 2 + 2] = block[2];
            decoded[current * 2 + 3] = block[3];
            state.position = current + 2;
        }
        out[0] = new String(decoded, 0, outLength);
    }

    /**
     * Public, so calling it again resets charMask and replaces blockKey for every later decode.
     */
    public static void initKeys() {
        charMask = 3161856055858475708L;
        blockKey = new int[]{};
    }

    /**
     * The field is written before the parity test; example: with branchCounter 89, next is 118, so
     * callCounter becomes 118 and then branchCounter (118 + 97) % 128 = 87.
     */
    public final void setCount(int count) {
        int next = branchCounter + 29;
        int counter = next % 128;
        callCounter = counter;
        int parity = next % 2;
        this.count = count;
        if (parity != 0) {
            throw null;
        }
        counter += 97;
        branchCounter = counter % 128;
    }

    public final void setTag(String str) {
        int next = branchCounter + 121;
        callCounter = next % 128;
        int parity = next % 2;
        this.tag = str;
        if (parity != 0) {
            int unused = 36 / 0;
        }
    }

    /**
     * Accepts null; getText then returns null until the next setText or reset.
     */
    public final void setText(String str) {
        int counter = callCounter = (branchCounter + 65) % 128;
        this.text = str;
        int next = counter + 97;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns the last value given to setTag, or null after construction and after reset.
     */
    public final String getTag() {
        int next = branchCounter + 33;
        callCounter = next % 128;
        if (next % 2 != 0) {
            String tag = this.tag;
            int unused = 62 / 0;
            return tag;
        }
        return this.tag;
    }

    /**
     * callCounter is read only to step branchCounter; the counters have no effect on the returned
     * text.
     */
    public final String getText() {
        int counter = callCounter;
        String text = this.text;
        branchCounter = (counter + 57) % 128;
        return text;
    }

    /**
     * idA is read before the counters move, so they never change the value returned.
     */
    public final long getIdA() {
        int counter = branchCounter = (callCounter + 103) % 128;
        long value = this.idA;
        int next = counter + 21;
        callCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final void setIdB(long value) {
        int next = branchCounter + 123;
        callCounter = next % 128;
        int parity = next % 2;
        this.idB = value;
        if (parity != 0) {
            int unused = 26 / 0;
        }
    }

    /**
     * Example: with callCounter 10, branchCounter becomes 15 and callCounter becomes 32.
     */
    public final long getIdB() {
        int counter = branchCounter = (callCounter + 5) % 128;
        long value = this.idB;
        callCounter = (counter + 17) % 128;
        return value;
    }

    public final void setIdC(long value) {
        int next = branchCounter + 15;
        callCounter = next % 128;
        int parity = next % 2;
        this.idC = value;
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Unlike most getters, this one leaves branchCounter unchanged and moves only callCounter, as
     * getIdD does.
     */
    public final long getIdC() {
        int counter = branchCounter;
        long value = this.idC;
        callCounter = (counter + 103) % 128;
        return value;
    }

    public final long getIdD() {
        int counter = branchCounter;
        long value = this.idD;
        callCounter = (counter + 87) % 128;
        return value;
    }

    /**
     * Steps from callCounter rather than branchCounter, as setIdA does.
     */
    public final void setIdE(long value) {
        int next = callCounter + 63;
        int counter = next % 128;
        branchCounter = counter;
        int parity = next % 2;
        this.idE = value;
        if (parity == 0) {
            throw null;
        }
        counter += 37;
        callCounter = counter % 128;
    }

    public final long getIdE() {
        int counter = branchCounter = (callCounter + 7) % 128;
        long value = this.idE;
        callCounter = (counter + 61) % 128;
        return value;
    }

    /**
     * The only setter with two parity tests, one after each counter update.
     */
    public final void setIdD(long value) {
        int next = branchCounter + 21;
        int counter = next % 128;
        callCounter = counter;
        int parity = next % 2;
        this.idD = value;
        if (parity != 0) {
            throw null;
        }
        counter += 91;
        branchCounter = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * The exception is kept by reference, so a clone shares the same Exception object.
     */
    public final void setError(Exception exc) {
        int counter = callCounter;
        this.error = exc;
        branchCounter = (counter + 53) % 128;
    }

    public final Exception getError() {
        int counter = branchCounter = (callCounter + 17) % 128;
        Exception error = this.error;
        int next = counter + 93;
        callCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 56 / 0;
        }
        return error;
    }

    public final void setIdA(long value) {
        int next = callCounter + 87;
        branchCounter = next % 128;
        int parity = next % 2;
        this.idA = value;
        if (parity == 0) {
            throw null;
        }
    }

    public final int getCount() {
        int next = branchCounter + 3;
        callCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this.count;
    }

    /**
     * The fresh record decodes its text in the constructor before setText overwrites it; every
     * other field is copied through its setter, which also steps the shared counters.
     */
    @Override
    public final Object clone() {
        DataRecord dataRecord = new DataRecord();
        dataRecord.setIdA(this.idA);
        dataRecord.setIdB(this.idB);
        dataRecord.setIdE(this.idE);
        dataRecord.setText(this.text);
        dataRecord.setTag(this.tag);
        dataRecord.setIdC(this.idC);
        dataRecord.setIdD(this.idD);
        dataRecord.setError(this.error);
        dataRecord.setCount(this.count);
        callCounter = (branchCounter + 3) % 128;
        return dataRecord;
    }

    /**
     * Restores the state the constructor leaves: ids and count at 0, tag and error null, and text
     * decoded again.
     */
    public final void reset() {
        branchCounter = (callCounter + 125) % 128;
        this.tag = null;
        this.idA = 0L;
        this.idB = 0L;
        this.idE = 0L;
        this.idC = 0L;
        this.idD = 0L;
        this.error = null;
        this.count = 0;
        // Uses the same key derivation as the constructor, so text comes back the same as in a new
        // record.
        int key = 38639 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decodeString("", key, decoded);
        this.text = ((String) decoded[0]).intern();
        branchCounter = (callCounter + 107) % 128;
    }

    /**
     * Appends nine label and value pairs in the order idA, idB, idE, text, tag, idC, idD, count,
     * error and closes with a brace; text and tag are each followed by a single quote.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();

        int[] idALabel = {};
        // axisFromString returns -1 for a label it does not know, which makes the length 18.
        int idALength = 17 - MotionEvent.axisFromString("");
        Object[] idAOut = new Object[1];
        decodeIntArray(idALabel, idALength, idAOut);
        builder.append(((String) idAOut[0]).intern()).append(this.idA);

        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and the key is 36037.
        int idBKey = 36037 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        Object[] idBOut = new Object[1];
        decodeString("", idBKey, idBOut);
        builder.append(((String) idBOut[0]).intern()).append(this.idB);

        int[] idELabel = {};
        // For any velocity below 65536 the shift gives 0, so 17 chars are kept.
        int idELength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17;
        Object[] idEOut = new Object[1];
        decodeIntArray(idELabel, idELength, idEOut);
        builder.append(((String) idEOut[0]).intern()).append(this.idE);

        int[] textLabel = {};
        // The trimmed length of an empty string is 0, giving a length of 9.
        int textLength = TextUtils.getTrimmedLength("") + 9;
        Object[] textOut = new Object[1];
        decodeIntArray(textLabel, textLength, textOut);
        builder.append(((String) textOut[0]).intern()).append(this.text).append('\'');

        // makeMeasureSpec(0, 0) packs size 0 and mode 0 into 0, so the key is 20327.
        int tagKey = View.MeasureSpec.makeMeasureSpec(0, 0) + 20327;
        Object[] tagOut = new Object[1];
        decodeString("", tagKey, tagOut);
        builder.append(((String) tagOut[0]).intern()).append(this.tag).append('\'');

        int[] idCLabel = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts up from boot and is positive while the device runs, so the sign
        // term is 1 and the length is 9.
        int idCLength = 10 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] idCOut = new Object[1];
        decodeIntArray(idCLabel, idCLength, idCOut);
        builder.append(((String) idCOut[0]).intern()).append(this.idC);

        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction with data 0 and base 0 returns 0, so the key is 39157.
        int idDKey = 39157 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] idDOut = new Object[1];
        decodeString("", idDKey, idDOut);
        builder.append(((String) idDOut[0]).intern()).append(this.idD);

        // indexOf finds no '0' in an empty string and returns -1, so the key is 39989.
        int countKey = TextUtils.indexOf("", '0', 0) + 39990;
        Object[] countOut = new Object[1];
        decodeString("", countKey, countOut);
        builder.append(((String) countOut[0]).intern()).append(this.count);

        int[] errorLabel = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread CPU time does not go below 0, so the comparison with -1 yields 1 and the length
        // is 13.
        int errorLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 12;
        Object[] errorOut = new Object[1];
        decodeIntArray(errorLabel, errorLength, errorOut);
        String result = builder.append(((String) errorOut[0]).intern()).append(this.error).append('}').toString();

        // Steps branchCounter once per call; the counters have no effect on the string returned.
        branchCounter = (callCounter + 83) % 128;
        return result;
    }
}
