package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter

import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.google.gson.reflect.TypeToken

internal class EkoRolesTypeConverter {

    /**
     * The column holds the list as a JSON array; a null column gives an empty list.
     */
    @TypeConverter
    fun stringToEkoRoles(json: String?): AmityRoles {
        if (json == null) {
            return AmityRoles()
        }
        return AmityRoles(EkoGson.get().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type))
    }

    @TypeConverter
    fun ekoRolesToString(value: AmityRoles?): String? = value?.let { EkoGson.get().toJson(ArrayList<String>(it)) }
}
