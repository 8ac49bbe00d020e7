/*
 * Lets Room keep a list of mentionees in one column as a JSON string, using the shared EkoGson
 * instance in both directions.
 */
package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter

import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.google.gson.reflect.TypeToken

internal class MentioneesConverter {

    @TypeConverter
    fun jsonToMentionees(json: String): List<EkoMentioneesDto> = EkoGson.get().fromJson(json, object : TypeToken<List<EkoMentioneesDto>>() {}.type)

    @TypeConverter
    fun mentioneesToJson(list: List<EkoMentioneesDto>): String = EkoGson.get().toJson(list)
}
