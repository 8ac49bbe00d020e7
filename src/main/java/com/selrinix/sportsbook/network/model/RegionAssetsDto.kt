/*
 * Holds a flag image path template, which the getter returns as an empty string when absent.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class RegionAssetsDto(
    @SerializedName("flagImagePathTemplate") internal val flagImagePathTemplate: String? = null,
) {
    fun getFlagImagePathTemplate(): String = flagImagePathTemplate.orEmpty()
}
