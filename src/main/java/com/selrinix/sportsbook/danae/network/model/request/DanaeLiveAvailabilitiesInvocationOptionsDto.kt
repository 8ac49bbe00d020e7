/*
 * Holds Gson-mapped options for a live availabilities request, where only language is required,
 * platformType defaults to 4, and the device and user ids default to null.
 */
package com.selrinix.sportsbook.danae.network.model.request

import com.google.gson.annotations.SerializedName

data class DanaeLiveAvailabilitiesInvocationOptionsDto(
    @SerializedName("language") val language: Int,
    @SerializedName("platformType") val platformType: Int = 4,
    @SerializedName("deviceId") val deviceId: String? = null,
    @SerializedName("userId") val userId: String? = null,
)
