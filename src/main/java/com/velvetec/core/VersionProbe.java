package com.velvetec.core;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.DecoderState;
import com.velvetec.internal.ReflectionCache;

import java.lang.reflect.Method;

// Reads a numeric identifier from a content provider and caches it as a hex string;
// when that is not possible a fallback value is stored instead.
public final class VersionProbe {
    private static short[] encodedShorts;
    private static byte[] encodedBytes = {-56, -7, 44, 40, -68, -8, -62, -7, -45, -7,
        -11, -106, -43, 47, -70, -61, -5, -14, -51, -12,
        -45, 50, -70, -8, -52, -7, -63, 41, 46, 85,
        -48, -25, -8, -63, -28, -11, 2, 85, 52, -72,
        -12, -57, 34, -3, -127, -63, -2, -50, 55, 84,
        -53, 8, 85, -27, -46, -16, -49, -26, -43, -39,
        8, -51, -103, 125, 9, -61, 8, -46, 8, -60,
        39, -60, -114, 75, -62, 10, 51, -52, -59, 50,
        -109, 75, 9, -51, 8, -64, -8, -17, 73, 9,
        -51, 61, -47, 54, 9, -64, 53, -60, -125, 100,
        -62, -47, 37, -31, -52, -40, -16, -55, -62, -53,
        -56, -54, 63, -114, -55, -54, 63, -128, -15, -16,
        -5, -52, -12, -53, 9, -113, -1, -61, -2, -58,
        -50, 63, -121, -4, -54, 50, -58, -13, -124, -60,
        -49, -9, -60, -3, -54, 56, 9, 56, 56, 57,
        58, 13, 53, 10, -68, -7, -48, -6, 25, 1,
        19, -4, -97, 95, 91, 66, -7, 71, -67, -66,
        -56, -128, 83, -91, 1, -11, 91, -14, -88, -14,
        70, -25, -90, -68, 51, 88, -16, -53, 94, 89,
        -88, -117, 51, -11, 81, -14, 90, -94, -65, 38,
        71, -12, 31, 38, 81, 93, 4, 54, -14, -49,
        92, -90, -42, -42, -42, -42, -42, -42, -42};
    private static int xorKeyA = -1790949214;
    private static int xorKeyB = -1343464255;
    private static int scrambleIndexA = 0;
    private static int scrambleIndexB = 1;
    private static int offsetKey = -1109974160;
    private static int counter = 0;
    private static int seedIndex = 1;
    private static VersionProbe instance;
    private String resolvedVersion;
    private String cachedId;

    /**
     * Returns the cached probe when it already holds an identifier; otherwise it queries the
     * provider again and replaces the cached instance. With a null context it returns null without
     * caching anything.
     */
    public static VersionProbe load(Context context) {
        try {
            Integer id1 = 163182530;
            Integer id2 = 1425771925;
            Integer id3 = 1737089076;

            // The instance is reused only when cachedId is non-empty, so a probe holding only a
            // fallback value triggers a new query on every call.
            if (instance != null && !android.text.TextUtils.isEmpty(instance.cachedId)) {
                counter = (seedIndex + 105) % 128;
                return instance;
            }

            Cursor cursor = null;
            // With no context there is no content resolver to query, so the method calls a
            // reflective helper with a decoded string and returns null.
            if (context == null) {
                seedIndex = (counter + 121) % 128;
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] decoded = new Object[1];
                intern((short) ((android.os.Process.myTid() >> 22) + 92),
                        -681012133 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                        (byte) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 114),
                        -56 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        -1001133012 - Color.rgb(0, 0, 0), decoded);
                String text = ((String) decoded[0]).intern();
                try {
                    Object[] args = new Object[1]; args[0] = text;
                    // Methods found through reflection are cached under fixed Integer keys, so
                    // each class lookup and getMethod call runs only once per key.
                    Method m = (Method) ReflectionCache.methodCache.get(id2);
                    if (m == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class<?> cls = (Class<?>) ReflectionCache.resolveClass(
                                14374 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                33 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        m = cls.getMethod("access$10200", String.class);
                        ReflectionCache.methodCache.put(id2, m);
                    }
                    m.invoke(null, args);
                } catch (Throwable t) { Throwable c = t.getCause(); if (c != null) throw c; throw t; }
                return null;
            }

            // A fresh probe is filled in here and only published to instance after the query and
            // its cleanup have finished.
            VersionProbe probe = new VersionProbe();
            Exception error = null;
            try {
                try {
                    long uptime = SystemClock.uptimeMillis();
                    long realtime = SystemClock.elapsedRealtime();
                    long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    Object[] decoded = new Object[1];
                    intern((short) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 3),
                            -681012076 + (realtime < 0L ? -1 : realtime == 0L ? 0 : 1),
                            (byte) (ExpandableListView.getPackedPositionType(0L) + 26),
                            (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) - 71,
                            -984355779 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), decoded);
                    String text = ((String) decoded[0]).intern();
                    try {
                        Object[] args = new Object[2]; args[0] = Boolean.FALSE; args[1] = text;
                        Method m = (Method) ReflectionCache.methodCache.get(id3);
                        if (m == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class<?> cls = (Class<?>) ReflectionCache.resolveClass(
                                    14373 - TextUtils.lastIndexOf("", '0'),
                                    (char) (Color.rgb(0, 0, 0) + 16777216),
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 34);
                            m = cls.getMethod("ResultCallback", boolean.class, String.class);
                            ReflectionCache.methodCache.put(id3, m);
                        }
                        m.invoke(null, args);
                    } catch (Throwable t) { Throwable c = t.getCause(); if (c != null) throw c; throw t; }

                    float volume = AudioTrack.getMinVolume();
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Object[] decodedUri = new Object[1];
                    intern((short) ((volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 98),
                            -681012030 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (byte) (114 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                            -74 - KeyEvent.getDeadChar(0, 0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 984355764, decodedUri);
                    // Both the provider Uri and the selection argument are decoded at run time and
                    // interned, so repeated loads share the same String objects.
                    Uri uri = Uri.parse(((String) decodedUri[0]).intern());

                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] decodedArg = new Object[1];
                    intern((short) (-98 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 681011988,
                            (byte) (120 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            -106 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            -984355766 - View.MeasureSpec.getMode(0), decodedArg);
                    String selectionArg = ((String) decodedArg[0]).intern();
                    cursor = context.getContentResolver().query(uri, null, null, new String[]{selectionArg}, null);
                    // ContentResolver.query may return null when no provider answers the Uri; a
                    // decoded fallback is then stored in resolvedVersion, and cachedId stays null.
                    if (cursor == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Object[] decodedValue = new Object[1];
                        intern((short) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 78),
                                -681011980 - Gravity.getAbsoluteGravity(0, 0),
                                (byte) (31 - KeyEvent.normalizeMetaState(0)),
                                -113 - ExpandableListView.getPackedPositionGroup(0L),
                                -984355812 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), decodedValue);
                        probe.resolvedVersion = ((String) decodedValue[0]).intern();
                    } else {
                        if (cursor.moveToFirst()) {
                            seedIndex = (counter + 105) % 128;
                            // Column 1 is read, so at least two columns are needed. Its text must
                            // parse as a decimal long, for example "255" becomes "ff". Text that
                            // does not parse throws NumberFormatException, which the catch below
                            // records as the error.
                            if (cursor.getColumnCount() >= 2) {
                                probe.cachedId = Long.toHexString(Long.parseLong(cursor.getString(1)));
                            }
                        }
                        // no row or too few columns
                        if (probe.cachedId == null) {
                            Object[] decodedValue = new Object[1];
                            intern((short) (-28 - ExpandableListView.getPackedPositionGroup(0L)),
                                    TextUtils.getOffsetAfter("", 0) - 681011978,
                                    (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) - 18),
                                    View.resolveSize(0, 0) - 113,
                                    ImageFormat.getBitsPerPixel(0) - 984355812, decodedValue);
                            probe.resolvedVersion = ((String) decodedValue[0]).intern();
                        }
                    }
                } catch (Exception ex) {
                    error = ex;
                }
                if (error != null) {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Object[] decodedValue = new Object[1];
                    intern((short) (-28 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                            (ViewConfiguration.getLongPressTimeout() >> 16) - 681011978,
                            (byte) (30 - AndroidCharacter.getMirror('0')),
                            ExpandableListView.getPackedPositionChild(0L) - 112,
                            TextUtils.getCapsMode("", 0, 0) - 984355813, decodedValue);
                    probe.resolvedVersion = ((String) decodedValue[0]).intern();

                    double otherDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Object[] decodedReport = new Object[1];
                    intern((short) ((ViewConfiguration.getTouchSlop() >> 8) - 87),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 681011976,
                            (byte) (53 - (otherDegrees > 0.0 ? 1 : otherDegrees == 0.0 ? 0 : -1)),
                            Color.alpha(0) - 61,
                            TextUtils.indexOf("", "") - 984355796, decodedReport);
                    String reportText = ((String) decodedReport[0]).intern();
                    // The exception message is passed as a one-element varargs array next to the
                    // exception itself and a decoded text.
                    Object[] details = new Object[]{error.getMessage()};
                    try {
                        Object[] args = new Object[3];
                        args[2] = details;
                        args[1] = reportText;
                        args[0] = error;
                        Method m = (Method) ReflectionCache.methodCache.get(id1);
                        if (m == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.resolveClass(
                                    14374 - Color.alpha(0),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    TextUtils.getCapsMode("", 0, 0) + 34);
                            m = cls.getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                            ReflectionCache.methodCache.put(id1, m);
                        }
                        m.invoke(null, args);
                    } catch (Throwable t) { Throwable c = t.getCause(); if (c != null) throw c; throw t; }
                }
            } catch (Throwable t) {
                if (cursor != null && !cursor.isClosed()) {
                    seedIndex = (counter + 31) % 128;
                    cursor.close();
                }
                throw t;
            }
            // On normal completion the cursor is closed here. The earlier catch already handles
            // the failing paths, so a cursor is never closed twice.
            if (cursor != null && !cursor.isClosed()) {
                if (error == null) {
                    cursor.close();
                } else {
                    int nextSeed = seedIndex + 103;
                    counter = nextSeed % 128;
                    cursor.close();
                    if (nextSeed % 2 != 0) {
                        int bug = 64 / 0;
                    }
                }
            }
            instance = probe;
            return probe;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes one entry of the encoded tables into out[0].
    private static void intern(short delta, int start, byte mask, int length, int first, Object[] out) {
        DecoderState state = new DecoderState();
        StringBuilder sb = new StringBuilder();
        int len = length + (int) (xorKeyA ^ 0x750a883d954048d6L);

        int offset;
        // A computed length of -1 means the real length is stored in the table at start, and
        // offset then shifts the read position by one past that length entry.
        if (len == -1) {
            offset = 1;
        } else {
            scrambleIndexA = (scrambleIndexB + 97) % 128;
            offset = 0;
        }
        if (offset != 0) {
            byte[] table = encodedBytes;
            if (table != null) {
                int size = table.length;
                byte[] copy = new byte[size];
                for (int j = 0; j < size; j++) {
                    copy[j] = (byte) (int) (table[j] ^ 0x750a883d954048d6L);
                }
                table = copy;
            }
            if (table != null) {
                scrambleIndexB = (scrambleIndexA + 53) % 128;
                len = (byte) ((byte) (int) (encodedBytes[(int) (offsetKey ^ 0x750a883d954048d6L) + start]
                        ^ 0x750a883d954048d6L) + (int) (xorKeyA ^ 0x750a883d954048d6L));
            } else {
                len = (short) ((short) (int) (encodedShorts[(int) (offsetKey ^ 0x750a883d954048d6L) + start]
                        ^ 0x750a883d954048d6L) + (int) (xorKeyA ^ 0x750a883d954048d6L));
            }
        }

        // A length of zero or less leaves the builder empty, so out[0] receives an empty string
        // rather than null.
        if (len > 0) {
            state.position = start + len - 2 + (int) (offsetKey ^ 0x750a883d954048d6L) + offset;
            state.current = (char) (first + (int) (xorKeyB ^ 0x750a883d954048d6L));
            sb.append(state.current);
            state.previous = state.current;

            byte[] table = encodedBytes;
            if (table != null) {
                int size = table.length;
                byte[] copy = new byte[size];
                int j = 0;
                while (j < size) {
                    int next = scrambleIndexB + 81;
                    scrambleIndexA = next % 128;
                    if (next % 2 != 0) {
                        copy[j] = (byte) (int) (table[j] / 8433703050283075798L);
                        j >>= 1;
                        continue;
                    }
                    copy[j] = (byte) (int) (table[j] ^ 0x750a883d954048d6L);
                    j++;
                }
                table = copy;
            }
            boolean useBytes = table != null;
            state.count = 1;
            scrambleIndexA = (scrambleIndexB + 123) % 128;

            while (state.count < len) {
                if (useBytes) {
                    // position is decremented after each read, so the entries are consumed from
                    // the end of the range towards start.
                    byte value = (byte) (int) (encodedBytes[state.position--] ^ 0x750a883d954048d6L);
                    state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                } else {
                    short value = (short) (int) (encodedShorts[state.position--] ^ 0x750a883d954048d6L);
                    state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                }
                sb.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        out[0] = sb.toString();
    }

    public final String getResolvedVersion() {
        seedIndex = (counter + 21) % 128;
        return resolvedVersion;
    }

    public final String getCachedId() {
        int nextSeed = counter + 91;
        seedIndex = nextSeed % 128;
        if (nextSeed % 2 == 0) {
            throw null;
        }
        return cachedId;
    }

    /**
     * Casting to the type variable T is unchecked and erased at run time, so any Throwable is
     * thrown as is; the RuntimeException return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
