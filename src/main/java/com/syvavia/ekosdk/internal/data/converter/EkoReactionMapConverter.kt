package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter

import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import com.google.gson.reflect.TypeToken

internal class EkoReactionMapConverter {

    /**
     * The column holds reaction name to count as a JSON object; a null column gives an empty map.
     */
    @TypeConverter
    fun stringToStringIntMap(json: String?): AmityReactionMap {
        val reactions = AmityReactionMap()
        if (json != null) {
            reactions.putAll(EkoGson.get().fromJson<Map<String, Int>>(json, object : TypeToken<Map<String, Int>>() {}.type))
        }
        return reactions
    }

    @TypeConverter
    fun stringIntMapToString(reactions: AmityReactionMap?): String? = reactions?.let { EkoGson.get().toJson(HashMap<String, Int>(it)) }
}
