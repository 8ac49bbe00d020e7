/*
 * Reads the host app's own manifest through PackageManager and builds lists of requested
 * permissions, matching component names and client integration suggestions. The text these checks
 * need, such as component name prefixes and suggestion messages, is rebuilt at runtime by decode()
 * from one shared character table and key. The static initializer loads that table through
 * initEncodedChars() before any public method can run. getSuggestionList maps numeric ids through
 * createSuggestion, which picks a table segment and a Level for each id. Every method also reads
 * and reassigns the shared static counters, so calls from several threads interleave their
 * updates.
 */
package com.velvetec.util;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.client.VelveTecClientIntegrationSuggestion;
import com.velvetec.client.VelveTecClientIntegrationSuggestion.Level;
import com.velvetec.internal.IndexHolder;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class IntegrationUtils {

    // Counters updated while decoding strings.
    private static int decodeTick;
    /**
     * Starts at 1 so the first counter expressions have a defined base; all counter updates keep
     * values in 0..127 through % 128.
     */
    private static int decodeBase = 1;
    // Control-flow counters; their parity selects the taken branches.
    private static int branchCounter = 1;
    // Encoded character table and key used by decode().
    private static char[] encodedChars;
    /**
     * Set only by initEncodedChars(); decode() folds it into the per-position mask.
     */
    private static long decodeKey;
    private static int branchState;

    static {
        // Must run before anything else in the class, since decode() indexes encodedChars and
        // would fail on a null table otherwise.
        initEncodedChars();
        ViewConfiguration.getPressedStateDuration();
        Color.blue(0);
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getDoubleTapTimeout();
        ExpandableListView.getPackedPositionForGroup(0);
        // With branchCounter still 1 here, branchState becomes (1 + 25) % 128 = 26.
        branchState = (branchCounter + 25) % 128;
    }

    /**
     * Uses the application context so the result does not depend on which Activity or Service
     * context the caller passes.
     */
    public static List<String> getRequestedPermissions(@NonNull Context context) {
        branchCounter = (branchState + 9) % 128;
        try {
            Context applicationContext = context.getApplicationContext();
            // 4096 is PackageManager.GET_PERMISSIONS, which fills requestedPermissions; without
            // that flag the array would stay null.
            String[] permissions = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 4096).requestedPermissions;
            // A manifest with no uses-permission entries leaves the array null, which is mapped to
            // an immutable empty list rather than returned as null.
            if (permissions == null) {
                return Collections.emptyList();
            }
            branchCounter = (branchState + 105) % 128;
            // Arrays.asList returns a fixed-size view backed by the array, so callers can set
            // elements but add or remove throws UnsupportedOperationException.
            List<String> list = Arrays.asList(permissions);
            branchState = (branchCounter + 117) % 128;
            return list;
        } catch (Throwable unused) {
            // Any failure, including NameNotFoundException from the lookup, yields an empty list
            // instead of propagating.
            return Collections.emptyList();
        }
    }

    // Decodes length characters of the encoded table, starting at offset, into result[0].
    private static void decode(int length, char key, int offset, Object[] result) {
        // Its message field serves as the loop index for both passes; it is reset to 0 before each
        // one.
        IndexHolder dataProvider = new IndexHolder();
        long[] values = new long[length];
        dataProvider.message = 0;
        decodeTick = (decodeBase + 37) % 128;
        while (true) {
            int newPosition = dataProvider.message;
            if (newPosition >= length) {
                break;
            }
            // The first (char) cast keeps only the low 16 bits of the table character XOR the
            // constant, before the position term and key are applied; at position 0 the position
            // term is 0, so only the table character, the constant and the key decide that
            // character.
            values[newPosition] = (char) (int) (encodedChars[offset + newPosition] ^ 0x33f3616113b8dbb6L)
                    ^ newPosition * (0x33f3616113b8dbb6L ^ decodeKey) ^ key;
            dataProvider.message = newPosition + 1;
        }
        // The second pass truncates each long back to 16 bits, so the high bits that the position
        // multiplication adds never reach the string.
        char[] chars = new char[length];
        dataProvider.message = 0;
        while (true) {
            int newPosition2 = dataProvider.message;
            if (newPosition2 >= length) {
                break;
            }
            decodeTick = (decodeBase + 83) % 128;
            chars[newPosition2] = (char) values[newPosition2];
            dataProvider.message = newPosition2 + 1;
        }
        String decoded = new String(chars);
        decodeTick = (decodeBase + 73) % 128;
        // The result goes through an out-array because the method returns void; callers read
        // result[0] and cast it to String.
        result[0] = decoded;
    }

    /**
     * Collects names of manifest components whose class names start with decoded prefixes, in the
     * order providers, then receivers, then services.
     */
    public static List<String> getSuggestions(@NonNull Context context) {
        List<String> arrayList = new ArrayList<>();
        try {
            context = context.getApplicationContext();
            // 14 combines GET_RECEIVERS (2), GET_SERVICES (4) and GET_PROVIDERS (8), so all three
            // component arrays are populated; any of them may still be null when the manifest
            // declares none of that kind.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 14);
            ProviderInfo[] providerInfoArr = packageInfo.providers;
            if (providerInfoArr != null) {
                for (int index = 0; index < providerInfoArr.length; index++) {
                    ProviderInfo providerInfo = providerInfoArr[index];
                    String name = providerInfo.name;
                    Object[] decoded = new Object[1];
                    // The prefix is decoded again for every component rather than cached, so the
                    // cost grows with the number of providers.
                    decode(13 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (31313 - Long.signum(ViewConfiguration.getZoomControlsTimeout())), MotionEvent.axisFromString("") + 16, decoded);
                    // A component with a null name would throw NullPointerException here, and the
                    // catch below then discards the partial list.
                    if (name.startsWith(((String) decoded[0]).intern())) {
                        arrayList.add(providerInfo.name);
                    }
                }
            }
            // Receivers are reported in the PackageManager's ActivityInfo form.
            ActivityInfo[] activityInfoArr = packageInfo.receivers;
            if (activityInfoArr != null) {
                for (int index = 0; index < activityInfoArr.length; index++) {
                    ActivityInfo activityInfo = activityInfoArr[index];
                    String name = activityInfo.name;
                    Object[] decoded = new Object[1];
                    decode(13 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (31312 - (ViewConfiguration.getScrollBarSize() >> 8)), 14 - TextUtils.indexOf("", '0', 0, 0), decoded);
                    if (name.startsWith(((String) decoded[0]).intern())) {
                        arrayList.add(activityInfo.name);
                    }
                    branchState = (branchCounter + 121) % 128;
                }
            }
            // Services use a third table segment, so each component kind can be checked against
            // its own prefix.
            ServiceInfo[] serviceInfoArr = packageInfo.services;
            if (serviceInfoArr != null) {
                branchState = (branchCounter + 119) % 128;
                for (int index = 0; index < serviceInfoArr.length; index++) {
                    ServiceInfo serviceInfo = serviceInfoArr[index];
                    String name = serviceInfo.name;
                    int indexOf = TextUtils.indexOf("", '0', 0, 0) + 14;
                    char capsMode = (char) (TextUtils.getCapsMode("", 0, 0) + 31312);
                    Object[] decoded = new Object[1];
                    decode(indexOf, capsMode, 15 - ExpandableListView.getPackedPositionType(0L), decoded);
                    if (name.startsWith(((String) decoded[0]).intern())) {
                        int counter = branchState + 109;
                        branchCounter = counter % 128;
                        if (counter % 2 == 0) {
                            arrayList.add(serviceInfo.name);
                            throw new NullPointerException();
                        }
                        arrayList.add(serviceInfo.name);
                    }
                }
            }
        } catch (Throwable th) {
            // Any failure drops everything collected so far, so callers get either the full match
            // list or an empty one, never a partial list.
            return Collections.emptyList();
        }
        int counter = branchCounter + 7;
        branchState = counter % 128;
        if (counter % 2 != 0) {
            throw new NullPointerException();
        }
        return arrayList;
    }

    /**
     * Decodes two table segments and reports whether they are equal as strings; intern() has no
     * effect on the equals() result.
     */
    public static boolean decodedStringsMatch() {
        branchCounter = (branchState + 23) % 128;
        Object[] first = new Object[1];
        decode(14 - TextUtils.indexOf("", '0', 0), (char) ((ViewConfiguration.getTouchSlop() >> 8) + 54634), 1 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), first);
        String str = ((String) first[0]).intern();
        Object[] second = new Object[1];
        decode((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15, (char) ((android.os.Process.myTid() >> 22) + 54634), KeyEvent.getMaxKeyCode() >> 16, second);
        boolean equals = str.equals(((String) second[0]).intern());
        branchCounter = (branchState + 111) % 128;
        return equals;
    }

    /**
     * Returns null for ids outside 1 to 13 so getSuggestionList can skip them.
     */
    @Nullable
    private static VelveTecClientIntegrationSuggestion createSuggestion(int i) {
        int counter = branchState + 1;
        branchCounter = counter % 128;
        // Each id is REQUIRED unless its case switches it to OPTIONAL; ids 5, 6, 9, 11 and 13 are
        // the optional ones.
        Level level = Level.REQUIRED;
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getMaximumFlingVelocity();
        android.os.Process.getGidForName("");
        if (counter % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        Object[] decoded = new Object[1];
        // Each case decodes a different segment of the shared table, with its own length, key and
        // offset, to produce that id's message text.
        switch (i) {
            case 1:
                decode(View.resolveSize(0, 0) + 104, (char) (ViewConfiguration.getPressedStateDuration() >> 16), 27 - TextUtils.indexOf("", '0', 0), decoded);
                break;
            case 2:
                decode(Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 236, (char) (-1 - TextUtils.indexOf("", '0', 0)), 132 - TextUtils.getTrimmedLength(""), decoded);
                break;
            case 3: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                decode(Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 254, (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1), Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 366, decoded);
                break;
            }
            case 4: {
                int length = 194 - ExpandableListView.getPackedPositionType(0L);
                char key = (char) (40598 - TextUtils.getOffsetAfter("", 0));
                float scrollFriction = ViewConfiguration.getScrollFriction();
                decode(length, key, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 621, decoded);
                break;
            }
            case 5: {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                decode(303 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), (char) (-1 - ExpandableListView.getPackedPositionChild(0L)), 816 - TextUtils.getTrimmedLength(""), decoded);
                level = Level.OPTIONAL;
                branchState = (branchCounter + 35) % 128;
                break;
            }
            case 6: {
                int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 232;
                char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 20295);
                float complexToFloat = TypedValue.complexToFloat(0);
                decode(length, key, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1119, decoded);
                level = Level.OPTIONAL;
                branchCounter = (branchState + 3) % 128;
                break;
            }
            case 7:
                decode(TextUtils.indexOf("", '0') + 230, (char) (3563 - (android.os.Process.myTid() >> 22)), 1351 - View.resolveSize(0, 0), decoded);
                break;
            case 8:
                decode(TextUtils.indexOf("", "", 0) + 400, (char) (42756 - KeyEvent.getDeadChar(0, 0)), 1580 - (ViewConfiguration.getScrollDefaultDelay() >> 16), decoded);
                break;
            case 9: {
                int length = 152 - TextUtils.lastIndexOf("", '0');
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 741);
                decode(length, key, Long.signum(SystemClock.elapsedRealtime()) + 1979, decoded);
                level = Level.OPTIONAL;
                break;
            }
            case 10: {
                int length = 354 - ExpandableListView.getPackedPositionGroup(0L);
                char key = (char) Gravity.getAbsoluteGravity(0, 0);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                decode(length, key, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 2133, decoded);
                break;
            }
            case 11:
                decode(147 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), (char) (ImageFormat.getBitsPerPixel(0) + 1), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2487, decoded);
                level = Level.OPTIONAL;
                break;
            case 12: {
                int length = 249 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout());
                char key = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                float complexToFloat = TypedValue.complexToFloat(0);
                decode(length, key, 2633 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), decoded);
                break;
            }
            case 13:
                decode(ExpandableListView.getPackedPositionType(0L) + 239, (char) (Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) - 1), 2881 - Color.alpha(0), decoded);
                level = Level.OPTIONAL;
                break;
            // Unknown ids return before decoding, so decoded[0] is read only after a case has
            // filled it.
            default:
                return null;
        }
        String str = ((String) decoded[0]).intern();
        // The suggestion keeps the caller's id, so results can be matched back to the ids passed
        // to getSuggestionList.
        return new VelveTecClientIntegrationSuggestion(i, level, str);
    }

    /**
     * Public, so calling it again after class initialization replaces the table and key that every
     * later decode() uses.
     */
    public static void initEncodedChars() {
        try {
            decodeKey = 5597675557487232671L;
            char[] chars = new char[3149];
            // ISO-8859-1 maps each string character to exactly one byte, and the big-endian char
            // view then joins each byte pair into one char; the get call reads exactly 3149 chars,
            // so the byte data must cover at least that many.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 3149);
            encodedChars = chars;
        } catch (Throwable th) {
            // Any failure is rethrown unchanged; when this runs from the static initializer it
            // surfaces as ExceptionInInitializerError and the class cannot be used.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so checked exceptions pass through
        // without a throws clause; the declared RuntimeException return lets callers write throw
        // rethrow(th) so the compiler sees that the call never completes normally.
        throw (T) thrown;
    }

    /**
     * Never returns null; a null or empty id array gives an empty mutable list.
     */
    @NonNull
    public static List<VelveTecClientIntegrationSuggestion> getSuggestionList(int[] iArr) {
        List<VelveTecClientIntegrationSuggestion> arrayList = new ArrayList<>();
        if (iArr != null) {
            branchState = (branchCounter + 117) % 128;
            for (int i = 0; i < iArr.length; i++) {
                int counter = branchState + 23;
                branchCounter = counter % 128;
                if (counter % 2 == 0) {
                    createSuggestion(iArr[i]);
                    throw new NullPointerException();
                }
                // Suggestions keep the order of the input ids; repeated ids produce repeated
                // entries, and ids that createSuggestion does not know are skipped.
                VelveTecClientIntegrationSuggestion suggestion = createSuggestion(iArr[i]);
                if (suggestion != null) {
                    arrayList.add(suggestion);
                }
            }
        }
        return arrayList;
    }
}
