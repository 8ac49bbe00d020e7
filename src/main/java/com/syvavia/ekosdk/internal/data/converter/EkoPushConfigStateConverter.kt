package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.syvavia.ekosdk.internal.data.model.EkoPushConfig

/**
 * Room converter for the push config's state column: the state's text ('registered',
 * 'unregistered'), which the push_config queries compare with.
 */
class EkoPushConfigStateConverter {

    @TypeConverter
    fun ekoPushConfigStateToString(state: EkoPushConfig.State?): String? = state?.apiKey

    @TypeConverter
    fun stringToEkoPushConfigState(value: String?): EkoPushConfig.State? = value?.let { EkoPushConfig.State.enumOf(it) }
}
