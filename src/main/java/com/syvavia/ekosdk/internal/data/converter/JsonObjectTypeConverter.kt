package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter

import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.google.gson.JsonObject

internal class JsonObjectTypeConverter {

    /**
     * The column holds the object as JSON text; a null column stays null.
     */
    @TypeConverter
    fun stringToJsonObject(json: String?): JsonObject? = json?.let { EkoGson.get().fromJson(it, JsonObject::class.java) }

    @TypeConverter
    fun jsonObjectToString(jsonObject: JsonObject?): String? = jsonObject?.let { EkoGson.get().toJson(it) }
}
