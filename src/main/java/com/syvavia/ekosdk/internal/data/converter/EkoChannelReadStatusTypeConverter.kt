package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.syvavia.ekosdk.EkoChannelReadStatus

/**
 * Room converter for channel_extra's readStatus column: the status's name, which the read-status
 * queries compare with; an unknown or null column gives no status.
 */
class EkoChannelReadStatusTypeConverter {

    @TypeConverter
    fun readStatusToString(readStatus: EkoChannelReadStatus?): String? = readStatus?.name

    @TypeConverter
    fun stringToReadStatus(value: String?): EkoChannelReadStatus? =
        EkoChannelReadStatus.values().find { it.name == value }
}
