/*
 * Keeps any JSON object as a flat map of string keys to string values, overriding the reflective
 * BaseJson conversion so keys need no matching fields.
 */
package com.velvetec.precheck.network.object;

import com.velvetec.precheck.util.LogHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigurationParams extends BaseJson {

    private static final String TAG = "PreCheckSDK.CP";

    public Map<String, String> paramsMap = new HashMap<>();

    public ConfigurationParams() {
        super();
    }

    @Override
    public void fromJson(JSONObject jsonObject) {
        Iterator<String> iterator = jsonObject.keys();
        // Clearing first makes a repeated call replace the map rather than merge into it.
        paramsMap.clear();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = null;
            try {
                value = jsonObject.get(key);
            } catch (JSONException e) {
                LogHelper.e(TAG, e.getMessage(), e);
            }
            // Non-string values are kept as text, so {"n":5} stores "5" and a JSON null stores
            // "null".
            if (value != null) {
                if (value instanceof String)
                    paramsMap.put(key, (String) value);
                else
                    paramsMap.put(key, value.toString());
            }
        }
    }

    @Override
    public JSONObject toJson() {
        // Every value is written back as a JSON string, so a parsed 5 comes out as "5".
        JSONObject jsonObject = new JSONObject();
        for (String key : paramsMap.keySet()) {
            try {
                jsonObject.put(key, paramsMap.get(key));
            } catch (JSONException e) {
                LogHelper.e(TAG, e.getMessage(), e);
            }
        }
        return jsonObject;
    }

    /**
     * This constructor calls fromJson itself after the implicit super(), so the paramsMap
     * initializer has already run; invalid JSON leaves the map empty.
     */
    public ConfigurationParams(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            fromJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
