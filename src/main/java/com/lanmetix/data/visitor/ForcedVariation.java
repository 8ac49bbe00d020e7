/*
 * Records a variation forced for an experiment, identified by both id and key, with a flag for
 * whether targeting is also forced. It converts to and from a flat JSON object whose keys match
 * the field names. readJson does the decoding for fromJson, which returns the filled receiver.
 */
package com.lanmetix.data.visitor;

import BranoLio.ui.models.InsightCardsUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmetix.data.VisitorDataItem;
import com.lanmetix.utils.codable.JsonCodable;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class ForcedVariation implements VisitorDataItem, JsonCodable {
    public int experimentId;
    public int variationId;
    /**
     * Starts empty rather than null, so encoding and toString have a value before a key is
     * assigned.
     */
    public String variationKey = "";
    public boolean forceTargeting;

    @Override
    public JSONObject toJson() throws JSONException {
        final JSONObject data = new JSONObject();
        data.put("experimentId", experimentId);
        data.put("variationId", variationId);
        data.put("variationKey", variationKey);
        data.put("forceTargeting", forceTargeting);
        return data;
    }

    @Override
    public Object fromJson(JSONObject json) throws JSONException {
        readJson(json);
        return this;
    }

    public final void readJson(JSONObject json) throws JSONException {
        // All four keys are required. A missing or mistyped key makes its getter throw
        // JSONException, possibly after earlier fields were already overwritten.
        experimentId = json.getInt("experimentId");
        variationId = json.getInt("variationId");
        variationKey = json.getString("variationKey");
        forceTargeting = json.getBoolean("forceTargeting");
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (!(o instanceof ForcedVariation)) {
            return false;
        }
        ForcedVariation other = (ForcedVariation) o;
        // variationKey is compared with Objects.equals because the public field can be set to
        // null.
        return experimentId == other.experimentId && variationId == other.variationId
                && Objects.equals(variationKey, other.variationKey) && forceTargeting == other.forceTargeting;
    }

    @Override
    @NonNull
    public String toString() {
        return InsightCardsUtils.appendBooleanWith(new StringBuilder("ForcedVariation{experimentId:").append(experimentId)
                .append(",variationId:").append(variationId).append(",variationKey:'").append(variationKey)
                .append("',forceTargeting:"), forceTargeting, "}");
    }
}
