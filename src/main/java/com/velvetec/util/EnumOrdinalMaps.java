/*
 * Builds, once at class load, two lookup tables that turn the ordinal of an enum constant into a
 * small case number for switch statements elsewhere. For each table it gets a reflective values()
 * method, reusing one held in a shared cache when present, and sizes the table from the returned
 * array. It then reads named static constants by reflection and writes 1, 2, 3 and so on at each
 * constant's ordinal, leaving every other slot at 0. Any failure outside the per-constant
 * NoSuchFieldError handlers escapes through rethrow, so class initialization fails instead of
 * keeping partly filled tables.
 */
package com.velvetec.util;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.ResultCallback;

import java.lang.reflect.Method;
import java.util.Map;

// Switch maps from enum ordinals to case indices; the enum classes are resolved through ResultCallback.cancel
// and their values() methods are cached in ResultCallback.getApMldMacAddress.
public final class EnumOrdinalMaps
{
    /**
     * Indexed by the ordinal of the first enum class, so its length equals that class's constant
     * count; it holds 1 to 7 for the constants read below and 0 for any other constant.
     */
    public static final int[] ordinalMap;
    /**
     * Same scheme for the second enum class, holding 1 to 3 for the constants read below and 0
     * elsewhere.
     */
    public static final int[] nameSortedOrdinalMap;

    static {
        // The outer try catches every Throwable, including the checked exceptions thrown by
        // reflection, which a static initializer cannot declare.
        try {
            Object[] invoke;
            try {
                // Shared cache from ResultCallback keyed by an integer; a hit skips resolving the
                // class and calling getMethod.
                final Map<Integer, Object> methodCache = ResultCallback.getApMldMacAddress;
                Object valuesMethod = methodCache.get(-539825166);
                // On a miss the class comes from ResultCallback.cancel, its public values() method
                // is looked up, and the Method is stored under the same key so later lookups reuse
                // it.
                if (valuesMethod == null) {
                    final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    valuesMethod = ((Class<?>)ResultCallback.cancel((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2914,
                                                                     (char)(Process.getThreadPriority(0) + 20 >> 6),
                                                                     (ViewConfiguration.getScrollBarSize() >> 8) + 55)).getMethod("values");
                    methodCache.put(-539825166, valuesMethod);
                }
                // values() is static, so the receiver is null; the length of the returned array is
                // the number of constants.
                invoke = (Object[])((Method)valuesMethod).invoke(null, new Object[0]);
            }
            catch (Throwable t) {
                // Method.invoke wraps anything thrown by the target in an
                // InvocationTargetException, so rethrowing the cause surfaces the original error;
                // a failure with no cause is rethrown unchanged.
                if (t.getCause() != null) {
                    throw t.getCause();
                }
                throw t;
            }
            // A new int array starts filled with 0, and 0 stays the value for any constant not
            // assigned below.
            ordinalMap = new int[invoke.length];
            try {
                final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // get(null) reads a static field by name, the result is cast to Enum, and case
                // number 1 goes at its ordinal; for example, if that constant's ordinal is 4,
                // ordinalMap[4] becomes 1.
                EnumOrdinalMaps.ordinalMap[((Enum)((Class<?>)ResultCallback.cancel(2915 - (Process.getThreadPriority(0) + 20 >> 6),
                                                                                    (char)((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                                                                    TextUtils.indexOf("", '0', 0, 0) + 56)).getField("access$10200").get(null)).ordinal()] = 1;
            }
            catch (NoSuchFieldError noSuchFieldError) {}
            // Each block stands alone: a NoSuchFieldError leaves only that slot at 0 and mapping
            // continues with the next constant, while other exceptions, such as the
            // NoSuchFieldException that getField throws, go to the outer handler.
            try {
                EnumOrdinalMaps.ordinalMap[((Enum)((Class<?>)ResultCallback.cancel((Process.getThreadPriority(0) + 20 >> 6) + 2915,
                                                                                    (char)(ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                                                    TextUtils.lastIndexOf("", '0', 0, 0) + 56)).getField("ResultCallback").get(null)).ordinal()] = 2;
            }
            catch (NoSuchFieldError noSuchFieldError2) {}
            try {
                EnumOrdinalMaps.ordinalMap[((Enum)((Class<?>)ResultCallback.cancel(AndroidCharacter.getMirror('0') + 2867,
                                                                                    (char)(-1 - MotionEvent.axisFromString("")),
                                                                                    TextUtils.indexOf("", "") + 55)).getField("cancel").get(null)).ordinal()] = 3;
            }
            catch (NoSuchFieldError noSuchFieldError3) {}
            try {
                final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                EnumOrdinalMaps.ordinalMap[((Enum)((Class<?>)ResultCallback.cancel(TextUtils.getOffsetAfter("", 0) + 2915,
                                                                                    (char)(-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                                                                    55 - Color.alpha(0))).getField("getObbDir").get(null)).ordinal()] = 4;
            }
            catch (NoSuchFieldError noSuchFieldError4) {}
            try {
                EnumOrdinalMaps.ordinalMap[((Enum)((Class<?>)ResultCallback.cancel(2915 - KeyEvent.getDeadChar(0, 0),
                                                                                    (char)(MotionEvent.axisFromString("") + 1),
                                                                                    55 - Color.blue(0))).getField("connectionSpec").get(null)).ordinal()] = 5;
            }
            catch (NoSuchFieldError noSuchFieldError5) {}
            try {
                final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                EnumOrdinalMaps.ordinalMap[((Enum)((Class<?>)ResultCallback.cancel(2916 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                                                                    (char)(TextUtils.lastIndexOf("", '0') + 1),
                                                                                    55 - KeyEvent.keyCodeFromString(""))).getField("getApplicationIdBytes").get(null)).ordinal()] = 6;
            }
            catch (NoSuchFieldError noSuchFieldError6) {}
            // The last constant of the first class gets 7; the case numbers follow the order of
            // these blocks, not the ordinals of the constants.
            try {
                EnumOrdinalMaps.ordinalMap[((Enum)((Class<?>)ResultCallback.cancel(2915 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                                                    (char)Color.green(0),
                                                                                    TextUtils.indexOf("", '0', 0, 0) + 56)).getField("getIsPasspointNetwork").get(null)).ordinal()] = 7;
            }
            catch (NoSuchFieldError noSuchFieldError7) {}
            // The same sequence runs again for the second table with its own cache key, so the two
            // values() methods are cached separately.
            Object[] invoke2;
            try {
                final Map<Integer, Object> methodCache = ResultCallback.getApMldMacAddress;
                Object valuesMethod = methodCache.get(858544578);
                if (valuesMethod == null) {
                    final long elapsedCpuTime = Process.getElapsedCpuTime();
                    valuesMethod = ((Class<?>)ResultCallback.cancel(View.combineMeasuredStates(0, 0) + 7744,
                                                                     (char)(TextUtils.lastIndexOf("", '0', 0) + 1),
                                                                     (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 47)).getMethod("values");
                    methodCache.put(858544578, valuesMethod);
                }
                invoke2 = (Object[])((Method)valuesMethod).invoke(null, new Object[0]);
            }
            catch (Throwable t3) {
                if (t3.getCause() != null) {
                    throw t3.getCause();
                }
                throw t3;
            }
            // Sized from the array returned by the second values() call, so its length can differ
            // from ordinalMap.
            nameSortedOrdinalMap = new int[invoke2.length];
            try {
                final float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                // The field name getObbDir also appears in the first table, but here it is read
                // from whatever class this cancel call returns and gets number 1.
                EnumOrdinalMaps.nameSortedOrdinalMap[((Enum)((Class<?>)ResultCallback.cancel(ExpandableListView.getPackedPositionType(0L) + 7744,
                                                                                              (char)(ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                                                              (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1) + 48)).getField("getObbDir").get(null)).ordinal()] = 1;
            }
            catch (NoSuchFieldError noSuchFieldError8) {}
            try {
                final float minVolume = AudioTrack.getMinVolume();
                EnumOrdinalMaps.nameSortedOrdinalMap[((Enum)((Class<?>)ResultCallback.cancel(Gravity.getAbsoluteGravity(0, 0) + 7744,
                                                                                              (char)(minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1),
                                                                                              View.combineMeasuredStates(0, 0) + 48)).getField("cancel").get(null)).ordinal()] = 2;
            }
            catch (NoSuchFieldError noSuchFieldError9) {}
            try {
                final double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                EnumOrdinalMaps.nameSortedOrdinalMap[((Enum)((Class<?>)ResultCallback.cancel(7744 - KeyEvent.normalizeMetaState(0),
                                                                                              (char)(decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1),
                                                                                              47 - MotionEvent.axisFromString(""))).getField("ResultCallback").get(null)).ordinal()] = 3;
            }
            catch (NoSuchFieldError noSuchFieldError10) {}
        }
        catch (Throwable i) {
            // rethrow never returns normally; writing throw before the call tells the compiler
            // this path ends, which the final fields need in order to count as definitely
            // assigned.
            throw rethrow(i);
        }
    }

    /**
     * Throws t unchanged, whether it is checked or not. The cast to the type variable T is erased
     * at run time, so no check happens and the compiler accepts the checked throwable with no
     * throws clause at the caller. The RuntimeException return type exists only so callers can
     * write throw rethrow(x). When the throwable leaves the static initializer, the JVM reports a
     * non-Error as ExceptionInInitializerError.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
