package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter

import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter

/**
 * Stores a follow query's status filter by its apiKey ('all', 'accepted'), the value the query
 * sends; an unknown or null column gives no filter.
 */
class FollowStatusFilterConverter {

    @TypeConverter
    fun stringToAmityFollowStatusQuery(value: String?): AmityFollowStatusFilter? =
        AmityFollowStatusFilter.values().find { it.apiKey == value }

    @TypeConverter
    fun amityFollowStatusQueryToString(filter: AmityFollowStatusFilter?): String? = filter?.apiKey
}
