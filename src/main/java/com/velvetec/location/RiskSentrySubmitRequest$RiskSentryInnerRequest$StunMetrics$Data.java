/*
 * Turns one line of location text into fields on a PositionFix. parseLine checks that the line
 * starts with a decoded prefix, splits it on a decoded separator, upper-cases the first field and
 * looks it up in the parsers map; the matching FixParser checks the field count and the required
 * fields, then writes values to the fix. The static initializer must run initTables before it
 * decodes any map key, because both decoders read the static tables and offsets it sets.
 * toLatitude and toLongitude return Float.MAX_VALUE on failure, and every parser checks for that
 * value. Most methods also advance the shared tick counters modulo 128 as they run.
 */
package com.velvetec.location;

import BranoLio.ui.models.CardSurfaceHandler;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.ClassResolver;
import com.velvetec.internal.PairDecodeState;
import com.velvetec.internal.WideDecodeState;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Has only static members, so the parser map and counters are shared by all callers; no locking is
 * done here.
 */
public final class RiskSentrySubmitRequest$RiskSentryInnerRequest$StunMetrics$Data {
    /**
     * Combined with a 64-bit constant in decodeString to give the column count of the substitution
     * grid.
     */
    private static char charKey;
    /**
     * Substitution grid for decodeString, read row by row; each entry is xored with the same
     * constant before use.
     */
    private static char[] charTable;
    /**
     * Per-character deltas for decodeStringWide; when it is null the decoder falls back to
     * shortTable.
     */
    private static byte[] byteTable;
    /**
     * Never assigned here, so decodeStringWide only reaches it when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * offsetB, offsetC and offsetD are always xored with the wide decoder's 64-bit constant, and
     * the result is cast to int, which keeps only the low 32 bits.
     */
    private static int offsetB;
    private static int offsetC;
    private static int offsetD;
    /**
     * Maps a sentence key to its parser. LinkedHashMap keeps registration order, and because put
     * replaces existing entries, two equal decoded keys would leave only the later parser.
     */
    private static final Map<String, FixParser> parsers;
    /**
     * tick, tickPrev, tickNext and decodeTick are counters that many methods rewrite modulo 128 as
     * a side effect; no returned value depends on them.
     */
    private static int tick = 1;
    private static int tickPrev;
    private static int tickNext = 1;
    private static int decodeTick;

    /**
     * Fills output from the split fields of one line and returns whether it accepted them.
     * Implementations may throw, and parseLine catches and reports what they throw.
     */
    public interface FixParser {
        boolean parse(String[] parts, PositionFix output)
                throws Exception;
    }

    /**
     * Needs at least 10 fields: time at 1, latitude and hemisphere at 2–3, longitude and
     * hemisphere at 4–5, quality at 6 and altitude at 9. Fields 7 and 8 are neither checked nor
     * read.
     */
    public static final class FullFixParser implements FixParser {
        private FullFixParser() {}

        @Override
        public final boolean parse(String[] parts, PositionFix output) {
            if (parts.length >= 10
                    && !isMissing(parts[1])
                    && !isMissing(parts[2])
                    && !isMissing(parts[3])
                    && !isMissing(parts[4])
                    && !isMissing(parts[5])
                    && !isMissing(parts[6])
                    && !isMissing(parts[9])) {

                // Both coordinates are validated before any setter runs, so a bad coordinate
                // leaves output untouched.
                float latitude = toLatitude(parts[2], parts[3]);
                if (latitude >= Float.MAX_VALUE) {
                    return false;
                }

                float longitude = toLongitude(parts[4], parts[5]);
                if (longitude >= Float.MAX_VALUE) {
                    return false;
                }

                output.setLatitude(latitude);
                output.setLongitude(longitude);
                // A parseFloat or parseInt failure from here on throws after latitude and
                // longitude are already set, leaving a partly filled fix.
                output.setFixTime(Float.parseFloat(parts[1]));
                output.setFixQuality(Integer.parseInt(parts[6]));
                output.setAltitude(Float.parseFloat(parts[9]));
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Needs at least 6 fields: latitude pair at 1–2, longitude pair at 3–4 and time at 5. It
     * writes no quality or altitude.
     */
    public static final class LatLonAccuracyParser implements FixParser {
        private LatLonAccuracyParser() {}

        @Override
        public final boolean parse(String[] parts, PositionFix output) {
            if (parts.length >= 6
                    && !isMissing(parts[1])
                    && !isMissing(parts[2])
                    && !isMissing(parts[3])
                    && !isMissing(parts[4])
                    && !isMissing(parts[5])) {

                float latitude = toLatitude(parts[1], parts[2]);
                if (latitude >= Float.MAX_VALUE) {
                    return false;
                }

                float longitude = toLongitude(parts[3], parts[4]);
                if (longitude >= Float.MAX_VALUE) {
                    return false;
                }

                output.setLatitude(latitude);
                output.setLongitude(longitude);
                output.setFixTime(Float.parseFloat(parts[5]));
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Needs at least 9 fields: time at 1, latitude pair at 3–4, longitude pair at 5–6, speed at 7
     * and bearing at 8. Field 2 is skipped entirely.
     */
    public static final class SpeedBearingFixParser implements FixParser {
        private SpeedBearingFixParser() {}

        @Override
        public final boolean parse(String[] parts, PositionFix output) {
            if (parts.length >= 9
                    && !isMissing(parts[1])
                    && !isMissing(parts[3])
                    && !isMissing(parts[4])
                    && !isMissing(parts[5])
                    && !isMissing(parts[6])
                    && !isMissing(parts[7])
                    && !isMissing(parts[8])) {

                float latitude = toLatitude(parts[3], parts[4]);
                if (latitude >= Float.MAX_VALUE) {
                    return false;
                }

                float longitude = toLongitude(parts[5], parts[6]);
                if (longitude >= Float.MAX_VALUE) {
                    return false;
                }

                output.setLatitude(latitude);
                output.setLongitude(longitude);
                output.setFixTime(Float.parseFloat(parts[1]));
                output.setSpeed(Float.parseFloat(parts[7]));
                output.setBearing(Float.parseFloat(parts[8]));
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Reads only field 1 as altitude and leaves every other value of the fix alone.
     */
    public static final class AltitudeParser implements FixParser {
        private AltitudeParser() {}

        @Override
        public final boolean parse(String[] parts, PositionFix output) {
            // A non-numeric field 1 makes parseFloat throw NumberFormatException rather than
            // return false.
            if (parts.length >= 2 && !isMissing(parts[1])) {
                output.setAltitude(Float.parseFloat(parts[1]));
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Reads only field 3 as speed, so the line needs at least 4 fields.
     */
    public static final class SpeedParser implements FixParser {
        private SpeedParser() {}

        @Override
        public final boolean parse(String[] parts, PositionFix output) {
            if (parts.length >= 4 && !isMissing(parts[3])) {
                output.setSpeed(Float.parseFloat(parts[3]));
                return true;
            } else {
                return false;
            }
        }
    }

    static {
        // The decoders below read charKey, the tables and the offsets, so these must be set before
        // the first key is decoded.
        initTables();

        parsers = new LinkedHashMap<>();

        // Each key's decoder arguments mix platform query results with constants. The values
        // matter only as decoder input.
        int fullLengthSeed = (ViewConfiguration.getWindowTouchSlop() >> 8) - 79;
        int fullOffset = -428799769 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        byte fullMask = (byte) View.MeasureSpec.getSize(0);
        short fullShift = (short) KeyEvent.keyCodeFromString("");
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The chained comparison turns a float into -1, 0 or 1, and the same idiom recurs
        // throughout.
        int fullBase = 419895617 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        Object[] fullKey = new Object[1];
        decodeStringWide(fullLengthSeed, fullOffset, fullMask, fullShift, fullBase, fullKey);
        // Lookups use equals on the upper-cased first field, so a key only matches if it decodes
        // to upper-case text.
        parsers.put(((String) fullKey[0]).intern(), new FullFixParser());

        float maxVolume = AudioTrack.getMaxVolume();
        byte latLonShift = (byte) (118 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int latLonLength = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 5;
        Object[] latLonKey = new Object[1];
        // This key comes from the pair-substitution decoder rather than the wide one.
        decodeString(latLonShift, latLonLength, "", latLonKey);
        parsers.put(((String) latLonKey[0]).intern(), new LatLonAccuracyParser());

        int speedBearingLengthSeed = -79 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int speedBearingOffset = -428799764 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte speedBearingMask = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        short speedBearingShift = (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int speedBearingBase = (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 419895617;
        Object[] speedBearingKey = new Object[1];
        decodeStringWide(speedBearingLengthSeed, speedBearingOffset, speedBearingMask, speedBearingShift,
                speedBearingBase, speedBearingKey);
        parsers.put(((String) speedBearingKey[0]).intern(), new SpeedBearingFixParser());

        int altitudeLengthSeed = View.combineMeasuredStates(0, 0) - 79;
        int altitudeOffset = (ViewConfiguration.getLongPressTimeout() >> 16) - 428799759;
        byte altitudeMask = (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        float maxVolumeAgain = AudioTrack.getMaxVolume();
        short altitudeShift = (short) (1 - (maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1));
        int altitudeBase = TextUtils.getOffsetBefore("", 0) + 419895617;
        Object[] altitudeKey = new Object[1];
        decodeStringWide(altitudeLengthSeed, altitudeOffset, altitudeMask, altitudeShift, altitudeBase, altitudeKey);
        parsers.put(((String) altitudeKey[0]).intern(), new AltitudeParser());

        byte speedShift = (byte) (125 - TextUtils.indexOf("", "", 0));
        float minVolume = AudioTrack.getMinVolume();
        int speedLength = 6 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] speedKey = new Object[1];
        decodeString(speedShift, speedLength, "", speedKey);
        parsers.put(((String) speedKey[0]).intern(), new SpeedParser());

        int step = tick + 1;
        tickPrev = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Resets all decoder inputs to fixed values. Calling it again restores the same state, and
     * shortTable is not touched.
     */
    public static void initTables() {
        charTable = new char[]{};
        charKey = '\ud700';
        offsetB = 1941483061;
        offsetC = -1932607537;
        offsetD = -1790949245;
        byteTable = new byte[]{};
    }

    // Decodes a string by pair substitution over charTable, then a fixed xor.
    private static void decodeString(byte shift, int length, String source, Object[] result) {
        char[] input;
        if (source != null) {
            int step = tickNext + 81;
            decodeTick = step % 128;
            if (step % 2 != 0) {
                source.toCharArray();
                throw null;
            }
            input = source.toCharArray();
        } else {
            input = null;
        }
        // state mirrors the loop's locals.
        PairDecodeState state = new PairDecodeState();
        char[] table = charTable;
        if (table != null) {
            decodeTick = (tickNext + 25) % 128;
            int tableLength = table.length;
            char[] decodedTable = new char[tableLength];
            for (int index = 0; index < tableLength; index++) {
                // Each table entry is xored with the 64-bit constant, and the cast to char keeps
                // only its low 16 bits. The decoded copy replaces the local reference, so
                // charTable itself is never changed.
                decodedTable[index] = (char) (int) (table[index] ^ 0xc4440df83308d706L);
            }
            table = decodedTable;
        }
        char columns = (char) (int) (0xc4440df83308d706L ^ charKey);
        char[] output = new char[length];
        int pairedLength;
        // For an odd length the last character has no partner, so it is only shifted down. For
        // example, with length 5, index 4 becomes input[4] - shift and pairs cover indices 0–3.
        if (length % 2 != 0) {
            pairedLength = length - 1;
            output[pairedLength] = (char) (input[pairedLength] - shift);
        } else {
            pairedLength = length;
        }
        if (pairedLength > 1) {
            state.position = 0;
            while (true) {
                int position = state.position;
                if (position >= pairedLength) {
                    break;
                }
                char first = input[position];
                state.first = first;
                char second = input[position + 1];
                state.second = second;
                // A doubled character is not looked up in the grid; both halves are just shifted
                // down.
                if (first == second) {
                    decodeTick = (tickNext + 99) % 128;
                    output[position] = (char) (first - shift);
                    output[position + 1] = (char) (second - shift);
                } else {
                    // Each character is placed in the grid by division and remainder: with c
                    // columns, a character code of 2c+3 sits at row 2, column 3.
                    int firstRow = first / columns;
                    state.firstRow = firstRow;
                    int firstColumn = first % columns;
                    state.firstColumn = firstColumn;
                    int secondRow = second / columns;
                    state.secondRow = secondRow;
                    int secondColumn = second % columns;
                    state.secondColumn = secondColumn;
                    // When both characters share a column, each row is passed through
                    // CardSurfaceHandler.wrapModulo, and the column is kept.
                    if (firstColumn == secondColumn) {
                        tickNext = (decodeTick + 121) % 128;
                        int nextFirstRow = state.firstRow = CardSurfaceHandler.wrapModulo(firstRow, columns, 1, columns);
                        int nextSecondRow = state.secondRow = CardSurfaceHandler.wrapModulo(secondRow, columns, 1, columns);
                        output[position] = table[nextFirstRow * columns + firstColumn];
                        output[position + 1] = table[nextSecondRow * columns + secondColumn];
                    } else if (firstRow == secondRow) {
                        int nextFirstColumn = state.firstColumn = CardSurfaceHandler.wrapModulo(firstColumn, columns, 1, columns);
                        int nextSecondColumn = state.secondColumn = CardSurfaceHandler.wrapModulo(secondColumn, columns, 1, columns);
                        output[position] = table[firstRow * columns + nextFirstColumn];
                        output[position + 1] = table[secondRow * columns + nextSecondColumn];
                    } else {
                        // Otherwise the two columns are swapped: (r1,c1) and (r2,c2) give
                        // table[r1][c2] and table[r2][c1].
                        output[position] = table[firstRow * columns + secondColumn];
                        output[position + 1] = table[secondRow * columns + firstColumn];
                        tickNext = (decodeTick + 37) % 128;
                    }
                }
                position += 2;
                state.position = position;
            }
        }
        // This xor runs over the whole output, including the odd trailing character.
        for (int index = 0; index < length; index++) {
            output[index] ^= 0x359a;
        }
        result[0] = new String(output);
    }

    /**
     * A thin wrapper whose result is exactly parseLongitude's, including the Float.MAX_VALUE
     * failure value.
     */
    public static float toLongitude(String value, String hemisphere) {
        tickPrev = (tick + 47) % 128;
        float longitude = parseLongitude(value, hemisphere);
        int step = tickPrev + 125;
        tick = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return longitude;
    }

    /**
     * Returns parseLatitude's result, with Float.MAX_VALUE meaning the text or hemisphere could
     * not be used.
     */
    public static float toLatitude(String value, String hemisphere) {
        int step = tick + 57;
        tickPrev = step % 128;
        if (step % 2 != 0) {
            parseLatitude(value, hemisphere);
            throw null;
        }
        return parseLatitude(value, hemisphere);
    }

    // Decodes a string char by char from byteTable (or shortTable when no byte table is set).
    private static void decodeStringWide(int lengthSeed, int offset, byte mask, short shift, int firstChar,
                                         Object[] result) {
        // state mirrors the loop's index, count and last character.
        WideDecodeState state = new WideDecodeState();
        StringBuilder builder = new StringBuilder();
        // lengthSeed plus the masked offsetD gives the length. The special value -1 means the real
        // length is stored in the table at the masked offsetC plus offset.
        int length = lengthSeed + (int) (offsetD ^ 0x750a883d954048d6L);
        int lengthFromTable;
        if (length == -1) {
            tickNext = (decodeTick + 21) % 128;
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            byte[] bytes = byteTable;
            if (bytes != null) {
                int bytesLength = bytes.length;
                byte[] decodedBytes = new byte[bytesLength];
                for (int index = 0; index < bytesLength; index++) {
                    decodedBytes[index] = (byte) (int) (bytes[index] ^ 0x750a883d954048d6L);
                }
                bytes = decodedBytes;
            }
            if (bytes != null) {
                // The length byte is unmasked, then offsetD is added, and the result is truncated
                // back to a byte, so it cannot exceed 127.
                length = (byte) ((byte) (int) (byteTable[(int) (offsetC ^ 0x750a883d954048d6L) + offset]
                        ^ 0x750a883d954048d6L) + (int) (offsetD ^ 0x750a883d954048d6L));
                decodeTick = (tickNext + 13) % 128;
            } else {
                length = (short) ((short) (int) (shortTable[(int) (offsetC ^ 0x750a883d954048d6L) + offset]
                        ^ 0x750a883d954048d6L) + (int) (offsetD ^ 0x750a883d954048d6L));
            }
        }
        // A zero or negative length yields an empty string, since nothing is appended.
        if (length > 0) {
            // Reading starts at the far end of the entry and moves backwards. It starts one slot
            // further when the length was read from the table, so that slot is skipped.
            int start = offset + length - 2 + (int) (offsetC ^ 0x750a883d954048d6L);
            int extra;
            if (lengthFromTable != 0) {
                decodeTick = (tickNext + 119) % 128;
                extra = 1;
            } else {
                extra = 0;
            }
            state.index = start + extra;
            // The first character comes from firstChar plus masked offsetB, not from the table.
            builder.append(state.current = (char) (firstChar + (int) (offsetB ^ 0x750a883d954048d6L)));
            state.previous = state.current;
            byte[] bytes = byteTable;
            if (bytes != null) {
                tickNext = (decodeTick + 109) % 128;
                int bytesLength = bytes.length;
                byte[] decodedBytes = new byte[bytesLength];
                for (int index = 0; index < bytesLength; index++) {
                    decodedBytes[index] = (byte) (int) (bytes[index] ^ 0x750a883d954048d6L);
                }
                bytes = decodedBytes;
            }
            int useBytes;
            if (bytes != null) {
                useBytes = 1;
            } else {
                tickNext = (decodeTick + 9) % 128;
                useBytes = 0;
            }
            state.count = 1;
            // Every later character is the previous one plus (value + shift) ^ mask, so the
            // characters chain. For example, previous 'A' (65), value + shift = 3 and mask 0 give
            // 'D' (68).
            while (state.count < length) {
                if (useBytes != 0) {
                    // Indexes byteTable directly; the decoded copy above only decides which table
                    // is used.
                    byte value = (byte) (int) (byteTable[state.index--] ^ 0x750a883d954048d6L);
                    state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                } else {
                    short value = (short) (int) (shortTable[state.index--] ^ 0x750a883d954048d6L);
                    state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        result[0] = builder.toString();
    }

    // Degrees take the first three characters, minutes the rest.
    private static float parseLongitude(String lon, String hemisphere) {
        tick = ((tickPrev + 3) % 128);
        float value;
        boolean negative;
        try {
            value = Float.parseFloat(lon.substring(3)) /
                    60.0F +
                    Float.parseFloat(lon.substring(0, 3));

            int lengthSeed = Gravity.getAbsoluteGravity(0, 0) - 84;
            int offset = -428799769 - View.MeasureSpec.getMode(0);
            byte mask = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            short shift = (short) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            float pointLength = PointF.length(0.0F, 0.0F);
            int base = 419895668 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decodeStringWide(lengthSeed, offset, mask, shift, base, decoded);
            // A hemisphere that starts with the decoded marker negates the value; a null
            // hemisphere throws here and is also turned into Float.MAX_VALUE.
            negative = hemisphere.startsWith(((String) decoded[0]).intern());
        } catch (Exception e) {
            return Float.MAX_VALUE;
        }

        if (negative) {
            tickPrev = ((tick + 35) % 128);
            return -value;
        }
        int step = tickPrev + 77;
        tick = step % 128;
        if (step % 2 == 0) {
            int fault = 83 / 0;
        }
        return value;
    }

    // Degrees take the first two characters, minutes the rest.
    private static float parseLatitude(String lat, String hemisphere) {
        float value;
        boolean negative;
        try {
            value = Float.parseFloat(lat.substring(2)) /
                    60.0F +
                    Float.parseFloat(lat.substring(0, 2));

            int lengthSeed = -84 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int offset = -428799768 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            byte mask = (byte) (KeyEvent.getMaxKeyCode() >> 16);
            float pointLength = PointF.length(0.0F, 0.0F);
            short shift = (short) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int base = 419895665 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeStringWide(lengthSeed, offset, mask, shift, base, decoded);
            negative = hemisphere.startsWith(((String) decoded[0]).intern());
        } catch (Exception e) {
            return Float.MAX_VALUE;
        }

        // Negation happens outside the try block, so a value that parsed but is negated is never
        // mistaken for the failure sentinel.
        if (negative) {
            tick = ((tickPrev + 39) % 128);
            return -value;
        } else {
            return value;
        }
    }

    /**
     * Checks only whether the first field names a registered parser; no fields are parsed and no
     * fix is written. Null and empty lines return false.
     */
    public static boolean hasParser(String line) {
        if (TextUtils.isEmpty(line)) {
            int step = tickPrev + 17;
            tick = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return false;
        } else {
            byte shift = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 92);
            int length = Color.green(0) + 1;
            Object[] decoded = new Object[1];
            decodeString(shift, length, "", decoded);

            // split drops trailing empty strings, so a line made only of separators gives an empty
            // array; the length check covers that case.
            String[] parts = line.split(((String) decoded[0]).intern());

            // The first field is upper-cased before lookup, so its case does not affect the match.
            if (parts.length > 0 && parsers.containsKey(parts[0].toUpperCase())) {
                tick = ((tickPrev + 27) % 128);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Returns true only for null or zero-length text; a field of spaces counts as present and
     * fails later in parseFloat.
     */
    public static boolean isMissing(String value) {
        tickPrev = ((tick + 87) % 128);
        boolean emptyText = isEmptyText(value);
        int step = tick + 63;
        tickPrev = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return emptyText;
    }

    // Parses one line into the fix; failures are reported through a reflectively resolved handler.
    public static boolean parseLine(String line, @NonNull PositionFix out) {
        try {
            Integer handlerKey = 163182530;
            boolean parsed = false;
            done:
            {
                Throwable error;
                boolean partial;
                failed:
                {
                    noResult:
                    {
                        try {
                            byte shift = (byte) (49 - KeyEvent.normalizeMetaState(0));
                            int length = -(byte) KeyEvent.getModifierMetaStateMask();
                            Object[] decoded = new Object[1];
                            decodeString(shift, length, "", decoded);
                            // startsWith is called before the split, so a null line throws
                            // NullPointerException here. That path reaches the report with partial
                            // set to false.
                            if (!line.startsWith(((String) decoded[0]).intern())) {
                                break done;
                            }
                        } catch (Exception e) {
                            error = e;
                            break noResult;
                        }
                        tick = ((tickPrev + 113) % 128);
                        emptySplit:
                        {
                            boolean handled;
                            parse:
                            {
                                try {
                                    byte shift = (byte) (MotionEvent.axisFromString("") + 93);
                                    int length = 1 - (KeyEvent.getMaxKeyCode() >> 16);
                                    Object[] decoded = new Object[1];
                                    decodeString(shift, length, "", decoded);
                                    String[] parts = line.split(((String) decoded[0]).intern());
                                    if (parts.length == 0) {
                                        break emptySplit;
                                    }
                                    String type = parts[0].toUpperCase();
                                    Map<String, FixParser> parserMap = parsers;
                                    // An unknown type still falls through to out.complete() below,
                                    // and the method then returns false.
                                    if (!parserMap.containsKey(type)) {
                                        handled = false;
                                        break parse;
                                    }
                                    // The parser's boolean is kept in handled, so a parser that
                                    // returns false still leads to complete() being called.
                                    handled = parserMap.get(type).parse(parts, out);
                                } catch (Exception e) {
                                    error = e;
                                    break noResult;
                                }
                                tickPrev = ((tick + 17) % 128);
                            }
                            try {
                                // complete runs after every type lookup or parser that returned
                                // normally. If it throws, the parser's result is kept in partial
                                // and the error is reported.
                                out.complete();
                                parsed = handled;
                                break done;
                            } catch (Exception e) {
                                partial = handled;
                                error = e;
                                break failed;
                            }
                        }
                        tickPrev = ((tick + 9) % 128);
                        return false;
                    }
                    // The prefix and parse failures reach the report with partial false, so they
                    // return false.
                    partial = false;
                }
                byte shift = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 40);
                int length = TextUtils.lastIndexOf("", '0', 0, 0) + 40;
                Object[] decoded = new Object[1];
                decodeString(shift, length, "", decoded);
                String message = ((String) decoded[0]).intern();
                // The handler receives the error, a decoded message and a one-element array
                // holding the error's own message.
                Object[] messageArgs = {error.getMessage()};
                try {
                    Object[] handlerArgs = new Object[3];
                    handlerArgs[2] = messageArgs;
                    handlerArgs[1] = message;
                    handlerArgs[0] = error;
                    Map<Integer, Object> methodCache = ClassResolver.methodCache;
                    // The resolved Method is cached in ClassResolver.methodCache under handlerKey,
                    // so the class is resolved and looked up only on the first failure.
                    Object handler = methodCache.get(handlerKey);
                    if (handler == null) {
                        int classId = View.MeasureSpec.getMode(0) + 14374;
                        char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        handler = ((Class<?>) ClassResolver.resolveClass(classId, classKey,
                                35 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                                .getMethod("", Throwable.class, String.class, Object[].class);
                        methodCache.put(handlerKey, handler);
                    }
                    ((Method) handler).invoke(null, handlerArgs);
                    // After a successful report the method returns partial, so a line whose parser
                    // succeeded but whose complete() failed still returns true.
                    parsed = partial;
                } catch (Throwable e) {
                    // invoke wraps the handler's own exception, so its cause is rethrown in its
                    // place. Any other failure is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            tick = ((tickPrev + 53) % 128);
            return parsed;
        } catch (Throwable thrown) {
            // Anything thrown out of the body is rethrown unchanged through sneakyThrow, so
            // checked exceptions leave without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps TextUtils.isEmpty, which is true for null or a zero-length value; isMissing is its
     * only caller here.
     */
    private static boolean isEmptyText(String value) {
        int step = tickPrev + 67;
        tick = step % 128;
        int parity = step % 2;

        boolean isEmpty = TextUtils.isEmpty(value);

        if (parity == 0) {
            int fault = 86 / 0;
        }

        return isEmpty;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
