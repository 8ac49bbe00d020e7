/*
 * Holds the image and terms URLs parsed by Gson; both getters return an empty string when the
 * field is null.
 */
package com.selrinix.casino.betanojackpots.network.model

import com.google.gson.annotations.SerializedName

data class BetanoJackpotsAboutDto(
    @SerializedName("imageUrl")
    private val _imageUrl: String? = "",

    @SerializedName("termsUrl")
    private val _termsUrl: String? = "",
) {

    fun getImageUrl() = _imageUrl ?: ""
    fun getTermsUrl() = _termsUrl ?: ""

}
