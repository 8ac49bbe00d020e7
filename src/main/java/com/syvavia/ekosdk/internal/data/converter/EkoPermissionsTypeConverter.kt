package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter

import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.google.gson.reflect.TypeToken

internal class EkoPermissionsTypeConverter {

    /**
     * The column holds the list as a JSON array; a null column gives an empty list.
     */
    @TypeConverter
    fun stringToEkoPermissions(json: String?): AmityPermissions {
        if (json == null) {
            return AmityPermissions()
        }
        return AmityPermissions(EkoGson.get().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type))
    }

    @TypeConverter
    fun ekoPermissionsToString(value: AmityPermissions?): String? = value?.let { EkoGson.get().toJson(ArrayList<String>(it)) }
}
