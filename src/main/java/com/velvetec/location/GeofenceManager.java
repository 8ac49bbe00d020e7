/*
 * Keeps one shared manager that turns a connection spec string into GeofenceZone objects, waits
 * for a single low-power location fix, and then registers Play Services geofences. It registers a
 * fence for each nearby zone, plus one exit-only fence around the device. setConnectionSpec drives
 * the flow: it checks permission and whether the spec changed, calls parseZoneSpec, then
 * startLocationUpdates, whose callback stores lastLocation and calls registerGeofences. Lists of
 * Geofence objects handed to removeZonesById and updateZones are merged, under the shared lock,
 * into GeofenceState records kept as a JSON array in PreferenceStore; getZones reads these back
 * and syncZones prunes or deletes them. JSON keys, patterns, permission names and request-ID
 * suffixes are built at run time by decodeString and shiftString, and messages go to static
 * methods looked up by reflection and cached in ReflectionCache.methods.
 */
package com.velvetec.location;

import BranoLio.ui.ResponseParser;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.media.AudioTrack;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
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

import com.velvetec.client.VelveTecClientBroadcastReceiver;
import com.velvetec.internal.CharChainState;
import com.velvetec.internal.CharShiftState;
import com.velvetec.internal.ReflectionCache;
import com.velvetec.internal.XorState;
import com.velvetec.util.ContextHolder;
import com.velvetec.util.PreferenceStore;
import com.velvetec.util.SdkVersion;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GeofenceManager {
    /**
     * Counter that the string decoders step modulo 128; it has no part in the decoded output of
     * the outer decodeString and shiftString.
     */
    private static int decodeTick;
    /**
     * Partner counter to decodeTick, starting at 1 and also kept in the range 0..127 by the modulo
     * steps.
     */
    private static int decodeTock = 1;
    /**
     * Xor-ed with a fixed 64-bit constant and truncated to int; shiftString subtracts the result
     * from every shifted character. It is set in initDecoderKeys.
     */
    private static int shiftKey;
    /**
     * Created on the first getInstance call and returned by every later one; the private
     * constructor leaves getInstance as the only way to build the manager.
     */
    private static GeofenceManager sInstance;
    /**
     * Flow counter paired with flowTock; most methods add a constant to one of them modulo 128 on
     * entry or exit, and several branch on the parity of the sum.
     */
    private static int flowTick = 1;
    /**
     * Xor-ed with the decoder constant to give the base index into byteTable or shortTable, both
     * for the length lookup and for the start of each character run.
     */
    private static int tableOffsetKey;
    /**
     * Xor-ed with the decoder constant and added to the requested length, so the decodeString
     * caller passes an offset length rather than the length itself.
     */
    private static int lengthKey;
    /**
     * Source table for decodeString, filled once by initDecoderKeys; while it is non-null,
     * decodeString reads bytes from it and not from shortTable.
     */
    private static byte[] byteTable;
    /**
     * Xor-ed with the decoder constant and added to decodeString's i2 argument to form the first
     * character of each decoded string.
     */
    private static int charKey;
    /**
     * Fallback table that decodeString reads only when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Second flow counter, set to 26 by the static initialiser and then updated together with
     * flowTick.
     */
    private static int flowTock;
    @VisibleForTesting
    Location lastLocation;
    @VisibleForTesting
    private GeofencingClient geofencingClient;
    @VisibleForTesting
    private PendingIntent pendingIntent;
    /**
     * Current one-shot callback from startLocationUpdates; stop uses it to cancel pending location
     * updates.
     */
    private LocationCallback locationCallback;
    @VisibleForTesting
    private String lastConnectionSpec;
    @VisibleForTesting
    FusedLocationProviderClient fusedClient;
    @VisibleForTesting
    private String idPrefix = "";
    @VisibleForTesting
    private List<GeofenceZone> zones = new ArrayList<>();
    /**
     * Guards each read-modify-write of the stored GeofenceState list in getZones, removeZonesById,
     * syncZones and updateZones, so two merges cannot overwrite each other's records.
     */
    private Lock lock = new ReentrantLock();
    /**
     * Result of the last permission check in setConnectionSpec; it stays true until such a check
     * runs, or when the platform has no runtime permissions.
     */
    private boolean permissionGranted = true;

    static {
        // Runs first so that the keys and byteTable are in place before any decoder call made by
        // the static methods of this class.
        initDecoderKeys();
        ViewConfiguration.getZoomControlsTimeout();
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getWindowTouchSlop();
        TextUtils.getOffsetBefore("", 0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getEdgeSlop();
        Color.green(0);
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getMaximumFlingVelocity();
        KeyEvent.getMaxKeyCode();
        AudioTrack.getMinVolume();
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getTouchSlop();
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getFadingEdgeLength();
        TypedValue.complexToFloat(0);
        Color.argb(0, 0, 0, 0);
        TypedValue.complexToFloat(0);
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getScrollFriction();
        KeyEvent.getModifierMetaStateMask();
        android.os.Process.myTid();
        ViewConfiguration.getEdgeSlop();
        Color.blue(0);
        TextUtils.indexOf("", "");
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getTapTimeout();
        View.resolveSizeAndState(0, 0, 0);
        View.MeasureSpec.getSize(0);
        Color.red(0);
        ViewConfiguration.getEdgeSlop();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        View.getDefaultSize(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        AudioTrack.getMaxVolume();
        TextUtils.indexOf("", "", 0, 0);
        View.resolveSize(0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        SystemClock.uptimeMillis();
        TextUtils.indexOf("", "", 0, 0);
        // Gives flowTock its starting value of 26 (1 + 25).
        flowTock = (flowTick + 25) % 128;
    }

    /**
     * Private so that getInstance is the only way to create an instance.
     */
    private GeofenceManager() {}

    // Decodes a string from the byte or short table; the result is stored in os[0].
    private static void decodeString(short s, int i, byte b, int i1, int i2, Object[] os) {
        // Holds the read position, the running count and the previous and current characters while
        // the string is rebuilt.
        CharChainState state = new CharChainState();
        StringBuilder builder = new StringBuilder();
        // Removes the lengthKey offset from the caller's length. A result of -1 means the real
        // length is stored in the table at offset i.
        int i3 = i1 + (int) (lengthKey ^ 0x750a883d954048d6L);
        int i4;
        if (i3 == -1) {
            decodeTick = (decodeTock + 125) % 128;
            i4 = 1;
        } else {
            decodeTock = (decodeTick + 69) % 128;
            i4 = 0;
        }
        if (i4 != 0) {
            int i5 = decodeTock + 115;
            decodeTick = i5 % 128;
            if (i5 % 2 != 0) {
                throw null;
            }
            // The xor-ed copy made here is used only for its null test; the reads below xor the
            // entries of byteTable directly.
            byte[] table = byteTable;
            if (table != null) {
                int length = table.length;
                byte[] bs = new byte[length];
                for (int i6 = 0; i6 < length; i6++) {
                    bs[i6] = (byte) (int) (table[i6] ^ 0x750a883d954048d6L);
                }
                table = bs;
            }
            if (table != null) {
                // The length comes from the table entry at tableOffsetKey + i, un-xor-ed and then
                // shifted by the lengthKey term.
                i3 = (byte) ((byte) (int) (byteTable[(int) (tableOffsetKey
                        ^ 0x750a883d954048d6L) + i] ^ 0x750a883d954048d6L)
                        + (int) (lengthKey ^ 0x750a883d954048d6L));
            } else {
                i3 = (short) ((short) (int) (shortTable[(int) (tableOffsetKey
                        ^ 0x750a883d954048d6L) + i] ^ 0x750a883d954048d6L)
                        + (int) (lengthKey ^ 0x750a883d954048d6L));
            }
        }
        // A length of zero or less appends nothing, so an empty string is stored in os[0].
        if (i3 > 0) {
            // The start index points at the last entry of the run, because the loop below reads
            // entries while moving the index downward.
            state.position = i + i3 - 2 + (int) (tableOffsetKey ^ 0x750a883d954048d6L) + i4;
            // The first character does not come from the table; it is i2 plus the charKey term.
            builder.append(state.current = (char) (i2 + (int) (charKey ^ 0x750a883d954048d6L)));
            state.previous = state.current;
            byte[] table = byteTable;
            if (table != null) {
                int length = table.length;
                byte[] bs = new byte[length];
                for (int i5 = 0; i5 < length; i5++) {
                    decodeTock = (decodeTick + 61) % 128;
                    bs[i5] = (byte) (int) (table[i5] ^ 0x750a883d954048d6L);
                }
                table = bs;
            }
            int i5 = table != null ? 1 : 0;
            state.count = 1;
            // Each next character is the previous one plus ((entry + s) ^ b). For example, if the
            // previous character is 97 and (entry + s) ^ b equals 2, the appended character is 99;
            // so every character depends on all the ones before it.
            while (state.count < i3) {
                decodeTick = (decodeTock + 99) % 128;
                if (i5 != 0) {
                    byte b1 = (byte) (int) (byteTable[state.position--]
                            ^ 0x750a883d954048d6L);
                    state.current = (char) (state.previous + ((byte) (b1 + s) ^ b));
                } else {
                    short s1 = (short) (int) (shortTable[state.position--] ^ 0x750a883d954048d6L);
                    state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        // The caller reads the result from os[0] and usually interns it before use.
        os[0] = builder.toString();
    }

    /**
     * Static accessor for the private callback field, used by the anonymous LocationCallback to
     * remove itself from the fused client.
     */
    public static LocationCallback locationCallbackOf(GeofenceManager manager) {
        int i = flowTick + 15;
        flowTock = i % 128;
        int i1 = i % 2;
        // Returns whatever callback startLocationUpdates last stored, which may be null if no
        // updates have been requested yet.
        LocationCallback callback = manager.locationCallback;
        if (i1 != 0) {
            int i2 = 34 / 0;
        }
        return callback;
    }

    /**
     * Requests location updates only until the first result arrives; that result then drives the
     * call to registerGeofences.
     */
    private void startLocationUpdates() {
        try {
            // Key for the cached reflected method that receives the error message on failure; the
            // same key is used by removeGeofences and registerGeofences.
            Integer integer = 1425771925;
            Throwable e;
            l1: {
                try {
                    // Without a geofencing client, which setConnectionSpec creates only once
                    // permission is granted, there is no point getting a location, so the method
                    // returns early.
                    if (geofencingClient == null) {
                        return;
                    }
                    if (ContextHolder.getContext() == null) {
                        return;
                    }
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                flowTock = (flowTick + 21) % 128;
                l2: {
                    Context context;
                    try {
                        context = ContextHolder.getContext();
                        // A fused client created by an earlier call is reused rather than created
                        // again.
                        if (fusedClient != null) {
                            break l2;
                        }
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    int i = flowTock + 1;
                    flowTick = i % 128;
                    int i1 = i % 2;
                    try {
                        if (i1 == 0) {
                            fusedClient = LocationServices.getFusedLocationProviderClient(context);
                            throw null;
                        }
                        fusedClient = LocationServices.getFusedLocationProviderClient(context);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                }
                try {
                    GeofenceManager manager = this;
                    // The callback keeps a reference to this manager because the anonymous class
                    // has its own statics and cannot reach the private field directly.
                    locationCallback = new LocationCallback() {
                        @Override
                        public final void onLocationResult(LocationResult result) {
                            super.onLocationResult(result);
                            if (result != null) {
                                // The fix must be stored before registerGeofences runs, because
                                // that method measures every zone's distance from lastLocation.
                                manager.lastLocation = result.getLastLocation();
                                GeofenceManager owner = manager;
                                // Removing the updates right after the first result makes this a
                                // one-shot request: each call to startLocationUpdates triggers at
                                // most one registration.
                                owner.fusedClient.removeLocationUpdates(GeofenceManager.locationCallbackOf(owner));
                                manager.registerGeofences();
                            }
                        }
                    };
                    // Priority 104 is PRIORITY_LOW_POWER. The 100 ms interval and fastest interval
                    // ask for the first result as soon as one is available, and the results are
                    // delivered on the main looper.
                    LocationRequest request = LocationRequest.create();
                    request.setInterval(100L);
                    request.setPriority(104);
                    request.setFastestInterval(100L);
                    fusedClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
                    return;
                } catch (Throwable e1) {
                    e = e1;
                }
            }
            // Reached when any step above throws. The message is a decoded prefix followed by the
            // exception's message, and it is passed to a reflected static String method.
            StringBuilder builder = new StringBuilder();
            short s = (short) (-87 - TextUtils.getOffsetBefore("", 0));
            int i = -1685140492 - (ViewConfiguration.getTapTimeout() >> 16);
            byte b = (byte) (-114 - MotionEvent.axisFromString(""));
            int i1 = -983811449 + TextUtils.lastIndexOf("", '0', 0, 0);
            int i2 = 1302415930 + (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] os = new Object[1];
            decodeString(s, i, b, i1, i2, os);
            String s1 = builder.append(((String) os[0]).intern()).append(e.getMessage()).toString();
            try {
                Object[] os1 = {s1};
                Map<Integer, Object> methods = ReflectionCache.methods;
                // The method is looked up and loaded only once; later calls take it from
                // ReflectionCache.methods under the same integer key.
                Object o = methods.get(integer);
                if (o == null) {
                    int i3 = 14374 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    char c = (char) TextUtils.indexOf("", "", 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    o = ((Class) ReflectionCache.loadClass(i3, c,
                            35 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                            .getMethod("", String.class);
                    methods.put(integer, o);
                }
                ((Method) o).invoke(null, os1);
                return;
            } catch (Throwable e1) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException; the
                // cause is rethrown so callers see the original exception.
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables alike without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string by shifting and rotating its characters; the result is stored in os[0].
    private static void shiftString(int i, String s, int i1, int i2, boolean z, Object[] os) {
        // A null source gives a null array; the method needs a source at least i2 characters long.
        char[] cs = (char[]) (s != null ? s.toCharArray() : s);
        CharShiftState state = new CharShiftState();
        // The output has exactly i2 characters, taken from the first i2 characters of the source.
        char[] cs1 = new char[i2];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= i2) {
                break;
            }
            // Each character is the source character plus i, minus the shiftKey term. For example,
            // source 65 with i = 5 and a key term of 3 gives 67.
            cs1[index] = (char) ((cs1[index] = (char) ((state.current = cs[index]) + i))
                    - (int) (shiftKey ^ 0x9d9ec3b84c2a7c9bL));
            index++;
            state.index = index;
            decodeTick = (decodeTock + 23) % 128;
        }
        // Rotates left by i1 places. For example, abcde with i1 = 2 becomes cdeab: the first i1
        // characters move to the end and the rest move to the front.
        if (i1 > 0) {
            decodeTock = (decodeTick + 59) % 128;
            state.rotation = i1;
            char[] cs2 = new char[i2];
            System.arraycopy(cs1, 0, cs2, 0, i2);
            int i3 = state.rotation;
            System.arraycopy(cs2, 0, cs1, i2 - i3, i3);
            int i4 = state.rotation;
            System.arraycopy(cs2, i4, cs1, 0, i2 - i4);
        }
        // When z is true the rotated text is reversed, so cdeab would come out as baedc.
        if (z) {
            char[] cs2 = new char[i2];
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index >= i2) {
                    break;
                }
                cs2[index] = cs1[i2 - index - 1];
                index++;
                state.index = index;
            }
            cs1 = cs2;
        }
        // The caller reads the result from os[0].
        os[0] = new String(cs1);
    }

    /**
     * Lazily creates the manager on the first call; later calls return the same object.
     */
    public static GeofenceManager getInstance() {
        int i = flowTock + 15;
        flowTick = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        if (sInstance == null) {
            sInstance = new GeofenceManager();
            flowTock = (flowTick + 93) % 128;
        }
        return sInstance;
    }

    /**
     * Returns the stored GeofenceState list, or null when there is no context, no stored value, or
     * the stored value is not valid JSON.
     */
    private static List<GeofenceState> loadStoredStates() {
        try {
            // Key for the cached reflected method that receives a Throwable, a message and an
            // Object[]; the same key is used for every such report in this file.
            Integer integer = 163182530;
            flowTick = (flowTock + 21) % 128;
            Context context = ContextHolder.getContext();
            if (context != null) {
                // These arguments produce the preference key. persistZones and syncZones build it
                // with arguments that, with the platform values, are equal (284, 1, 26, reversed),
                // so all three use one key.
                int i = 284 - ExpandableListView.getPackedPositionType(0L);
                int i1 = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int i2 = 26 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                Object[] os = new Object[1];
                shiftString(i, "",
                        i1, i2, true, os);
                String s = PreferenceStore.read(context, ((String) os[0]).intern());
                // TextUtils.isEmpty treats both null and an empty string as no stored data, which
                // gives a null result.
                if (!TextUtils.isEmpty(s)) {
                    List<GeofenceState> list;
                    try {
                        // Parsing errors from JSONArray or from parseZonesJson's typed getters
                        // both end up in the catch below.
                        list = parseZonesJson(new JSONArray(s));
                    } catch (JSONException e) {
                        // The report carries the decoded prefix plus the raw stored text, the
                        // exception, and an empty argument array.
                        StringBuilder builder = new StringBuilder();
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int i3 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 275;
                        int i4 = 19 - View.MeasureSpec.getMode(0);
                        int i5 = View.getDefaultSize(0, 0) + 43;
                        Object[] os1 = new Object[1];
                        shiftString(i3, "",
                                i4, i5, false, os1);
                        String s1 = builder.append(((String) os1[0]).intern()).append(s).toString();
                        Object[] os2 = new Object[0];
                        try {
                            Object[] os3 = new Object[3];
                            os3[2] = os2;
                            os3[1] = s1;
                            os3[0] = e;
                            Map<Integer, Object> methods = ReflectionCache.methods;
                            Object o = methods.get(integer);
                            if (o == null) {
                                o = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0)
                                        + 14374, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 34))
                                        .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                                methods.put(integer, o);
                            }
                            ((Method) o).invoke(null, os3);
                            // After a bad stored value the caller gets null, the same as when
                            // nothing is stored; the bad value itself is left in preferences.
                            return null;
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                    }
                    flowTick = (flowTock + 119) % 128;
                    // On success the list holds one GeofenceState for each element of the stored
                    // JSON array, in array order.
                    return list;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Asks Play Services to remove every geofence registered with the cached PendingIntent. The
     * outcome of that request is reported asynchronously through the listeners attached below.
     */
    private void removeGeofences() {
        try {
            Integer integer = 1425771925;
            int i = flowTock + 57;
            flowTick = i % 128;
            int i1 = i % 2;
            try {
                if (i1 == 0) {
                    throw null;
                }
                // With no client or no context nothing has been registered through this manager,
                // so there is nothing to remove.
                if (geofencingClient == null) {
                    return;
                }
                if (ContextHolder.getContext() == null) {
                    return;
                }
                // getPendingIntent returns the same intent that addGeofences used, which is what
                // lets this call remove those fences.
                geofencingClient.removeGeofences(getPendingIntent(ContextHolder.getContext()))
                        .addOnSuccessListener(new OnSuccessListener() {
                    // This listener class keeps its own decoder keys and counters, separate from
                    // the outer ones of the same names.
                    private static int decodeTick;
                    private static int decodeTock = 1;
                    private static int charKey = -962718179;
                    private static int tableOffsetKey = 1305676583;
                    private static int lengthKey = -1790949192;
                    private static int flowTick = 1;
                    private static short[] shortTable;
                    private static int flowTock;
                    // The listener's own table; its decodeString reads from this array, not from
                    // the outer byteTable.
                    private static byte[] byteTable = {};

                    // Decodes a string from the byte or short table; the result is stored in os[0].
                    private static void decodeString(short s, int i, byte b, int i1, int i2, Object[] os) {
                        // Works like the outer decodeString, chaining each character onto the
                        // previous one, but uses this listener's own keys.
                        CharChainState state = new CharChainState();
                        StringBuilder builder = new StringBuilder();
                        // As in the outer decoder, -1 here means the length is read from the
                        // table.
                        int i3 = i1 + (int) (lengthKey ^ 0x750a883d954048d6L);
                        int i4;
                        if (i3 == -1) {
                            i4 = 1;
                        } else {
                            i4 = 0;
                        }
                        if (i4 != 0) {
                            decodeTock = (decodeTick + 107) % 128;
                            byte[] table = byteTable;
                            if (table != null) {
                                int length = table.length;
                                byte[] bs = new byte[length];
                                for (int i5 = 0; i5 < length; i5++) {
                                    bs[i5] = (byte) (int) (table[i5] ^ 0x750a883d954048d6L);
                                }
                                table = bs;
                            }
                            if (table != null) {
                                decodeTick = (decodeTock + 125) % 128;
                                i3 = (byte) ((byte) (int) (byteTable[(int) (tableOffsetKey ^ 0x750a883d954048d6L) + i]
                                        ^ 0x750a883d954048d6L) + (int) (lengthKey ^ 0x750a883d954048d6L));
                            } else {
                                i3 = (short) ((short) (int) (shortTable[(int) (tableOffsetKey ^ 0x750a883d954048d6L)
                                        + i] ^ 0x750a883d954048d6L) + (int) (lengthKey ^ 0x750a883d954048d6L));
                            }
                        }
                        // Non-positive lengths leave the builder empty.
                        if (i3 > 0) {
                            state.position = i + i3 - 2 + (int) (tableOffsetKey ^ 0x750a883d954048d6L) + i4;
                            builder.append(state.current = (char) (i2
                                    + (int) (charKey ^ 0x750a883d954048d6L)));
                            state.previous = state.current;
                            byte[] table = byteTable;
                            if (table != null) {
                                int length = table.length;
                                byte[] bs = new byte[length];
                                int i5 = 0;
                                while (i5 < length) {
                                    int i6 = decodeTock + 19;
                                    decodeTick = i6 % 128;
                                    if (i6 % 2 != 0) {
                                        bs[i5] = (byte) (int) (table[i5] & 0x750a883d954048d6L);
                                        continue;
                                    }
                                    bs[i5] = (byte) (int) (table[i5] ^ 0x750a883d954048d6L);
                                    i5++;
                                }
                                table = bs;
                            }
                            int i5 = table != null ? 1 : 0;
                            state.count = 1;
                            // Each new character is built from the previous character and the next
                            // table entry, just as in the outer decoder.
                            while (state.count < i3) {
                                if (i5 != 0) {
                                    int i6 = decodeTick + 105;
                                    decodeTock = i6 % 128;
                                    char c;
                                    if (i6 % 2 == 0) {
                                        byte b1 = (byte) (int) (byteTable[state.position++] ^ 0x750a883d954048d6L);
                                        c = (char) (state.previous >> ((byte) (b1 << s) | b));
                                    } else {
                                        byte b1 = (byte) (int) (byteTable[state.position--] ^ 0x750a883d954048d6L);
                                        c = (char) (state.previous + ((byte) (b1 + s) ^ b));
                                    }
                                    state.current = c;
                                } else {
                                    short s1 = (short) (int) (shortTable[state.position--]
                                            ^ 0x750a883d954048d6L);
                                    state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
                                }
                                builder.append(state.current);
                                state.previous = state.current;
                                state.count++;
                            }
                        }
                        String s1 = builder.toString();
                        int i5 = decodeTock + 17;
                        decodeTick = i5 % 128;
                        if (i5 % 2 != 0) {
                            throw null;
                        }
                        // The caller reads the result from os[0].
                        os[0] = s1;
                    }

                    // Decodes a fixed message and passes it to a reflected static String method
                    // named cancel, cached under its own key.
                    private static void logSuccess() {
                        Integer integer = -1226904036;
                        int i = flowTick + 123;
                        flowTock = i % 128;
                        if (i % 2 != 0) {
                            // Arguments for decodeString on this branch.
                            short s = (short) (4 / Color.alpha(1));
                            float minVolume = AudioTrack.getMinVolume();
                            int i1 = 661437455 / (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1);
                            byte b = (byte) (ViewConfiguration.getTapTimeout() * 21);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int i2 = 39 % (globalActionKeyTimeout < 1L ? -1 : globalActionKeyTimeout == 1L ? 0 : 1);
                            int i3 = -1407082116 << Gravity.getAbsoluteGravity(1, 0);
                            Object[] os = new Object[1];
                            decodeString(s, i1, b, i2, i3, os);
                            String s1 = ((String) os[0]).intern();
                            try {
                                Object[] os1 = {s1};
                                Map<Integer, Object> methods = ReflectionCache.methods;
                                Object o = methods.get(integer);
                                if (o == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int i4 = 14375
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    char c = (char) (android.os.Process.myTid() >> 22);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    o = ((Class) ReflectionCache.loadClass(i4, c,
                                            35 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)))
                                            .getMethod("cancel", String.class);
                                    methods.put(integer, o);
                                }
                                ((Method) o).invoke(null, os1);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw sneakyThrow(cause);
                                }
                                throw sneakyThrow(e);
                            }
                        } else {
                            // On this branch the arguments come from platform values such as
                            // Color.alpha(0) and getTapTimeout() >> 16 added to fixed offsets.
                            short s = (short) (2 - Color.alpha(0));
                            float minVolume = AudioTrack.getMinVolume();
                            int i1 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 661437455;
                            byte b = (byte) (ViewConfiguration.getTapTimeout() >> 16);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int i2 = -92 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            int i3 = Gravity.getAbsoluteGravity(0, 0) - 1407082116;
                            Object[] os = new Object[1];
                            decodeString(s, i1, b, i2, i3, os);
                            String s1 = ((String) os[0]).intern();
                            try {
                                Object[] os1 = {s1};
                                Map<Integer, Object> methods = ReflectionCache.methods;
                                Object o = methods.get(integer);
                                if (o == null) {
                                    int i4 = TextUtils.getCapsMode("", 0, 0) + 14374;
                                    char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                                    o = ((Class) ReflectionCache.loadClass(i4, c,
                                            (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1)
                                            + 33)).getMethod("cancel", String.class);
                                    methods.put(integer, o);
                                }
                                ((Method) o).invoke(null, os1);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw sneakyThrow(cause);
                                }
                                throw sneakyThrow(e);
                            }
                        }
                        // The flow counter advances after the report, whichever branch ran.
                        flowTock = (flowTick + 119) % 128;
                    }

                    // The Void result of removeGeofences carries no data; only the fact of success
                    // is reported.
                    @Override
                    public final void onSuccess(Object o) {
                        flowTock = (flowTick + 123) % 128;
                        Void v = (Void) o;
                        logSuccess();
                        flowTick = (flowTock + 69) % 128;
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    // Separate keys and counters for this listener's own shiftString.
                    private static int decodeTick;
                    private static int decodeTock = 1;
                    private static int shiftKey = 1277852917;
                    private static int flowTick = 1;
                    private static int flowTock;

                    // Decodes a string by shifting and rotating its characters; the result is stored in os[0].
                    private static void shiftString(int i, String s, int i1, int i2, boolean z, Object[] os) {
                        // Unlike the outer shiftString, here i is the output length and i2 is the
                        // shift, so arguments cannot be swapped between the two versions.
                        char[] cs = (char[]) (s != null ? s.toCharArray() : s);
                        CharShiftState state = new CharShiftState();
                        char[] cs1 = new char[i];
                        state.index = 0;
                        while (true) {
                            int index = state.index;
                            if (index >= i) {
                                break;
                            }
                            decodeTick = (decodeTock + 15) % 128;
                            cs1[index] = (char) ((cs1[index] = (char) ((state.current = cs[index])
                                    + i2)) - (int) (shiftKey ^ 0x9d9ec3b84c2a7c9bL));
                            index++;
                            state.index = index;
                        }
                        // Same left rotation as the outer version, over i characters.
                        if (i1 > 0) {
                            decodeTick = (decodeTock + 87) % 128;
                            state.rotation = i1;
                            char[] cs2 = new char[i];
                            System.arraycopy(cs1, 0, cs2, 0, i);
                            int i3 = state.rotation;
                            System.arraycopy(cs2, 0, cs1, i - i3, i3);
                            int i4 = state.rotation;
                            System.arraycopy(cs2, i4, cs1, 0, i - i4);
                        }
                        // Reverses the result when z is true, as in the outer version.
                        if (z) {
                            int i3 = decodeTock + 21;
                            decodeTick = i3 % 128;
                            int i4 = i3 % 2;
                            char[] cs2 = new char[i];
                            state.index = 0;
                            while (true) {
                                int index = state.index;
                                if (index >= i) {
                                    break;
                                }
                                int i5 = decodeTick + 21;
                                int i6 = i5 % 128;
                                decodeTock = i6;
                                if (i5 % 2 == 0) {
                                    cs2[index] = cs1[0];
                                    index %= 0;
                                } else {
                                    cs2[index] = cs1[i - index - 1];
                                    index++;
                                }
                                state.index = index;
                                i6 += 5;
                                decodeTick = i6 % 128;
                            }
                            cs1 = cs2;
                        }
                        os[0] = new String(cs1);
                    }

                    // Reports a failed removal: the exception, a decoded prefix plus the
                    // exception's message, and an empty argument array go to the reflected
                    // three-parameter method.
                    @Override
                    public final void onFailure(@NonNull Exception e) {
                        try {
                            Integer integer = 163182530;
                            StringBuilder builder = new StringBuilder();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int i = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 27;
                            int i1 = 7 - (ViewConfiguration.getScrollBarSize() >> 8);
                            int i2 = 201 - View.MeasureSpec.getMode(0);
                            Object[] os = new Object[1];
                            shiftString(i, "",
                                    i1, i2, true, os);
                            // The decoded prefix is followed by e.getMessage(), which
                            // StringBuilder appends as "null" when the exception has no message.
                            String s = builder.append(((String) os[0]).intern()).append(e.getMessage()).toString();
                            Object[] os1 = new Object[0];
                            try {
                                Object[] os2 = new Object[3];
                                os2[2] = os1;
                                os2[1] = s;
                                os2[0] = e;
                                Map<Integer, Object> methods = ReflectionCache.methods;
                                Object o = methods.get(integer);
                                if (o == null) {
                                    o = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                            >> 16) + 14374, (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                            34 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                            .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                                    methods.put(integer, o);
                                }
                                ((Method) o).invoke(null, os2);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            // The counter advances only after the report has been made without
                            // error.
                            flowTick = (flowTock + 73) % 128;
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    // Lets checked exceptions from the reflected call escape onFailure, which
                    // declares none.
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } catch (Throwable e) {
                // Reached when removeGeofences throws synchronously, for example when getting the
                // context or the PendingIntent fails. The decoded prefix plus the message goes to
                // the String-only reporter.
                StringBuilder builder = new StringBuilder();
                int i2 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 274;
                int i3 = 13 - KeyEvent.normalizeMetaState(0);
                int i4 = TextUtils.indexOf("", '0', 0, 0) + 23;
                Object[] os = new Object[1];
                shiftString(i2, "",
                        i3, i4, true, os);
                String s = builder.append(((String) os[0]).intern()).append(e.getMessage()).toString();
                try {
                    Object[] os1 = {s};
                    Map<Integer, Object> methods = ReflectionCache.methods;
                    Object o = methods.get(integer);
                    if (o == null) {
                        o = ((Class) ReflectionCache.loadClass(14374
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 34))
                                .getMethod("", String.class);
                        methods.put(integer, o);
                    }
                    ((Method) o).invoke(null, os1);
                    return;
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            }
            // The counter advances only when the removal request was handed over without error.
            flowTick = (flowTock + 83) % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @VisibleForTesting
    public final void registerGeofences() {
        try {
            Integer integer = 927302211;
            Integer integer1 = -298666391;
            Integer integer2 = 1425771925;
            // With no context the method reports a decoded message through the String-only
            // reporter and registers nothing.
            Context context = ContextHolder.getContext();
            if (context == null) {
                int i = flowTock + 9;
                flowTick = i % 128;
                if (i % 2 == 0) {
                    int i1 = View.getDefaultSize(0, 1) * 23465;
                    int i2 = TextUtils.indexOf("", '\u001b') * 4;
                    int i3 = ExpandableListView.getPackedPositionChild(1L) * 93;
                    Object[] os = new Object[1];
                    shiftString(i1, "",
                            i2, i3, false, os);
                    String s = ((String) os[0]).intern();
                    try {
                        Object[] os1 = {s};
                        Map<Integer, Object> methods = ReflectionCache.methods;
                        Object o = methods.get(integer2);
                        if (o == null) {
                            o = ((Class) ReflectionCache.loadClass(14374
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    34 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("", String.class);
                            methods.put(integer2, o);
                        }
                        ((Method) o).invoke(null, os1);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int i1 = 277 - View.getDefaultSize(0, 0);
                int i2 = 2 - TextUtils.indexOf("", '0');
                int i3 = 43 - ExpandableListView.getPackedPositionChild(0L);
                Object[] os = new Object[1];
                shiftString(i1, "",
                        i2, i3, false, os);
                String s = ((String) os[0]).intern();
                try {
                    Object[] os1 = {s};
                    Map<Integer, Object> methods = ReflectionCache.methods;
                    Object o = methods.get(integer2);
                    if (o == null) {
                        o = ((Class) ReflectionCache.loadClass(14374 - KeyEvent.getDeadChar(0, 0),
                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                34 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("", String.class);
                        methods.put(integer2, o);
                    }
                    ((Method) o).invoke(null, os1);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            Map<Integer, Object> methods;
            boolean booleanValue;
            // A reflected static method that takes the Context and returns a Boolean decides
            // whether registration goes ahead. If it fails, the cause is rethrown.
            try {
                Object[] os = {context};
                methods = ReflectionCache.methods;
                Object o = methods.get(integer1);
                if (o == null) {
                    o = ((Class) ReflectionCache.loadClass(14968 - (android.os.Process.myTid() >> 22),
                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15528),
                            37 - TextUtils.indexOf("", "", 0, 0)))
                            .getMethod("RiskSentrySubmitRequest$RiskSentryInnerRequest$StunMetrics$Data", Context.class);
                    methods.put(integer1, o);
                }
                booleanValue = (Boolean) ((Method) o).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When that method returns false, Boolean.FALSE and a decoded message go to a
            // reflected (boolean, String) method, and registration stops.
            if (!booleanValue) {
                short s = (short) (15 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                int i = -1685140459 - ExpandableListView.getPackedPositionGroup(0L);
                byte b = (byte) ((ViewConfiguration.getTouchSlop() >> 8) - 55);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int i1 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 983811400;
                int i2 = 1302415952 - TextUtils.indexOf("", "", 0, 0);
                Object[] os = new Object[1];
                decodeString(s, i, b, i1, i2, os);
                String s1 = ((String) os[0]).intern();
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = s1;
                    os1[0] = Boolean.FALSE;
                    Object o = methods.get(integer);
                    if (o == null) {
                        int i3 = -16762842 - Color.rgb(0, 0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        o = ((Class) ReflectionCache.loadClass(i3,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                34 - (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("", boolean.class, String.class);
                        methods.put(integer, o);
                    }
                    ((Method) o).invoke(null, os1);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // A missing client means setConnectionSpec never got permission, so there is nothing
            // to register with.
            if (geofencingClient != null) {
                Throwable e;
                l1: {
                    ArrayList list;
                    l2: {
                        List<GeofenceZone> nearby;
                        try {
                            list = new ArrayList<>();
                            // Returns up to five zones within 10000 of lastLocation, sorted from
                            // the nearest; lastLocation must be non-null here.
                            nearby = filterNearbyZones(lastLocation, zones);
                            // When no zone is close enough, only one fence is added: a 10000-metre
                            // exit-only circle (transition type 2) around the device that never
                            // expires (-1).
                            if (nearby.isEmpty()) {
                                Geofence.Builder builder = new Geofence.Builder();
                                StringBuilder builder1 = new StringBuilder().append(idPrefix);
                                int i = AndroidCharacter.getMirror('0') + 208;
                                int i1 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10;
                                int i2 = 18 - View.getDefaultSize(0, 0);
                                Object[] os = new Object[1];
                                shiftString(i, "",
                                        i1, i2, false, os);
                                list.add(builder.setRequestId(builder1.append(((String) os[0]).intern()).toString())
                                        .setCircularRegion(lastLocation.getLatitude(),
                                        lastLocation.getLongitude(), 10000.0F).setExpirationDuration(-1L)
                                        .setTransitionTypes(2).build());
                                break l2;
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        flowTock = (flowTick + 105) % 128;
                        try {
                            // Because filterNearbyZones sorts from the nearest, the last element
                            // is the farthest zone kept.
                            GeofenceZone farthest = nearby.get(nearby.size() - 1);
                            double latitude = lastLocation.getLatitude();
                            double zoneLatitude = farthest.getLatitude();
                            double longitude = lastLocation.getLongitude();
                            double zoneLongitude = farthest.getLongitude();
                            double doubleValue;
                            try {
                                Object[] os = new Object[4];
                                os[3] = zoneLongitude;
                                os[2] = longitude;
                                os[1] = zoneLatitude;
                                os[0] = latitude;
                                Object method = methods.get(946677491);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(14495
                                            - ImageFormat.getBitsPerPixel(0),
                                            (char) (Gravity.getAbsoluteGravity(0, 0) + 33964),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 39);
                                    Class[] parameterTypes = new Class[4];
                                    Class<Double> doubleType = double.class;
                                    parameterTypes[0] = doubleType;
                                    parameterTypes[1] = doubleType;
                                    parameterTypes[2] = doubleType;
                                    parameterTypes[3] = doubleType;
                                    method = owner.getMethod("cancel", parameterTypes);
                                    methods.put(946677491, method);
                                }
                                // The reflected four-double method is given device latitude, zone
                                // latitude, device longitude and zone longitude, in that order,
                                // and its result is used here as a distance.
                                doubleValue = (Double) ((Method) method).invoke(null, os);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            // The outer radius reaches the far edge of the farthest zone. For
                            // example, a result of 3000 plus a zone radius of 200 gives a
                            // 3200-metre outer fence.
                            float f = (float) (doubleValue + farthest.getRadius());
                            // Each kept zone gets an enter-and-exit fence (transition types 1 | 2
                            // = 3) whose request ID is idPrefix plus the zone ID, using the zone's
                            // own centre and radius.
                            for (GeofenceZone zone : nearby) {
                                list.add(new Geofence.Builder()
                                        .setRequestId(new StringBuilder().append(idPrefix)
                                        .append(zone.getId()).toString())
                                        .setCircularRegion(zone.getLatitude(), zone.getLongitude(), zone.getRadius())
                                        .setExpirationDuration(-1L).setTransitionTypes(3).build());
                            }
                            // A non-positive or NaN outer radius skips the outer fence, and only
                            // the zone fences are submitted.
                            if (!(f > 0.0F)) {
                                break l2;
                            }
                            Geofence.Builder builder = new Geofence.Builder();
                            StringBuilder builder1 = new StringBuilder().append(idPrefix);
                            int i = 256 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int i1 = TextUtils.indexOf("", "") + 10;
                            int i2 = TextUtils.lastIndexOf("", '0', 0, 0) + 19;
                            Object[] os = new Object[1];
                            shiftString(i, "",
                                    i1, i2, false, os);
                            // The outer fence is exit-only and centred on the device, with an ID
                            // made of idPrefix and a decoded suffix, separate from the zone IDs.
                            list.add(builder.setRequestId(builder1.append(((String) os[0]).intern()).toString())
                                    .setCircularRegion(lastLocation.getLatitude(), lastLocation.getLongitude(),
                                    f).setExpirationDuration(-1L).setTransitionTypes(2).build());
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        flowTick = (flowTock + 93) % 128;
                    }
                    try {
                        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
                        // INITIAL_TRIGGER_ENTER (1) makes Play Services report an enter event at
                        // once for any fence that already contains the device.
                        builder.setInitialTrigger(1);
                        builder.addGeofences(list);
                        // Every fence in one request shares the cached PendingIntent, so
                        // removeGeofences can later take them all down in one call.
                        geofencingClient.addGeofences(builder.build(), getPendingIntent(context))
                                .addOnSuccessListener(new OnSuccessListener() {
                            // This success listener has its own decoder keys, counters and empty
                            // table, apart from the outer ones.
                            private static int decodeTick;
                            private static int decodeTock = 1;
                            private static int tableOffsetKey = 71296555;
                            private static int lengthKey = -1790949217;
                            private static short[] shortTable;
                            private static int charKey = -968191826;
                            private static int flowTick = 1;
                            private static int flowTock;
                            private static byte[] byteTable = {};

                            // Decodes a string from the byte or short table; the result is stored in os[0].
                            private static void decodeString(short s, int i, byte b, int i1, int i2, Object[] os) {
                                CharChainState state = new CharChainState();
                                StringBuilder builder = new StringBuilder();
                                // A result of -1 means the length is read from this listener's
                                // table.
                                int i3 = i1 + (int) (lengthKey ^ 0x750a883d954048d6L);
                                int i4;
                                if (i3 == -1) {
                                    decodeTick = (decodeTock + 47) % 128;
                                    i4 = 1;
                                } else {
                                    i4 = 0;
                                }
                                if (i4 != 0) {
                                    int i5 = decodeTick + 75;
                                    decodeTock = i5 % 128;
                                    byte[] bs;
                                    l1: {
                                        if (i5 % 2 == 0) {
                                            bs = byteTable;
                                            int i6 = 39 / 0;
                                            if (bs == null) {
                                                break l1;
                                            }
                                        } else {
                                            bs = byteTable;
                                            if (bs == null) {
                                                break l1;
                                            }
                                        }
                                        int length = bs.length;
                                        byte[] bs1 = new byte[length];
                                        for (int i6 = 0; i6 < length; i6++) {
                                            bs1[i6] = (byte) (int) (bs[i6] ^ 0x750a883d954048d6L);
                                        }
                                        bs = bs1;
                                    }
                                    if (bs != null) {
                                        i3 = (byte) ((byte) (int) (byteTable[(int) (tableOffsetKey
                                                ^ 0x750a883d954048d6L) + i] ^ 0x750a883d954048d6L)
                                                + (int) (lengthKey ^ 0x750a883d954048d6L));
                                    } else {
                                        i3 = (short) ((short) (int) (shortTable[(int) (tableOffsetKey
                                                ^ 0x750a883d954048d6L) + i] ^ 0x750a883d954048d6L)
                                                + (int) (lengthKey ^ 0x750a883d954048d6L));
                                    }
                                }
                                // Lengths of zero or less give an empty string.
                                if (i3 > 0) {
                                    state.position = i + i3 - 2 + (int) (tableOffsetKey ^ 0x750a883d954048d6L) + i4;
                                    builder.append(state.current = (char) (i2
                                            + (int) (charKey ^ 0x750a883d954048d6L)));
                                    state.previous = state.current;
                                    byte[] bs = byteTable;
                                    if (bs != null) {
                                        int length = bs.length;
                                        byte[] bs1 = new byte[length];
                                        for (int i5 = 0; i5 < length; i5++) {
                                            bs1[i5] = (byte) (int) (bs[i5] ^ 0x750a883d954048d6L);
                                        }
                                        bs = bs1;
                                    }
                                    int i5 = bs != null ? 1 : 0;
                                    state.count = 1;
                                    // Each character is chained onto the previous one, as in the
                                    // outer decoder.
                                    while (state.count < i3) {
                                        int i6 = decodeTock;
                                        int i7 = (i6 + 81) % 128;
                                        decodeTick = i7;
                                        if (i5 != 0) {
                                            i6 += 21;
                                            decodeTick = i6 % 128;
                                            char c;
                                            if (i6 % 2 != 0) {
                                                byte[] bs1 = byteTable;
                                                int i8 = state.position;
                                                state.position = i8 / 0;
                                                byte b1 = (byte) (int) (bs1[i8] * 8433703050283075798L);
                                                c = (char) (state.previous >>> ((byte) (b1 + s) & b));
                                            } else {
                                                byte b1 = (byte) (int) (byteTable[state.position--]
                                                        ^ 0x750a883d954048d6L);
                                                c = (char) (state.previous + ((byte) (b1 + s) ^ b));
                                            }
                                            state.current = c;
                                        } else {
                                            short s1 = (short) (int) (shortTable[state.position--]
                                                    ^ 0x750a883d954048d6L);
                                            state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
                                            i7 += 103;
                                            decodeTock = i7 % 128;
                                        }
                                        builder.append(state.current);
                                        state.previous = state.current;
                                        state.count++;
                                    }
                                }
                                String s1 = builder.toString();
                                int i5 = decodeTock + 83;
                                decodeTick = i5 % 128;
                                if (i5 % 2 != 0) {
                                    throw null;
                                }
                                // The caller reads the result from os[0].
                                os[0] = s1;
                            }

                            // Decodes a fixed message and passes it to a reflected static String
                            // method named cancel, found through ReflectionCache.
                            private static void logSuccess() {
                                Integer integer = -1226904036;
                                flowTick = (flowTock + 13) % 128;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                short s = (short) ((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int i = 1853903106
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                byte b = (byte) (-15 - Gravity.getAbsoluteGravity(0, 0));
                                long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                                int i1 = (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1)
                                        - 38;
                                long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                                int i2 = -1393219621
                                        + (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1);
                                Object[] os = new Object[1];
                                decodeString(s, i, b, i1, i2, os);
                                String s1 = ((String) os[0]).intern();
                                try {
                                    Object[] os1 = {s1};
                                    Map<Integer, Object> methods = ReflectionCache.methods;
                                    Object o = methods.get(integer);
                                    if (o == null) {
                                        int i3 = 14374 - Color.red(0);
                                        char c = (char) Color.blue(0);
                                        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0,
                                                0);
                                        o = ((Class) ReflectionCache.loadClass(i3, c,
                                                33 - (packedPositionForChild2 < 0L ? -1
                                                : packedPositionForChild2 == 0L ? 0 : 1)))
                                                .getMethod("cancel", String.class);
                                        methods.put(integer, o);
                                    }
                                    ((Method) o).invoke(null, os1);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw sneakyThrow(cause);
                                    }
                                    throw sneakyThrow(e);
                                }
                                // The counter advances after the report.
                                flowTock = (flowTick + 37) % 128;
                            }

                            // The Void result carries no data; success is all that is reported.
                            @Override
                            public final void onSuccess(Object o) {
                                flowTock = (flowTick + 71) % 128;
                                Void v = (Void) o;
                                logSuccess();
                                flowTock = (flowTick + 23) % 128;
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                            private static int decodeTick;
                            private static int decodeTock = 1;
                            private static int flowTock;
                            // Mixed with a fixed constant to form the per-position multiplier in
                            // xorString.
                            private static long xorKey = -6458168638134395575L;
                            private static int flowTick = 1;
                            // The listener's own char table; xorString reads its entries from
                            // offset i1 onward.
                            private static char[] charTable = {};

                            // Decodes a string by xor-ing the char table with a rolling key; the result is stored in os[0].
                            private static void xorString(int i, char c, int i1, Object[] os) {
                                // Holds the loop index for both passes.
                                XorState state = new XorState();
                                long[] ls = new long[i];
                                state.index = 0;
                                decodeTock = (decodeTick + 35) % 128;
                                while (true) {
                                    int i2 = state.index;
                                    if (i2 >= i) {
                                        break;
                                    }
                                    decodeTock = (decodeTick + 91) % 128;
                                    // Entry i1 + k becomes (entry ^ C) ^ (k * (C ^ xorKey)) ^ c,
                                    // where C is the fixed constant, truncated to a char. The mask
                                    // therefore changes with each position k.
                                    ls[i2] = (char) (int) (charTable[i1 + i2] ^ 0x33f3616113b8dbb6L)
                                            ^ i2 * (0x33f3616113b8dbb6L ^ xorKey) ^ c;
                                    i2++;
                                    state.index = i2;
                                }
                                // The second pass narrows each long back to a char.
                                char[] cs = new char[i];
                                state.index = 0;
                                while (true) {
                                    int i2 = state.index;
                                    if (i2 >= i) {
                                        break;
                                    }
                                    int i3 = decodeTick + 79;
                                    decodeTock = i3 % 128;
                                    if (i3 % 2 == 0) {
                                        cs[i2] = (char) (int) ls[i2];
                                        i2--;
                                    } else {
                                        cs[i2] = (char) (int) ls[i2];
                                        i2++;
                                    }
                                    state.index = i2;
                                }
                                // The caller reads the result from os[0].
                                os[0] = new String(cs);
                            }

                            @Override
                            public final void onFailure(@NonNull Exception e) {
                                try {
                                    Integer integer = 163182530;
                                    StringBuilder builder = new StringBuilder();
                                    int i = TextUtils.indexOf("", "", 0, 0) + 55;
                                    char c = (char) TextUtils.indexOf("", "", 0, 0);
                                    int i1 = ViewConfiguration.getScrollDefaultDelay() >> 16;
                                    Object[] os = new Object[1];
                                    xorString(i, c, i1, os);
                                    String s = builder.append(((String) os[0]).intern()).append(e.getMessage())
                                            .toString();
                                    Object[] os1 = new Object[0];
                                    try {
                                        Object[] os2 = new Object[3];
                                        os2[2] = os1;
                                        os2[1] = s;
                                        os2[0] = e;
                                        Map<Integer, Object> methods = ReflectionCache.methods;
                                        Object o = methods.get(integer);
                                        if (o == null) {
                                            int i2 = TextUtils.indexOf("", '0', 0) + 14375;
                                            char c1 = (char) (MotionEvent.axisFromString("") + 1);
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            o = ((Class) ReflectionCache.loadClass(i2, c1,
                                                    35 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                                    .getMethod("getObbDir", Throwable.class, String.class,
                                                    Object[].class);
                                            methods.put(integer, o);
                                        }
                                        ((Method) o).invoke(null, os2);
                                    } catch (Throwable e1) {
                                        Throwable cause = e1.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e1;
                                    }
                                    flowTock = (flowTick + 73) % 128;
                                } catch (Throwable thrown) {
                                    throw sneakyThrow(thrown);
                                }
                            }

                            // Lets checked exceptions from the reflected call escape onFailure.
                            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
                        // The request has been handed to Play Services; its outcome arrives
                        // through the listeners above.
                        return;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // Reached when any step of building or submitting the request throws. The report
                // carries the exception, a decoded prefix plus the message, and an empty argument
                // array.
                StringBuilder builder = new StringBuilder();
                short s = (short) (ExpandableListView.getPackedPositionType(0L) - 117);
                int i = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 1685140375;
                byte b = (byte) (52 - View.combineMeasuredStates(0, 0));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int i1 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 983811407;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int i2 = 1302415931 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                Object[] os = new Object[1];
                decodeString(s, i, b, i1, i2, os);
                String s1 = builder.append(((String) os[0]).intern()).append(e.getMessage()).toString();
                Object[] os1 = new Object[0];
                try {
                    Object[] os2 = new Object[3];
                    os2[2] = os1;
                    os2[1] = s1;
                    os2[0] = e;
                    Map<Integer, Object> methods1 = ReflectionCache.methods;
                    Object o = methods1.get(163182530);
                    if (o == null) {
                        int i3 = 14374 - KeyEvent.normalizeMetaState(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        o = ((Class) ReflectionCache.loadClass(i3,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                34 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        methods1.put(163182530, o);
                    }
                    ((Method) o).invoke(null, os2);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any failure, checked or not, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Applies a new spec: it checks permission, skips unchanged input, clears stored state, and
     * for a valid non-empty spec replaces the zones and starts the location-then-register flow.
     */
    public final void setConnectionSpec(String connectionSpec) {
        // Without a context the call has no effect, and lastConnectionSpec is left unchanged.
        if (ContextHolder.getContext() != null) {
            int i = flowTick + 41;
            flowTock = i % 128;
            if (i % 2 != 0) {
                ContextHolder.getContext();
                SdkVersion.hasRuntimePermissions();
                throw null;
            }
            Context context = ContextHolder.getContext();
            // On platforms with runtime permissions, checkSelfPermission returning 0
            // (PERMISSION_GRANTED) for the decoded permission name sets the flag; otherwise
            // permission is taken as granted.
            if (SdkVersion.hasRuntimePermissions()) {
                short s = (short) (MotionEvent.axisFromString("") + 19);
                int i1 = -1685140536 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                byte b = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) - 105);
                int i2 = Gravity.getAbsoluteGravity(0, 0) - 983811439;
                int i3 = TextUtils.indexOf("", '0', 0) + 1302415946;
                Object[] os = new Object[1];
                decodeString(s, i1, b, i2, i3, os);
                permissionGranted = context.checkSelfPermission(((String) os[0]).intern()) == 0;
            } else {
                permissionGranted = true;
                flowTock = (flowTick + 115) % 128;
            }
            // A repeated identical spec does nothing, which avoids taking down and re-registering
            // the same fences.
            if (permissionGranted && isConnectionSpecChanged(connectionSpec)) {
                if (geofencingClient == null) {
                    // The client is created once and kept for later calls.
                    geofencingClient = LocationServices.getGeofencingClient(context);
                }
                // The prefix is rebuilt from the package name on every accepted change. It must
                // match the prefix used when the fences were added, or the IDs stripped in
                // removeZonesById and updateZones will not line up.
                StringBuilder builder = new StringBuilder().append(context.getPackageName());
                short s = (short) (23 - Color.red(0));
                int i1 = -1685140492 - Color.red(0);
                float maxVolume = AudioTrack.getMaxVolume();
                byte b = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 27);
                int i2 = View.resolveSizeAndState(0, 0, 0) - 983811483;
                int i3 = 1302415943 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] os = new Object[1];
                decodeString(s, i1, b, i2, i3, os);
                idPrefix = ResponseParser.appendInterned((String) os[0], builder);
                // Passing true deletes the stored records, so every accepted change starts with an
                // empty history.
                syncZones(true);
                // Null or empty input means turning off: fences are removed, zones are dropped,
                // and the empty value is remembered, so a second empty call counts as unchanged.
                if (TextUtils.isEmpty(connectionSpec)) {
                    removeGeofences();
                    zones.clear();
                    lastConnectionSpec = connectionSpec;
                    flowTick = (flowTock + 105) % 128;
                    return;
                }
                // A spec that fails the pattern check causes nothing beyond the clearing done
                // above, and lastConnectionSpec is not updated, so the same bad spec counts as
                // changed again on the next call.
                if (matchesConnectionSpec(connectionSpec)) {
                    int i4 = flowTick + 43;
                    flowTock = i4 % 128;
                    if (i4 % 2 != 0) {
                        boolean empty = TextUtils.isEmpty(lastConnectionSpec);
                        int i5 = 99 / 0;
                        if (!empty) {
                            removeGeofences();
                            zones.clear();
                        }
                    } else if (!TextUtils.isEmpty(lastConnectionSpec)) {
                        // Old fences are removed only if an earlier spec existed, because
                        // otherwise none were registered.
                        removeGeofences();
                        zones.clear();
                    }
                    // The spec is recorded before parsing, so a spec that yields no zones is still
                    // treated as unchanged next time.
                    lastConnectionSpec = connectionSpec;
                    // Location updates, and with them registration, start only when at least one
                    // zone was parsed; parseZoneSpec returns an empty list after any zone fails to
                    // parse.
                    if (!(zones = parseZoneSpec(connectionSpec)).isEmpty()) {
                        startLocationUpdates();
                    }
                }
            }
            return;
        }
    }

    /**
     * Returns the stored records read under the lock, or null when none are stored or they cannot
     * be parsed.
     */
    public final List<GeofenceState> getZones() {
        flowTick = (flowTock + 17) % 128;
        List<GeofenceState> list;
        try {
            // Taking the lock keeps the read from seeing a half-written list during a merge.
            lock.lock();
            list = loadStoredStates();
        } finally {
            lock.unlock();
        }
        flowTock = (flowTick + 77) % 128;
        return list;
    }

    /**
     * Removes the registered fences and the in-memory zones and forgets the spec, so the next
     * non-empty setConnectionSpec call is treated as a change.
     */
    public final void clearZones() {
        int i = flowTick + 125;
        flowTock = i % 128;
        boolean z;
        // The flag given to syncZones follows the counter's parity: true deletes the stored
        // records, false keeps only the records whose exit time is -1.
        if (i % 2 != 0) {
            removeGeofences();
            z = false;
        } else {
            removeGeofences();
            z = true;
        }
        syncZones(z);
        zones.clear();
        // A null spec makes isConnectionSpecChanged report a change for any non-empty input.
        lastConnectionSpec = null;
    }

    /**
     * Returns the flag from the last permission check, which is true before any check has run.
     */
    public final boolean isPermissionGranted() {
        int i = flowTock + 21;
        int i1 = i % 128;
        flowTick = i1;
        if (i % 2 == 0) {
            throw null;
        }
        boolean granted = permissionGranted;
        i1 += 95;
        flowTock = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 27 / 0;
        }
        return granted;
    }

    // Keeps at most the five nearest zones within 10 km of the location, nearest first.
    private static List<GeofenceZone> filterNearbyZones(Location location, List<GeofenceZone> list) {
        try {
            Integer integer = 946677491;
            // Collects a DistancedZone for each zone close enough, before sorting.
            ArrayList list1 = new ArrayList<>();
            Iterator<GeofenceZone> iterator = list.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                int i = 0;
                if (hasNext) {
                    int i1 = flowTick + 59;
                    flowTock = i1 % 128;
                    int i2 = i1 % 2;
                    double d = 0.0;
                    Class<Double> doubleType = double.class;
                    GeofenceZone zone;
                    double d1;
                    if (i2 != 0) {
                        zone = iterator.next();
                        double latitude = location.getLatitude();
                        double zoneLatitude = zone.getLatitude();
                        double longitude = location.getLongitude();
                        double zoneLongitude = zone.getLongitude();
                        double doubleValue;
                        try {
                            Object[] os = new Object[4];
                            os[3] = zoneLongitude;
                            os[2] = longitude;
                            os[1] = zoneLatitude;
                            os[0] = latitude;
                            Map<Integer, Object> methods = ReflectionCache.methods;
                            Object method = methods.get(integer);
                            if (method == null) {
                                int i3 = Drawable.resolveOpacity(0, 0) + 14496;
                                char c1 = (char) (33964 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass(i3, c1,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 38))
                                        .getMethod("cancel", doubleType, doubleType, doubleType, doubleType);
                                methods.put(integer, method);
                            }
                            // The reflected four-double method is given (device latitude, zone
                            // latitude, device longitude, zone longitude), and its result is used
                            // as the distance to the zone centre.
                            doubleValue = (Double) ((Method) method).invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Adding the radius measures to the far edge. For example, 9500 plus a
                        // radius of 800 gives 10300, which is over the limit, so the zone is
                        // skipped.
                        d1 = doubleValue + zone.getRadius();
                        // A sum below 1.0 leaves d at 0.0, so that zone is kept and sorts as
                        // nearest.
                        if (!(d1 < 1.0)) {
                            d = d1;
                        }
                    } else {
                        zone = iterator.next();
                        double latitude = location.getLatitude();
                        double zoneLatitude = zone.getLatitude();
                        double longitude = location.getLongitude();
                        double zoneLongitude = zone.getLongitude();
                        double doubleValue;
                        try {
                            Object[] os = new Object[4];
                            os[3] = zoneLongitude;
                            os[2] = longitude;
                            os[1] = zoneLatitude;
                            os[0] = latitude;
                            Map<Integer, Object> methods = ReflectionCache.methods;
                            Object method = methods.get(integer);
                            if (method == null) {
                                int i3 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14496;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass(i3,
                                        (char) (33965
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        39 - TextUtils.getTrimmedLength(""))).getMethod("cancel", doubleType, doubleType,
                                        doubleType, doubleType);
                                methods.put(integer, method);
                            }
                            doubleValue = (Double) ((Method) method).invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        d1 = doubleValue + zone.getRadius();
                        // On this branch a sum below 0.0 leaves d at 0.0; sums of 0.0 and above
                        // are kept as they are.
                        if (!(d1 < 0.0)) {
                            d = d1;
                        }
                    }
                    // The limit is strict: a zone whose sum is exactly 10000.0 is not kept.
                    if (d < 10000.0) {
                        DistancedZone distancedZone = new DistancedZone((byte) 0);
                        distancedZone.setZone(zone);
                        distancedZone.setDistance(d);
                        list1.add(distancedZone);
                    }
                    continue;
                }
                ArrayList<GeofenceZone> list2 = new ArrayList<>();
                // When no zone is close enough, the empty list2 is returned and the caller
                // registers only the large exit fence.
                if (!list1.isEmpty()) {
                    int i1 = flowTock + 79;
                    flowTick = i1 % 128;
                    l2: {
                        if (i1 % 2 == 0) {
                            // Sorting uses DistancedZone.compareTo, so the list runs from the
                            // smallest distance to the largest.
                            Collections.sort(list1);
                            if (list1.size() > 5) {
                                break l2;
                            }
                        } else {
                            Collections.sort(list1);
                            if (list1.size() > 5) {
                                break l2;
                            }
                        }
                        // Five or fewer candidates are all returned, in sorted order.
                        for (DistancedZone distancedZone : (ArrayList<DistancedZone>) list1) {
                            list2.add(DistancedZone.getZone(distancedZone));
                        }
                        return list2;
                    }
                    // More than five candidates are cut to the first five after sorting, which are
                    // the nearest.
                    while (i < 5) {
                        int i2 = flowTick + 123;
                        flowTock = i2 % 128;
                        if (i2 % 2 != 0) {
                            list2.add(DistancedZone.getZone((DistancedZone) list1.get(i)));
                            i += 11;
                            continue;
                        }
                        list2.add(DistancedZone.getZone((DistancedZone) list1.get(i)));
                        i++;
                    }
                }
                return list2;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Null and empty input are treated the same: they count as a change only when the previous
     * spec was non-empty.
     */
    private boolean isConnectionSpecChanged(String s) {
        flowTick = (flowTock + 67) % 128;
        if (TextUtils.isEmpty(s)) {
            flowTock = (flowTick + 11) % 128;
            return !TextUtils.isEmpty(lastConnectionSpec);
        }
        // For non-empty input, any difference from the stored spec, including a stored null,
        // counts as a change.
        return !s.equals(lastConnectionSpec);
    }

    /**
     * Linear search of the current zones by exact ID; returns the first match, or null when no
     * zone has that ID or the list is null.
     */
    private GeofenceZone findZone(String s) {
        List<GeofenceZone> zones = this.zones;
        if (zones != null) {
            int i = flowTick + 39;
            flowTock = i % 128;
            if (i % 2 != 0) {
                zones.iterator();
                throw null;
            }
            Iterator<GeofenceZone> iterator = zones.iterator();
            while (iterator.hasNext()) {
                int i1 = flowTick + 17;
                flowTock = i1 % 128;
                if (i1 % 2 != 0) {
                    GeofenceZone zone = iterator.next();
                    boolean equals = zone.getId().equals(s);
                    int i2 = 71 / 0;
                    if (equals) {
                        return zone;
                    }
                    continue;
                }
                GeofenceZone zone = iterator.next();
                if (zone.getId().equals(s)) {
                    return zone;
                }
            }
        }
        return null;
    }

    /**
     * Records entries: each given geofence whose zone is not already open gets a new record with
     * the current elapsedRealtime as its enter time.
     */
    public final void removeZonesById(List<Geofence> list) {
        try {
            ArrayList list1;
            Throwable e;
            List<GeofenceState> list2;
            long elapsedRealtime;
            l1: {
                Iterator<GeofenceState> iterator;
                try {
                    // The lock is held across loading, merging and persisting, and each catch
                    // releases it before rethrowing, so no path leaves it locked.
                    lock.lock();
                    list1 = new ArrayList<>();
                    for (Geofence geofence : list) {
                        // Stripping idPrefix turns request IDs back into zone IDs. The outer
                        // fence's ID keeps its suffix and finds no zone in findZone, so it is
                        // dropped later.
                        list1.add(geofence.getRequestId().replace(idPrefix, ""));
                    }
                    list2 = loadStoredStates();
                    // elapsedRealtime counts from boot, so stored times can only be compared
                    // within one boot.
                    elapsedRealtime = SystemClock.elapsedRealtime();
                    if (list2 == null) {
                        // With no stored data the merge starts from an empty list, and every
                        // matching ID becomes a new record.
                        list2 = new ArrayList<>();
                        break l1;
                    }
                    iterator = list2.iterator();
                } catch (Throwable e1) {
                    e = e1;
                    lock.unlock();
                    throw e;
                }
                l2: while (true) {
                    GeofenceState state;
                    try {
                        do {
                            if (!iterator.hasNext()) {
                                break l2;
                            }
                            state = iterator.next();
                        } while (!list1.contains(state.getZone().getId()) || state.getExitTime() != -1L);
                    } catch (Throwable e1) {
                        e = e1;
                        lock.unlock();
                        throw e;
                    }
                    int i = flowTick + 23;
                    flowTock = i % 128;
                    int i1 = i % 2;
                    try {
                        if (i1 != 0) {
                            list1.remove(state.getZone().getId());
                            throw null;
                        }
                        // A zone that already has an open record is taken off the list, so it gets
                        // no second open record. remove drops only one copy, so a duplicated ID
                        // still produces one new record.
                        list1.remove(state.getZone().getId());
                    } catch (Throwable e1) {
                        e = e1;
                        lock.unlock();
                        throw e;
                    }
                    flowTock = (flowTick + 71) % 128;
                }
            }
            try {
                for (String s : (ArrayList<String>) list1) {
                    // IDs with no matching zone in the current list are ignored.
                    GeofenceZone zone = findZone(s);
                    if (zone != null) {
                        GeofenceState state = new GeofenceState();
                        state.setZone(zone);
                        state.setEnterTime(elapsedRealtime);
                        list2.add(state);
                    }
                }
                // The merged list is written back before the lock is released.
                persistZones(list2);
            } catch (Throwable e1) {
                e = e1;
                lock.unlock();
                throw e;
            }
            lock.unlock();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes the list as JSON under the shared preference key; a null context or a null list
     * writes nothing.
     */
    private static void persistZones(List<GeofenceState> list) {
        try {
            Integer integer = 163182530;
            Integer integer1 = -1226904036;
            flowTick = (flowTock + 109) % 128;
            Context context = ContextHolder.getContext();
            if (context != null) {
                flowTick = (flowTock + 13) % 128;
                if (list != null) {
                    try {
                        String s = serializeZones(list);
                        StringBuilder builder = new StringBuilder();
                        short s1 = (short) (33 - MotionEvent.axisFromString(""));
                        int i = -1685140299 - TextUtils.lastIndexOf("", '0');
                        byte b = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) - 110);
                        int i1 = ImageFormat.getBitsPerPixel(0) - 983811463;
                        int i2 = 1302415935 - Color.alpha(0);
                        Object[] os = new Object[1];
                        decodeString(s1, i, b, i1, i2, os);
                        // Before the write, a decoded prefix followed by the full JSON text is
                        // passed to the reflected String method named cancel.
                        String s2 = builder.append(((String) os[0]).intern()).append(s).toString();
                        try {
                            Object[] os1 = {s2};
                            Map<Integer, Object> methods = ReflectionCache.methods;
                            Object o = methods.get(integer1);
                            if (o == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                o = ((Class) ReflectionCache.loadClass(14374
                                        - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        33 - (byte) KeyEvent.getModifierMetaStateMask()))
                                        .getMethod("cancel", String.class);
                                methods.put(integer1, o);
                            }
                            ((Method) o).invoke(null, os1);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // With the platform values these arguments equal the ones used by
                        // loadStoredStates and syncZones (284, 1, 26, reversed), so the same key
                        // is written, read and removed.
                        int i3 = 285 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        int i4 = -TextUtils.indexOf("", '0', 0, 0);
                        int i5 = 26 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        Object[] os1 = new Object[1];
                        shiftString(i3, "",
                                i4, i5, true, os1);
                        // Replaces whatever was stored before with the whole list.
                        PreferenceStore.write(context, ((String) os1[0]).intern(), s);
                        return;
                    } catch (JSONException e) {
                        // When serialization fails nothing is written; the exception, a decoded
                        // message and the exception's message go to the reflected three-parameter
                        // reporter.
                        Throwable e1 = e;
                        int i = (ViewConfiguration.getJumpTapTimeout() >> 16) + 273;
                        int i1 = Drawable.resolveOpacity(0, 0) + 44;
                        int i2 = 59 - (ViewConfiguration.getTouchSlop() >> 8);
                        Object[] os = new Object[1];
                        shiftString(i, "",
                                i1, i2, false, os);
                        String s = ((String) os[0]).intern();
                        Object[] os1 = {e1.getMessage()};
                        try {
                            Object[] os2 = new Object[3];
                            os2[2] = os1;
                            os2[1] = s;
                            os2[0] = e1;
                            Map<Integer, Object> methods = ReflectionCache.methods;
                            Object o = methods.get(integer);
                            if (o == null) {
                                int i3 = 14374 - KeyEvent.keyCodeFromString("");
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                o = ((Class) ReflectionCache.loadClass(i3,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        35
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                        .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                                methods.put(integer, o);
                            }
                            ((Method) o).invoke(null, os2);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                    }
                }
            }
            flowTock = (flowTick + 19) % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Removes the registered fences and cancels any pending one-shot location request. The zones
     * and lastConnectionSpec are kept, so a later setConnectionSpec with the same spec does
     * nothing.
     */
    public final void stop() {
        flowTock = (flowTick + 65) % 128;
        removeGeofences();
        // Both objects exist only after startLocationUpdates has run, so the check skips
        // cancelling when no request was made.
        if (fusedClient != null && locationCallback != null) {
            fusedClient.removeLocationUpdates(locationCallback);
        }
        int i = flowTock + 41;
        flowTick = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * With z true, the stored records are deleted. With z false, only records whose exit time is
     * -1 are kept and written back, and nothing happens when nothing is stored.
     */
    public final void syncZones(boolean z) {
        try {
            flowTock = (flowTick + 125) % 128;
            l1: {
                Throwable e;
                l2: {
                    ArrayList<GeofenceState> list;
                    Iterator iterator;
                    try {
                        // The lock covers the whole read-filter-write or the delete, and each exit
                        // path releases it.
                        lock.lock();
                        if (z) {
                            break l2;
                        }
                        List<GeofenceState> list1 = loadStoredStates();
                        if (list1 == null) {
                            break l1;
                        }
                        list = new ArrayList<>();
                        iterator = list1.iterator();
                    } catch (Throwable e1) {
                        e = e1;
                        lock.unlock();
                        throw e;
                    }
                    while (true) {
                        try {
                            if (!iterator.hasNext()) {
                                persistZones(list);
                                break l1;
                            }
                            GeofenceState state = (GeofenceState) iterator.next();
                            // -1 marks a record with no exit time yet; records that have one are
                            // dropped here.
                            if (state.getExitTime() == -1L) {
                                list.add(state);
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            lock.unlock();
                            throw e;
                        }
                        flowTick = (flowTock + 53) % 128;
                    }
                }
                flowTock = (flowTick + 29) % 128;
                try {
                    Context context = ContextHolder.getContext();
                    int i = 284 - TextUtils.indexOf("", "", 0);
                    int i1 = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int i2 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 25;
                    Object[] os = new Object[1];
                    shiftString(i, "",
                            i1, i2, true, os);
                    // Uses the same key as loadStoredStates and persistZones.
                    PreferenceStore.remove(context, ((String) os[0]).intern());
                    break l1;
                } catch (Throwable e1) {
                    e = e1;
                }
                lock.unlock();
                throw e;
            }
            lock.unlock();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @VisibleForTesting
    private static List<GeofenceState> parseZonesJson(JSONArray array) throws JSONException {
        ArrayList<GeofenceState> list = new ArrayList<>();
        flowTick = (flowTock + 31) % 128;
        // Elements must be objects; getJSONObject throws JSONException otherwise, and
        // loadStoredStates handles that.
        for (int i = 0; i < array.length(); i++) {
            GeofenceState state = new GeofenceState();
            JSONObject jsonObject = array.getJSONObject(i);
            short s = (short) (-75 - KeyEvent.getDeadChar(0, 0));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i1 = -1685140278 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            byte b = (byte) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) - 124);
            int i2 = TextUtils.indexOf("", '0') - 983811481;
            int i3 = 1302415952 - ExpandableListView.getPackedPositionChild(0L);
            Object[] os = new Object[1];
            // The key that is tested with has() and the key that is then read are built by
            // separate decoder calls whose arguments match with the platform values.
            decodeString(s, i1, b, i2, i3, os);
            if (jsonObject.has(((String) os[0]).intern())) {
                GeofenceZone zone = state.getZone();
                short s1 = (short) (ImageFormat.getBitsPerPixel(0) - 74);
                int i4 = -1685140279 - TextUtils.indexOf("", "");
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                byte b1 = (byte) (-124 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                int i5 = -983811482 - TextUtils.indexOf("", "");
                float minVolume = AudioTrack.getMinVolume();
                int i6 = 1302415953 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] os1 = new Object[1];
                decodeString(s1, i4, b1, i5, i6, os1);
                // getString accepts any value type and converts it to text, so the ID field does
                // not fail on numbers.
                zone.setId(jsonObject.getString(((String) os1[0]).intern()));
            }
            float maxVolume = AudioTrack.getMaxVolume();
            short s1 = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 37);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int i4 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1685140279;
            byte b1 = (byte) (-102 - View.MeasureSpec.getMode(0));
            int i5 = (android.os.Process.myTid() >> 22) - 983811481;
            int i6 = 1302415956 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] os1 = new Object[1];
            decodeString(s1, i4, b1, i5, i6, os1);
            if (jsonObject.has(((String) os1[0]).intern())) {
                GeofenceZone zone = state.getZone();
                short s2 = (short) (-36 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int i7 = -1685140277 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                byte b2 = (byte) (-102 - (ViewConfiguration.getScrollBarSize() >> 8));
                int i8 = TextUtils.indexOf("", "") - 983811481;
                int i9 = 1302415956 - TextUtils.getTrimmedLength("");
                Object[] os2 = new Object[1];
                decodeString(s2, i7, b2, i8, i9, os2);
                // getDouble throws JSONException when the value cannot be read as a number.
                zone.setLatitude(jsonObject.getDouble(((String) os2[0]).intern()));
            }
            short s2 = (short) (TextUtils.lastIndexOf("", '0') - 33);
            double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i7 = (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1)
                    - 1685140276;
            byte b2 = (byte) (-16 - (android.os.Process.myTid() >> 22));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i8 = -983811480 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
            int i9 = 1302415957 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1);
            Object[] os2 = new Object[1];
            decodeString(s2, i7, b2, i8, i9, os2);
            if (jsonObject.has(((String) os2[0]).intern())) {
                GeofenceZone zone = state.getZone();
                short s3 = (short) (-35 - TextUtils.lastIndexOf("", '0', 0, 0));
                int i10 = (byte) KeyEvent.getModifierMetaStateMask() - 1685140275;
                byte b3 = (byte) (-16 - TextUtils.getOffsetAfter("", 0));
                int i11 = (android.os.Process.myPid() >> 22) - 983811481;
                int i12 = 1302415956 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] os3 = new Object[1];
                decodeString(s3, i10, b3, i11, i12, os3);
                zone.setLongitude(jsonObject.getDouble(((String) os3[0]).intern()));
            }
            int i10 = Color.rgb(0, 0, 0) + 16777503;
            int i11 = -android.os.Process.getGidForName("");
            int i12 = Color.rgb(0, 0, 0) + 16777222;
            Object[] os3 = new Object[1];
            shiftString(i10, "", i11, i12, true, os3);
            if (jsonObject.has(((String) os3[0]).intern())) {
                GeofenceZone zone = state.getZone();
                long uptimeMillis = SystemClock.uptimeMillis();
                int i13 = 288 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                int i14 = -(byte) KeyEvent.getModifierMetaStateMask();
                int i15 = 6 - Gravity.getAbsoluteGravity(0, 0);
                Object[] os4 = new Object[1];
                shiftString(i13, "", i14, i15, true, os4);
                // The radius is read with getInt, so a fractional stored value is cut to a whole
                // number.
                zone.setRadius(jsonObject.getInt(((String) os4[0]).intern()));
            }
            int i13 = View.resolveSize(0, 0) + 287;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int i14 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3;
            float scrollFriction1 = ViewConfiguration.getScrollFriction();
            int i15 = 9 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1);
            Object[] os4 = new Object[1];
            shiftString(i13, "", i14, i15, true, os4);
            // The enter-time key comes from shiftString with arguments (287, 4, 8, reversed) on
            // the branch that normally runs, the same as serializeZones uses.
            if (jsonObject.has(((String) os4[0]).intern())) {
                int i16 = flowTock + 59;
                flowTick = i16 % 128;
                Object key;
                if (i16 % 2 == 0) {
                    int i17 = 22201 << ExpandableListView.getPackedPositionType(1L);
                    int i18 = 4 % (ViewConfiguration.getKeyRepeatTimeout() / 85);
                    int i19 = 28 % TextUtils.getOffsetAfter("", 0);
                    Object[] os5 = new Object[1];
                    shiftString(i17, "", i18, i19, false, os5);
                    key = os5[0];
                } else {
                    int i17 = ExpandableListView.getPackedPositionType(0L) + 287;
                    int i18 = 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int i19 = TextUtils.getOffsetAfter("", 0) + 8;
                    Object[] os5 = new Object[1];
                    shiftString(i17, "", i18, i19, true, os5);
                    key = os5[0];
                }
                // getLong reads the stored elapsedRealtime value.
                state.setEnterTime(jsonObject.getLong(((String) key).intern()));
            }
            long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
            short s3 = (short) (45 - (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1));
            int i16 = -1685140274 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            byte b3 = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 12);
            int i17 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 983811477;
            int i18 = 1302415949 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] os5 = new Object[1];
            decodeString(s3, i16, b3, i17, i18, os5);
            if (jsonObject.has(((String) os5[0]).intern())) {
                short s4 = (short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int i19 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 1685140274;
                byte b4 = (byte) (Color.rgb(0, 0, 0) + 16777228);
                int i20 = -983811477 - TextUtils.indexOf("", "", 0, 0);
                int i21 = 1302415949 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] os6 = new Object[1];
                decodeString(s4, i19, b4, i20, i21, os6);
                // The exit time is read in the same way; when it is absent, the GeofenceState
                // default stays in place.
                state.setExitTime(jsonObject.getLong(((String) os6[0]).intern()));
            }
            list.add(state);
        }
        return list;
    }

    /**
     * Writes ID, latitude, longitude, radius, enter time and exit time for each record, with keys
     * built from the same decoder arguments that parseZonesJson uses to read them back.
     */
    private static String serializeZones(List<GeofenceState> list) throws JSONException {
        JSONArray array = new JSONArray();
        Iterator<GeofenceState> iterator = list.iterator();
        flowTick = (flowTock + 95) % 128;
        while (iterator.hasNext()) {
            GeofenceState state = iterator.next();
            JSONObject object = new JSONObject();
            short s = (short) (-75 - TextUtils.getCapsMode("", 0, 0));
            int i = TextUtils.lastIndexOf("", '0') - 1685140278;
            byte b = (byte) (-124 - TextUtils.indexOf("", "", 0, 0));
            int i1 = -983811434 - AndroidCharacter.getMirror('0');
            int i2 = 1302415952 - android.os.Process.getGidForName("");
            Object[] os = new Object[1];
            decodeString(s, i, b, i1, i2, os);
            // JSONObject.put throws JSONException for NaN or infinite numbers, which makes
            // persistZones skip the write.
            object.put(((String) os[0]).intern(), state.getZone().getId());
            short s1 = (short) (Color.red(0) - 36);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i3 = -1685140277 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            byte b1 = (byte) (-102 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            int i4 = -983811481 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int i5 = Color.red(0) + 1302415956;
            Object[] os1 = new Object[1];
            decodeString(s1, i3, b1, i4, i5, os1);
            object.put(((String) os1[0]).intern(), state.getZone().getLatitude());
            short s2 = (short) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 34);
            int i6 = KeyEvent.keyCodeFromString("") - 1685140276;
            byte b2 = (byte) (-16 - Color.green(0));
            int i7 = MotionEvent.axisFromString("") - 983811480;
            int i8 = (ViewConfiguration.getTapTimeout() >> 16) + 1302415956;
            Object[] os2 = new Object[1];
            decodeString(s2, i6, b2, i7, i8, os2);
            object.put(((String) os2[0]).intern(), state.getZone().getLongitude());
            int i9 = ExpandableListView.getPackedPositionChild(0L) + 288;
            int i10 = View.resolveSizeAndState(0, 0, 0) + 1;
            int i11 = 5 - ExpandableListView.getPackedPositionChild(0L);
            Object[] os3 = new Object[1];
            shiftString(i9, "", i10, i11, true, os3);
            // The radius is written as whatever type GeofenceZone.getRadius returns;
            // parseZonesJson reads it back as an int.
            object.put(((String) os3[0]).intern(), state.getZone().getRadius());
            int i12 = 287 - (ViewConfiguration.getPressedStateDuration() >> 16);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i13 = 4 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            int i14 = 8 - KeyEvent.normalizeMetaState(0);
            Object[] os4 = new Object[1];
            shiftString(i12, "", i13, i14, true, os4);
            object.put(((String) os4[0]).intern(), state.getEnterTime());
            short s3 = (short) (43 - ExpandableListView.getPackedPositionChild(0L));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int i15 = -1685140275 + (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            byte b3 = (byte) (MotionEvent.axisFromString("") + 13);
            int i16 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 983811477;
            int i17 = Color.blue(0) + 1302415949;
            Object[] os5 = new Object[1];
            decodeString(s3, i15, b3, i16, i17, os5);
            object.put(((String) os5[0]).intern(), state.getExitTime());
            array.put(object);
        }
        // The array text is what persistZones stores, and what its report string carries after the
        // decoded prefix.
        String s = array.toString();
        int i = flowTock + 83;
        flowTick = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return s;
    }

    /**
     * Records exits: each given geofence closes its zone's open record with the current
     * elapsedRealtime, and zones with no open record get a new record holding only an exit time.
     */
    public final void updateZones(List<Geofence> list) {
        try {
            Throwable e;
            l1: {
                ArrayList list1;
                Iterator<Geofence> iterator;
                try {
                    // The lock is held through loading, merging and persisting; the single failure
                    // path at the end releases it before rethrowing.
                    lock.lock();
                    list1 = new ArrayList<>();
                    iterator = list.iterator();
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                flowTock = (flowTick + 87) % 128;
                List<GeofenceState> list2;
                long elapsedRealtime;
                l2: {
                    ArrayList list3;
                    Iterator<GeofenceState> iterator1;
                    try {
                        while (iterator.hasNext()) {
                            // As in removeZonesById, idPrefix is stripped so request IDs match
                            // zone IDs.
                            list1.add(iterator.next().getRequestId().replace(idPrefix, ""));
                        }
                        list2 = loadStoredStates();
                        elapsedRealtime = SystemClock.elapsedRealtime();
                        list3 = new ArrayList<>();
                        if (list2 == null) {
                            // With nothing stored, every matched ID becomes a new exit-only
                            // record.
                            list2 = new ArrayList<>();
                            break l2;
                        }
                        iterator1 = list2.iterator();
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    while (true) {
                        try {
                            if (!iterator1.hasNext()) {
                                // Records are closed after the scan, which avoids changing them
                                // while the iterator walks list2. Their IDs are removed so they do
                                // not also get a second, exit-only record.
                                for (GeofenceState state : (ArrayList<GeofenceState>) list3) {
                                    state.setExitTime(elapsedRealtime);
                                    list1.remove(state.getZone().getId());
                                }
                                break;
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        flowTock = (flowTick + 65) % 128;
                        try {
                            GeofenceState state = iterator1.next();
                            // Only open records (exit time -1) for IDs in the list are closed;
                            // records already closed are left alone.
                            if (list1.contains(state.getZone().getId()) && state.getExitTime() == -1L) {
                                list3.add(state);
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                }
                Iterator iterator1;
                try {
                    iterator1 = list1.iterator();
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                while (true) {
                    l5: {
                        try {
                            if (iterator1.hasNext()) {
                                break l5;
                            }
                            // Once all remaining IDs have been handled, the merged list is
                            // written, and the lock is released on the success path.
                            persistZones(list2);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        lock.unlock();
                        return;
                    }
                    int i = flowTick + 95;
                    flowTock = i % 128;
                    int i1 = i % 2;
                    try {
                        GeofenceZone zone;
                        if (i1 != 0) {
                            zone = findZone((String) iterator1.next());
                            int i2 = 74 / 0;
                            if (zone == null) {
                                continue;
                            }
                        } else {
                            zone = findZone((String) iterator1.next());
                            if (zone == null) {
                                continue;
                            }
                        }
                        // An exit with no open record becomes its own record whose enter time is
                        // left at the GeofenceState default.
                        GeofenceState state = new GeofenceState();
                        state.setZone(zone);
                        state.setExitTime(elapsedRealtime);
                        list2.add(state);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                }
            }
            lock.unlock();
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true only when the whole of s, after a first decoded pattern has been removed
     * everywhere, matches a second decoded pattern; null input gives false.
     */
    private static boolean matchesConnectionSpec(String s) {
        int tock = flowTock;
        int i = (tock + 125) % 128;
        flowTick = i;
        if (s != null) {
            i += 59;
            flowTock = i % 128;
            int i1 = 235 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int i2 = Drawable.resolveOpacity(0, 0) + 3;
            float maxVolume = AudioTrack.getMaxVolume();
            int i3 = 5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] os = new Object[1];
            shiftString(i1, "", i2, i3, false, os);
            // replaceAll removes every match of the first pattern before the full-string check.
            String s1 = s.replaceAll(((String) os[0]).intern(), "");
            short s2 = (short) (Color.alpha(0) - 119);
            int i4 = -1685140124 - KeyEvent.keyCodeFromString("");
            byte b = (byte) (-44 - KeyEvent.getDeadChar(0, 0));
            int i5 = TextUtils.lastIndexOf("", '0', 0) - 983811347;
            int i6 = KeyEvent.getDeadChar(0, 0) + 1302415888;
            Object[] os1 = new Object[1];
            decodeString(s2, i4, b, i5, i6, os1);
            // matches() requires the pattern to cover the whole cleaned string, not just a part of
            // it.
            return Pattern.compile(((String) os1[0]).intern()).matcher(s1).matches();
        }
        tock += 119;
        flowTick = tock % 128;
        return false;
    }

    /**
     * Returns the cached broadcast PendingIntent, creating it on first use with request code 0 and
     * an explicit Intent for VelveTecClientBroadcastReceiver.
     */
    private PendingIntent getPendingIntent(Context context) {
        int i = flowTock + 43;
        flowTick = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        PendingIntent intent = pendingIntent;
        if (intent != null) {
            return intent;
        }
        Intent intent1 = new Intent(context, VelveTecClientBroadcastReceiver.class);
        int i1;
        // 167772160 is FLAG_UPDATE_CURRENT | FLAG_MUTABLE, used where SdkVersion requires an
        // explicit mutability flag; Play Services needs a mutable intent to add the geofencing
        // event. Otherwise only FLAG_UPDATE_CURRENT (134217728) is used.
        if (SdkVersion.needsImmutableFlag()) {
            flowTock = (flowTick + 89) % 128;
            i1 = 167772160;
        } else {
            i1 = 134217728;
        }
        // The created intent is stored, so every later add and remove uses the same one.
        PendingIntent intent2 = pendingIntent = PendingIntent.getBroadcast(context, 0, intent1, i1);
        flowTock = (flowTick + 39) % 128;
        return intent2;
    }

    @VisibleForTesting
    private static List<GeofenceZone> parseZoneSpec(String s) {
        try {
            Integer integer = -751172798;
            Integer integer1 = 163182530;
            ArrayList<GeofenceZone> list = new ArrayList<>();
            if (!TextUtils.isEmpty(s)) {
                int i = 235 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int i1 = 3 - Gravity.getAbsoluteGravity(0, 0);
                int i2 = -16777212 - Color.rgb(0, 0, 0);
                Object[] os = new Object[1];
                shiftString(i, "", i1, i2, false, os);
                // A first decoded pattern is removed from the spec before validation and
                // extraction.
                String s1 = s.replaceAll(((String) os[0]).intern(), "");
                if (matchesConnectionSpec(s1)) {
                    flowTock = (flowTick + 9) % 128;
                    short s2 = (short) ((ViewConfiguration.getJumpTapTimeout() >> 16) - 8);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int i3 = -1685140267 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    byte b = (byte) (View.resolveSizeAndState(0, 0, 0) - 65);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int i4 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 983811420;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int i5 = 1302415941 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    Object[] os1 = new Object[1];
                    decodeString(s2, i3, b, i4, i5, os1);
                    // Each match of a third decoded pattern marks one zone entry in the cleaned
                    // spec.
                    Matcher matcher = Pattern.compile(((String) os1[0]).intern()).matcher(s1);
                    flowTock = (flowTick + 13) % 128;
                    while (true) {
                        if (!matcher.find()) {
                            break;
                        }
                        flowTick = (flowTock + 61) % 128;
                        // The first and last characters of each match are dropped. For example, a
                        // match from 10 to 17 (end exclusive) yields substring(11, 16), five
                        // characters.
                        String s3 = s1.substring(matcher.start() + 1, matcher.end() - 1);
                        try {
                            list.add(GeofenceZone.parse(s3));
                        } catch (Exception e) {
                            int i6 = 268 - KeyEvent.getDeadChar(0, 0);
                            float length = PointF.length(0.0F, 0.0F);
                            int i7 = 3 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            int i8 = 36 - (ViewConfiguration.getTapTimeout() >> 16);
                            Object[] os2 = new Object[1];
                            shiftString(i6, "",
                                    i7, i8, true, os2);
                            String s4 = ((String) os2[0]).intern();
                            Object[] os3 = {s3};
                            try {
                                Object[] os4 = new Object[3];
                                os4[2] = os3;
                                os4[1] = s4;
                                os4[0] = e;
                                Map<Integer, Object> methods = ReflectionCache.methods;
                                Object o = methods.get(integer1);
                                if (o == null) {
                                    o = ((Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0)
                                            + 14374, (char) TextUtils.indexOf("", "", 0, 0),
                                            Color.rgb(0, 0, 0) + 16777250))
                                            .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                                    methods.put(integer1, o);
                                }
                                ((Method) o).invoke(null, os4);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            // One bad entry empties the whole list and stops the scan, so the
                            // zones are applied all together or not at all.
                            list.clear();
                            break;
                        }
                    }
                } else {
                    // A spec that fails validation is reported, with a decoded message and the
                    // original spec, to a reflected (String, Object[]) method; an empty list is
                    // returned.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    short s2 = (short) (102 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    int i3 = -1685140204 - Drawable.resolveOpacity(0, 0);
                    byte b = (byte) (TextUtils.indexOf("", '0') - 2);
                    int i4 = View.getDefaultSize(0, 0) - 983811403;
                    int i5 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1302415915;
                    Object[] os1 = new Object[1];
                    decodeString(s2, i3, b, i4, i5, os1);
                    String s3 = ((String) os1[0]).intern();
                    Object[] os2 = {s};
                    try {
                        Object[] os3 = new Object[2];
                        os3[1] = os2;
                        os3[0] = s3;
                        Map<Integer, Object> methods = ReflectionCache.methods;
                        Object o = methods.get(integer);
                        if (o == null) {
                            o = ((Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0)
                                    + 14374, (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 34))
                                    .getMethod("", String.class, Object[].class);
                            methods.put(integer, o);
                        }
                        ((Method) o).invoke(null, os3);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            int i = flowTick + 63;
            flowTock = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Sets up the keys and the byte table used by the string decoders.
    public static void initDecoderKeys() {
        try {
            // These keys are read by the outer decodeString and shiftString, so they must be set
            // before any of those calls.
            charKey = 656342734;
            tableOffsetKey = -248414994;
            lengthKey = -1344041654;
            byte[] bs = new byte[547];
            // ISO-8859-1 maps each char to exactly one byte, so table position n is char n of the
            // string.
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, bs, 0, 547);
            byteTable = bs;
            shiftKey = 1277852712;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the Throwable is rethrown as it is, checked or
     * not. The RuntimeException return type lets callers write throw sneakyThrow(t) where the
     * compiler needs a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Pairs a zone with its distance so that filterNearbyZones can sort candidates by distance.
     */
    public static final class DistancedZone implements Comparable {
        private double distance;
        private GeofenceZone zone;

        private DistancedZone() {}

        public static GeofenceZone getZone(DistancedZone distancedZone) {
            // Static accessor used by filterNearbyZones to unwrap the sorted entries.
            return distancedZone.zone;
        }

        public final void setZone(GeofenceZone zone) {
            this.zone = zone;
        }

        @Override
        public final int compareTo(Object o) {
            DistancedZone other = (DistancedZone) o;
            // Double.compare orders from the smallest distance, puts NaN after every number and
            // -0.0 before 0.0. Comparing with any object other than a DistancedZone throws
            // ClassCastException.
            return Double.compare(distance, other.distance);
        }

        public final void setDistance(double d) {
            distance = d;
        }

        /**
         * The byte argument is ignored; this public constructor just delegates to the private
         * no-argument one.
         */
        public DistancedZone(byte b) {
            this();
        }
    }
}
