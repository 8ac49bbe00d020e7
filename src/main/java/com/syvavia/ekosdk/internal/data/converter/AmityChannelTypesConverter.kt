/*
 * Lets Room store a list of channel types as one string column by writing each type's apiKey
 * through StringListConverter and reading them back with enumOf.
 */
package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel

internal class AmityChannelTypesConverter {

    @TypeConverter
    fun jsonToType(json: String): List<AmityChannel.Type> {
        // If StringListConverter gives back null, the result is an empty list, so reads never
        // yield null.
        return StringListConverter()
                .stringToStringList(json)
                ?.map { AmityChannel.Type.enumOf(it) } ?: emptyList()
    }

    @TypeConverter
    fun typeToJson(types: List<AmityChannel.Type>): String? {
        return StringListConverter().stringListToString(types.map { it.apiKey })
    }
}
