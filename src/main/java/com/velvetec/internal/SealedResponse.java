/*
 * Parses a JSON response into five immutable fields and formats two of them for display. fromJson
 * reads three required strings and two optional values. Three of the JSON keys it looks up come
 * from the private decode, which maps input through a masked character table, while nonce and tag
 * are literal keys. formatNonce and formatTag split their field into two-character groups joined
 * by a caller-given separator.
 */
package com.velvetec.internal;

import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class SealedResponse {
    /**
     * The int counters and the two flags are static and shared; useByteInput and useCharInput
     * choose which input decode reads.
     */
    private static int decodeIndex;
    private static int decodeStep = 1;
    private static int flowCounter;
    private static boolean useByteInput = true;
    private static int flowState = 1;
    /**
     * Stored masked; decode XORs each entry with a 64-bit constant and keeps the low 16 bits
     * before indexing into it.
     */
    private static char[] charTable = {};
    /**
     * XORed with the same constant and truncated to an int, this gives the amount subtracted from
     * every table entry.
     */
    private static int charKey = 334507846;
    private static boolean useCharInput = true;
    private final String result;
    private final String nonce;
    private final String tag;
    private final int extraValue;
    private final String extraText;

    /**
     * The constructor is private, so instances come only from fromJson and no field changes
     * afterwards.
     */
    private SealedResponse(String result, String nonce, String tag, int extraValue, String extraText) {
        this.result = result;
        this.nonce = nonce;
        this.tag = tag;
        this.extraValue = extraValue;
        this.extraText = extraText;
    }

    public static SealedResponse fromJson(String json) throws Exception {
        JSONObject object = new JSONObject(json);
        // Each decoded key gets its own table offset, and the decoded name is interned before the
        // lookup.
        int resultOffset = 127 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] resultKey = new Object[1];
        decode(null, resultOffset, null, "", resultKey);
        // getString throws JSONException for a missing key, so result, nonce and tag are required.
        String result = object.getString(((String) resultKey[0]).intern());
        String nonce = object.getString("nonce");
        String tag = object.getString("tag");
        int extraValueOffset = 127 - Drawable.resolveOpacity(0, 0);
        Object[] extraValueKey = new Object[1];
        decode(null, extraValueOffset, null, "", extraValueKey);
        // optInt and optString return 0 and the empty string for absent keys, so these two fields
        // are optional.
        int extraValue = object.optInt(((String) extraValueKey[0]).intern());
        int extraTextOffset = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] extraTextKey = new Object[1];
        decode(null, extraTextOffset, null, "", extraTextKey);
        String extraText = object.optString(((String) extraTextKey[0]).intern());
        SealedResponse response = new SealedResponse(result, nonce, tag, extraValue, extraText);
        int step = flowCounter + 5;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return response;
    }

    // Decodes an obfuscated string through a masked character table and stores it in out[0].
    private static void decode(String chars, int offset, int[] codes, String bytes, Object[] out) {
        try {
            Object byteSource = bytes;
            Object charSource = chars;
            int next = decodeIndex + 49;
            decodeStep = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            // ISO-8859-1 maps each char below 256 to a single byte.
            byte[] byteInput = (byte[]) (bytes != null ? bytes.getBytes("ISO-8859-1") : byteSource);
            if (chars != null) {
                int step = decodeStep + 35;
                decodeIndex = step % 128;
                if (step % 2 != 0) {
                    chars.toCharArray();
                    throw null;
                }
                charSource = chars.toCharArray();
            }
            char[] charInput = (char[]) charSource;
            DecodeCursor cursor = new DecodeCursor();
            char[] table = SealedResponse.charTable;
            if (table != null) {
                int length = table.length;
                char[] unmasked = new char[length];
                decodeIndex = (decodeStep + 55) % 128;
                for (int k = 0; k < length; k++) {
                    unmasked[k] = (char) (int) (table[k] ^ 0xb5d7851313f02f9aL);
                }
                table = unmasked;
            }
            // Subtracted from every looked-up table entry in all three branches.
            int key = (int) (0xb5d7851313f02f9aL ^ charKey);
            if (useByteInput) {
                // The output is the input reversed: position pos reads input index length - 1 -
                // pos, so length 3 reads indexes 2, 1 and 0. Bytes are signed, and offset must
                // keep each value plus offset inside the table.
                char[] decoded = new char[cursor.length = byteInput.length];
                cursor.index = 0;
                decodeIndex = (decodeStep + 95) % 128;
                while (true) {
                    int pos = cursor.index;
                    int end = cursor.length;
                    if (pos >= end) {
                        break;
                    }
                    end--;
                    decoded[pos] = (char) (table[byteInput[end - pos] + offset] - key);
                    pos++;
                    cursor.index = pos;
                }
                out[0] = new String(decoded);
                return;
            }
            if (useCharInput) {
                char[] decoded = new char[cursor.length = charInput.length];
                cursor.index = 0;
                while (true) {
                    int pos = cursor.index;
                    int end = cursor.length;
                    if (pos >= end) {
                        break;
                    }
                    end--;
                    // This branch subtracts offset instead of adding it, so offset shifts char
                    // codes down to table indexes.
                    decoded[pos] = (char) (table[charInput[end - pos] - offset] - key);
                    pos++;
                    cursor.index = pos;
                }
                out[0] = new String(decoded);
                return;
            }
            // codes is read in reverse here too, then mapped through the table and key.
            char[] decoded = new char[cursor.length = codes.length];
            while (true) {
                cursor.index = 0;
                while (true) {
                    int pos = cursor.index;
                    int end = cursor.length;
                    if (pos >= end) {
                        out[0] = new String(decoded);
                        return;
                    }
                    int step = decodeIndex + 105;
                    decodeStep = step % 128;
                    if (step % 2 == 0) {
                        decoded[pos] = (char) (table[codes[end - pos] - offset] * key);
                        break;
                    }
                    end--;
                    decoded[pos] = (char) (table[codes[end - pos] - offset] - key);
                    pos++;
                    cursor.index = pos;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Returns the nonce split into pairs of characters joined by the separator.
    public final String formatNonce(String separator) {
        int state = (flowCounter + 67) % 128;
        flowState = state;
        String nonce = this.nonce;
        // A null or empty nonce yields null, not an empty string.
        if (nonce != null) {
            state += 15;
            flowCounter = state % 128;
            if (!nonce.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                flowCounter = (flowState + 47) % 128;
                int i = 0;
                while (i < this.nonce.length()) {
                    int step = flowCounter + 83;
                    flowState = step % 128;
                    if (step % 2 == 0) {
                        builder.append(this.nonce.charAt(i));
                        if (i / 0 < this.nonce.length()) {
                            builder.append(this.nonce.charAt(i + 1));
                        }
                    } else {
                        // Chars are appended two at a time, with the separator only between pairs,
                        // so "abcde" with "-" becomes "ab-cd-e"; the length check leaves an odd
                        // final char on its own.
                        builder.append(this.nonce.charAt(i));
                        if (i + 1 < this.nonce.length()) {
                            builder.append(this.nonce.charAt(i + 1));
                        }
                    }
                    i += 2;
                    // Breaking before the append keeps the separator off the end.
                    if (i >= this.nonce.length()) {
                        break;
                    }
                    builder.append(separator);
                }
                return builder.toString();
            }
        }
        return null;
    }

    public final String getResult() {
        int step = flowState + 57;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            String result = this.result;
            int unused = 73 / 0;
            return result;
        }
        return this.result;
    }

    // Returns the tag split into pairs of characters joined by the separator.
    public final String formatTag(String separator) {
        String tag = this.tag;
        // A null or empty tag yields null.
        if (tag != null && !tag.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            int i = 0;
            while (i < this.tag.length()) {
                flowCounter = (flowState + 83) % 128;
                builder.append(this.tag.charAt(i));
                int next = i + 1;
                if (next < this.tag.length()) {
                    builder.append(this.tag.charAt(next));
                }
                int after = i + 2;
                if (after >= this.tag.length()) {
                    break;
                }
                int step = flowCounter + 117;
                flowState = step % 128;
                if (step % 2 == 0) {
                    builder.append(separator);
                    i += 3;
                    continue;
                }
                // For "abcd" with ":", the loop appends "ab", the separator and "cd", then stops
                // once after reaches 4, giving "ab:cd".
                builder.append(separator);
                i = after;
            }
            return builder.toString();
        }
        return null;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns this cast into a no-op, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
