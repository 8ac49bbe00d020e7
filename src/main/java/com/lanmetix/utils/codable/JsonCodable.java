package com.lanmetix.utils.codable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A value the SDK stores and sends as JSON: toJson writes it, fromJson fills it from a JSON object
 * and returns the decoded value.
 */
public interface JsonCodable<T> {
    JSONObject toJson() throws JSONException;

    T fromJson(JSONObject json) throws JSONException;
}
