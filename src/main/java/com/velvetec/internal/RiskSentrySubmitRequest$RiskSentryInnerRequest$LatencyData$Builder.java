/*
 * Holds the settings of a verification service and converts them to and from a JSONObject. The
 * settings are an endpoint, a timeout, a cloud project number, an enable flag, retry and wait
 * timings, a key, logging switches and a list of error codes that must not be retried. fromJson
 * starts from the no-argument defaults and applies each key it finds through private setters,
 * while toJson reads every value back through the public getters. The error-code list travels as
 * one string: parseErrorsNotRetry splits it and listToString rebuilds it, each using a separator
 * produced by decodeString from static key tables. Conversion errors are reported through a static
 * method looked up by reflection and cached in ReflectionCache.methodCache, then rethrown.
 */
package com.velvetec.internal;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every setter is private, so an instance gets its values only from the full constructor or from
 * fromJson.
 */
public final class RiskSentrySubmitRequest$RiskSentryInnerRequest$LatencyData$Builder  {

    // Counters used only by the string decoder.
    private static int decodeMutationSeed;

    private static int decodeMutationIndex = 1;

    /**
     * A 16-bit table that decodeString reads only when the bytes table is null.
     */
    private static short[] shortChars;

    /**
     * Each of the three keys is XORed with the same 64-bit constant before use; the int result is
     * added to the first character, to the length and to the start offset in decodeString.
     */
    private static int indexKey = 1853636424;
    private static int lengthKey = -1790949147;
    private static int offsetKey = 1425115535;

    // Counters updated on nearly every access.
    private static int mutationIndex = 1;

    private static int mutationSeed;

    /**
     * Byte table read by decodeString; each entry is XORed with the 64-bit constant, and only its
     * low 8 bits survive the cast back to byte.
     */
    private static byte[] bytes = {-42, -42};

    /**
     * Endpoint string; isEnabled needs it to be non-empty, and it is serialized under pvsUrl.
     */
    private String url;

    private int pvsTimeout;

    /**
     * Must be greater than zero for isEnabled to return true.
     */
    private long cloudProjectNumber;

    /**
     * Third condition of isEnabled, together with a non-empty url and a positive project number.
     */
    private boolean pvsEnabled;

    private String key;

    private boolean recordPlayIntegrityError;

    /**
     * Set to -1 by the no-argument constructor; it is stored under the key
     * PvsMaximumRecheckAttempts, with a capital P, in both toJson and fromJson.
     */
    private int maximumRecheckAttempts;

    /**
     * Like the other timing and count fields without an explicit default, this stays 0 unless
     * fromJson or the full constructor sets it.
     */
    private int retryAttempts;

    private int recheckInterval;

    private int maximumWaitingDuration;

    private int longMaximumWaitingDuration;

    private int responseClientValidTime;

    private boolean writeLogAsynchronously;

    /**
     * Codes for which isRetryableError returns false; the list is built only by
     * parseErrorsNotRetry.
     */
    private List<Integer> errorsNotRetry;

    /**
     * Defaults are an empty url and key, a zero timeout and project number, the disabled flag and
     * -1 recheck attempts; the int fields not named here stay 0 and the booleans stay false.
     * isEnabled is therefore false until fromJson supplies values.
     */
    public RiskSentrySubmitRequest$RiskSentryInnerRequest$LatencyData$Builder() {
        url = "";
        pvsTimeout = 0;
        cloudProjectNumber = 0L;
        pvsEnabled = false;
        key = "";
        recordPlayIntegrityError = false;
        maximumRecheckAttempts = -1;
        // An empty string skips all parsing in parseErrorsNotRetry, so the list starts empty
        // rather than null, which isRetryableError relies on.
        this.setErrorsNotRetry("");
    }

    private void setPvsEnabled(boolean pvsEnabled) {
        int i = mutationIndex + 33;
        mutationSeed = i % 128;
        int parity = i % 2;
        this.pvsEnabled = pvsEnabled;
        if (parity != 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string from the key tables into data[0].
    private static void decodeString(short earlyData, int start, byte end, int length, int indexValue, Object[] data) {
        DecodeState state = new DecodeState();
        StringBuilder result = new StringBuilder();
        // Adds the XOR-derived length key to the requested length; when the sum is -1, the real
        // length is not passed in but read from the table at start plus the offset key.
        int len = length + (int) (lengthKey ^ 0x750a883d954048d6L);
        int fromTable;
        if (len == -1) {
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            // Works on a copy made for this call whose bytes are XORed with the constant, leaving
            // the static table as it was.
            byte[] source = bytes;
            if (source != null) {
                int count = source.length;
                byte[] copy = new byte[count];
                int j = 0;
                while (j < count) {
                    int k = decodeMutationIndex + 119;
                    decodeMutationSeed = k % 128;
                    if (k % 2 != 0) {
                        copy[j] = (byte) (int) (source[j] & 0x750a883d954048d6L);
                        j %= 0;
                        continue;
                    }
                    copy[j] = (byte) (int) (source[j] ^ 0x750a883d954048d6L);
                    j++;
                }
                source = copy;
            }
            if (source != null) {
                decodeMutationSeed = (decodeMutationIndex + 27) % 128;
                // Reads the stored length from the raw table entry, XORs it, narrows it to a byte
                // and adds the length key, so a stored length is limited to the range of a signed
                // byte.
                len = (byte) ((byte) (int) (bytes[(int) (offsetKey ^ 0x750a883d954048d6L) + start]
                        ^ 0x750a883d954048d6L) + (int) (lengthKey ^ 0x750a883d954048d6L));
            } else {
                len = (short) ((short) (int) (shortChars[(int) (offsetKey ^ 0x750a883d954048d6L) + start]
                        ^ 0x750a883d954048d6L) + (int) (lengthKey ^ 0x750a883d954048d6L));
            }
        }

        // A length of zero or less leaves the builder empty, so data[0] becomes the empty string.
        if (len > 0) {
            // Reading starts at the end of the text's slot and walks backwards; when the length
            // came from the table, the start moves one entry further, so the entry holding the
            // length is never read as a character.
            int startIndex = start + len - 2 + (int) (offsetKey ^ 0x750a883d954048d6L);
            int extra;
            if (fromTable != 0) {
                decodeMutationSeed = (decodeMutationIndex + 53) % 128;
                extra = 1;
            } else {
                extra = 0;
            }
            state.index = startIndex + extra;
            // The first character does not come from the table: it is indexValue plus the
            // XOR-derived index key, narrowed to char.
            result.append(state.currentChar = (char) (indexValue + (int) (indexKey ^ 0x750a883d954048d6L)));

            state.previousChar = state.currentChar;

            byte[] source = bytes;
            if (source != null) {
                int i = decodeMutationSeed + 9;
                decodeMutationIndex = i % 128;
                int count;
                byte[] copy;
                int j;
                if (i % 2 == 0) {
                    count = source.length;
                    copy = new byte[count];
                    j = 1;
                } else {
                    count = source.length;
                    copy = new byte[count];
                    j = 0;
                }
                for (; j < count; j++) {
                    copy[j] = (byte) (int) (source[j] ^ 0x750a883d954048d6L);
                }
                source = copy;
            }
            // Records whether the byte table exists; if it does not, the loop falls back to
            // shortChars.
            int hasBytes = source != null ? 1 : 0;

            state.position = 1;
            // Each later character is the previous character plus the table value plus earlyData,
            // XORed with end. The text is therefore a running sum, and one wrong entry corrupts
            // every character after it. The loop stops once len characters exist, counting the
            // first.
            while (state.position < len) {
                if (hasBytes != 0) {
                    int i = decodeMutationSeed + 7;
                    decodeMutationIndex = i % 128;
                    char next;
                    if (i % 2 == 0) {
                        byte[] table = bytes;
                        int current = state.index;
                        state.index = current >> 1;
                        byte value = (byte) (int) (table[current] - 8433703050283075798L);
                        next = (char) (state.previousChar >>> ((byte) (value * earlyData) ^ end));
                    } else {
                        byte value = (byte) (int) (bytes[state.index--] ^ 0x750a883d954048d6L);
                        next = (char) (state.previousChar + ((byte) (value + earlyData) ^ end));
                    }
                    state.currentChar = next;
                } else {
                    // Same rule as the byte branch, applied to the 16-bit table.
                    short value = (short) (int) (shortChars[state.index--] ^ 0x750a883d954048d6L);
                    state.currentChar = (char) (state.previousChar + ((short) (value + earlyData) ^ end));
                }

                result.append(state.currentChar);

                state.previousChar = state.currentChar;
                state.position++;
            }
        }

        // Callers read the result from data[0] and intern it before use.
        data[0] = result.toString();
    }

    private void setMaximumWaitingDuration(int maximumWaitingDuration) {
        this.maximumWaitingDuration = maximumWaitingDuration;
        mutationSeed = (mutationIndex + 81) % 128;
    }

    private void setRetryAttempts(int retryAttempts) {
        int i = mutationSeed = (mutationIndex + 85) % 128;
        this.retryAttempts = retryAttempts;
        int next = i + 25;
        mutationIndex = next % 128;
        if (next % 2 == 0) {
            int junk = 51 / 0;
        }
    }

    private void setResponseClientValidTime(int responseClientValidTime) {
        this.responseClientValidTime = responseClientValidTime;
        int i = mutationSeed + 59;
        mutationIndex = i % 128;
        if (i % 2 == 0) {
            int junk = 88 / 0;
        }
    }

    private void setPvsTimeout(int pvsTimeout) {
        int i = mutationIndex + 51;
        mutationSeed = i % 128;
        int parity = i % 2;
        this.pvsTimeout = pvsTimeout;
        if (parity != 0) {
            throw null;
        }
    }

    private void setLongMaximumWaitingDuration(int longMaximumWaitingDuration) {
        int index = mutationIndex;
        int i = index + 23;
        mutationSeed = i % 128;
        int parity = i % 2;
        this.longMaximumWaitingDuration = longMaximumWaitingDuration;
        if (parity != 0) {
            int junk = 52 / 0;
        }
        index += 125;
        mutationSeed = index % 128;
        if (index % 2 != 0) {
            throw null;
        }
    }

    private void setUrl(String url) {
        this.url = url;
        int i = mutationIndex + 69;
        mutationSeed = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Private; read by isEnabled and by toJson.
     */
    private boolean isPvsEnabled() {
        boolean enabled = pvsEnabled;
        mutationIndex = (mutationSeed + 23) % 128;
        return enabled;
    }

    private boolean isRecordPlayIntegrityError() {
        int i = mutationSeed = (mutationIndex + 103) % 128;
        boolean z = recordPlayIntegrityError;
        mutationIndex = (i + 47) % 128;
        return z;
    }

    public final int getResponseClientValidTime() {
        int i = mutationIndex + 11;
        int seed = i % 128;
        mutationSeed = seed;
        if (i % 2 != 0) {
            throw null;
        }
        int value = responseClientValidTime;
        seed += 29;
        mutationIndex = seed % 128;
        if (seed % 2 == 0) {
            int junk = 83 / 0;
        }
        return value;
    }

    public final String getKey() {
        int index = mutationIndex;
        int i = index + 47;
        mutationSeed = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        String str = key;
        index += 11;
        mutationSeed = index % 128;
        if (index % 2 != 0) {
            throw null;
        }
        return str;
    }

    public final boolean isWriteLogAsynchronously() {
        int i = mutationIndex + 91;
        int seed = i % 128;
        mutationSeed = seed;
        boolean z;
        if (i % 2 != 0) {
            z = writeLogAsynchronously;
            int junk = 61 / 0;
        } else {
            z = writeLogAsynchronously;
        }
        seed += 31;
        mutationIndex = seed % 128;
        if (seed % 2 == 0) {
            throw null;
        }
        return z;
    }

    /**
     * Returns -1 unless fromJson or the full constructor supplied a value.
     */
    public final int getMaximumRecheckAttempts() {
        int seed = mutationSeed;
        int value = maximumRecheckAttempts;
        int i = seed + 91;
        mutationIndex = i % 128;
        if (i % 2 == 0) {
            int junk = 7 / 0;
        }
        return value;
    }

    /**
     * Returns true only when the url is non-empty, the project number is positive and the flag is
     * set. For example, url "x", project 12 and flag true give true, but project 0 gives false
     * whatever the other two hold. TextUtils.isEmpty also treats a null url as empty. The flag is
     * not read when the number check fails.
     */
    public final boolean isEnabled() {
        if (!TextUtils.isEmpty(getPvsUrl())) {
            mutationIndex = (mutationSeed + 107) % 128;
            if (getCloudProjectNumber() > 0L && isPvsEnabled()) {
                mutationSeed = ((mutationIndex = (mutationSeed + 11) % 128) + 65) % 128;
                return true;
            }
        }
        return false;
    }

    /**
     * Writes all 14 settings under fixed keys that fromJson reads back; each value passes through
     * its public getter rather than being read straight from the field.
     */
    public final JSONObject toJson() throws Exception {
        try {
            // The same cache key is used in parseErrorsNotRetry, so whichever logging method is
            // cached first serves both.
            Integer cacheKey = 163182530;
            JSONObject json = new JSONObject();
            try {
                json.put("pvsUrl", getPvsUrl());
                json.put("pvsTimeout", getPvsTimeout());
                json.put("pvsCloudProjectNumber", getCloudProjectNumber());
                json.put("pvsEnabled", isPvsEnabled());
                json.put("pvsRetryAttempts", getRetryAttempts());
                json.put("pvsRecheckInterval", getRecheckInterval());
                json.put("pvsMaximumWaitingDuration", getMaximumWaitingDuration());
                json.put("pvsLongMaximumWaitingDuration", getLongMaximumWaitingDuration());
                json.put("pvsResponseClientValidTime", getResponseClientValidTime());
                json.put("writeLogAsynchronously", isWriteLogAsynchronously());
                json.put("pvsKey", getKey());
                json.put("pvsRecordPlayIntegrityError", isRecordPlayIntegrityError());
                // The list is flattened to one string by listToString; fromJson feeds that string
                // back through parseErrorsNotRetry.
                json.put("pvsErrorsNotRetry", listToString(errorsNotRetry));
                // This key starts with a capital P, unlike the others; fromJson must read the same
                // spelling.
                json.put("PvsMaximumRecheckAttempts", getMaximumRecheckAttempts());
            } catch (Exception e) {
                // The message text is passed as the single format argument for the {0} placeholder
                // of the template below.
                Object[] messageArgs = {e.getMessage()};
                try {
                    // Reports the error through a reflectively resolved static method.
                    Object[] logArgs = new Object[3];
                    logArgs[2] = messageArgs;
                    logArgs[1] = "Error while converting PVS config to JSON: {0}.";
                    logArgs[0] = e;
                    Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(cacheKey);
                    // The class is loaded and the method resolved only on the first failure; later
                    // failures reuse the cached Method.
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(14374 - Drawable.resolveOpacity(0, 0),
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                34 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        methodCache.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, logArgs);
                } catch (Throwable invokeError) {
                    // Method.invoke wraps a failure of the target in InvocationTargetException;
                    // throwing its cause surfaces the logging method's own exception instead of
                    // the wrapper.
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                // After logging, the original exception still reaches the caller, so a failed
                // conversion never returns a partial object.
                throw e;
            }
            mutationIndex = ((mutationSeed = ((mutationSeed + 117) % 128 + 53) % 128) + 21) % 128;
            return json;
        } catch (Throwable thrown) {
            // rethrow lets a Throwable that is not an Exception leave a method that declares only
            // Exception.
            throw rethrow(thrown);
        }
    }

    private void setWriteLogAsynchronously(boolean writeLogAsynchronously) {
        int i = mutationIndex + 75;
        mutationSeed = i % 128;
        int parity = i % 2;
        this.writeLogAsynchronously = writeLogAsynchronously;
        if (parity != 0) {
            throw null;
        }
    }

    private void setMaximumRecheckAttempts(int maximumRecheckAttempts) {
        int seed = mutationSeed;
        int i = seed + 101;
        mutationIndex = i % 128;
        int parity = i % 2;
        this.maximumRecheckAttempts = maximumRecheckAttempts;
        if (parity == 0) {
            throw null;
        }
        seed += 99;
        mutationIndex = seed % 128;
        if (seed % 2 == 0) {
            int junk = 79 / 0;
        }
    }

    private void setCloudProjectNumber(long cloudProjectNumber) {
        int i = mutationIndex + 97;
        mutationSeed = i % 128;
        int parity = i % 2;
        this.cloudProjectNumber = cloudProjectNumber;
        if (parity != 0) {
            throw null;
        }
    }

    public final int getRecheckInterval() {
        int i = mutationIndex + 29;
        int seed = i % 128;
        mutationSeed = seed;
        if (i % 2 != 0) {
            throw null;
        }
        int value = recheckInterval;
        seed += 59;
        mutationIndex = seed % 128;
        if (seed % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final int getRetryAttempts() {
        int i = retryAttempts;
        mutationSeed = (mutationIndex + 77) % 128;
        return i;
    }

    public final long getCloudProjectNumber() {
        int i = mutationIndex = (mutationSeed + 43) % 128;
        long j = cloudProjectNumber;
        mutationSeed = (i + 117) % 128;
        return j;
    }

    public final int getLongMaximumWaitingDuration() {
        int i = mutationSeed + 61;
        int index = i % 128;
        mutationIndex = index;
        if (i % 2 == 0) {
            throw null;
        }
        int value = longMaximumWaitingDuration;
        index += 87;
        mutationSeed = index % 128;
        return value;
    }

    public final int getMaximumWaitingDuration() {
        int i = mutationIndex + 87;
        mutationSeed = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return maximumWaitingDuration;
    }

    private void setKey(String key) {
        int i = mutationIndex + 25;
        mutationSeed = i % 128;
        int parity = i % 2;
        this.key = key;
        if (parity != 0) {
            int junk = 40 / 0;
        }
    }

    /**
     * Replaces the whole list; new codes are not merged with earlier ones.
     */
    private void setErrorsNotRetry(String errorsNotRetry) {
        int i = mutationIndex + 51;
        mutationSeed = i % 128;
        int parity = i % 2;
        this.errorsNotRetry = parseErrorsNotRetry(errorsNotRetry);
        if (parity != 0) {
            int junk = 23 / 0;
        }
    }

    /**
     * Null or empty input yields an empty list. Otherwise every occurrence of a decoded text is
     * deleted, the rest is split on a decoded separator, and each piece is parsed as an int. A
     * piece that fails to parse, such as an empty piece between two separators or one containing
     * spaces, is logged and skipped. The list keeps the surviving codes in input order, duplicates
     * included.
     */
    private static List<Integer> parseErrorsNotRetry(String str) {
        try {
            Integer cacheKey = 163182530;
            ArrayList<Integer> arrayList = new ArrayList<>();
            if (str != null && !str.isEmpty()) {
                mutationIndex = (mutationSeed + 95) % 128;

                // Decodes the text that is removed from the input before splitting.
                short removedShift = (short) (-76 - TextUtils.lastIndexOf("", '0'));
                int removedStart = 1045315239 - View.MeasureSpec.getSize(0);
                byte removedMask = (byte) (-69 - View.MeasureSpec.getMode(0));
                int removedLength = TextUtils.lastIndexOf("", '0', 0, 0) - 49;
                int removedFirstChar = 79923329 - TextUtils.indexOf("", '0');
                Object[] removed = new Object[1];
                decodeString(removedShift, removedStart, removedMask, removedLength, removedFirstChar, removed);
                // String.replace removes literal occurrences, with no regular-expression matching.
                String cleaned = str.replace(((String) removed[0]).intern(), "");

                // Decodes the separator between the codes.
                short separatorShift = (short) (ExpandableListView.getPackedPositionGroup(0L) - 102);
                int separatorStart = View.resolveSize(0, 0) + 1045315239;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                byte separatorMask = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 98);
                int separatorLength = TextUtils.getOffsetBefore("", 0) - 50;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int separatorFirstChar = 79923343
                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                Object[] separator = new Object[1];
                decodeString(separatorShift, separatorStart, separatorMask, separatorLength, separatorFirstChar,
                        separator);

                // String.split treats the separator as a regular expression and drops trailing
                // empty pieces; input without the separator gives one piece, so "42" becomes [42]
                // and "abc" gives an empty list after one logged failure.
                for (String str2 : cleaned.split(((String) separator[0]).intern())) {
                    try {
                        arrayList.add(Integer.valueOf(Integer.parseInt(str2)));
                    } catch (Exception e) {
                        Object[] messageArgs = {e.getMessage()};
                        try {
                            Object[] logArgs = new Object[3];
                            logArgs[2] = messageArgs;
                            logArgs[1] = "An error occurred while parsePvsErrorsNotRetry216. Details: {0}.";
                            logArgs[0] = e;
                            Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(cacheKey);
                            if (method == null) {
                                // The class coordinates are computed here as well as in toJson,
                                // but the cache key is shared, so this lookup runs only if toJson
                                // has not cached a method first.
                                int classId = KeyEvent.getDeadChar(0, 0) + 14374;
                                char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                        35 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                        .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                                methodCache.put(cacheKey, method);
                            }
                            ((Method) method).invoke(null, logArgs);
                            // Skips the counter update below and moves on to the next piece, so
                            // one bad code does not stop the rest from being parsed.
                            continue;
                        } catch (Throwable invokeError) {
                            Throwable cause = invokeError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw invokeError;
                        }
                    }
                    mutationIndex = (mutationSeed + 81) % 128;
                }
            }
            int i2 = mutationSeed + 65;
            mutationIndex = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return arrayList;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void setRecheckInterval(int recheckInterval) {
        this.recheckInterval = recheckInterval;
        int i = mutationIndex + 21;
        mutationSeed = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public final String getPvsUrl() {
        int i = mutationIndex = (mutationSeed + 49) % 128;
        String str = url;
        int next = i + 97;
        mutationSeed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return str;
    }

    /**
     * Starts from the no-argument defaults and overwrites only the keys that are present. For
     * example, an object holding just pvsUrl and pvsEnabled keeps project number 0, so isEnabled
     * stays false. A present key whose value cannot be coerced makes getInt, getLong, getBoolean
     * or getString throw JSONException, which is logged and rethrown, so no partly filled builder
     * is returned.
     */
    public static RiskSentrySubmitRequest$RiskSentryInnerRequest$LatencyData$Builder fromJson(@NonNull JSONObject object)
            throws Exception {
        try {
            // Uses its own cache key and method name, so this logging method is resolved and
            // cached separately from the one toJson uses.
            Integer cacheKey = -1453662241;
            RiskSentrySubmitRequest$RiskSentryInnerRequest$LatencyData$Builder builder = new RiskSentrySubmitRequest$RiskSentryInnerRequest$LatencyData$Builder();
            try {
                if (object.has("pvsUrl")) {
                    builder.setUrl(object.getString("pvsUrl"));
                }
                if (object.has("pvsTimeout")) {
                    int i = mutationSeed + 97;
                    mutationIndex = i % 128;
                    builder.setPvsTimeout(object.getInt("pvsTimeout"));
                    if (i % 2 == 0) {
                        throw null;
                    }
                }
                if (object.has("pvsCloudProjectNumber")) {
                    builder.setCloudProjectNumber(object.getLong("pvsCloudProjectNumber"));
                    mutationIndex = (mutationSeed + 21) % 128;
                }
                if (object.has("pvsEnabled")) {
                    builder.setPvsEnabled(object.getBoolean("pvsEnabled"));
                }
                if (object.has("pvsRetryAttempts")) {
                    builder.setRetryAttempts(object.getInt("pvsRetryAttempts"));
                }
                if (object.has("pvsRecheckInterval")) {
                    builder.setRecheckInterval(object.getInt("pvsRecheckInterval"));
                }
                if (object.has("pvsMaximumWaitingDuration")) {
                    int i = mutationIndex + 59;
                    mutationSeed = i % 128;
                    builder.setMaximumWaitingDuration(object.getInt("pvsMaximumWaitingDuration"));
                    if (i % 2 != 0) {
                        throw null;
                    }
                }
                if (object.has("pvsLongMaximumWaitingDuration")) {
                    int i = mutationIndex + 123;
                    mutationSeed = i % 128;
                    builder.setLongMaximumWaitingDuration(object.getInt("pvsLongMaximumWaitingDuration"));
                    if (i % 2 != 0) {
                        int junk = 43 / 0;
                    }
                }
                if (object.has("pvsResponseClientValidTime")) {
                    builder.setResponseClientValidTime(object.getInt("pvsResponseClientValidTime"));
                }
                if (object.has("writeLogAsynchronously")) {
                    builder.setWriteLogAsynchronously(object.getBoolean("writeLogAsynchronously"));
                }
                if (object.has("pvsKey")) {
                    builder.setKey(object.getString("pvsKey"));
                }
                if (object.has("pvsRecordPlayIntegrityError")) {
                    builder.setRecordPlayIntegrityError(object.getBoolean("pvsRecordPlayIntegrityError"));
                }
                if (object.has("pvsErrorsNotRetry")) {
                    // The list arrives as one string and is parsed again, replacing the default
                    // empty list.
                    builder.setErrorsNotRetry(object.getString("pvsErrorsNotRetry"));
                }
                // Must match the capital-P spelling written by toJson, or the value is silently
                // left at -1.
                if (object.has("PvsMaximumRecheckAttempts")) {
                    builder.setMaximumRecheckAttempts(object.getInt("PvsMaximumRecheckAttempts"));
                }
            } catch (Exception e) {
                Object[] messageArgs = {e.getMessage()};
                try {
                    Object[] logArgs = new Object[3];
                    logArgs[2] = messageArgs;
                    logArgs[1] = "Error while converting JSON to PVS config: {0}.";
                    logArgs[0] = e;
                    Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(cacheKey);
                    if (method == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(14691 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (char) (4523 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                36 - View.getDefaultSize(0, 0)))
                                .getMethod("access$35500", Throwable.class, String.class, Object[].class);
                        methodCache.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, logArgs);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                throw e;
            }
            int i = mutationSeed + 103;
            mutationIndex = i % 128;
            if (i % 2 == 0) {
                int junk = 20 / 0;
            }
            return builder;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns false only when errorCode appears in errorsNotRetry. The int is boxed for
     * List.contains, so the comparison is by value, and an empty list makes every code retryable.
     */
    public final boolean isRetryableError(int errorCode) {
        if (!this.errorsNotRetry.contains(errorCode)) {
            mutationSeed = ((mutationIndex = (mutationSeed + 63) % 128) + 91) % 128;
            return true;
        }
        return false;
    }

    public final int getPvsTimeout() {
        int i = mutationSeed + 1;
        mutationIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return pvsTimeout;
    }

    private void setRecordPlayIntegrityError(boolean recordPlayIntegrityError) {
        int i = mutationSeed = (mutationIndex + 41) % 128;
        this.recordPlayIntegrityError = recordPlayIntegrityError;
        mutationIndex = (i + 53) % 128;
    }

    /**
     * Joins the codes with a decoded separator placed only between elements: [5, 7] gives 5, the
     * separator, then 7, and an empty list gives the empty string. The separator is decoded afresh
     * for every element after the first.
     */
    private static String listToString(List<Integer> list) {
        StringBuilder sb = new StringBuilder();
        for (Integer num : list) {
            mutationSeed = (mutationIndex + 55) % 128;
            // The first element is appended without a separator, so the output never starts with
            // one.
            if (sb.length() == 0) {
                mutationIndex = (mutationSeed + 1) % 128;
                sb.append(num);
                mutationIndex = (mutationSeed + 105) % 128;
                continue;
            }
            // Decodes the separator placed between the codes.
            short separatorShift = (short) (-102 - View.getDefaultSize(0, 0));
            int separatorStart = 1045315239 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            byte separatorMask = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 99);
            int separatorLength = KeyEvent.getDeadChar(0, 0) - 50;
            int separatorFirstChar = 79923342 + TextUtils.getTrimmedLength("");
            Object[] separator = new Object[1];
            decodeString(separatorShift, separatorStart, separatorMask, separatorLength, separatorFirstChar, separator);
            sb.append(((String) separator[0]).intern());
            sb.append(num);
        }
        return sb.toString();
    }

    /**
     * Assigns every field directly, parsing errorsNotRetry the same way fromJson does.
     */
    public RiskSentrySubmitRequest$RiskSentryInnerRequest$LatencyData$Builder(String url, int pvsTimeout,
            long cloudProjectNumber, boolean pvsEnabled, int retryAttempts, int recheckInterval,
            int maximumWaitingDuration, int longMaximumWaitingDuration, int responseClientValidTime,
            boolean writeLogAsynchronously, String key, boolean recordPlayIntegrityError, String errorsNotRetry,
            int maximumRecheckAttempts) {
        this.url = url;
        this.pvsTimeout = pvsTimeout;
        this.cloudProjectNumber = cloudProjectNumber;
        this.pvsEnabled = pvsEnabled;
        this.retryAttempts = retryAttempts;
        this.recheckInterval = recheckInterval;
        this.maximumWaitingDuration = maximumWaitingDuration;
        this.longMaximumWaitingDuration = longMaximumWaitingDuration;
        this.responseClientValidTime = responseClientValidTime;
        this.writeLogAsynchronously = writeLogAsynchronously;
        this.key = key;
        this.recordPlayIntegrityError = recordPlayIntegrityError;
        // Unlike fromJson, this passes null through, which parseErrorsNotRetry turns into an empty
        // list.
        this.errorsNotRetry = parseErrorsNotRetry(errorsNotRetry);
        this.maximumRecheckAttempts = maximumRecheckAttempts;
        try {
            // Serializes once and discards the result, so any conversion failure aborts
            // construction as a RuntimeException wrapping the cause.
            toJson();
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
