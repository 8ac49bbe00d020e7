/*
 * Holds a set of string settings and two long values per instance, each read or written through
 * its own accessor, alongside static int counters that every accessor updates by adding a constant
 * and reducing modulo 128. The static initializer sets decodeCounterB, calls initStatics, runs a
 * series of platform calls whose results are ignored, and then updates decodeCounterB from
 * decodeCounterA. decodeString builds a string from a slice of encodedChars, mixing in decodeKey
 * and stepping the decodeRound counters as it goes. The two string setters that check for null
 * store an empty string instead.
 */
package com.velvetec.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.IndexHolder;

public final class ConfigValues {
    /**
     * Written only inside decodeString, each time as a sum reduced modulo 128, so while the inputs
     * are non-negative they stay in 0 to 127.
     */
    private static int decodeRoundA;
    private static int decodeRoundB = 1;
    /**
     * Mixed into every decoded char, scaled by that char's position in the slice.
     */
    private static long decodeKey;
    private static int decodeCounterA;
    /**
     * Source table for decodeString; it must hold at least offset plus length chars, or the first
     * pass throws ArrayIndexOutOfBoundsException.
     */
    private static char[] encodedChars;
    private static int decodeCounterB;
    /**
     * Every string field starts as an empty string, so a getter returns "" rather than null until
     * a setter runs; setLabel, cancel and setLayoutDirection store whatever they are passed, null
     * included.
     */
    private String cancel = "";
    private String label = "";
    private String sessionToken = "";
    private String touchEventsValue = "";
    private String dirPath = "";
    private String channelUtilization = "";
    private String applicationId = "";
    private String region = "";
    private String connectionSpec = "";
    private String passpointNetwork = "";
    private String onMotionEvent = "";
    private String layoutDirection = "";
    /**
     * Read only by requestGeolocation and getPasspointFqdnBytes; no method here assigns them.
     */
    private long geolocationValue = 0L;
    private long passpointFqdnValue = 0L;

    // Runs the static setup, then a series of platform calls whose results are ignored.
    static {
        decodeCounterB = 1;
        initStatics();
        AudioTrack.getMaxVolume();
        TextUtils.getOffsetBefore("", 0);
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getWindowTouchSlop();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Color.rgb(0, 0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.lastIndexOf("", '0', 0, 0);
        View.MeasureSpec.getMode(0);
        View.MeasureSpec.getSize(0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getPressedStateDuration();
        Drawable.resolveOpacity(0, 0);
        View.resolveSizeAndState(0, 0, 0);
        View.combineMeasuredStates(0, 0);
        TextUtils.indexOf("", "", 0, 0);
        android.os.Process.getElapsedCpuTime();
        ExpandableListView.getPackedPositionGroup(0L);
        ImageFormat.getBitsPerPixel(0);
        android.os.Process.getThreadPriority(0);
        TextUtils.getOffsetAfter("", 0);
        KeyEvent.keyCodeFromString("");
        KeyEvent.getModifierMetaStateMask();
        Color.alpha(0);
        TextUtils.indexOf("", '0');
        ViewConfiguration.getZoomControlsTimeout();
        AudioTrack.getMaxVolume();
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getPressedStateDuration();
        SystemClock.uptimeMillis();
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.indexOf("", '0', 0);
        Color.green(0);
        Color.alpha(0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        View.resolveSize(0, 0);
        ViewConfiguration.getScrollBarSize();
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.indexOf("", '0', 0);
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getTapTimeout();
        SystemClock.elapsedRealtime();
        ViewConfiguration.getMaximumFlingVelocity();
        Color.blue(0);
        // If decodeCounterA is still 0 here, i is 109, so decodeCounterB becomes 109 and the odd
        // sum lets the block finish.
        int i = decodeCounterA + 109;
        decodeCounterB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    // Decodes length chars of the encoded table, starting at offset, into a string stored in out[0].
    private static void decodeString(int length, char mask, int offset, Object[] out) {
        // The holder carries the loop index through both passes, and each pass resets it to 0
        // before starting.
        IndexHolder holder = new IndexHolder();
        long[] ls = new long[length];
        holder.index = 0;
        while (true) {
            int i2 = holder.index;
            if (i2 >= length) {
                break;
            }
            // Each entry is built in three steps: the table char XORed with the constant and
            // narrowed to a char, then XORed with the position times the constant XOR decodeKey,
            // then XORed with mask. The result is kept as a long, so the second pass narrows it to
            // a char again.
            ls[i2] = (char) (int) (encodedChars[offset + i2] ^ 0x33f3616113b8dbb6L)
                    ^ i2 * (0x33f3616113b8dbb6L ^ decodeKey) ^ mask;
            i2++;
            holder.index = i2;
            // decodeRoundA is recomputed from decodeRoundB on each element, so its final value
            // depends only on decodeRoundB and not on length; with length 0 it is never touched.
            decodeRoundA = (decodeRoundB + 59) % 128;
        }
        char[] cs = new char[length];
        holder.index = 0;
        decodeRoundB = (decodeRoundA + 123) % 128;
        while (true) {
            int i2 = holder.index;
            if (i2 >= length) {
                break;
            }
            // The parity of decodeRoundA plus 71 picks the branch; when the sum is odd, the char
            // is copied and the index moves forward by one.
            int i3 = decodeRoundA + 71;
            decodeRoundB = i3 % 128;
            if (i3 % 2 == 0) {
                cs[i2] = (char) (int) ls[i2];
                i2 >>>= 1;
            } else {
                cs[i2] = (char) (int) ls[i2];
                i2++;
            }
            holder.index = i2;
        }
        // The result is passed back through the array, so the caller must supply one with at least
        // one slot.
        out[0] = new String(cs);
    }

    public final String getApplicationId() {
        int i = decodeCounterA + 27;
        decodeCounterB = i % 128;
        if (i % 2 == 0) {
            // Reads the applicationId field; the parity of decodeCounterA plus 27 decides which of
            // the two return paths runs.
            String value = this.applicationId;
            int i1 = 93 / 0;
            return value;
        }
        return this.applicationId;
    }

    public final void setLabel(String s) {
        int i = decodeCounterB + 111;
        int i1 = i % 128;
        decodeCounterA = i1;
        int i2 = i % 2;
        label = s;
        if (i2 != 0) {
            throw null;
        }
        i1 += 49;
        decodeCounterB = i1 % 128;
    }

    public final String getDirPath() {
        // Example: if decodeCounterA is 5, decodeCounterB becomes 32 and decodeCounterA then
        // becomes 99; the field is read between the two updates.
        int i = decodeCounterB = (decodeCounterA + 27) % 128;
        String dirPath = this.dirPath;
        decodeCounterA = (i + 67) % 128;
        return dirPath;
    }

    public final String getSessionToken() {
        int i = decodeCounterA + 19;
        decodeCounterB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return sessionToken;
    }

    public final void cancel(String cancel) {
        int i = decodeCounterB + 63;
        decodeCounterA = i % 128;
        int i1 = i % 2;
        this.cancel = cancel;
        if (i1 != 0) {
            int i2 = 66 / 0;
        }
    }

    /**
     * Returns the connectionSpec field, the same value that the connectionSpec setter writes.
     */
    public final String clearChannelUtilization() {
        int counter = decodeCounterA;
        String connectionSpec = this.connectionSpec;
        decodeCounterB = (counter + 111) % 128;
        return connectionSpec;
    }

    public final void connectionSpec(String connectionSpec) {
        // A null argument is stored as an empty string, so the field is never null after this
        // call.
        if (connectionSpec != null) {
            int i = decodeCounterB + 59;
            decodeCounterA = i % 128;
            if (i % 2 != 0) {
                this.connectionSpec = connectionSpec;
                throw null;
            }
            this.connectionSpec = connectionSpec;
            return;
        }
        this.connectionSpec = "";
        decodeCounterA = (decodeCounterB + 57) % 128;
    }

    /**
     * Stores into the passpointNetwork field; null becomes an empty string, and the counter update
     * after it runs only on that path.
     */
    public final void getApplicationIdBytes(String passpointNetwork) {
        int i = decodeCounterA + 55;
        int i1 = i % 128;
        decodeCounterB = i1;
        if (i % 2 == 0) {
            throw null;
        }
        if (passpointNetwork != null) {
            this.passpointNetwork = passpointNetwork;
            return;
        }
        this.passpointNetwork = "";
        i1 += 15;
        decodeCounterA = i1 % 128;
    }

    /**
     * Returns the region field.
     */
    public final String getIsPasspointNetwork() {
        int i = decodeCounterB + 83;
        decodeCounterA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return region;
    }

    public final String getObbDir() {
        int i = decodeCounterA = (decodeCounterB + 41) % 128;
        // Returns the value written by the cancel method.
        String cancel = this.cancel;
        int i1 = i + 91;
        decodeCounterB = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return cancel;
    }

    public final long getPasspointFqdnBytes() {
        int i = decodeCounterB + 89;
        int i1 = i % 128;
        decodeCounterA = i1;
        int i2 = i % 2;
        // The field is read before the parity check, and decodeCounterB is updated only after it.
        long value = this.passpointFqdnValue;
        if (i2 != 0) {
            int i3 = 1 / 0;
        }
        i1 += 7;
        decodeCounterB = i1 % 128;
        return value;
    }

    public final String getTouchEventsOrBuilderList() {
        int i = decodeCounterA = (decodeCounterB + 69) % 128;
        // Returns the touchEventsValue field.
        String s = touchEventsValue;
        int i1 = i + 31;
        decodeCounterB = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 89 / 0;
        }
        return s;
    }

    public final long requestGeolocation() {
        int counter = decodeCounterA;
        int i = counter + 101;
        decodeCounterB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // The field is read only after the parity of decodeCounterA plus 101 has been checked;
        // decodeCounterB is then overwritten from the same starting counter plus 97.
        long value = this.geolocationValue;
        counter += 97;
        decodeCounterB = counter % 128;
        return value;
    }

    public final void setLayoutDirection(String layoutDirection) {
        int i = decodeCounterA = (decodeCounterB + 65) % 128;
        // The field is assigned before the parity check, so the new value is already stored
        // whichever path follows.
        this.layoutDirection = layoutDirection;
        int i1 = i + 19;
        decodeCounterB = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    public final String setOffset() {
        int i = decodeCounterA + 75;
        decodeCounterB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // Returns the layoutDirection field written by setLayoutDirection.
        return layoutDirection;
    }
}
