package com.velvetec.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.client.VelveTecClient;
import com.velvetec.client.ScreenGeolocateTracker;
import com.velvetec.util.PlatformUtil;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ScreenGeolocate {
    private static int decryptState;
    private static int decryptCounter = 1;
    private static int flowState;
    private static long decryptKey = 4735918574633681860L;
    private static int flowCounter = 1;
    private String name;
    private String id;
    private long timestamp;
    private long deltaTime;

    public ScreenGeolocate(String name) {
        this.name = name;
        this.id = UUID.randomUUID().toString();
        this.timestamp = currentTime();
    }

    /**
     * Record delta time in the screen geolocation record.
     * @param ScreenGeolocateMap The geolocate record map
     * @return The current geolocate record, or null
     */
    @Nullable
    public static ScreenGeolocate recordDelta(Map<String, Map<String, Object>> ScreenGeolocateMap) {
        try {
            Integer logMethodKey = 163182530;
            Integer timestampMethodKey = -1618171487;
            ScreenGeolocate current = null;
            if (ScreenGeolocateMap != null) {
                int step = flowCounter + 73;
                flowState = step % 128;
                try {
                    if (step % 2 != 0) {
                        ScreenGeolocateTracker tracker = VelveTecClient.screenGeolocateTracker;
                        int trap = 48 / 0;
                        if (tracker == null) {
                            return current;
                        }
                    } else if (VelveTecClient.screenGeolocateTracker == null) {
                        return current;
                    }
                    current = VelveTecClient.screenGeolocateTracker.getCurrentGeolocate();
                    if (current == null) {
                        return current;
                    }
                    step = flowState + 49;
                    flowCounter = step % 128;
                    long latestTimestamp;
                    if (step % 2 == 0) {
                        int offset = android.os.Process.myTid() >>> 48;
                        Object[] decrypted = new Object[1];
                        decryptString("", offset, decrypted);
                        String lookupKey = ((String) decrypted[0]).intern();
                        try {
                            Object[] args = new Object[2];
                            args[1] = lookupKey;
                            args[0] = ScreenGeolocateMap;
                            Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(timestampMethodKey);
                            if (method == null) {
                                // resolve the timestamp lookup reflectively and cache it
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int classId = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14967;
                                char classKey = (char) (View.getDefaultSize(0, 0) + 15528);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.resolveClass(classId, classKey,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 36))
                                        .getMethod("getObbDir", Map.class, String.class);
                                methodCache.put(timestampMethodKey, method);
                            }
                            latestTimestamp = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    } else {
                        int offset = android.os.Process.myTid() >> 22;
                        Object[] decrypted = new Object[1];
                        decryptString("", offset, decrypted);
                        String lookupKey = ((String) decrypted[0]).intern();
                        try {
                            Object[] args = new Object[2];
                            args[1] = lookupKey;
                            args[0] = ScreenGeolocateMap;
                            Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(timestampMethodKey);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(TextUtils.getCapsMode("", 0, 0) + 14968,
                                        (char) (15527 - (byte) KeyEvent.getModifierMetaStateMask()),
                                        TextUtils.getOffsetBefore("", 0) + 37))
                                        .getMethod("getObbDir", Map.class, String.class);
                                methodCache.put(timestampMethodKey, method);
                            }
                            latestTimestamp = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    current.setDeltaTime(latestTimestamp - current.getTimestamp());
                    return current;
                } catch (Exception ex) {
                    Object[] details = {ex.getMessage()};
                    try {
                        Object[] args = new Object[3];
                        args[2] = details;
                        args[1] = "An error occurred while record geolocate delta time. Details: {0}.";
                        args[0] = ex;
                        Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(logMethodKey);
                        if (method == null) {
                            // resolve the error logger reflectively and cache it
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.resolveClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14374,
                                    (char) Gravity.getAbsoluteGravity(0, 0), TextUtils.indexOf("", '0', 0) + 35))
                                    .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                            methodCache.put(logMethodKey, method);
                        }
                        ((Method) method).invoke(null, args);
                        return current;
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
            }
            return current;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Get the current time of the system.
     * @return Return the elapsed time since boot in milliseconds.
     */
    private static long currentTime() {
        flowCounter = (flowState + 33) % 128;
        if (PlatformUtil.supportsElapsedRealtimeNanos()) {
            int step = flowCounter + 47;
            flowState = step % 128;
            if (step % 2 != 0) {
                TimeUnit.NANOSECONDS.toMillis(SystemClock.elapsedRealtimeNanos());
                throw null;
            }
            return TimeUnit.NANOSECONDS.toMillis(SystemClock.elapsedRealtimeNanos());
        }
        return SystemClock.elapsedRealtime();
    }

    /**
     * Convert geolocate record to json object.
     * @return Return converted JSON object
     * @throws Exception Thrown when converting failed
     */
    private JSONObject toJson()
            throws Exception {
        JSONObject jsonObject = new JSONObject();
        int nameOffset = TextUtils.getOffsetBefore("", 0);
        Object[] nameKey = new Object[1];
        decryptString("", nameOffset, nameKey);
        jsonObject.put(((String) nameKey[0]).intern(), name);
        int idOffset = ExpandableListView.getPackedPositionType(0L);
        Object[] idKey = new Object[1];
        decryptString("", idOffset, idKey);
        jsonObject.put(((String) idKey[0]).intern(), id);
        int timestampOffset = Color.argb(0, 0, 0, 0);
        Object[] timestampKey = new Object[1];
        decryptString("", timestampOffset, timestampKey);
        jsonObject.put(((String) timestampKey[0]).intern(), timestamp);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int deltaTimeOffset = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
        Object[] deltaTimeKey = new Object[1];
        decryptString("", deltaTimeOffset, deltaTimeKey);
        jsonObject.put(((String) deltaTimeKey[0]).intern(), deltaTime);
        flowCounter = (flowState + 115) % 128;
        return jsonObject;
    }

    /**
     * Get the time that geolocation captured.
     * @return The time when geolocation was initialized.
     */
    public final long getTimestamp() {
        int state = flowState;
        long timestamp = this.timestamp;
        flowCounter = (state + 117) % 128;
        return timestamp;
    }

    /**
     * Get the recorded delta time.
     * @return The recorded delta time
     */
    public final long getDeltaTime() {
        int counter = flowCounter = (flowState + 99) % 128;
        long deltaTime = this.deltaTime;
        int step = counter + 65;
        flowState = step % 128;
        if (step % 2 != 0) {
            int trap = 80 / 0;
        }
        return deltaTime;
    }

    /**
     * Get the name of the geolocation record.
     * @return The name of the geolocation record.
     */
    public final String getName() {
        int counter = flowCounter;
        String name = this.name;
        int step = counter + 65;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return name;
    }

    /**
     * Convert screen geolocate map to json array.
     * @param ScreenGeolocateMap Screen geolocate map
     * @return Converted json array
     * @throws Exception Thrown when failure
     */
    public static JSONArray toJsonArray(@NonNull Map<String, ScreenGeolocate> ScreenGeolocateMap)
            throws Exception {
        try {
            Integer logMethodKey = 163182530;
            JSONArray geoJsonArray = new JSONArray();
            try {
                for (Map.Entry<String, ScreenGeolocate> entry : ScreenGeolocateMap.entrySet()) {
                    JSONObject geoJson = new JSONObject();
                    geoJson.put("key", entry.getKey());
                    int valueOffset = ViewConfiguration.getTouchSlop() >> 8;
                    Object[] valueKey = new Object[1];
                    decryptString("", valueOffset, valueKey);
                    geoJson.put(((String) valueKey[0]).intern(), entry.getValue().toJson());
                    geoJsonArray.put(geoJson);
                    flowState = (flowCounter + 75) % 128;
                }
                flowState = (flowCounter + 113) % 128;
            } catch (Exception ex) {
                Object[] details = {ex.getMessage()};
                try {
                    Object[] args = new Object[3];
                    args[2] = details;
                    args[1] = "An error occurred while converting ScreenGeolocateMap to json array. Details: {0}.";
                    args[0] = ex;
                    Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(logMethodKey);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.resolveClass(14374
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) KeyEvent.normalizeMetaState(0), (ViewConfiguration.getEdgeSlop() >> 16) + 34))
                                .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        methodCache.put(logMethodKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                throw ex;
            }
            return geoJsonArray;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @NonNull
    private static ScreenGeolocate fromJson(@NonNull JSONObject geoJson) throws Exception {
        int nameOffset = TextUtils.indexOf("", "", 0);
        Object[] nameKey = new Object[1];
        decryptString("", nameOffset, nameKey);
        String name = geoJson.optString(((String) nameKey[0]).intern(), "");
        ScreenGeolocate geoLocated = new ScreenGeolocate(name);
        int idOffset = KeyEvent.getDeadChar(0, 0);
        Object[] idKey = new Object[1];
        decryptString("", idOffset, idKey);
        geoLocated.id = geoJson.optString(((String) idKey[0]).intern(), "");
        int timestampOffset = Drawable.resolveOpacity(0, 0);
        Object[] timestampKey = new Object[1];
        decryptString("", timestampOffset, timestampKey);
        geoLocated.timestamp = geoJson.optLong(((String) timestampKey[0]).intern(), 0L);
        int deltaTimeOffset = View.MeasureSpec.getSize(0);
        Object[] deltaTimeKey = new Object[1];
        decryptString("", deltaTimeOffset, deltaTimeKey);
        geoLocated.deltaTime = geoJson.optLong(((String) deltaTimeKey[0]).intern(), 0L);
        int step = flowState + 27;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return geoLocated;
    }

    @NonNull
    public static LinkedHashMap<String, ScreenGeolocate> fromJsonArray(@NonNull JSONArray geoLocatedJsonArray)
            throws Exception {
        try {
            Integer logMethodKey = 163182530;
            LinkedHashMap<String, ScreenGeolocate> geoLocatedMap = new LinkedHashMap<String, ScreenGeolocate>();

            flowCounter = (flowState + 33) % 128;
            try {
                for (int index = 0; index < geoLocatedJsonArray.length(); index++) {
                    JSONObject locateJson = geoLocatedJsonArray.getJSONObject(index);
                    String key = locateJson.getString("key");
                    int valueOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1;
                    Object[] valueKey = new Object[1];
                    decryptString("", valueOffset, valueKey);
                    geoLocatedMap.put(key, fromJson(locateJson.getJSONObject(((String) valueKey[0]).intern())));
                }
            } catch (Exception ex) {
                Object[] details = {ex.getMessage()};
                try {
                    Object[] args = new Object[3];
                    args[2] = details;
                    args[1] = "An error occurred while converting json array to ScreenGeolocateMap. Details: {0}.";
                    args[0] = ex;
                    Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(logMethodKey);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(Color.red(0) + 14374,
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (android.os.Process.myPid() >> 22) + 34))
                                .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        methodCache.put(logMethodKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                throw ex;
            }
            flowCounter = (flowState + 85) % 128;

            return geoLocatedMap;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final String getId() {
        int state = flowState = (flowCounter + 29) % 128;
        String id = this.id;
        flowCounter = (state + 57) % 128;
        return id;
    }

    private void setDeltaTime(long deltaTime) {
        int counter = flowCounter = (flowState + 101) % 128;
        this.deltaTime = deltaTime;
        int step = counter + 75;
        flowState = step % 128;
        if (step % 2 != 0) {
            int trap = 24 / 0;
        }
    }

    /**
     * Decrypts an obfuscated string.
     *
     * @param encrypted Encrypted string
     * @param offset    Decoding offset
     * @param result    Receives the decrypted string at index 0
     */
    private static void decryptString(String encrypted, int offset, Object[] result) {
        char[] chars = null;
        int step = decryptCounter + 33;
        decryptState = step % 128;
        if (step % 2 != 0) {
            int trap = 29 / 0;
        }
        if (encrypted != null) {
            chars = encrypted.toCharArray();
            decryptState = (decryptCounter + 61) % 128;
        }
        CharCipher cipher = new CharCipher();
        char[] decoded = CharCipher.decode(decryptKey ^ 0xe8bc8df1cf03a916L, chars, offset);
        // the first four chars are the XOR key for the rest
        for (cipher.position = 4; cipher.position < decoded.length; cipher.position++) {
            cipher.shift = cipher.position - 4;
            decoded[cipher.position] = (char) (int) (decoded[cipher.position] ^ decoded[cipher.position % 4]
                    ^ cipher.shift * (decryptKey ^ 0xe8bc8df1cf03a916L));
        }
        result[0] = new String(decoded, 4, decoded.length - 4);
    }

    // throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
