/*
 * Gson shape of the mute section, holding nullable options and mutedUntil.
 */
package com.selrinix.notificationcenter.features.preferences.data.model

import com.google.gson.annotations.SerializedName

data class MessageMuteDto(
    @SerializedName("options") val options: List<MessageMuteOptionDto?>? = null,
    @SerializedName("mutedUntil") val mutedUntil: Long? = null
)
