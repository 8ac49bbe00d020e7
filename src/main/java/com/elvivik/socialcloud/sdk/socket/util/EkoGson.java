/*
 * Holds one shared Gson that knows the DateTime and Uri adapters, and builds a shallow merge of
 * two objects of the same type through their JSON trees.
 */
package com.elvivik.socialcloud.sdk.socket.util;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import org.joda.time.DateTime;

import timber.log.Timber;

public final class EkoGson {

    private EkoGson() {
    }

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(DateTime.class, new DateTimeTypeConverter())
            .registerTypeAdapter(Uri.class, new UriTypeConverter())
            .create();

    public static Gson get() {
        return GSON;
    }

    /**
     * Each top-level field in the patch's JSON replaces the source's, and nested objects are
     * replaced whole rather than merged, so source {a:1,b:2} with patch {b:3} gives {a:1,b:3}.
     * Gson leaves out null fields by default, so a null in the patch keeps the source value.
     */
    public static <T> T merge(T source, T patch, Class<T> type) {
        try {
            JsonObject sourceJson = toJsonObject(source);
            JsonObject patchJson = toJsonObject(patch);
            Timber.d("merge: %s sourceJson: %s", sourceJson.getClass().getName(), sourceJson);
            Timber.d("merge: %s patchJson: %s", patchJson.getClass().getName(), patchJson);


            for (Map.Entry<String, JsonElement> entry : patchJson.entrySet()) {
                sourceJson.add(entry.getKey(), entry.getValue());
            }

            Timber.d("merge: %s resultJson: %s", JsonObject.class.getName(), sourceJson);
            return GSON.fromJson(sourceJson, type);
        } catch (Exception e) {
            Timber.e(e);
            return source;
        }
    }

    private static JsonObject toJsonObject(Object source) {
        JsonElement sourceJson = GSON.toJsonTree(source);
        // A null or non-object input becomes an empty object, so a null patch yields a fresh copy
        // of the source.
        return sourceJson instanceof JsonObject ? (JsonObject) sourceJson : new JsonObject();
    }
}
