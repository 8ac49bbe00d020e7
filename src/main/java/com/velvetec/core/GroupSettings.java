/*
 * Holds a label, a timeout and a map from group names to string arrays, and converts them to and
 * from JSON. filterIn and filterOut pick the entries whose keys do or don't appear in a name list
 * built from a caller's string, and containsGroup builds on filterIn. Every literal key or
 * separator comes from decode, which rebuilds a string from the shared character table. Failures
 * inside the JSON and filter methods go to a handler method resolved by reflection and cached in
 * DynamicLoader.methodCache, and are then rethrown unchecked. The static counters seedA and seedB
 * are read and rewritten by every accessor, so their values depend on the order of earlier calls
 * across all instances.
 */
package com.velvetec.core;

import app.device.ViewInflater;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.DynamicLoader;
import com.velvetec.internal.PositionHolder;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Instances are mutable and none of the methods are synchronized; fromJson builds one through the
 * implicit no-argument constructor.
 */
public final class GroupSettings {
    /**
     * Stored exactly as given; fromJson reads it with getLong and toJson writes it back as a long.
     */
    private long timeout;
    /**
     * Starts empty rather than null, so toJson writes a label even when setLabel was never called.
     */
    private String label = "";
    /**
     * Starts as an empty HashMap that fromJson fills in place through getGroups; setGroups may
     * replace it with null, which filterIn, filterOut and toJson check before use.
     */
    private Map<String, String[]> groups = new HashMap<>();
    // Integrity counters; the parity checks on them are intentional traps.
    private static int seedA = 1;
    private static int seedB = 0;
    private static int stepPrev = 0;
    private static int stepNext = 1;
    /**
     * Encoded table that decode slices; set by initChars from the static initializer, and decode
     * only reads it.
     */
    private static char[] chars;

    // Decodes an entry of the encoded character table into out[0].
    private static void decode(boolean reverse, String mask, int[] params, Object[] out) {
        try {
            // A null mask skips the mixing step below; a non-null mask must have at least length
            // bytes, because the loop indexes it by position.
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            PositionHolder cursor = new PositionHolder();
            // params holds, in order, the slice offset, the slice length, a value subtracted from
            // every char and a left-rotation count; the slice from offset to offset + length must
            // lie inside the table or arraycopy throws.
            int offset = params[0];
            int length = params[1];
            int subtract = params[2];
            int rotation = params[3];
            char[] source = chars;
            if (source != null) {
                stepNext = (stepPrev + 107) % 128;
                int total = source.length;
                char[] unmasked = new char[total];

                for (int i = 0; i < total; i++) {
                    stepNext = (stepPrev + 121) % 128;
                    // Widening to long and narrowing back to char keeps only the low 16 bits, so
                    // only those bits of the constant change each table char.
                    unmasked[i] = (char) (int) (source[i] ^ 0x67cc6155e58cdde6L);
                }

                // The decoded chars go into a fresh array, so the shared table stays as it was for
                // the next call.
                source = unmasked;
            }

            char[] result = new char[length];
            System.arraycopy(source, offset, result, 0, length);
            if (maskBytes != null) {
                char[] mixed = new char[length];
                char previous = '\0';

                // Each output char depends on the one produced just before it, so the loop must
                // run in order from index 0; with mask byte 0, inputs 10 and 15 give 20 - 0 = 20
                // and then 30 - 20 = 10.
                for (cursor.pos = 0; cursor.pos < length; cursor.pos++) {
                    if (maskBytes[cursor.pos] == 1) {
                        mixed[cursor.pos] = (char) ViewInflater.combine(result[cursor.pos], 2, 1, previous);
                    } else {
                        mixed[cursor.pos] = (char) (result[cursor.pos] * 2 - previous);
                    }
                    previous = mixed[cursor.pos];
                }

                result = mixed;
            }

            if (rotation > 0) {
                stepNext = (stepPrev + 9) % 128;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
                // cdeab, as the first two chars move to the end and the rest shift to the front.
                System.arraycopy(copy, 0, result, length - rotation, rotation);
                System.arraycopy(copy, rotation, result, 0, length - rotation);
            }

            // Reversal runs after the rotation, so swapping these two steps would give a different
            // string for any nonzero rotation.
            if (reverse) {
                stepPrev = (stepNext + 125) % 128;
                char[] reversed = new char[length];

                for (cursor.pos = 0; cursor.pos < length; cursor.pos++) {
                    stepNext = (stepPrev + 59) % 128;
                    reversed[cursor.pos] = result[length - cursor.pos - 1];
                }

                result = reversed;
            }

            if (subtract > 0) {
                for (cursor.pos = 0; cursor.pos < length; cursor.pos++) {
                    // Compound assignment on a char wraps modulo 65536, so a char smaller than
                    // params[2] wraps to a large code rather than going negative.
                    result[cursor.pos] -= params[2];
                    stepNext = (stepPrev + 101) % 128;
                }
            }

            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Any failure, such as a slice outside the table, leaves out[0] unset and propagates
            // unchecked through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Replaces the table with an empty array; the static initializer calls this before anything
     * else in the class can run.
     */
    public static void initChars() {
        chars = new char[]{};
    }

    /**
     * Advances seedB from seedA and returns the value only when seedA + 13 is even; with seedA at
     * its initial 1 the sum is 14, so the call returns.
     */
    public final long getTimeout() {
        int next = seedA + 13;
        seedB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this.timeout;
    }

    /**
     * Returns the live map, not a copy, so callers such as fromJson add entries straight into this
     * instance.
     */
    public final Map<String, String[]> getGroups() {
        int next = seedA + 97;
        seedB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this.groups;
    }

    /**
     * The label is read before seedA is updated from seedB; the return needs seedB + 95 to be odd.
     */
    public final String getLabel() {
        int previous = seedB;
        String current = this.label;
        int next = previous + 95;
        seedA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return current;
    }

    /**
     * The label is stored before seedA is updated, so the assignment takes effect whatever the
     * later parity test does.
     */
    public final void setLabel(final String label) {
        int previous = seedB;
        this.label = label;
        int next = previous + 123;
        seedA = next % 128;
        if (next % 2 == 0) {
            int trap = 45 / 0;
        }
    }

    public final void setGroups(final Map<String, String[]> groups) {
        // seedA is rewritten before the map is stored and seedB after it; null is accepted and
        // later treated by the filters and toJson as having no groups.
        int previous = seedA = (seedB + 111) % 128;
        this.groups = groups;
        int next = previous + 121;
        seedB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Builds a new map of the stored entries whose keys are absent from the name list; the values
     * are the same array objects held in groups, so changing an array through the result changes
     * this instance too. A null groups map yields an empty result.
     */
    public final Map<String, String[]> filterOut(String names) {
        try {
            // filterIn, toJson and fromJson use this same key, so the handler resolved by
            // whichever method fails first is reused by the rest.
            Integer cacheKey = 163182530;
            HashMap<String, String[]> result = new HashMap<>();
            done:
            {
                Exception error;
                failed:
                {
                    Map<String, String[]> current;
                    try {
                        current = this.groups;
                        if (current == null) {
                            break done;
                        }
                        if (names != null) {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decode(true, "", params, decoded);
                            // A decoded substring is stripped from names before splitting, so it
                            // never ends up inside a name.
                            String cleaned = names.replace(((String) decoded[0]).intern(), "");
                            int[] splitParams = {};
                            Object[] splitDecoded = new Object[1];
                            decode(false, "", splitParams, splitDecoded);
                            // String.split treats the decoded separator as a regular expression
                            // and drops trailing empty strings; for example, names that split to a
                            // and c, against keys a, b and c, leave only b in the result.
                            List<String> excluded = Arrays.asList(cleaned.split(((String) splitDecoded[0]).intern()));
                            // Iterates the stored keys rather than the names, so names without a
                            // matching group are ignored and duplicate names have no effect.
                            for (String key : this.groups.keySet()) {
                                if (!excluded.contains(key)) {
                                    result.put(key, this.groups.get(key));
                                }
                            }
                            break done;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    // Without names the stored map itself is returned.
                    int next = seedB + 107;
                    seedA = next % 128;
                    if (next % 2 != 0) {
                        return current;
                    }
                    try {
                        int trap = 18 / 0;
                        return current;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // Reached only through break failed, where error is always assigned; the decoded
                // text becomes the handler's message and the exception's own message its detail
                // array.
                int[] params = {};
                Object[] decoded = new Object[1];
                decode(false, "", params, decoded);
                String message = ((String) decoded[0]).intern();
                Object[] details = {error.getMessage()};
                // Report the failure through the reflectively resolved handler, then rethrow it.
                try {
                    // Argument order follows the looked-up signature: the exception, then the
                    // message, then the detail array.
                    Object[] arguments = new Object[3];
                    arguments[2] = details;
                    arguments[1] = message;
                    arguments[0] = error;
                    Map<Integer, Object> cache = DynamicLoader.methodCache;
                    Object reporter = cache.get(cacheKey);
                    // The handler class is loaded and its method looked up only on a cache miss;
                    // the loader's arguments are computed from platform calls at run time.
                    if (reporter == null) {
                        int classId = 14374 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        reporter = ((Class<?>) DynamicLoader.loadClass(classId, classKey,
                                34 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                .getMethod("", Throwable.class, String.class, Object[].class);
                        cache.put(cacheKey, reporter);
                    }
                    ((Method) reporter).invoke(null, arguments);
                } catch (Throwable invokeError) {
                    // Method.invoke wraps whatever the handler throws in
                    // InvocationTargetException, so its cause is thrown instead; a failure with no
                    // cause is thrown as it is.
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                // If the handler returns normally, the original exception is rethrown, so the
                // method never completes normally after a failure.
                throw error;
            }
            int next = seedB + 63;
            seedA = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes groups as a nested object of string arrays, then the label and timeout, each under a
     * decoded key; the nested object is left out when groups is null, and entries whose array is
     * null are skipped.
     */
    public final JSONObject toJson() throws Exception {
        try {
            Integer cacheKey = 163182530;
            JSONObject json = new JSONObject();
            Exception error;
            failed:
            {
                groupsDone:
                {
                    JSONObject groupsJson;
                    Iterator<String> keys;
                    try {
                        if (this.groups == null) {
                            break groupsDone;
                        }
                        groupsJson = new JSONObject();
                        keys = this.groups.keySet().iterator();
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    seedA = (seedB + 39) % 128;

                    while (true) {
                        boolean hasMore;
                        try {
                            hasMore = keys.hasNext();
                            if (!hasMore) {
                                int[] params = {};
                                Object[] decoded = new Object[1];
                                decode(false, "", params, decoded);
                                // The nested object is attached only once the iterator is
                                // exhausted, so it is complete when stored.
                                json.put(((String) decoded[0]).intern(), groupsJson);
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        if (!hasMore) {
                            seedB = (seedA + 107) % 128;
                            break;
                        }
                        seedA = (seedB + 89) % 128;
                        try {
                            String key = keys.next();
                            String[] values = this.groups.get(key);
                            if (values != null) {
                                JSONArray array = new JSONArray();
                                // Values are copied into a new JSONArray in array order, so later
                                // changes to the stored array do not alter the JSON.
                                for (String value : values) {
                                    array.put(value);
                                }
                                groupsJson.put(key, array);
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                }
                try {
                    int[] params = {};
                    Object[] decoded = new Object[1];
                    decode(false, "", params, decoded);
                    json.put(((String) decoded[0]).intern(), this.label);
                    int[] timeoutParams = {};
                    Object[] timeoutDecoded = new Object[1];
                    decode(true, "", timeoutParams, timeoutDecoded);
                    // The timeout goes in as a long, which fromJson reads back with getLong.
                    json.put(((String) timeoutDecoded[0]).intern(), this.timeout);
                    return json;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Any failure while building lands here, and the partly filled object is discarded.
            int[] params = {};
            Object[] decoded = new Object[1];
            decode(true, "", params, decoded);
            String message = ((String) decoded[0]).intern();
            Object[] details = {error.getMessage()};
            try {
                Object[] arguments = new Object[3];
                arguments[2] = details;
                arguments[1] = message;
                arguments[0] = error;
                Map<Integer, Object> cache = DynamicLoader.methodCache;
                Object reporter = cache.get(cacheKey);
                if (reporter == null) {
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    reporter = ((Class<?>) DynamicLoader.loadClass(14375
                            - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                            (char) (AndroidCharacter.getMirror('0') - 48), 34 - View.resolveSizeAndState(0, 0, 0)))
                            .getMethod("", Throwable.class, String.class, Object[].class);
                    cache.put(cacheKey, reporter);
                }
                ((Method) reporter).invoke(null, arguments);
            } catch (Throwable invokeError) {
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unlike the other accessors this one has no parity test, so it always stores the value and
     * returns.
     */
    public final void setTimeout(final long timeout) {
        int previous = seedA = (seedB + 69) % 128;
        this.timeout = timeout;
        seedB = (previous + 87) % 128;
    }

    /**
     * Starts from a default instance and copies across only the fields whose keys are present, so
     * absent keys keep an empty label, a zero timeout and an empty map. Each key is decoded once
     * for the has test and again for the read.
     */
    public static GroupSettings fromJson(@NonNull final JSONObject json) throws Exception {
        try {
            Integer cacheKey = 163182530;
            GroupSettings result = new GroupSettings();
            done:
            {
                Exception error;
                failed:
                {
                    JSONObject groupsJson;
                    Iterator<String> keys;
                    try {
                        int[] params = {};
                        Object[] decoded = new Object[1];
                        decode(false, "", params, decoded);
                        if (json.has(((String) decoded[0]).intern())) {
                            int[] labelParams = {};
                            Object[] labelDecoded = new Object[1];
                            decode(false, "", labelParams, labelDecoded);
                            result.setLabel(json.getString(((String) labelDecoded[0]).intern()));
                        }

                        int[] timeoutParams = {};
                        Object[] timeoutDecoded = new Object[1];
                        decode(true, "", timeoutParams, timeoutDecoded);
                        if (json.has(((String) timeoutDecoded[0]).intern())) {
                            int[] valueParams = {};
                            Object[] valueDecoded = new Object[1];
                            decode(true, "", valueParams, valueDecoded);
                            result.setTimeout(json.getLong(((String) valueDecoded[0]).intern()));
                        }

                        int[] groupsParams = {};
                        Object[] groupsDecoded = new Object[1];
                        decode(false, "", groupsParams, groupsDecoded);
                        if (!json.has(((String) groupsDecoded[0]).intern())) {
                            break done;
                        }
                        int[] objectParams = {};
                        Object[] objectDecoded = new Object[1];
                        decode(false, "", objectParams, objectDecoded);
                        // getJSONObject throws when the value is not an object, and that exception
                        // is routed to the failure path.
                        groupsJson = json.getJSONObject(((String) objectDecoded[0]).intern());
                        keys = groupsJson.keys();
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    seedA = (seedB + 101) % 128;

                    while (true) {
                        try {
                            if (!keys.hasNext()) {
                                break done;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        int next = seedA + 37;
                        seedB = next % 128;
                        String key;
                        JSONArray values;
                        try {
                            key = keys.next();
                            // getJSONArray throws on a value that is not an array, so one bad
                            // entry aborts the whole parse instead of being skipped.
                            values = groupsJson.getJSONArray(key);
                            if (next % 2 != 0) {
                                int trap = 4 / 0;
                            }
                            if (values == null) {
                                continue;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }

                        String[] array;
                        try {
                            array = new String[values.length()];
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        seedB = (seedA + 113) % 128;
                        try {
                            for (int i = 0; i < values.length(); i++) {
                                // The cast needs every element to be a JSON string; a number, a
                                // nested value or JSON null raises ClassCastException and aborts
                                // the parse.
                                array[i] = (String) values.get(i);
                            }
                            result.getGroups().put(key, array);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                }
                int[] params = {};
                Object[] decoded = new Object[1];
                decode(false, "", params, decoded);
                String message = ((String) decoded[0]).intern();
                Object[] details = {error.getMessage()};
                try {
                    Object[] arguments = new Object[3];
                    arguments[2] = details;
                    arguments[1] = message;
                    arguments[0] = error;
                    Map<Integer, Object> cache = DynamicLoader.methodCache;
                    Object reporter = cache.get(cacheKey);
                    if (reporter == null) {
                        int classId = 14374 - (ViewConfiguration.getScrollBarSize() >> 8);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        reporter = ((Class<?>) DynamicLoader.loadClass(classId,
                                (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1),
                                View.combineMeasuredStates(0, 0) + 34))
                                .getMethod("", Throwable.class, String.class, Object[].class);
                        cache.put(cacheKey, reporter);
                    }
                    ((Method) reporter).invoke(null, arguments);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                throw error;
            }
            // Reached after every present field has been copied, including when there is no groups
            // key at all.
            seedA = (seedB + 123) % 128;
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns true when at least one stored key appears in the name list; a null groups map makes
     * filterIn return an empty map and so gives false.
     */
    public final boolean containsGroup(final String names) {
        if (!this.filterIn(names).isEmpty()) {
            int next = (seedB = (seedA + 115) % 128) + 27;
            seedA = next % 128;
            if (next % 2 == 0) {
                int trap = 19 / 0;
            }
            return true;
        }
        return false;
    }

    /**
     * Keeps only the stored entries whose keys appear in the name list, which is parsed the same
     * way as in filterOut; the result is a new map whose values are the stored arrays themselves.
     * Unlike filterOut, null names never return the stored map: the call returns an empty map or
     * takes the failure path, depending on seedA.
     */
    public final Map<String, String[]> filterIn(String names) {
        try {
            Integer cacheKey = 163182530;
            HashMap<String, String[]> result = new HashMap<>();
            Exception error;
            failed:
            {
                done:
                {
                    try {
                        if (this.groups == null) {
                            break done;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    int previous = seedA;
                    seedB = (previous + 15) % 128;
                    if (names == null) {
                        int next = previous + 93;
                        seedB = next % 128;
                        if (next % 2 == 0) {
                            previous += 5;
                            seedB = previous % 128;
                            return result;
                        }
                        try {
                            throw null;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        int[] params = {};
                        Object[] decoded = new Object[1];
                        decode(true, "", params, decoded);
                        String cleaned = names.replace(((String) decoded[0]).intern(), "");
                        int[] splitParams = {};
                        Object[] splitDecoded = new Object[1];
                        decode(false, "", splitParams, splitDecoded);
                        List<String> included = Arrays.asList(cleaned.split(((String) splitDecoded[0]).intern()));
                        for (String key : this.groups.keySet()) {
                            if (included.contains(key)) {
                                result.put(key, this.groups.get(key));
                            }
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                return result;
            }
            int[] params = {};
            Object[] decoded = new Object[1];
            decode(true, "", params, decoded);
            String message = ((String) decoded[0]).intern();
            Object[] details = {error.getMessage()};
            try {
                Object[] arguments = new Object[3];
                arguments[2] = details;
                arguments[1] = message;
                arguments[0] = error;
                Map<Integer, Object> cache = DynamicLoader.methodCache;
                Object reporter = cache.get(cacheKey);
                if (reporter == null) {
                    int classId = TextUtils.indexOf("", "") + 14374;
                    char classKey = (char) Color.alpha(0);
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    reporter = ((Class<?>) DynamicLoader.loadClass(classId, classKey,
                            34 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                            .getMethod("", Throwable.class, String.class, Object[].class);
                    cache.put(cacheKey, reporter);
                }
                ((Method) reporter).invoke(null, arguments);
            } catch (Throwable invokeError) {
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(t) so the compiler
        // sees the path end.
        throw (T) thrown;
    }

    static {
        // Runs once at class load, so the table is set before any method can reach decode.
        initChars();
        // With seedA at 1 the sum is 98, which is even, so class loading completes and seedB
        // starts at 98.
        int next = seedA + 97;
        seedB = next % 128;
        if (next % 2 != 0) {
            int trap = 62 / 0;
        }
    }
}
