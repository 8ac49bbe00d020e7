/*
 * Gson request item pairing a preference id with an enabled flag; both are nullable.
 */
package com.selrinix.notificationcenter.features.preferences.data.model.request

import com.google.gson.annotations.SerializedName

data class PreferenceUpdateDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("isEnabled")
    val isEnabled: Boolean?
)
