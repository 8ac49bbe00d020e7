/*
 * Gson-mapped holder for two image path templates whose getters turn a missing JSON value into an
 * empty string.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class PlayerAssetsDto(
    @SerializedName("avatarImagePathTemplate")
    private val avatarImagePathTemplate: String? = null,

    @SerializedName("regionImagePathTemplate")
    private val regionImagePathTemplate: String? = null
) {
    /**
     * Callers never receive null, so no null check is needed here.
     */
    fun getAvatarImagePathTemplate(): String = avatarImagePathTemplate.orEmpty()

    fun getRegionImagePathTemplate(): String = regionImagePathTemplate.orEmpty()
}
