/*
 * Gson request item selecting a mute option by id, null by default.
 */
package com.selrinix.notificationcenter.features.preferences.data.model.request

import com.google.gson.annotations.SerializedName

data class SnoozeUpdateDto(
    @SerializedName("muteOptionId")
    val muteOptionId: Int? = null
)
