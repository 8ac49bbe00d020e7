/*
 * Builds a JSON request body and sends it. cancel puts one header into a map and writes key/value
 * pairs into a JSONStringer. Every header string, key name and default marker comes from
 * decodeChars, whose arguments are platform call results combined with constants. Eleven values
 * are always written. Nine more are written only when they differ from a default, and a profiles
 * array always closes the object. An exception while building goes to a reporter method found by
 * reflection and cached in a shared map. The body, header map, a request context and the caller's
 * priority then go to the inherited ResultCallback routine.
 */
package com.velvetec.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONStringer;

/**
 * The class defines none of decodeChars, ResultCallback or rethrow$, so every such unqualified
 * call in cancel resolves through putIntArray. This class adds only cancel and two static
 * counters.
 */
public final class SignInConnectionListener extends putIntArray {
    /**
     * Static, so one copy is shared by every instance and every call. It starts at 1 and is
     * rewritten only as (getApplicationIdBytes_2 + k) % 128, so it stays in 0..127. For example,
     * with getApplicationIdBytes_2 at 0, the update at the value12 branch makes it 9.
     */
    private static int clearChannelUtilization = 1;
    /**
     * The counterpart of clearChannelUtilization. It starts at 0 and is set from that field plus a
     * constant, modulo 128. With clearChannelUtilization at 9, the value15 branch sets it to (9 +
     * 51) % 128 = 60.
     */
    private static int getApplicationIdBytes_2;

    // Builds a JSON body from the given values and profiles, then hands it to the shared request routine.
    // Optional values are only written when they differ from their decoded default.
    public final Object cancel(String postUrl, String[] values, String[] profiles, Priority priority) {
        try {
            android.os.Process.getThreadPriority(0);
            View.getDefaultSize(0, 0);
            ViewConfiguration.getLongPressTimeout();
            ViewConfiguration.getMaximumFlingVelocity();
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
            ExpandableListView.getPackedPositionForGroup(0);
            AbstractMap<String, String> headers = new HashMap<>();
            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // The nested ternary is a sign function that maps the double to -1, 0 or 1. If the
            // conversion of 0 yields 0.0 the offset is 12, while a positive result would give 11.
            // The same sign pattern recurs for each decoded string below.
            int headerNameOffset = 12 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1);
            // Shifting the pid right by 22 gives 0 for any pid below 4194304. For pid 12345 the
            // base character is therefore 0 and the salt below is 297 - 0 = 297.
            char headerNameBase = (char) (android.os.Process.myPid() >> 22);
            int headerNameSalt = 297 - (android.os.Process.myPid() >> 22);
            Object[] decodedName = new Object[1];
            // decodeChars returns nothing directly. It writes its result into slot 0 of the
            // one-element array, which the next line casts to String. The same out-parameter
            // pattern is used for every decoded string in this method.
            decodeChars(headerNameOffset, headerNameBase, headerNameSalt, decodedName);
            String headerName = ((String) decodedName[0]).intern();
            long threadTime = SystemClock.currentThreadTimeMillis();
            // This compares against -1 rather than 0. A thread time of 0 or more yields 1, giving
            // offset 30, and only a time below -1 would give 32.
            int headerValueOffset = 31 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            char headerValueBase = (char) (11307 - (KeyEvent.getMaxKeyCode() >> 16));
            int headerValueSalt = 357 - AndroidCharacter.getMirror('0');
            Object[] decodedValue = new Object[1];
            decodeChars(headerValueOffset, headerValueBase, headerValueSalt, decodedValue);
            // The map ends up with exactly one entry, and that map is passed unchanged to
            // ResultCallback at the end.
            headers.put(headerName, ((String) decodedValue[0]).intern());

            JSONStringer body = new JSONStringer();
            try {
                // Everything from here to endObject runs inside its own try. A failure at any step
                // leaves body partly written, and the catch below handles it.
                body.object();
                int field0Offset = 4 - TextUtils.indexOf("", "", 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char field0Base = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                int field0Salt = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 339;
                Object[] field0Name = new Object[1];
                decodeChars(field0Offset, field0Base, field0Salt, field0Name);
                // Indexing values[0] through values[19] requires the array to hold at least 20
                // entries. A shorter array throws ArrayIndexOutOfBoundsException, and a null array
                // throws NullPointerException. Both are caught as Exception below, after the
                // fields before the failing index have already been written.
                body.key(((String) field0Name[0]).intern()).value(values[0]);

                int field1Offset = 10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                // Color.rgb(0, 0, 0) packs alpha 255, giving -16777216. Adding 16777216 makes the
                // base character 0.
                char field1Base = (char) (Color.rgb(0, 0, 0) + 16777216);
                int field1Salt = ImageFormat.getBitsPerPixel(0) + 1011;
                Object[] field1Name = new Object[1];
                decodeChars(field1Offset, field1Base, field1Salt, field1Name);
                body.key(((String) field1Name[0]).intern()).value(values[1]);

                int field2Offset = ExpandableListView.getPackedPositionChild(0L) + 9;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char field2Base = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                        - 1);
                int field2Salt = (ViewConfiguration.getEdgeSlop() >> 16) + 1020;
                Object[] field2Name = new Object[1];
                decodeChars(field2Offset, field2Base, field2Salt, field2Name);
                body.key(((String) field2Name[0]).intern()).value(values[2]);

                int field3Offset = 7 - TextUtils.lastIndexOf("", '0');
                float complexToFloat = TypedValue.complexToFloat(0);
                char field3Base = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int field3Salt = 453 - Drawable.resolveOpacity(0, 0);
                Object[] field3Name = new Object[1];
                decodeChars(field3Offset, field3Base, field3Salt, field3Name);
                body.key(((String) field3Name[0]).intern()).value(values[3]);

                int field4Offset = ExpandableListView.getPackedPositionChild(0L) + 12;
                char field4Base = (char) KeyEvent.getDeadChar(0, 0);
                int field4Salt = android.os.Process.getGidForName("") + 1029;
                Object[] field4Name = new Object[1];
                decodeChars(field4Offset, field4Base, field4Salt, field4Name);
                body.key(((String) field4Name[0]).intern()).value(values[4]);

                int field5Offset = Color.argb(0, 0, 0, 0) + 2;
                // With Color.rgb(0, 0, 0) equal to -16777216, the base is -16725650 + 16777216 =
                // 51566.
                char field5Base = (char) (-16725650 - Color.rgb(0, 0, 0));
                int field5Salt = 646 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                Object[] field5Name = new Object[1];
                decodeChars(field5Offset, field5Base, field5Salt, field5Name);
                body.key(((String) field5Name[0]).intern()).value(values[5]);

                int field6Offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11;
                char field6Base = (char) (58082 - (android.os.Process.myPid() >> 22));
                int field6Salt = AndroidCharacter.getMirror('0') + 451;
                Object[] field6Name = new Object[1];
                decodeChars(field6Offset, field6Base, field6Salt, field6Name);
                body.key(((String) field6Name[0]).intern()).value(values[6]);

                int field7Offset = View.resolveSize(0, 0) + 6;
                char field7Base = (char) (3049 - View.getDefaultSize(0, 0));
                int field7Salt = KeyEvent.getDeadChar(0, 0) + 640;
                Object[] field7Name = new Object[1];
                decodeChars(field7Offset, field7Base, field7Salt, field7Name);
                body.key(((String) field7Name[0]).intern()).value(values[7]);

                int field8Offset = 6 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                char field8Base = (char) (49635 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                int field8Salt = 1039 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] field8Name = new Object[1];
                decodeChars(field8Offset, field8Base, field8Salt, field8Name);
                body.key(((String) field8Name[0]).intern()).value(values[8]);

                int field9Offset = TextUtils.indexOf("", "", 0) + 11;
                char field9Base = (char) (11914 - View.MeasureSpec.makeMeasureSpec(0, 0));
                float field9Volume = AudioTrack.getMinVolume();
                int field9Salt = (field9Volume > 0.0F ? 1 : field9Volume == 0.0F ? 0 : -1) + 1045;
                Object[] field9Name = new Object[1];
                decodeChars(field9Offset, field9Base, field9Salt, field9Name);
                body.key(((String) field9Name[0]).intern()).value(values[9]);

                int field10Offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 16;
                char field10Base = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int field10Salt = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1056;
                Object[] field10Name = new Object[1];
                decodeChars(field10Offset, field10Base, field10Salt, field10Name);
                body.key(((String) field10Name[0]).intern()).value(values[10]);

                // From index 11 on, each value is compared with a decoded default and written only
                // when it differs. The comparison calls equals on the value itself, so a null
                // entry here throws NullPointerException into the catch below instead of being
                // skipped.
                String value11 = values[11];
                int default11Offset = android.os.Process.getGidForName("") + 8;
                char default11Base = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                float pointLength = PointF.length(0.0F, 0.0F);
                int default11Salt = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1072;
                Object[] default11Value = new Object[1];
                decodeChars(default11Offset, default11Base, default11Salt, default11Value);
                // A value equal to the default leaves both its key and value out of the body, not
                // written as an empty field.
                if (!value11.equals(((String) default11Value[0]).intern())) {
                    int field11Offset = 4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    char field11Base = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 46395);
                    int field11Salt = 449 - Gravity.getAbsoluteGravity(0, 0);
                    Object[] field11Name = new Object[1];
                    decodeChars(field11Offset, field11Base, field11Salt, field11Name);
                    body.key(((String) field11Name[0]).intern()).value(values[11]);
                }

                String value12 = values[12];
                long default12Nanos = SystemClock.elapsedRealtimeNanos();
                int default12Offset = 22 - (default12Nanos < 0L ? -1 : default12Nanos == 0L ? 0 : 1);
                char default12Base = (char) TextUtils.getOffsetBefore("", 0);
                float default12Volume = AudioTrack.getMinVolume();
                int default12Salt = 1079 - (default12Volume > 0.0F ? 1 : default12Volume == 0.0F ? 0 : -1);
                Object[] default12Value = new Object[1];
                decodeChars(default12Offset, default12Base, default12Salt, default12Value);
                if (!value12.equals(((String) default12Value[0]).intern())) {
                    // The counter updates happen only inside taken branches, so their final values
                    // depend on which optional fields were written during this call.
                    clearChannelUtilization = (getApplicationIdBytes_2 + 9) % 128;
                    int field12Offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 18;
                    float field12Volume = AudioTrack.getMinVolume();
                    char field12Base = (char) (field12Volume > 0.0F ? 1 : field12Volume == 0.0F ? 0 : -1);
                    int field12Salt = 1099 - TextUtils.indexOf("", '0');
                    Object[] field12Name = new Object[1];
                    decodeChars(field12Offset, field12Base, field12Salt, field12Name);
                    body.key(((String) field12Name[0]).intern()).value(values[12]);
                }

                String value13 = values[13];
                int default13Offset = 7 - ExpandableListView.getPackedPositionGroup(0L);
                char default13Base = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                long default13ZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                int default13Salt = 1119 - (default13ZoomTimeout < 0L ? -1 : default13ZoomTimeout == 0L ? 0 : 1);
                Object[] default13Value = new Object[1];
                decodeChars(default13Offset, default13Base, default13Salt, default13Value);
                if (!value13.equals(((String) default13Value[0]).intern())) {
                    float field13Volume = AudioTrack.getMinVolume();
                    int field13Offset = 8 - (field13Volume > 0.0F ? 1 : field13Volume == 0.0F ? 0 : -1);
                    char field13Base = (char) ExpandableListView.getPackedPositionGroup(0L);
                    int field13Salt = 441 - TextUtils.indexOf("", "", 0);
                    Object[] field13Name = new Object[1];
                    decodeChars(field13Offset, field13Base, field13Salt, field13Name);
                    body.key(((String) field13Name[0]).intern()).value(values[13]);
                }

                String value14 = values[14];
                int default14Offset = AndroidCharacter.getMirror('0') - 31;
                char default14Base = (char) (ExpandableListView.getPackedPositionType(0L) + 49723);
                int default14Salt = TextUtils.indexOf("", '0', 0, 0) + 1126;
                Object[] default14Value = new Object[1];
                decodeChars(default14Offset, default14Base, default14Salt, default14Value);
                if (!value14.equals(((String) default14Value[0]).intern())) {
                    clearChannelUtilization = (getApplicationIdBytes_2 + 5) % 128;
                    int field14Offset = 14 - View.MeasureSpec.getMode(0);
                    char field14Base = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 64431);
                    int field14Salt = Color.blue(0) + 863;
                    Object[] field14Name = new Object[1];
                    decodeChars(field14Offset, field14Base, field14Salt, field14Name);
                    body.key(((String) field14Name[0]).intern()).value(values[14]);
                }

                String value15 = values[15];
                int default15Offset = TextUtils.getTrimmedLength("") + 17;
                long default15ThreadTime = SystemClock.currentThreadTimeMillis();
                char default15Base = (char) (1
                        - (default15ThreadTime < -1L ? -1 : default15ThreadTime == -1L ? 0 : 1));
                int default15Salt = 1142 - (android.os.Process.myTid() >> 22);
                Object[] default15Value = new Object[1];
                decodeChars(default15Offset, default15Base, default15Salt, default15Value);
                if (!value15.equals(((String) default15Value[0]).intern())) {
                    getApplicationIdBytes_2 = (clearChannelUtilization + 51) % 128;
                    int field15Offset = TextUtils.lastIndexOf("", '0', 0) + 19;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char field15Base = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    int field15Salt = TextUtils.indexOf("", '0') + 386;
                    Object[] field15Name = new Object[1];
                    decodeChars(field15Offset, field15Base, field15Salt, field15Name);
                    body.key(((String) field15Name[0]).intern()).value(values[15]);
                }

                String value16 = values[16];
                int default16Offset = 12 - ExpandableListView.getPackedPositionChild(0L);
                char default16Base = (char) View.resolveSize(0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                int default16Salt = 1160 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                Object[] default16Value = new Object[1];
                decodeChars(default16Offset, default16Base, default16Salt, default16Value);
                if (!value16.equals(((String) default16Value[0]).intern())) {
                    getApplicationIdBytes_2 = (clearChannelUtilization + 121) % 128;
                    int field16Offset = TextUtils.getOffsetAfter("", 0) + 10;
                    char field16Base = (char) TextUtils.getOffsetAfter("", 0);
                    int field16Salt = 358 - TextUtils.getTrimmedLength("");
                    Object[] field16Name = new Object[1];
                    decodeChars(field16Offset, field16Base, field16Salt, field16Name);
                    body.key(((String) field16Name[0]).intern()).value(values[16]);
                    // This second assignment in the same branch replaces the one made before the
                    // key was written. Only (clearChannelUtilization + 41) % 128 survives from the
                    // value16 branch.
                    getApplicationIdBytes_2 = (clearChannelUtilization + 41) % 128;
                }

                String value17 = values[17];
                int default17Offset = TextUtils.getOffsetAfter("", 0) + 16;
                char default17Base = (char) (41315 - android.os.Process.getGidForName(""));
                int default17Salt = View.resolveSize(0, 0) + 1172;
                Object[] default17Value = new Object[1];
                decodeChars(default17Offset, default17Base, default17Salt, default17Value);
                if (!value17.equals(((String) default17Value[0]).intern())) {
                    int field17Offset = KeyEvent.normalizeMetaState(0) + 9;
                    char field17Base = (char) (TextUtils.getOffsetBefore("", 0) + 38378);
                    int field17Salt = KeyEvent.normalizeMetaState(0) + 403;
                    Object[] field17Name = new Object[1];
                    decodeChars(field17Offset, field17Base, field17Salt, field17Name);
                    body.key(((String) field17Name[0]).intern()).value(values[17]);
                }

                String value18 = values[18];
                int default18Offset = ImageFormat.getBitsPerPixel(0) + 20;
                char default18Base = (char) (34202 - TextUtils.getOffsetAfter("", 0));
                long default18PackedGroup = ExpandableListView.getPackedPositionForGroup(0);
                int default18Salt = 1188 - (default18PackedGroup < 0L ? -1 : default18PackedGroup == 0L ? 0 : 1);
                Object[] default18Value = new Object[1];
                decodeChars(default18Offset, default18Base, default18Salt, default18Value);
                if (!value18.equals(((String) default18Value[0]).intern())) {
                    int field18Offset = TextUtils.getOffsetAfter("", 0) + 16;
                    float field18Friction = ViewConfiguration.getScrollFriction();
                    char field18Base = (char) (1 - (field18Friction > 0.0F ? 1 : field18Friction == 0.0F ? 0 : -1));
                    int field18Salt = (KeyEvent.getMaxKeyCode() >> 16) + 1207;
                    Object[] field18Name = new Object[1];
                    decodeChars(field18Offset, field18Base, field18Salt, field18Name);
                    body.key(((String) field18Name[0]).intern()).value(values[18]);
                }

                String value19 = values[19];
                // Color.rgb(0, 0, 0) + 16777239 is -16777216 + 16777239 = 23, so the offset here
                // is 23.
                int default19Offset = Color.rgb(0, 0, 0) + 16777239;
                long default19ZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                char default19Base = (char) ((default19ZoomTimeout < 0L ? -1 : default19ZoomTimeout == 0L ? 0 : 1)
                        + 49706);
                int default19Salt = Gravity.getAbsoluteGravity(0, 0) + 1223;
                Object[] default19Value = new Object[1];
                decodeChars(default19Offset, default19Base, default19Salt, default19Value);
                if (!value19.equals(((String) default19Value[0]).intern())) {
                    getApplicationIdBytes_2 = (clearChannelUtilization + 55) % 128;
                    int field19Offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 17;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char field19Base = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                            + 42927);
                    int field19Salt = 368 - (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] field19Name = new Object[1];
                    decodeChars(field19Offset, field19Base, field19Salt, field19Name);
                    body.key(((String) field19Name[0]).intern()).value(values[19]);
                }

                int profilesOffset = View.combineMeasuredStates(0, 0) + 3;
                long profilesNanos = SystemClock.elapsedRealtimeNanos();
                char profilesBase = (char) ((profilesNanos < 0L ? -1 : profilesNanos == 0L ? 0 : 1) - 1);
                int profilesSalt = MotionEvent.axisFromString("") + 535;
                Object[] profilesName = new Object[1];
                decodeChars(profilesOffset, profilesBase, profilesSalt, profilesName);
                // The profiles key is always written when building reaches this point. A null
                // profiles argument produces an empty array rather than omitting the key.
                body.key(((String) profilesName[0]).intern()).array();
                if (profiles != null) {
                    // Profiles are appended in array order, each as one element of the JSON array.
                    for (String profile : profiles) {
                        body.value(profile);
                    }
                }
                // The array must be closed before the object because JSONStringer tracks nesting.
                // Reversing these two calls would make it throw JSONException, which would land in
                // the catch below.
                body.endArray();
                body.endObject();
            } catch (Exception e) {
                long errorThreadTime = SystemClock.currentThreadTimeMillis();
                // For a thread time of 0 or more the sign term is 1, so the offset is 42.
                int messageOffset = (errorThreadTime < -1L ? -1 : errorThreadTime == -1L ? 0 : 1) + 41;
                char messageBase = (char) View.resolveSizeAndState(0, 0, 0);
                int messageSalt = TextUtils.lastIndexOf("", '0', 0) + 1247;
                Object[] decodedMessage = new Object[1];
                decodeChars(messageOffset, messageBase, messageSalt, decodedMessage);
                String message = ((String) decodedMessage[0]).intern();
                Object[] messageArgs = {e.getMessage()};
                try {
                    // Slot order must match the looked-up signature (Throwable, String, Object[]).
                    // The exception goes first, then the decoded message, then the one-element
                    // array holding e.getMessage().
                    Object[] reportArgs = new Object[3];
                    reportArgs[2] = messageArgs;
                    reportArgs[1] = message;
                    reportArgs[0] = e;
                    // Reflective error reporter, looked up once and cached by id
                    Map<Integer, Object> methodCache = com.velvetec.internal.ResultCallback.getApMldMacAddress;
                    // The cache map is static on ResultCallback, so the lookup runs only when this
                    // key is absent. A put from any caller avoids repeating the reflective
                    // getMethod call.
                    Object reportMethod = methodCache.get(163182530);
                    if (reportMethod == null) {
                        // ResultCallback.cancel is expected to return a Class; a different result
                        // would fail the cast with ClassCastException. getMethod throws
                        // NoSuchMethodException if that class has no public method with this name
                        // and parameter list.
                        reportMethod = ((Class) com.velvetec.internal.ResultCallback.cancel(14374 - Color.green(0),
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                ImageFormat.getBitsPerPixel(0) + 35))
                                .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        methodCache.put(163182530, reportMethod);
                    }
                    ((Method) reportMethod).invoke(null, reportArgs);
                } catch (Throwable reportError) {
                    // Method.invoke wraps an exception thrown by the reporter in
                    // InvocationTargetException. Throwing the cause lets the reporter's own
                    // exception propagate. Errors from the lookup itself have no cause and are
                    // thrown as they are.
                    Throwable cause = reportError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reportError;
                }
            }

            // Both calls receive 30000. Each appears to return the context for chaining, and the
            // final result is what reaches ResultCallback.
            putIntArray.RequestContext requestContext = new putIntArray.RequestContext().getObbDir(30000).withTimeout(30000);
            // The JSON text is taken after the try/catch, so it reflects everything written up to
            // any failure, not only a completed object.
            String bodyText = body.toString();
            int requestArgOffset = 4 - Color.red(0);
            char requestArgBase = (char) View.combineMeasuredStates(0, 0);
            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            int requestArgSalt = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 566;
            Object[] decodedRequestArg = new Object[1];
            decodeChars(requestArgOffset, requestArgBase, requestArgSalt, decodedRequestArg);
            // The result of the inherited request routine is returned as is, typed only as Object.
            return ResultCallback(postUrl, headers, bodyText, ((String) decodedRequestArg[0]).intern(), requestContext, priority);
        } catch (Throwable throwable) {
            // Every Throwable from this method, including one rethrown by the reporter, passes
            // through rethrow$. Whatever rethrow$ returns is thrown, which lets checked exceptions
            // leave a method with no throws clause.
            throw rethrow$(throwable);
        }
    }
}
