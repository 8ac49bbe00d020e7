/*
 * Holds a conversion count and a revenue total and encodes both as a two-key JSON object.
 */
package com.lanmetix.data.visitor;

import BranoLio.ui.models.LayoutHelpers;

import androidx.annotation.NonNull;

import com.lanmetix.utils.codable.JsonCodable;

import org.json.JSONException;
import org.json.JSONObject;

public final class UnitedConversion implements JsonCodable {
    public int count;
    public float revenue;

    @Override
    public JSONObject toJson() throws JSONException {
        final JSONObject data = new JSONObject();
        data.put("count", count);
        // The float widens to double on the way into JSON, so 0.1f is stored as
        // 0.10000000149011612. fromJson narrows the parsed double back to float.
        data.put("revenue", revenue);
        return data;
    }

    @Override
    public Object fromJson(JSONObject json) throws JSONException {
        count = json.getInt("count");
        revenue = (float) json.getDouble("revenue");
        return this;
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder builder = new StringBuilder("UnitedConversion{count:").append(count).append(",revenue:");
        return LayoutHelpers.appendFloatAndBuild(revenue, "}", builder);
    }
}
