package com.velvetec.precheck.util;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A location as the pre-check client keeps it in its preferences between runs: written as JSON by
 * toJson and read back by the JSON constructor.
 */
final class CachedLocation {

    private static final String KEY_PROVIDER = "provider";
    private static final String KEY_LATITUDE = "latitude";
    private static final String KEY_LONGITUDE = "longitude";
    private static final String KEY_ACCURACY = "accuracy";
    private static final String KEY_ALTITUDE = "altitude";
    private static final String KEY_TIME = "time";
    private static final String KEY_ELAPSED_REALTIME_NANOS = "elapsedRealtimeNanos";

    private final String provider;
    private final double latitude;
    private final double longitude;
    private final Float accuracy;
    private final Double altitude;
    private final long time;
    private final long elapsedRealtimeNanos;

    CachedLocation(Location location) {
        provider = location.getProvider();
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        accuracy = location.hasAccuracy() ? location.getAccuracy() : null;
        altitude = location.hasAltitude() ? location.getAltitude() : null;
        time = location.getTime();
        elapsedRealtimeNanos = location.getElapsedRealtimeNanos();
    }

    CachedLocation(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        provider = object.optString(KEY_PROVIDER, null);
        latitude = object.getDouble(KEY_LATITUDE);
        longitude = object.getDouble(KEY_LONGITUDE);
        accuracy = object.has(KEY_ACCURACY) ? (float) object.getDouble(KEY_ACCURACY) : null;
        altitude = object.has(KEY_ALTITUDE) ? object.getDouble(KEY_ALTITUDE) : null;
        time = object.getLong(KEY_TIME);
        elapsedRealtimeNanos = object.getLong(KEY_ELAPSED_REALTIME_NANOS);
    }

    JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put(KEY_PROVIDER, provider);
        object.put(KEY_LATITUDE, latitude);
        object.put(KEY_LONGITUDE, longitude);
        if (accuracy != null) {
            object.put(KEY_ACCURACY, accuracy.doubleValue());
        }
        if (altitude != null) {
            object.put(KEY_ALTITUDE, altitude.doubleValue());
        }
        object.put(KEY_TIME, time);
        object.put(KEY_ELAPSED_REALTIME_NANOS, elapsedRealtimeNanos);
        return object;
    }

    Location toLocation() {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        if (accuracy != null) {
            location.setAccuracy(accuracy);
        }
        if (altitude != null) {
            location.setAltitude(altitude);
        }
        location.setTime(time);
        location.setElapsedRealtimeNanos(elapsedRealtimeNanos);
        return location;
    }
}
