/*
 * Collects display and system facts about the device into one DeviceProbe. The static factory
 * create reads the display size and three values from reflectively invoked static helpers, and on
 * request adds font scale, a settings switch, night mode, screen diagonal, a size and the display
 * refresh rates. Each reflective call resolves a class through ReflectionCache.loadClass, finds a
 * method by name and caches it in the shared ReflectionCache.methodCache under an integer key, so
 * later calls skip the lookup. String constants are built at run time by decodeChars and
 * decodeText. When something fails, the failure is passed to one reporting call and the query
 * returns null, 255, -1 or an empty array instead of throwing; the instance getters only hand back
 * what create stored.
 */
package com.velvetec.core;

import BranoLio.ui.models.CardSurfaceHandler;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Size;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import com.velvetec.internal.PairDecodeState;
import com.velvetec.internal.ReflectionCache;
import com.velvetec.internal.TextDecodeState;
import com.velvetec.util.DeviceSupport;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * create is the one shown place that fills the instance fields. Any step it skips leaves its field
 * at the Java default: 0, 0.0f, false or null.
 */
public final class DeviceProbe {
    // Counters only used to pick branches inside the string decoders.
    private static int decodeState;
    private static int decodeStep = 1;
    // Counters only used to pick branches in the rest of the class.
    private static int flowCounter = 1;
    /**
     * decodeText reads its character deltas from this table only when byteTable is null. Each
     * entry is XORed with the low 16 bits of the long constant when read.
     */
    private static short[] shortTable;
    private static int flowState;
    /**
     * The character grid for decodeChars. decodeChars XORs each entry in a working copy with the
     * low 16 bits of a long constant, because the cast to char keeps only those bits, and then
     * reads the grid as rows of width characters.
     */
    private static char[] charTable = {};
    /**
     * XORed with the same constant inside decodeChars to give the grid width, which turns a
     * character into a row (char / width) and a column (char % width).
     */
    private static char charKey = '\ud701';
    /**
     * textBase, textOffset and textLength are each XORed with a long constant and cast to int in
     * decodeText, so only the low 32 bits of that constant take part. textBase shifts the first
     * character, textOffset shifts the start index and textLength shifts the length.
     */
    private static int textBase = 165986637;
    private static int textOffset = 1545554728;
    private static int textLength = -1790949191;
    /**
     * Holds the per-character deltas for decodeText and, for strings whose length is stored in the
     * table, the length byte. Each byte is XORed with the low 8 bits of the long constant as it is
     * read.
     */
    private static byte[] byteTable = {};

    /**
     * create sets this to a settings integer divided by queryMaxLevel(). It then replaces it with
     * the float parsed from that ratio's formatted text. It stays 0 when create is called with
     * readSettings false.
     */
    private float fontScale;
    /**
     * The Boolean returned by one reflectively invoked static method that takes the Context.
     * create always sets it once construction gets that far.
     */
    private boolean hasFeature;
    /**
     * The String returned by another reflectively invoked static method that takes the Context. It
     * may be null if that method returns null.
     */
    private String label;
    /**
     * Set only when create is called with readSize and DeviceSupport.canQuerySize() returns true;
     * otherwise it is null.
     */
    private Size size;
    /**
     * The Integer from a reflectively invoked static method taking the Context, unboxed into an
     * int. A null result would make the unboxing throw, which create reports and then returns
     * null.
     */
    private int code;
    @Nullable
    private Integer trackId;
    /**
     * Holds queryNightMode's result: 1 for night, 0 for day, -1 for unknown. When settings are
     * skipped it keeps the default 0, which reads the same as day.
     */
    private int connectionType;
    @Nullable
    private Float diagonalInches;
    /**
     * true only when the settings integer read in create equals exactly 1. Any other value, or
     * skipped settings, leaves it false.
     */
    private boolean enabled;
    @Nullable
    private Point displaySize;
    @Nullable
    private float[] refreshRates;

    /**
     * Returns the screen diagonal in inches for a width and height in pixels. It returns null when
     * context is null or when any step fails, and reports failures instead of throwing them.
     */
    @Nullable
    private static Float computeDiagonalInches(Context context, int width, int height) {
        try {
            // These keys name the cached methods used here: the four-argument report call, the
            // (float, String) formatter and the one-String message call.
            Integer reportKey = -2120539436;
            Integer formatKey = 2106052507;
            Integer logKey = 1425771925;
            Throwable e;
            // Labeled blocks route control. Leaving l1 or l2 with e set falls through to the
            // report code at the end, while each successful branch returns from inside.
            l1: {
                l2: {
                    // A null context gets a message and a null result, not an exception.
                    if (context == null) {
                        flowState = (flowCounter + 73) % 128;
                        String message;
                        try {
                            // The key and length for decodeChars are fixed numbers adjusted by
                            // values derived from platform calls. The decoded text is interned so
                            // that equal texts share one String.
                            byte key = (byte) (Color.alpha(0) + 50);
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int length = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 49;
                            Object[] out = new Object[1];
                            decodeChars(key, length, "",
                                    out);
                            message = ((String) out[0]).intern();
                        } catch (Exception ex) {
                            e = ex;
                            break l1;
                        }
                        try {
                            Object[] args = {message};
                            Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                            // The Method is looked up once and kept in the shared cache. On a
                            // miss, the class is loaded from three derived arguments and a static
                            // method taking one String is found and stored.
                            Object method = methodCache.get(logKey);
                            if (method == null) {
                                int classSeed = 14374 - (KeyEvent.getMaxKeyCode() >> 16);
                                float complexValue = TypedValue.complexToFloat(0);
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(classSeed,
                                        (char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                                        35 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)))
                                        .getMethod("", String.class);
                                methodCache.put(logKey, method);
                            }
                            ((Method) method).invoke(null, args);
                            return null;
                        } catch (Throwable thrown) {
                            try {
                                // Method.invoke wraps an exception thrown by the target in
                                // InvocationTargetException. Rethrowing getCause() surfaces the
                                // real failure, and any Exception then lands in e for the report
                                // path.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            } catch (Exception ex) {
                                e = ex;
                            }
                        }
                    } else {
                        float diagonal;
                        String formatName;
                        try {
                            // Decodes the name passed to getSystemService. The result is cast to
                            // WindowManager, so a name for any other service would throw
                            // ClassCastException into the report path.
                            int lengthSeed = -105 - KeyEvent.getDeadChar(0, 0);
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int offset = 916519996
                                    - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                            byte mask = (byte) (TextUtils.lastIndexOf("", '0', 0) - 54);
                            short shift = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            long uptime = SystemClock.uptimeMillis();
                            int base = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 1666938587;
                            Object[] out = new Object[1];
                            decodeText(lengthSeed, offset, mask, shift, base, out);
                            WindowManager windowManager = (WindowManager) context.getSystemService(((String) out[0])
                                    .intern());
                            DisplayMetrics metrics = new DisplayMetrics();
                            // getMetrics fills xdpi and ydpi, the physical pixels per inch along
                            // each axis, which turn pixel counts into inches.
                            windowManager.getDefaultDisplay().getMetrics(metrics);
                            // Pythagoras in inches. For example, 1080 px at 432 xdpi is 2.5 in and
                            // 1920 px at 480 ydpi is 4 in, so the diagonal is sqrt(6.25 + 16) =
                            // sqrt(22.25), about 4.717 in.
                            diagonal = (float) Math.sqrt(Math.pow(width / metrics.xdpi, 2.0)
                                    + Math.pow(height / metrics.ydpi, 2.0));
                            // Decodes the second argument for the cached (float, String)
                            // formatting method below.
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            byte key = (byte) (66 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                            int length = 51 - AndroidCharacter.getMirror('0');
                            Object[] formatOut = new Object[1];
                            decodeChars(key, length, "", formatOut);
                            formatName = ((String) formatOut[0]).intern();
                        } catch (Exception ex) {
                            e = ex;
                            break l2;
                        }
                        l3: {
                            String formatted;
                            try {
                                // The float goes in slot 0 and the decoded name in slot 1, in the
                                // order of the float, String signature looked up below. Autoboxing
                                // turns diagonal into a Float for the Object array.
                                Object[] args = new Object[2];
                                args[1] = formatName;
                                args[0] = diagonal;
                                Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(formatKey);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                            '0', 0) + 14969, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 15529),
                                            36 - ImageFormat.getBitsPerPixel(0)))
                                            .getMethod("", float.class, String.class);
                                    methodCache.put(formatKey, method);
                                }
                                // The target is static, so the receiver is null. Its String result
                                // is parsed back to a Float in the next step.
                                formatted = (String) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                try {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                } catch (Exception ex) {
                                    e = ex;
                                    break l3;
                                }
                            }
                            Float result;
                            try {
                                // Parsing the formatted text back gives the returned Float, so the
                                // result keeps only the precision that text carries. Text that is
                                // not a number throws NumberFormatException, which is then
                                // reported.
                                result = Float.parseFloat(formatted);
                            } catch (Exception ex) {
                                e = ex;
                                break l3;
                            }
                            flowState = (flowCounter + 45) % 128;
                            return result;
                        }
                    }
                }
            }
            // This is the report path. e holds the failure from any step above. A report text is
            // decoded and passed, together with the exception, false and an array holding
            // e.getMessage(), to a cached four-parameter static method, and then null is returned.
            int lengthSeed = TextUtils.indexOf("", '0') - 64;
            int offset = TextUtils.lastIndexOf("", '0', 0) + 916520002;
            byte mask = (byte) (-49 - View.combineMeasuredStates(0, 0));
            float complexValue = TypedValue.complexToFloat(0);
            short shift = (short) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
            int base = Color.rgb(0, 0, 0) + 1683715754;
            Object[] out = new Object[1];
            decodeText(lengthSeed, offset, mask, shift, base, out);
            String reportText = ((String) out[0]).intern();
            // The message may be null. The array still has one element, so the last parameter
            // always receives a one-element Object[].
            Object[] details = {e.getMessage()};
            try {
                // The slot order matches the Throwable, boolean, String, Object[] signature looked
                // up below. Reordering these assignments would pass wrong types to invoke and
                // throw IllegalArgumentException.
                Object[] reportArgs = new Object[4];
                reportArgs[3] = details;
                reportArgs[2] = reportText;
                reportArgs[1] = Boolean.FALSE;
                reportArgs[0] = e;
                Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                Object method = methodCache.get(reportKey);
                if (method == null) {
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) ReflectionCache.loadClass(14373
                            - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1),
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 34 - TextUtils.indexOf("", "")))
                            .getMethod("getObbDir", Throwable.class, boolean.class, String.class, Object[].class);
                    // The cache is shared across the class, so later calls that use reportKey
                    // reuse this lookup.
                    methodCache.put(reportKey, method);
                }
                ((Method) method).invoke(null, reportArgs);
                return null;
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
        } catch (Throwable undeclared) {
            // Rethrows anything that escapes the inner handlers, such as a failure inside the
            // report call itself, without declaring it. The method's callers therefore see
            // unchecked propagation.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a packed string constant pairwise through the character table; the result goes to out[0].
    private static void decodeChars(byte key, int length, String packed, Object[] out) {
        // The decoder works on a char copy of packed, so the String argument is never changed.
        char[] source = (char[]) (packed != null ? packed.toCharArray() : packed);
        // Keeps the current pair index and the row and column of each character of the pair while
        // the loop runs.
        PairDecodeState state = new PairDecodeState();
        char[] table = DeviceProbe.charTable;
        // The grid is copied and each entry XORed into the copy, so the static charTable stays as
        // it is between calls. A null table is used as it is.
        if (table != null) {
            int tableLength = table.length;
            char[] decodedTable = new char[tableLength];
            for (int j = 0; j < tableLength; j++) {
                decodedTable[j] = (char) (int) (table[j] ^ 0xc4440df83308d706L);
            }
            table = decodedTable;
        }
        // The grid width comes from charKey through the same XOR. All row, column and index
        // arithmetic below depends on it.
        char width = (char) (int) (0xc4440df83308d706L ^ charKey);
        char[] result = new char[length];
        int pairLength;
        // An odd length leaves one character without a partner. In the branch that uses length -
        // 1, that last character is decoded alone by subtracting key, and the pair loop stops
        // before it. For length 7, pairs cover 0 to 5 and index 6 is handled here.
        if (length % 2 != 0) {
            int step = decodeStep + 109;
            decodeState = step % 128;
            if (step % 2 != 0) {
                pairLength = length + 2;
                result[pairLength] = (char) (source[pairLength] - key);
            } else {
                pairLength = length - 1;
                result[pairLength] = (char) (source[pairLength] - key);
            }
        } else {
            // With an even length every character belongs to a pair, so the pair loop covers the
            // whole array.
            pairLength = length;
        }
        // A pair length of 0 or 1 has no pair to decode, so the loop is skipped. For length 1,
        // only the single-character step above applies.
        if (pairLength > 1) {
            decodeState = (decodeStep + 107) % 128;
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index >= pairLength) {
                    break;
                }
                int step = decodeStep;
                int next = step + 7;
                decodeState = next % 128;
                // Each pair is the character at index and one neighbour. When the two characters
                // are equal, both are only shifted down by key. For example, two 'z' (122) with
                // key 50 both become 72.
                if (next % 2 != 0 ? (state.first = source[index]) == (state.second = source[index - 1])
                        : (state.first = source[index]) == (state.second = source[index + 1])) {
                    result[index] = (char) (state.first - key);
                    result[index + 1] = (char) (state.second - key);
                } else {
                    char first = state.first;
                    // Unequal pairs are located in the grid: the row is char / width and the
                    // column is char % width. With a width of 5, char 12 sits at row 2, column 2.
                    int firstRow = first / width;
                    state.firstRow = firstRow;
                    int firstColumn = first % width;
                    state.firstColumn = firstColumn;
                    char second = state.second;
                    int secondRow = second / width;
                    state.secondRow = secondRow;
                    int secondColumn = second % width;
                    state.secondColumn = secondColumn;
                    // When both characters share a column, each row is moved through
                    // CardSurfaceHandler.wrapModulo with the width. The columns stay as they are.
                    if (firstColumn == secondColumn) {
                        int newFirstRow = state.firstRow = CardSurfaceHandler.wrapModulo(firstRow, width, 1, width);
                        int newSecondRow = state.secondRow = CardSurfaceHandler.wrapModulo(secondRow, width, 1, width);
                        result[index] = table[newFirstRow * width + firstColumn];
                        result[index + 1] = table[newSecondRow * width + secondColumn];
                    } else if (firstRow == secondRow) {
                        int newFirstColumn = state.firstColumn = CardSurfaceHandler.wrapModulo(firstColumn, width, 1, width);
                        int newSecondColumn = state.secondColumn = CardSurfaceHandler.wrapModulo(secondColumn, width, 1, width);
                        result[index] = table[firstRow * width + newFirstColumn];
                        result[index + 1] = table[secondRow * width + newSecondColumn];
                    } else {
                        // Otherwise each character takes the other's column in its own row. With
                        // width 5, the pair (row 2, col 2) and (row 0, col 4) yields table[2*5+4]
                        // = table[14] and table[0*5+2] = table[2].
                        result[index] = table[firstRow * width + secondColumn];
                        result[index + 1] = table[secondRow * width + firstColumn];
                        decodeState = (step + 43) % 128;
                    }
                }
                // Advances past both characters of the pair and stores the index back in state,
                // which is what the loop condition reads.
                index += 2;
                state.index = index;
                step += 101;
                decodeState = step % 128;
            }
        }
        // A final pass runs over every position, including the unpaired last one. In the branch
        // that advances by one, each character is XORed with 0x359a after the grid step.
        int position = 0;
        while (position < length) {
            int step = decodeStep + 43;
            decodeState = step % 128;
            if (step % 2 != 0) {
                result[position] ^= 0x219d;
                position += 45;
                continue;
            }
            result[position] ^= 0x359a;
            position++;
        }
        // The finished text goes to out[0] because the method returns nothing. Callers cast it and
        // usually intern it.
        out[0] = new String(result);
    }

    // Decodes a string constant from the byte or short table, each character relative to the previous one; the result goes to out[0].
    private static void decodeText(int lengthSeed, int offset, byte mask, short shift, int base, Object[] out) {
        TextDecodeState state = new TextDecodeState();
        StringBuilder builder = new StringBuilder();
        // The length is lengthSeed plus the low 32 bits of the XORed textLength. Each caller picks
        // lengthSeed so that this sum is either the string length or the value -1.
        int count = lengthSeed + (int) (textLength ^ 0x750a883d954048d6L);
        int fromTable;
        // A count of exactly -1 means the length is stored in the table itself. fromTable then
        // becomes 1, which also moves the start position by one below.
        if (count == -1) {
            decodeStep = (decodeState + 53) % 128;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            decodeStep = (decodeState + 107) % 128;
            byte[] bytes = byteTable;
            if (bytes != null) {
                int bytesLength = bytes.length;
                byte[] decoded = new byte[bytesLength];
                for (int j = 0; j < bytesLength; j++) {
                    decodeStep = (decodeState + 75) % 128;
                    decoded[j] = (byte) (int) (bytes[j] ^ 0x750a883d954048d6L);
                }
                bytes = decoded;
            }
            if (bytes != null) {
                decodeStep = (decodeState + 123) % 128;
                // The stored length byte sits at offset plus the decoded textOffset. After XOR it
                // is added to the decoded textLength. The cast to byte keeps the result in -128 to
                // 127, so a sum above 127 wraps negative and gives an empty string.
                count = (byte) ((byte) (int) (byteTable[(int) (textOffset
                        ^ 0x750a883d954048d6L) + offset] ^ 0x750a883d954048d6L)
                        + (int) (textLength ^ 0x750a883d954048d6L));
            } else {
                // This is the same length read taken from shortTable when byteTable is null. The
                // cast to short allows lengths up to 32767.
                count = (short) ((short) (int) (shortTable[(int) (textOffset ^ 0x750a883d954048d6L)
                        + offset] ^ 0x750a883d954048d6L) + (int) (textLength ^ 0x750a883d954048d6L));
            }
        }
        // A count of 0 or less skips decoding, and out[0] gets an empty string.
        if (count > 0) {
            decodeState = (decodeStep + 11) % 128;
            // The read position starts at the far end of this string's slice and moves backwards
            // one entry per character. The fromTable term steps over the stored length entry.
            state.position = offset + count - 2 + (int) (textOffset ^ 0x750a883d954048d6L) + fromTable;
            // The first character comes from base plus the decoded textBase, not from the table.
            // Every string with count of at least 1 therefore starts from this value.
            builder.append(state.current = (char) (base + (int) (textBase ^ 0x750a883d954048d6L)));
            state.previous = state.current;
            byte[] bytes = byteTable;
            if (bytes != null) {
                int step = decodeState + 75;
                decodeStep = step % 128;
                int bytesLength;
                byte[] decoded;
                if (step % 2 == 0) {
                    bytesLength = bytes.length;
                    decoded = new byte[bytesLength];
                } else {
                    bytesLength = bytes.length;
                    decoded = new byte[bytesLength];
                }
                for (int j = 0; j < bytesLength; j++) {
                    decoded[j] = (byte) (int) (bytes[j] ^ 0x750a883d954048d6L);
                }
                bytes = decoded;
            }
            // The table is chosen once: byteTable when it exists, otherwise shortTable. Both loops
            // read the static table and XOR each entry as they go.
            int useBytes = bytes != null ? 1 : 0;
            state.count = 1;
            // The loop appends count - 1 more characters after the first, so the result always has
            // exactly count characters.
            while (state.count < count) {
                if (useBytes != 0) {
                    byte value = (byte) (int) (byteTable[state.position--]
                            ^ 0x750a883d954048d6L);
                    // Each character is the previous one plus a masked delta, so an error in one
                    // entry shifts every character after it. For example, previous 'a' (97), value
                    // 3, shift 0 and mask 0 give 100, which is 'd'.
                    state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                } else {
                    short value = (short) (int) (shortTable[state.position--] ^ 0x750a883d954048d6L);
                    state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        // The StringBuilder result goes to out[0], and the caller casts it back to String.
        out[0] = builder.toString();
    }

    /**
     * Builds a DeviceProbe for context. readSettings, readDiagonal, readSize and readRefreshRates
     * turn on their optional steps. It returns null when context is null or when any step throws,
     * after handing the failure to the message or report call.
     */
    @Nullable
    public static DeviceProbe create(Context context, boolean readSettings, boolean readDiagonal, boolean readSize,
            boolean readRefreshRates) {
        try {
            // These Integer keys pick the cached reflective methods for the feature flag, label,
            // code and display size. Using the same key for a different signature would reuse the
            // wrong Method.
            Integer featureKey = 205703178;
            Integer labelKey = 1736819569;
            Integer codeKey = -2073405470;
            Integer displaySizeKey = -1772370628;
            int counter = (flowCounter + 115) % 128;
            flowState = counter;
            // A null context is answered with a decoded message passed to the cached one-String
            // method, followed by a null result. No instance is built.
            if (context == null) {
                counter += 107;
                flowCounter = counter % 128;
                byte key = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 124);
                int length = TextUtils.getTrimmedLength("") + 47;
                Object[] out = new Object[1];
                decodeChars(key, length, "",
                        out);
                String message = ((String) out[0]).intern();
                try {
                    Object[] args = {message};
                    Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                    // This is the same cache key as the null-context message in
                    // computeDiagonalInches, so both share one looked-up Method.
                    Object method = methodCache.get(1425771925);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(14374 - Color.argb(0, 0, 0, 0),
                                (char) Color.green(0), 33 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                .getMethod("", String.class);
                        methodCache.put(1425771925, method);
                    }
                    ((Method) method).invoke(null, args);
                    return null;
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            Throwable e;
            l1: {
                Throwable failure;
                l2: {
                    // Block l2 collects Throwables raised by the reflective display-size call.
                    // They are unwrapped to their cause after the block, while plain Exceptions
                    // from later steps go straight to l1.
                    DeviceProbe probe;
                    Object[] args;
                    Map<Integer, Object> methodCache;
                    Object method;
                    try {
                        // The probe is created before any query. A failure partway through still
                        // discards it, because the report path returns null.
                        probe = new DeviceProbe();
                        try {
                            args = new Object[]{context};
                            methodCache = ReflectionCache.methodCache;
                            method = methodCache.get(displaySizeKey);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break l2;
                        }
                    } catch (Exception ex) {
                        e = ex;
                        break l1;
                    }
                    Point point;
                    try {
                        // Loads, caches and calls a static method taking the Context that returns
                        // the Point stored as displaySize.
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(14968
                                    - TextUtils.indexOf("", "", 0, 0), (char) (KeyEvent.keyCodeFromString("") + 15528),
                                    37 - KeyEvent.getDeadChar(0, 0))).getMethod("getObbDir", Context.class);
                            methodCache.put(displaySizeKey, method);
                        }
                        point = (Point) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break l2;
                    }
                    l3: {
                        boolean enabledValue;
                        l4: {
                            try {
                                probe.displaySize = point;
                                int codeValue;
                                try {
                                    // The three calls below (code, label, feature) run in order on
                                    // every successful create, each with the Context as its only
                                    // argument. A failure in any of them ends in the report path.
                                    Object[] callArgs = {context};
                                    Object callMethod = methodCache.get(codeKey);
                                    if (callMethod == null) {
                                        int classSeed = (ViewConfiguration.getJumpTapTimeout() >> 16) + 14968;
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        callMethod = ((Class) ReflectionCache.loadClass(classSeed,
                                                (char) ((threadTime < -1L ? -1
                                                : threadTime == -1L ? 0 : 1) + 15527),
                                                android.os.Process.getGidForName("") + 38))
                                                .getMethod("ResultCallback", Context.class);
                                        methodCache.put(codeKey, callMethod);
                                    }
                                    // The result is unboxed into an int. A null from the target
                                    // throws NullPointerException and is reported.
                                    codeValue = (Integer) ((Method) callMethod).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                probe.code = codeValue;
                                String labelValue;
                                try {
                                    Object[] callArgs = {context};
                                    Object callMethod = methodCache.get(labelKey);
                                    if (callMethod == null) {
                                        callMethod = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                                                "", 0, 0) + 14968, (char) (15527 - TextUtils.lastIndexOf("", '0', 0)),
                                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 37))
                                                .getMethod("", Context.class);
                                        methodCache.put(labelKey, callMethod);
                                    }
                                    labelValue = (String) ((Method) callMethod).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                probe.label = labelValue;
                                boolean featureValue;
                                try {
                                    Object[] callArgs = {context};
                                    Object callMethod = methodCache.get(featureKey);
                                    if (callMethod == null) {
                                        callMethod = ((Class) ReflectionCache.loadClass(TextUtils.getCapsMode("",
                                                0, 0) + 14968,
                                                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 15528),
                                                (android.os.Process.myPid() >> 22) + 37))
                                                .getMethod("cancel", Context.class);
                                        methodCache.put(featureKey, callMethod);
                                    }
                                    // Unboxing the Boolean has the same rule: a null result throws
                                    // and is reported.
                                    featureValue = (Boolean) ((Method) callMethod).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                probe.hasFeature = featureValue;
                                // Without readSettings, create skips font scale, enabled and night
                                // mode. fontScale and connectionType stay 0 and enabled stays
                                // false.
                                if (!readSettings) {
                                    break l3;
                                }
                                // Settings.System.getInt without a default throws
                                // SettingNotFoundException when the setting is absent. That is an
                                // Exception, so it reaches the report path and create returns
                                // null.
                                ContentResolver contentResolver = context.getContentResolver();
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                byte key = (byte) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 58);
                                int length = 17 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                Object[] settingOut = new Object[1];
                                decodeChars(key, length, "", settingOut);
                                // The cast to float comes first, so this is float division, not
                                // integer division. For example, a setting of 128 over a maximum
                                // of 255 gives about 0.50196.
                                float scale = probe.fontScale = (float) Settings.System.getInt(contentResolver,
                                        ((String) settingOut[0]).intern()) / queryMaxLevel();
                                byte formatCharKey = (byte) (ExpandableListView.getPackedPositionChild(0L) + 45);
                                int formatLength = TextUtils.lastIndexOf("", '0') + 5;
                                Object[] formatOut = new Object[1];
                                decodeChars(formatCharKey, formatLength, "", formatOut);
                                String formatName = ((String) formatOut[0]).intern();
                                String formatted;
                                try {
                                    // This is the same (float, String) format and parse round trip
                                    // used for the diagonal, under the same cache key. fontScale
                                    // ends up holding the parsed value, not the raw ratio.
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = formatName;
                                    callArgs[0] = scale;
                                    Object callMethod = methodCache.get(2106052507);
                                    if (callMethod == null) {
                                        long cpuTimeNow = android.os.Process.getElapsedCpuTime();
                                        callMethod = ((Class) ReflectionCache.loadClass((cpuTimeNow < 0L
                                                ? -1 : cpuTimeNow == 0L ? 0 : 1) + 14967,
                                                (char) (15528 - KeyEvent.normalizeMetaState(0)), Color.blue(0) + 37))
                                                .getMethod("", float.class, String.class);
                                        methodCache.put(2106052507, callMethod);
                                    }
                                    formatted = (String) ((Method) callMethod).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                probe.fontScale = Float.parseFloat(formatted);
                                ContentResolver resolver = context.getContentResolver();
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int lengthSeed = -89 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                int offset = ImageFormat.getBitsPerPixel(0) + 916519939;
                                byte mask = (byte) (-122 - Color.alpha(0));
                                short shift = (short) TextUtils.indexOf("", "", 0);
                                int base = (android.os.Process.myTid() >> 22) + 1666938584;
                                Object[] switchOut = new Object[1];
                                decodeText(lengthSeed, offset, mask, shift, base, switchOut);
                                // enabled is true only for the value 1. 0, 2 or any other value
                                // gives false, and a missing setting throws into the report path.
                                if (Settings.System.getInt(resolver, ((String) switchOut[0]).intern()) != 1) {
                                    enabledValue = false;
                                    break l4;
                                }
                            } catch (Exception ex) {
                                e = ex;
                                break l1;
                            }
                            // Reaching this point means the setting read above was exactly 1.
                            flowCounter = (flowState + 37) % 128;
                            enabledValue = true;
                        }
                        try {
                            probe.enabled = enabledValue;
                            // The night mode code from queryNightMode is stored in connectionType,
                            // as 1, 0 or -1.
                            probe.connectionType = queryNightMode(context);
                        } catch (Exception ex) {
                            e = ex;
                            break l1;
                        }
                    }
                    try {
                        // The diagonal uses the pixel size from the display-size call. trackId is
                        // then read from another reflective static method that takes the Context,
                        // and only on this path.
                        if (readDiagonal) {
                            Point screen = probe.displaySize;
                            probe.diagonalInches = computeDiagonalInches(context, screen.x, screen.y);
                            Integer trackValue;
                            try {
                                Object[] callArgs = {context};
                                Object callMethod = methodCache.get(-274422673);
                                if (callMethod == null) {
                                    callMethod = ((Class) ReflectionCache.loadClass(14968
                                            - TextUtils.indexOf("", ""), (char) (15527 - TextUtils.indexOf("", '0', 0)),
                                            (KeyEvent.getMaxKeyCode() >> 16) + 37))
                                            .getMethod("getPacketsOrBuilderList", Context.class);
                                    methodCache.put(-274422673, callMethod);
                                }
                                trackValue = (Integer) ((Method) callMethod).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            probe.trackId = trackValue;
                        }
                    } catch (Exception ex) {
                        e = ex;
                        break l1;
                    }
                    try {
                        // Both conditions must hold. If DeviceSupport.canQuerySize() is false,
                        // size stays null even when readSize is set.
                        if (readSize && DeviceSupport.canQuerySize()) {
                            Size sizeValue;
                            try {
                                Object callMethod = methodCache.get(-607292960);
                                if (callMethod == null) {
                                    callMethod = ((Class) ReflectionCache.loadClass(14968
                                            - Drawable.resolveOpacity(0, 0),
                                            (char) (AndroidCharacter.getMirror('0') + 15480),
                                            TextUtils.getOffsetAfter("", 0) + 37))
                                            .getMethod("asyncBidiStreamingCall", null);
                                    methodCache.put(-607292960, callMethod);
                                }
                                // The target takes no parameters, so both the parameter types and
                                // the arguments are passed as null.
                                sizeValue = (Size) ((Method) callMethod).invoke(null, null);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            probe.size = sizeValue;
                        }
                    } catch (Exception ex) {
                        e = ex;
                        break l1;
                    }
                    l5: {
                        try {
                            // Without readRefreshRates, control jumps to the final return, and
                            // refreshRates stays null.
                            if (!readRefreshRates) {
                                break l5;
                            }
                        } catch (Exception ex) {
                            e = ex;
                            break l1;
                        }
                        int step = flowState + 39;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        try {
                            if (parity != 0) {
                                probe.refreshRates = queryRefreshRates(context);
                                break l5;
                            }
                            // queryRefreshRates returns an empty array on failure instead of
                            // throwing, so this step does not send create into the report path.
                            probe.refreshRates = queryRefreshRates(context);
                        } catch (Exception ex) {
                            e = ex;
                            break l1;
                        }
                        try {
                            try {
                                throw null;
                            } catch (Exception ex) {
                                e = ex;
                                break l1;
                            }
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    }
                    int step = flowState + 55;
                    flowCounter = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    // A successful build returns the filled probe. Fields for skipped steps keep
                    // their defaults.
                    return probe;
                }
                // Unwraps the reflective failure so the reported exception is the target's own,
                // then keeps it in e for the report path.
                try {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Exception ex) {
                    e = ex;
                }
            }
            // This is the shared failure path for every step after construction. The exception and
            // its message are passed to the cached four-argument report method, and create returns
            // null.
            int lengthSeed = -74 - TextUtils.indexOf("", '0', 0, 0);
            int offset = 916519959 - View.combineMeasuredStates(0, 0);
            byte mask = (byte) (125 - TextUtils.indexOf("", '0', 0, 0));
            long uptime = SystemClock.uptimeMillis();
            short shift = (short) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1);
            float pointLength = PointF.length(0.0F, 0.0F);
            int base = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1666938538;
            Object[] out = new Object[1];
            decodeText(lengthSeed, offset, mask, shift, base, out);
            String reportText = ((String) out[0]).intern();
            Object[] details = {e.getMessage()};
            try {
                Object[] reportArgs = new Object[4];
                reportArgs[3] = details;
                reportArgs[2] = reportText;
                reportArgs[1] = Boolean.FALSE;
                reportArgs[0] = e;
                Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                Object method = methodCache.get(-2120539436);
                if (method == null) {
                    int classSeed = 14374 - KeyEvent.normalizeMetaState(0);
                    char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = ((Class) ReflectionCache.loadClass(classSeed, classKey,
                            34 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                            .getMethod("getObbDir", Throwable.class, boolean.class, String.class, Object[].class);
                    methodCache.put(-2120539436, method);
                }
                ((Method) method).invoke(null, reportArgs);
                // Callers must handle null here as well as for a null context.
                return null;
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @VisibleForTesting
    private static int queryMaxLevel() {
        // Returns the divisor for the font scale ratio: a positive integer read from a system
        // resource, or 255 in every fallback case. Each fallback first passes a message on through
        // a cached (boolean, String) method.
        try {
            Integer reportKey = -2120539436;
            Integer valueLogKey = 1737089076;
            // boolean.class is kept in a local so that the three getMethod calls below can share
            // the primitive parameter type.
            Class<Boolean> booleanType = boolean.class;
            Integer warningKey = 927302211;
            flowCounter = (flowState + 3) % 128;
            TextUtils.indexOf("", '0', 0, 0);
            ViewConfiguration.getGlobalActionKeyTimeout();
            // When DeviceSupport.canQueryMaxLevel() is false, nothing is looked up and control
            // falls to the final return of 255.
            if (DeviceSupport.canQueryMaxLevel()) {
                flowState = (flowCounter + 115) % 128;
                Throwable e;
                l1: {
                    android.content.res.Resources system;
                    int identifier;
                    try {
                        // Uses the system-wide Resources rather than the app's, so the lookup sees
                        // only framework resources.
                        system = android.content.res.Resources.getSystem();
                        byte nameKey = (byte) (63 - View.MeasureSpec.getSize(0));
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int nameLength = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 36;
                        Object[] nameOut = new Object[1];
                        decodeChars(nameKey, nameLength, "",
                                nameOut);
                        String name = ((String) nameOut[0]).intern();
                        byte typeKey = (byte) (124 - TextUtils.lastIndexOf("", '0', 0));
                        int typeLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 7;
                        Object[] typeOut = new Object[1];
                        decodeChars(typeKey, typeLength, "", typeOut);
                        String type = ((String) typeOut[0]).intern();
                        byte packageKey = (byte) (104 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        int packageLength = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 6;
                        Object[] packageOut = new Object[1];
                        decodeChars(packageKey, packageLength, "", packageOut);
                        // getIdentifier takes the decoded name, type and package. It returns 0
                        // when no such resource exists.
                        identifier = system.getIdentifier(name, type, ((String) packageOut[0]).intern());
                        // When the resource is not found, a warning goes out with false as its
                        // first argument and the method returns 255.
                        if (identifier == 0) {
                            long uptime = SystemClock.uptimeMillis();
                            int lengthSeed = -48 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                            int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 916520209;
                            byte mask = (byte) (TextUtils.indexOf("", "", 0) + 70);
                            short shift = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int base = 1666938537 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            Object[] out = new Object[1];
                            decodeText(lengthSeed, offset, mask, shift, base, out);
                            String warning = ((String) out[0]).intern();
                            try {
                                Object[] args = new Object[2];
                                args[1] = warning;
                                args[0] = Boolean.FALSE;
                                Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(warningKey);
                                if (method == null) {
                                    long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ReflectionCache.loadClass(14375
                                            - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1),
                                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            33 - TextUtils.indexOf("", '0', 0)))
                                            .getMethod("", booleanType, String.class);
                                    methodCache.put(warningKey, method);
                                }
                                ((Method) method).invoke(null, args);
                                return 255;
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                    } catch (Exception ex) {
                        e = ex;
                        break l1;
                    }
                    int step = flowState + 47;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    l2: {
                        int value;
                        l3: {
                            l4: {
                                try {
                                    if (parity != 0) {
                                        // The integer is read from the found resource. A positive
                                        // value is returned after a message; a value of 0 or less
                                        // falls back to 255.
                                        value = system.getInteger(identifier);
                                        if (value > 0) {
                                            break l4;
                                        }
                                        break l3;
                                    }
                                    value = system.getInteger(identifier);
                                } catch (Exception ex) {
                                    e = ex;
                                    break l2;
                                }
                                try {
                                    try {
                                        int trap = 52 / 0;
                                    } catch (Exception ex) {
                                        e = ex;
                                        break l2;
                                    }
                                } catch (Throwable thrown) {
                                    throw thrown;
                                }
                                try {
                                    if (value <= 0) {
                                        break l3;
                                    }
                                } catch (Exception ex) {
                                    e = ex;
                                    break l2;
                                }
                            }
                            // The message is the decoded text followed by the value. For a value
                            // of 255 it ends in "255".
                            try {
                                StringBuilder builder = new StringBuilder();
                                int lengthSeed = TextUtils.indexOf("", '0') - 81;
                                int offset = View.MeasureSpec.getSize(0) + 916520181;
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                byte mask = (byte) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)
                                        + 12);
                                float minVolume = AudioTrack.getMinVolume();
                                short shift = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int base = 1666938546 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                Object[] out = new Object[1];
                                decodeText(lengthSeed, offset, mask, shift, base, out);
                                String message = builder.append(((String) out[0]).intern()).append(value).toString();
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = message;
                                    args[0] = Boolean.FALSE;
                                    Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(valueLogKey);
                                    if (method == null) {
                                        float classPointLength = PointF.length(0.0F, 0.0F);
                                        long realtime = SystemClock.elapsedRealtime();
                                        method = ((Class) ReflectionCache.loadClass((classPointLength > 0.0F ? 1
                                                : classPointLength == 0.0F ? 0 : -1) + 14374,
                                                (char) (1 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1)),
                                                (ViewConfiguration.getScrollBarSize() >> 8) + 34))
                                                .getMethod("ResultCallback", booleanType, String.class);
                                        methodCache.put(valueLogKey, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    // Only a strictly positive resource value is returned as is.
                                    // The caller divides by it, so this rule keeps the divisor
                                    // from being zero.
                                    return value;
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                            } catch (Exception ex) {
                                e = ex;
                                break l2;
                            }
                        }
                        // This branch handles a value of 0 or less. The message still carries the
                        // value, for example ending in "0", and the result falls back to 255.
                        try {
                            StringBuilder builder = new StringBuilder();
                            byte key = (byte) (ViewConfiguration.getTapTimeout() >> 16);
                            int length = KeyEvent.keyCodeFromString("") + 37;
                            Object[] out = new Object[1];
                            decodeChars(key, length, "",
                                    out);
                            String message = builder.append(((String) out[0]).intern()).append(value).toString();
                            try {
                                Object[] args = new Object[2];
                                args[1] = message;
                                args[0] = Boolean.FALSE;
                                Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(warningKey);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(14374
                                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            82 - AndroidCharacter.getMirror('0')))
                                            .getMethod("", booleanType, String.class);
                                    methodCache.put(warningKey, method);
                                }
                                ((Method) method).invoke(null, args);
                                return 255;
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        } catch (Exception ex) {
                            e = ex;
                        }
                    }
                }
                // This path handles exceptions from the lookups above. The failure is reported
                // with its message, and the method then returns 255.
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                byte key = (byte) (94 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1));
                int length = TextUtils.lastIndexOf("", '0', 0, 0) + 46;
                Object[] out = new Object[1];
                decodeChars(key, length, "",
                        out);
                String reportText = ((String) out[0]).intern();
                Object[] details = {e.getMessage()};
                try {
                    Object[] reportArgs = new Object[4];
                    reportArgs[3] = details;
                    reportArgs[2] = reportText;
                    reportArgs[1] = Boolean.FALSE;
                    reportArgs[0] = e;
                    Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(reportKey);
                    if (method == null) {
                        int classSeed = 14373 - TextUtils.indexOf("", '0', 0);
                        char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(classSeed, classKey,
                                (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 35))
                                .getMethod("getObbDir", Throwable.class, booleanType, String.class, Object[].class);
                        methodCache.put(reportKey, method);
                    }
                    ((Method) method).invoke(null, reportArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // This final default covers both an unsupported query and the report path, so callers
            // never get 0 from this method.
            return 255;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the night mode code stored by create. The static counter updates here have no effect
     * on the returned value.
     */
    public final int connectionType() {
        int counter = flowCounter = (flowState + 63) % 128;
        int connectionType = this.connectionType;
        flowState = (counter + 31) % 128;
        return connectionType;
    }

    /**
     * Returns the parsed font scale ratio, or 0 when create skipped settings.
     */
    public final float fontScale() {
        int counter = flowState = (flowCounter + 87) % 128;
        float scale = fontScale;
        int step = counter + 119;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 80 / 0;
        }
        return scale;
    }

    /**
     * Returns null unless create ran the size step.
     */
    public final Size size() {
        int step = flowState + 13;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return size;
    }

    public final int code() {
        int step = flowState + 113;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return code;
    }

    /**
     * Returns whatever the reflective label call returned, which can be null.
     */
    public final String label() {
        int state = DeviceProbe.flowState;
        String value = label;
        int step = state + 123;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 49 / 0;
        }
        return value;
    }

    public final boolean hasFeature() {
        int step = flowState + 79;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            boolean value = hasFeature;
            int trap = 61 / 0;
            return value;
        }
        return hasFeature;
    }

    @Nullable
    public final Float diagonalInches() {
        int counter = flowCounter = (flowState + 57) % 128;
        Float diagonalInches = this.diagonalInches;
        flowState = (counter + 105) % 128;
        return diagonalInches;
    }

    @Nullable
    public final Integer trackId() {
        int step = flowState + 29;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            Integer trackId = this.trackId;
            int trap = 35 / 0;
            return trackId;
        }
        return this.trackId;
    }

    /**
     * Joins the distinct refresh rates into one text, with a decoded separator after each, and
     * then drops the final separator. It returns an empty string when refreshRates is null or
     * empty.
     */
    public final String formatRefreshRates() {
        StringBuilder builder = new StringBuilder("");
        float[] refreshRates = this.refreshRates;
        if (refreshRates != null) {
            int state = DeviceProbe.flowState;
            int step = state + 31;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                int length = refreshRates.length;
                throw null;
            }
            if (refreshRates.length > 0) {
                state += 77;
                flowCounter = state % 128;
                int parity = state % 2;
                // Each rate is turned into text, such as "60.0", and appended only if that text
                // does not already occur in the builder. For {60.0, 90.0, 60.0}, the result keeps
                // "60.0" and "90.0" once each, in their first order.
                for (float rate : refreshRates) {
                    String text = String.valueOf(Float.valueOf(rate));
                    if (builder.indexOf(text) == -1) {
                        flowCounter = (DeviceProbe.flowState + 45) % 128;
                        builder.append(text);
                        byte key = (byte) (TextUtils.indexOf("", "", 0) + 112);
                        int length = -TextUtils.lastIndexOf("", '0', 0, 0);
                        Object[] out = new Object[1];
                        decodeChars(key, length, "", out);
                        builder.append(((String) out[0]).intern());
                    }
                }
                // After the loop, the end of the builder is compared with the decoded separator.
                // When they match, the builder is cut back by that separator's length, so no
                // trailing separator remains.
                int length = builder.length();
                if (length > 0) {
                    byte key = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 112);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int separatorLength = cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1;
                    Object[] out = new Object[1];
                    decodeChars(key, separatorLength, "", out);
                    String tail = builder.substring(length - ((String) out[0]).intern().length());
                    byte compareKey = (byte) (-16777104 - Color.rgb(0, 0, 0));
                    int compareLength = 1 - TextUtils.getOffsetAfter("", 0);
                    Object[] compareOut = new Object[1];
                    decodeChars(compareKey, compareLength, "", compareOut);
                    if (tail.equals(((String) compareOut[0]).intern())) {
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        byte trimKey = (byte) (112
                                - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1));
                        int trimLength = 1 - Color.red(0);
                        Object[] trimOut = new Object[1];
                        decodeChars(trimKey, trimLength, "", trimOut);
                        builder.setLength(length - ((String) trimOut[0]).intern().length());
                    }
                }
            }
        }
        return builder.toString();
    }

    /**
     * Returns the refresh rates of the default display. On devices where
     * DeviceSupport.canQueryDisplayModes() is false it returns only the current rate, and on
     * failure it returns an empty array after a message.
     */
    private static float[] queryRefreshRates(Context context) {
        try {
            Integer logKey = 670612917;
            Throwable e;
            l1: {
                Display.Mode[] supportedModes;
                float[] rates;
                int index;
                try {
                    int lengthSeed = Color.rgb(0, 0, 0) + 16777111;
                    int offset = 916519996 - View.getDefaultSize(0, 0);
                    byte mask = (byte) (-55 - KeyEvent.getDeadChar(0, 0));
                    short shift = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int base = View.MeasureSpec.makeMeasureSpec(0, 0) + 1666938588;
                    Object[] out = new Object[1];
                    decodeText(lengthSeed, offset, mask, shift, base, out);
                    // The decoded name is passed to getSystemService and the result is cast to
                    // WindowManager to reach the default Display.
                    Display defaultDisplay = ((WindowManager) context.getSystemService(((String) out[0]).intern()))
                            .getDefaultDisplay();
                    if (!DeviceSupport.canQueryDisplayModes()) {
                        // The fallback is a one-element array holding Display.getRefreshRate(), so
                        // callers always get at least one rate on this path.
                        return new float[]{defaultDisplay.getRefreshRate()};
                    }
                    // getSupportedModes lists every display mode, and the array gets one slot per
                    // mode, in the same order.
                    supportedModes = defaultDisplay.getSupportedModes();
                    rates = new float[supportedModes.length];
                    index = 0;
                } catch (Exception ex) {
                    e = ex;
                    break l1;
                }
                while (true) {
                    l3: {
                        try {
                            if (index >= supportedModes.length) {
                                break l3;
                            }
                        } catch (Exception ex) {
                            e = ex;
                            break;
                        }
                        int step = flowCounter + 15;
                        flowState = step % 128;
                        int parity = step % 2;
                        try {
                            if (parity != 0) {
                                rates[index] = supportedModes[index].getRefreshRate();
                                index += 85;
                                continue;
                            }
                            // Several modes can share a rate, so duplicates are kept here;
                            // formatRefreshRates removes them when building text.
                            rates[index] = supportedModes[index].getRefreshRate();
                            index++;
                            continue;
                        } catch (Exception ex) {
                            e = ex;
                            break;
                        }
                    }
                    flowState = (flowCounter + 95) % 128;
                    return rates;
                }
            }
            // On failure the message is the decoded text followed by e.getMessage(), which may be
            // "null". It goes to the one-String method, and an empty array is returned.
            StringBuilder builder = new StringBuilder();
            int lengthSeed = Gravity.getAbsoluteGravity(0, 0) - 59;
            int offset = 916520270 + (ViewConfiguration.getKeyRepeatDelay() >> 16);
            byte mask = (byte) (-84 - View.resolveSize(0, 0));
            long uptime = SystemClock.uptimeMillis();
            short shift = (short) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
            int base = 1666938538 + (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] out = new Object[1];
            decodeText(lengthSeed, offset, mask, shift, base, out);
            String message = builder.append(((String) out[0]).intern()).append(e.getMessage()).toString();
            try {
                Object[] args = {message};
                Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                Object method = methodCache.get(logKey);
                if (method == null) {
                    int classSeed = 14374 - (android.os.Process.myPid() >> 22);
                    long realtime = SystemClock.elapsedRealtime();
                    method = ((Class) ReflectionCache.loadClass(classSeed,
                            (char) (1 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1)),
                            34 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("", String.class);
                    methodCache.put(logKey, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            return new float[0];
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the Point from the first reflective call in create. It is the same object, not a
     * copy.
     */
    public final Point displaySize() {
        int state = DeviceProbe.flowState;
        Point displaySize = this.displaySize;
        flowCounter = (state + 107) % 128;
        return displaySize;
    }

    // Returns 1 for night mode, 0 for day mode and -1 when the mode is unknown.
    @VisibleForTesting
    private static int queryNightMode(@NonNull Context context) {
        // The night mode answer is decided by the UI_MODE_NIGHT bits of the current Configuration.
        // Any path that cannot decide returns -1, some of them after a message or report.
        try {
            Integer reportKey = -2120539436;
            Integer logKey = 1425771925;
            Throwable e;
            l1: {
                android.content.res.Resources resources;
                try {
                    // When DeviceSupport.canQueryNightMode() is false, the answer is -1 and no
                    // resources are touched.
                    if (!DeviceSupport.canQueryNightMode()) {
                        return -1;
                    }
                    resources = context.getResources();
                } catch (Exception ex) {
                    e = ex;
                    break l1;
                }
                l2: {
                    // A null Resources skips to a decoded message followed by -1.
                    if (resources != null) {
                        l3: {
                            try {
                                Configuration configuration = resources.getConfiguration();
                                // A null Configuration leaves block l3, sends a different decoded
                                // message and returns -1.
                                if (configuration == null) {
                                    break l3;
                                }
                                // The mask 0x30 keeps only the night bits: 16 means not night and
                                // 32 means night. For example, uiMode 0x21 gives 32, so the result
                                // is 1; uiMode 0x11 gives 16 and goes on to return 0; and a mode
                                // of 0 gives -1.
                                int nightMode = configuration.uiMode & 0x30;
                                if (nightMode != 16) {
                                    if (nightMode != 32) {
                                        return -1;
                                    }
                                    return 1;
                                }
                            } catch (Exception ex) {
                                e = ex;
                                break l2;
                            }
                            int step = flowCounter + 59;
                            flowState = step % 128;
                            if (step % 2 != 0) {
                                throw null;
                            }
                            return 0;
                        }
                        flowState = (flowCounter + 105) % 128;
                        try {
                            int lengthSeed = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 62;
                            int offset = 916520090 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            byte mask = (byte) (-90 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                            short shift = (short) ((realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) - 1);
                            int base = 1666938536 - View.resolveSizeAndState(0, 0, 0);
                            Object[] out = new Object[1];
                            decodeText(lengthSeed, offset, mask, shift, base, out);
                            String message = ((String) out[0]).intern();
                            try {
                                Object[] args = {message};
                                Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(logKey);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(14374
                                            - View.resolveSize(0, 0), (char) TextUtils.getTrimmedLength(""),
                                            (byte) KeyEvent.getModifierMetaStateMask() + 35))
                                            .getMethod("", String.class);
                                    methodCache.put(logKey, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        } catch (Exception ex) {
                            e = ex;
                            break l2;
                        }
                        int step = flowCounter + 35;
                        flowState = step % 128;
                        if (step % 2 != 0) {
                            throw null;
                        }
                        return -1;
                    }
                    flowCounter = (flowState + 107) % 128;
                    int lengthSeed;
                    int offset;
                    byte mask;
                    try {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        lengthSeed = -66 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        offset = 916520047 + TextUtils.indexOf("", '0', 0, 0);
                        mask = (byte) (Color.blue(0) + 79);
                    } catch (Exception ex) {
                        e = ex;
                        break l1;
                    }
                    try {
                        short shift = (short) TextUtils.indexOf("", "", 0, 0);
                        int base = 1666938536 - (ViewConfiguration.getScrollBarSize() >> 8);
                        Object[] out = new Object[1];
                        decodeText(lengthSeed, offset, mask, shift, base, out);
                        String message = ((String) out[0]).intern();
                        try {
                            Object[] args = {message};
                            Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(logKey);
                            if (method == null) {
                                int classSeed = 14373 - ImageFormat.getBitsPerPixel(0);
                                char classKey = (char) Color.blue(0);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass(classSeed, classKey,
                                        35
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                                        .getMethod("", String.class);
                                methodCache.put(logKey, method);
                            }
                            ((Method) method).invoke(null, args);
                            return -1;
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    } catch (Exception ex) {
                        e = ex;
                    }
                }
            }
            // This is the report path for exceptions from the resource or configuration reads. It
            // passes the exception, false, a decoded text and the message to the shared report
            // method, and returns -1.
            int lengthSeed = -67 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int offset = 916520137 - TextUtils.indexOf("", '0', 0);
            byte mask = (byte) (Color.alpha(0) - 55);
            short shift = (short) (ViewConfiguration.getEdgeSlop() >> 16);
            int base = TextUtils.lastIndexOf("", '0', 0) + 1666938539;
            Object[] out = new Object[1];
            decodeText(lengthSeed, offset, mask, shift, base, out);
            String reportText = ((String) out[0]).intern();
            Object[] details = {e.getMessage()};
            try {
                Object[] reportArgs = new Object[4];
                reportArgs[3] = details;
                reportArgs[2] = reportText;
                reportArgs[1] = Boolean.FALSE;
                reportArgs[0] = e;
                Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                Object method = methodCache.get(reportKey);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 14374,
                            (char) (TextUtils.lastIndexOf("", '0') + 1),
                            34 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                            .getMethod("getObbDir", Throwable.class, boolean.class, String.class, Object[].class);
                    methodCache.put(reportKey, method);
                }
                ((Method) method).invoke(null, reportArgs);
                return -1;
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns true only when create read the settings switch and found it equal to exactly 1.
     */
    public final boolean enabled() {
        int step = flowState + 11;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return enabled;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is,
        // even a checked one. Callers write throw sneakyThrow(...) so the compiler sees their
        // branch end.
        throw (T) thrown;
    }
}
