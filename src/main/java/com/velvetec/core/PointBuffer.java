/*
 * Keeps a bounded, oldest-first history of float-array samples held in PointRecord objects and
 * renders it as text. addPoint passes each record's values through an optional PointTransform,
 * then keeps the record only if it differs enough from the last kept one, judged by a PointFilter
 * or, when none is set, a summed-difference threshold. Once the list grows past maxPoints the
 * oldest entry is dropped. formatPoints and toList format the values with a DecimalFormat whose
 * pattern and separators come from decode, using the locale in LocaleHolder. On a formatting
 * exception, toList hands the error to a reflectively resolved static method.
 */
package com.velvetec.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.ClassResolver;
import com.velvetec.internal.DecodeCursor;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PointBuffer {
    /**
     * Any nonzero value makes formatPoints return an empty string and toList return null without
     * reading the points.
     */
    public int flag = 0;
    public long interval;
    public String label;
    public int kind;

    /**
     * Used by isDistinct only when no filter is set. At the default of 0, any finite sum of
     * differences passes.
     */
    private float threshold = 0.0f;
    /**
     * Ordered oldest first. addPoint appends at the end and trims from index 0.
     */
    private final ArrayList<PointRecord> points = new ArrayList<>();
    /**
     * The last accepted record, used as the comparison base for the next one. Trimming the list
     * does not clear it.
     */
    private PointRecord lastPoint = null;
    private final int maxPoints;
    private PointTransform transform = null;
    private PointFilter filter = null;

    // Counters stepped on each call to choose between branches.
    private static int decodeStep;
    private static int decodeBranch = 1;
    private static int callCounter = 1;
    private static int branchCounter;

    /**
     * With this flag set, decode always takes the byte-string path and returns from there.
     */
    private static boolean useByteInput = true;
    private static boolean useCharInput = true;
    private static char[] alphabet = {};
    private static int alphabetKey = 334507968;

    /**
     * Rebuilds a string from the character table, reading indices from the byte string,
     * the char string or the int array; the result is stored in out[0].
     */
    private static void decode(String chars, int offset, int[] codes, String bytes, Object[] out) {
        try {
            Object source = chars;
            // ISO-8859-1 maps each char of the string to exactly one byte, so every byte becomes
            // one table index.
            byte[] byteCodes = (byte[]) (bytes != null ? bytes.getBytes("ISO-8859-1") : bytes);
            if (chars != null) {
                int next = decodeStep + 27;
                decodeBranch = next % 128;
                if (next % 2 == 0) {
                    source = chars.toCharArray();
                    int unreachable = 51 / 0;
                } else {
                    source = chars.toCharArray();
                }
            }
            char[] charCodes = (char[]) source;
            DecodeCursor cursor = new DecodeCursor();
            char[] table = alphabet;
            // Each table entry is XORed with the long constant and cut to a char. The unmasked
            // copy is used for every lookup below.
            if (table != null) {
                int next = decodeBranch + 5;
                decodeStep = next % 128;
                int length;
                char[] unmasked;
                int start;
                if (next % 2 != 0) {
                    length = table.length;
                    unmasked = new char[length];
                    start = 1;
                } else {
                    length = table.length;
                    unmasked = new char[length];
                    start = 0;
                }
                for (; start < length; start++) {
                    unmasked[start] = (char) (int) (table[start] ^ 0xb5d7851313f02f9aL);
                }
                decodeStep = (decodeBranch + 45) % 128;
                table = unmasked;
            }
            // This value is subtracted from every table entry that is looked up.
            int key = (int) (0xb5d7851313f02f9aL ^ alphabetKey);
            // Reads the input back to front. With length 3, decoded[0] comes from byteCodes[2] and
            // decoded[2] from byteCodes[0]. On this path offset is added to each code before the
            // lookup.
            if (useByteInput) {
                char[] decoded = new char[cursor.length = byteCodes.length];
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    int end = cursor.length;
                    if (index >= end) {
                        break;
                    }
                    end--;
                    decoded[index] = (char) (table[byteCodes[end - index] + offset] - key);
                    index++;
                    cursor.index = index;
                }
                out[0] = new String(decoded);
                return;
            }
            // Same reversed walk over chars, except offset is subtracted from each code before the
            // lookup.
            if (useCharInput) {
                int next = decodeStep + 5;
                decodeBranch = next % 128;
                int parity = next % 2;
                char[] decoded = new char[cursor.length = charCodes.length];
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    int end = cursor.length;
                    if (index >= end) {
                        break;
                    }
                    end--;
                    decoded[index] = (char) (table[charCodes[end - index] - offset] - key);
                    index++;
                    cursor.index = index;
                }
                String result = new String(decoded);
                int after = decodeStep + 123;
                decodeBranch = after % 128;
                if (after % 2 == 0) {
                    throw null;
                }
                out[0] = result;
                return;
            }
            // Used only when both input flags are false. It walks the int array in reverse,
            // subtracting offset from each code.
            char[] decoded = new char[cursor.length = codes.length];
            cursor.index = 0;
            while (true) {
                int index = cursor.index;
                int end = cursor.length;
                if (index >= end) {
                    break;
                }
                end--;
                decoded[index] = (char) (table[codes[end - index] - offset] - key);
                index++;
                cursor.index = index;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Every throwable, including checked ones, leaves decode through rethrow, so no throws
            // clause is needed.
            throw rethrow(thrown);
        }
    }

    /**
     * Distinctness comes from the given filter, and values pass through the given transform.
     * threshold stays 0.
     */
    public PointBuffer(int kindId, String label, long interval, int maxPoints, PointTransform transform,
            PointFilter filter) {
        this.kind = kindId;
        this.label = label;
        this.interval = interval;
        this.maxPoints = maxPoints;
        this.transform = transform;
        this.filter = filter;
    }

    /**
     * No transform or filter is set, so points are compared by summed absolute difference against
     * threshold.
     */
    public PointBuffer(int kind, String label, float threshold, long interval, int maxPoints) {
        this.kind = kind;
        this.label = label;
        this.interval = interval;
        this.maxPoints = maxPoints;
        this.threshold = threshold;
    }

    /** Maps a pressure reading to the pair (pressure, altitude). */
    public static PointTransform createAltitudeTransform() {
        PointTransform altitudeTransform = new PointTransform() {
            @Override
            public final float[] transform(float[] point) {
                if (point.length > 0) {
                    float pressure = point[0];
                    return new float[]{pressure, SensorManager.getAltitude(1013.25f, pressure)};
                }
                return point;
            }
        };
        callCounter = (branchCounter + 13) % 128;
        return altitudeTransform;
    }

    /**
     * Builds a filter that rejects a point only when both arrays have two elements and both axis
     * deltas are below their tolerances. Any other length is accepted. With tolerances (1, 1),
     * previous (0, 0) and current (0.5, 2), the y delta of 2 is at least 1, so the point is
     * accepted.
     */
    public static PointFilter createDistanceFilter(float maxDeltaX, float maxDeltaY) {
        PointFilter distanceFilter = new PointFilter() {
            private float xTolerance;
            private float yTolerance;

            {
                xTolerance = maxDeltaX;
                yTolerance = maxDeltaY;
            }

            @Override
            public final boolean accept(float[] previous, float[] current) {
                if (previous.length == 2 && current.length == 2) {
                    float abs = Math.abs(previous[0] - current[0]);
                    float abs2 = Math.abs(previous[1] - current[1]);
                    if (!(abs >= xTolerance) && !(abs2 >= yTolerance)) {
                        return false;
                    }
                }
                return true;
            }
        };
        branchCounter = (callCounter + 81) % 128;
        return distanceFilter;
    }

    /**
     * Returns true when either array is null. Otherwise it defers to the filter if one is set.
     * Without a filter it sums absolute differences over previous.length, so current must be at
     * least that long. For example, threshold 0.5 with {1, 2} and {1.2, 2.4} gives 0.6, which
     * returns true.
     */
    private boolean isDistinct(float[] previous, float[] current) {
        int counter = callCounter;
        int next = counter + 9;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        if (previous != null && current != null) {
            PointFilter pointFilter = this.filter;
            if (pointFilter == null) {
                counter += 43;
                branchCounter = counter % 128;
                float f = 0.0f;
                for (int i = 0; i < previous.length; i++) {
                    callCounter = (branchCounter + 67) % 128;
                    f += Math.abs(previous[i] - current[i]);
                }
                if (f >= this.threshold) {
                    branchCounter = (callCounter + 77) % 128;
                    return true;
                }
                return false;
            }
            return pointFilter.accept(previous, current);
        }
        return true;
    }

    /**
     * Returns the transform's output when a transform is set and point is non-null. Otherwise it
     * returns point itself.
     */
    private float[] transformPoint(float[] point) {
        int counter = (branchCounter + 89) % 128;
        callCounter = counter;
        PointTransform pointTransform = this.transform;
        if (pointTransform != null) {
            branchCounter = (counter + 49) % 128;
            if (point != null) {
                return pointTransform.transform(point);
            }
        }
        counter += 47;
        branchCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return point;
    }

    /**
     * Replaces record.points with the transformed values, so the caller's record is changed. The
     * first record is always kept and skips the size check. A later record that isDistinct rejects
     * is dropped without notice.
     */
    public final void addPoint(PointRecord record) {
        float[] values = record.points = transformPoint(record.points);
        PointRecord previous = this.lastPoint;
        if (previous == null) {
            this.points.add(record);
            this.lastPoint = record;
            return;
        }
        if (isDistinct(previous.points, values)) {
            branchCounter = (callCounter + 1) % 128;
            this.points.add(record);
            this.lastPoint = record;
            // At most one entry is removed per call. With maxPoints 2, the third accepted record
            // pushes the size to 3, and index 0 is removed.
            if (this.maxPoints < this.points.size()) {
                this.points.remove(0);
                branchCounter = (callCounter + 115) % 128;
            }
        }
    }

    /**
     * Joins all records into one string. Each value is followed by a separator, each record by its
     * suffix, and a delimiter goes between records but not after the last one.
     */
    public final String formatPoints() {
        if (this.flag != 0) {
            int next = branchCounter + 119;
            callCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // The decimal mark and grouping symbols follow this shared locale, not the pattern alone.
        Locale locale = LocaleHolder.locale;
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(locale);
        // The offset for decode is computed at call time, and decode returns the number pattern.
        int patternKey = 127 - (android.os.Process.myPid() >> 22);
        Object[] patternOut = new Object[1];
        decode(null, patternKey, null, "", patternOut);
        String pattern = ((String) patternOut[0]).intern();
        NumberFormat decimalFormat = new DecimalFormat(pattern, decimalFormatSymbols);
        for (int i = 0; i < this.points.size(); i++) {
            callCounter = (branchCounter + 59) % 128;
            PointRecord record = this.points.get(i);
            float[] values = record.points;
            for (float f : values) {
                sb.append(decimalFormat.format(f));
                long uptimeMillis = SystemClock.uptimeMillis();
                int separatorKey = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126;
                Object[] separatorOut = new Object[1];
                decode(null, separatorKey, null, "", separatorOut);
                sb.append(((String) separatorOut[0]).intern());
            }
            sb.append(record.suffix);
            if (i < this.points.size() - 1) {
                // The delimiter is decoded only when another record follows, so the output has no
                // trailing delimiter.
                int delimiterKey = 127 - View.resolveSize(0, 0);
                Object[] delimiterOut = new Object[1];
                decode(null, delimiterKey, null, "", delimiterOut);
                sb.append(((String) delimiterOut[0]).intern());
            }
        }
        String text = sb.toString();
        callCounter = (branchCounter + 69) % 128;
        return text;
    }

    /**
     * Returns the number of records currently kept, which is at most maxPoints once trimming has
     * run.
     */
    public final int size() {
        int next = branchCounter + 11;
        callCounter = next % 128;
        if (next % 2 == 0) {
            this.points.size();
            throw null;
        }
        int size = this.points.size();
        branchCounter = (callCounter + 107) % 128;
        return size;
    }

    /**
     * Returns one string per record, in the same order as the list, with values, separators and
     * suffix but no delimiter between records. If formatting throws an Exception, the error is
     * reported and null is returned.
     */
    public final List<String> toList() {
        try {
            Integer loggerKey = 163182530;
            if (this.flag != 0) {
                int next = branchCounter + 75;
                callCounter = next % 128;
                if (next % 2 == 0) {
                    int unreachable = 51 / 0;
                }
                return null;
            }
            Exception error;
            try {
                ArrayList<String> arrayList = new ArrayList<>();
                StringBuilder sb = new StringBuilder();
                Locale locale = LocaleHolder.locale;
                DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(locale);
                int patternKey = 127 - ExpandableListView.getPackedPositionType(0L);
                Object[] patternOut = new Object[1];
                decode(null, patternKey, null, "", patternOut);
                String pattern = ((String) patternOut[0]).intern();
                NumberFormat decimalFormat = new DecimalFormat(pattern, decimalFormatSymbols);
                for (int i = 0; i < this.points.size(); i++) {
                    // Reuses one builder across records; clearing it keeps earlier records out of
                    // later strings.
                    sb.setLength(0);
                    PointRecord record = this.points.get(i);
                    float[] values = record.points;
                    int length = values.length;
                    branchCounter = (callCounter + 23) % 128;
                    int j = 0;
                    while (j < length) {
                        int next = callCounter + 37;
                        branchCounter = next % 128;
                        if (next % 2 != 0) {
                            float f = values[j];
                            sb.append(decimalFormat.format(f));
                            long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int separatorKey = 66 % (threadTimeMillis < -1L ? -1
                                    : threadTimeMillis == -1L ? 0 : 1);
                            Object[] separatorOut = new Object[1];
                            decode(null, separatorKey, null, "", separatorOut);
                            sb.append(((String) separatorOut[0]).intern());
                            j += 45;
                        } else {
                            // Formats one value, appends the decoded separator and moves to the
                            // next index.
                            sb.append(decimalFormat.format(values[j]));
                            long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int separatorKey = (threadTimeMillis < -1L ? -1
                                    : threadTimeMillis == -1L ? 0 : 1) + 126;
                            Object[] separatorOut = new Object[1];
                            decode(null, separatorKey, null, "", separatorOut);
                            sb.append(((String) separatorOut[0]).intern());
                            j++;
                        }
                    }
                    sb.append(record.suffix);
                    arrayList.add(sb.toString());
                }
                return arrayList;
            } catch (Exception e) {
                error = e;
            }
            StringBuilder sb2 = new StringBuilder();
            // Decodes a prefix that is placed before the exception's message.
            int prefixKey = 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] prefixOut = new Object[1];
            decode(null, prefixKey, null, "", prefixOut);
            String message = sb2.append(((String) prefixOut[0]).intern()).append(error.getMessage()).toString();
            Object[] formatArgs = new Object[0];
            try {
                // The argument order matches the looked-up parameter types: Throwable, String,
                // then an empty Object[].
                Object[] args = new Object[3];
                args[2] = formatArgs;
                args[1] = message;
                args[0] = error;
                // The error reporter is resolved once through reflection and cached.
                Map<Integer, Object> methodCache = ClassResolver.methodCache;
                Object reporter = methodCache.get(loggerKey);
                if (reporter == null) {
                    reporter = ((Class) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0) + 14375,
                            (char) Color.argb(0, 0, 0, 0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 34))
                            .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                    methodCache.put(loggerKey, reporter);
                }
                ((Method) reporter).invoke(null, args);
                // After the error has been reported, the caller gets null instead of a list.
                return null;
            } catch (Throwable invokeError) {
                // Method.invoke wraps what the target throws in an InvocationTargetException.
                // Unwrapping the cause passes the original throwable on to the caller.
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unchecked casting to the inferred type T lets a checked throwable be thrown without
     * declaring it. The RuntimeException return type lets callers write throw rethrow(...) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Maps one sample's values to new values. The result may have a different length, as with the
     * altitude transform.
     */
    public interface PointTransform {
        float[] transform(float[] point);
    }

    /**
     * Returns true when current should be kept relative to previous.
     */
    public interface PointFilter {
        boolean accept(float[] previous, float[] current);
    }
}
