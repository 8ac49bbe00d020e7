package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter

import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.google.gson.reflect.TypeToken

internal class StringListConverter {

    /**
     * The column holds the list as a JSON array; a null column stays null.
     */
    @TypeConverter
    fun stringToStringList(json: String?): List<String>? =
        json?.let { EkoGson.get().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }

    @TypeConverter
    fun stringListToString(list: List<String>?): String? = list?.let { EkoGson.get().toJson(it) }
}
