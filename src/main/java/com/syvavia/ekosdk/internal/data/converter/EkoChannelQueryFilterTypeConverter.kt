package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelFilter

/**
 * Stores a channel query's filter by its apiKey ('all', 'member'), the value the query sends; an
 * unknown or null column gives no filter.
 */
class EkoChannelQueryFilterTypeConverter {

    @TypeConverter
    fun apiKeyToFilter(apiKey: String?): AmityChannelFilter? = AmityChannelFilter.values().find { it.apiKey == apiKey }

    @TypeConverter
    fun filterToApiKey(filter: AmityChannelFilter?): String? = filter?.apiKey
}
