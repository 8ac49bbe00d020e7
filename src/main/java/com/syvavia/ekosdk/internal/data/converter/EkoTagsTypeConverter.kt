package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter

import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.google.gson.reflect.TypeToken

internal class EkoTagsTypeConverter {

    /**
     * The column holds the list as a JSON array; a null column gives an empty list.
     */
    @TypeConverter
    fun stringToEkoTags(json: String?): AmityTags {
        if (json == null) {
            return AmityTags()
        }
        return AmityTags(EkoGson.get().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type))
    }

    @TypeConverter
    fun ekoTagsToString(value: AmityTags?): String? = value?.let { EkoGson.get().toJson(ArrayList<String>(it)) }
}
