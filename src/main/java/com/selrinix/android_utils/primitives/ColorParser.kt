/*
 * Top-level helpers that read single fields from a JSON string, turn a JSON object into a map of
 * strings, and convert strings to color ints or styled HTML text. Each JSON helper treats null or
 * empty input as absent, and logs and swallows JSONException, returning null or an empty
 * collection instead.
 */
package com.selrinix.android_utils.primitives

import android.graphics.Color
import android.text.Html
import android.text.Spanned
import com.selrinix.logging.Logger
import org.json.JSONException
import org.json.JSONObject

/**
 * Returns null when the field is missing or cannot be read as an int.
 */
public fun getIntField(json: String?, fieldName: String): Int? {
    if (json.isNullOrEmpty()) return null
    return try {
        JSONObject(json).getInt(fieldName)
    } catch (e: JSONException) {
        Logger.logException(e)
        null
    }
}

public fun getBooleanField(json: String?, fieldName: String): Boolean? {
    if (json.isNullOrEmpty()) return null
    return try {
        JSONObject(json).getBoolean(fieldName)
    } catch (e: JSONException) {
        Logger.logException(e)
        null
    }
}

public fun getStringField(json: String?, fieldName: String): String? {
    if (json.isNullOrEmpty()) return null
    return try {
        JSONObject(json).getString(fieldName)
    } catch (e: JSONException) {
        Logger.logException(e)
        null
    }
}

/**
 * A missing field, a non-array value or a bad element yields an empty list, not a partial one.
 */
public fun getStringListField(json: String?, fieldName: String): List<String> {
    if (json.isNullOrEmpty()) return emptyList()
    return try {
        val list = arrayListOf<String>()
        val obj = JSONObject(json)
        val array = obj.getJSONArray(fieldName)
        for (i in 0 until array.length()) {
            list.add(obj.getJSONArray(fieldName).getString(i))
        }
        list
    } catch (e: JSONException) {
        Logger.logException(e)
        emptyList()
    }
}

public fun parseStringMap(json: String?): Map<String?, Any?> {
    if (json.isNullOrEmpty()) return emptyMap()
    return try {
        val map = mutableMapOf<String?, Any?>()
        val obj = JSONObject(json)
        val keys: Iterator<String?> = obj.keys()
        while(keys.hasNext()) {
            val key = keys.next()
            // Values go through getString, so a number 3 is stored as the string "3".
            map[key] = obj.getString(key)
        }
        map
    } catch (e: JSONException) {
        Logger.logException(e)
        emptyMap()
    }
}

/**
 * Returns null for strings that Color.parseColor rejects; "#FF0000" gives 0xFFFF0000.
 */
public fun String.toColorIntOrNull(): Int? =
    try {
        Color.parseColor(this)
    } catch (_: Exception) {
        null
    }


public fun String.toHtmlSpanned(): Spanned =
    Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
