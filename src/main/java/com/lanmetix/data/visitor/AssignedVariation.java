/*
 * Holds one experiment-variation assignment for a visitor and moves it between JSON and a query
 * string. readJson and toJson extend the base SendableData encoding, so the base fields and the
 * four fields here share one JSON object. getQuery builds the request line from the two ids plus
 * getNonce(). equals and hashCode compare all four fields.
 */
package com.lanmetix.data.visitor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmetix.configuration.Rule;
import com.lanmetix.network.Query;
import com.lanmetix.network.QueryParams;
import com.lanmetix.network.Sendable;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AssignedVariation extends Sendable.SendableData implements VariationAssignment {
    public int experimentId;
    public int variationId;
    public long assignmentTime;
    public Rule.Type ruleType;

    @Override
    public Object fromJson(JSONObject json) throws JSONException {
        // Decodes into this instance and returns it, so the caller gets the receiver back rather
        // than a new object.
        this.readJson(json);
        return this;
    }

    public final void readJson(JSONObject json) throws JSONException {
        // Base fields are read first from the same object. Each getter below throws JSONException
        // when its key is missing or has the wrong type.
        readBaseJson(json);
        experimentId = json.getInt("experimentId");
        variationId = json.getInt("variationId");
        assignmentTime = json.getLong("assignmentTime");
        ruleType = Rule.Type.fromString(json.getString("ruleType"));
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("experimentId", experimentId);
        json.put("variationId", variationId);
        json.put("assignmentTime", assignmentTime);
        // ruleType must be set before encoding, since name() is called on it. The name is read
        // back through Rule.Type.fromString.
        json.put("ruleType", ruleType.name());
        return json;
    }

    @Override
    public String getQuery() {
        List<Query.Param> params = Arrays.asList(
                new Query.Param(QueryParams.EVENT_TYPE, "experiment", true),
                new Query.Param(QueryParams.EXPERIMENT_ID, Integer.toString(experimentId), true),
                new Query.Param(QueryParams.VARIATION_ID, Integer.toString(variationId), true),
                new Query.Param(QueryParams.NONCE, getNonce(), true)
        );

        // Joins the complete parameters with '&'
        StringBuilder queryBuilder = new StringBuilder();
        // A param that is null, or has a null key or value, is skipped. Each kept one is appended
        // in its string form followed by '&'.
        for (Query.Param param : params) {
            if (param != null && param.key != null && param.value != null) {
                queryBuilder.append(param).append('&');
            }
        }
        // Removes the trailing '&' left after the last kept parameter. When none were kept the
        // builder is empty and stays empty.
        if (queryBuilder.length() > 0) {
            queryBuilder.deleteCharAt(queryBuilder.length() - 1);
        }
        return queryBuilder.toString();
    }

    @Override
    public Rule.Type getRuleType() {
        return ruleType;
    }

    @Override
    public int getExperimentId() {
        return experimentId;
    }

    @Override
    public long getAssignmentTime() {
        return assignmentTime;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (!(o instanceof AssignedVariation)) {
            return false;
        }
        AssignedVariation other = (AssignedVariation) o;
        return experimentId == other.experimentId && variationId == other.variationId
                && assignmentTime == other.assignmentTime && ruleType == other.ruleType;
    }

    @Override
    public int hashCode() {
        int result = experimentId;
        result = 31 * result + variationId;
        // Folds the long into an int by XORing its high and low halves, e.g. 4294967301 (2^32+5)
        // gives 5 ^ 1 = 4.
        result = 31 * result + (int) (assignmentTime ^ (assignmentTime >>> 32));
        result = 31 * result + (ruleType != null ? ruleType.hashCode() : 0);
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        return "AssignedVariation{experimentId:" + experimentId + ",variationId:" + variationId + ",assignmentTime:"
                + assignmentTime + ",ruleType:" + ruleType + "}";
    }
}
