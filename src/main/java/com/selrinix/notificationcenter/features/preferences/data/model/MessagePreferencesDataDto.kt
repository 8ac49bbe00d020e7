/*
 * Gson shape of the preferences payload: an optional mute section and a list of possibly null
 * groups.
 */
package com.selrinix.notificationcenter.features.preferences.data.model

import com.google.gson.annotations.SerializedName

data class MessagePreferencesDataDto(
    @SerializedName("mute") val mute: MessageMuteDto? = null,
    @SerializedName("groups") val groups: List<MessageGroupDto?>? = null
)
