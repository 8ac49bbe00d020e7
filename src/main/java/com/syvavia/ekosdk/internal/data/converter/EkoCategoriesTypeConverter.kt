package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter

import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.EkoCategoryIds
import com.google.gson.reflect.TypeToken

internal class EkoCategoriesTypeConverter {

    /**
     * The column holds the list as a JSON array; a null column gives an empty list.
     */
    @TypeConverter
    fun stringToEkoCategories(json: String?): EkoCategoryIds {
        if (json == null) {
            return EkoCategoryIds()
        }
        return EkoCategoryIds(EkoGson.get().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type))
    }

    @TypeConverter
    fun ekoCategoriesToString(value: EkoCategoryIds?): String? = value?.let { EkoGson.get().toJson(ArrayList<String>(it)) }
}
