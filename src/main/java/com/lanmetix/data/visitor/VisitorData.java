/*
 * Wraps a JSON-codable payload with a creation timestamp. The pair is encoded as an object holding
 * the timestamp under "creationData" and the payload under "data". Decoding goes through the
 * constructor that takes a JSON object and a payload instance to fill.
 */
package com.lanmetix.data.visitor;

import BranoLio.ui.models.ModelUtils2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmetix.utils.codable.JsonCodable;

import lombok.ToString;

import org.json.JSONException;
import org.json.JSONObject;

@ToString
public final class VisitorData<T extends JsonCodable<T>> implements JsonCodable {
    public final long creationDate;
    public final T data;

    public VisitorData(@NonNull final T data) {
        this(ModelUtils2.nowMillis(), data);
    }

    public VisitorData(long creationDate, @NonNull final T data) {
        this.creationDate = creationDate;
        this.data = data;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (!(o instanceof VisitorData)) {
            return false;
        }
        VisitorData other = (VisitorData) o;
        // Equality needs the same timestamp and equal payloads. data is non-null by contract, so
        // it is dereferenced directly.
        return creationDate == other.creationDate && data.equals(other.data);
    }

    // Instances are decoded through the JSON constructor instead
    @Override
    public Object fromJson(JSONObject json) throws JSONException {
        throw new RuntimeException("Stub!");
    }

    public VisitorData(JSONObject json, @NonNull final T data) throws JSONException {
        this.creationDate = json.getLong("creationData");
        // The given instance decodes the nested object, and its fromJson result is cast to T, so
        // the stored payload is whatever that call returns.
        this.data = (T) data.fromJson(json.getJSONObject("data"));
    }

    @Override
    public JSONObject toJson() throws JSONException {
        final JSONObject dic = new JSONObject();
        dic.put("creationData", creationDate);
        dic.put("data", data.toJson());
        return dic;
    }
}
