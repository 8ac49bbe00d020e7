package com.selrinix.geolocation.network.data

import com.google.gson.annotations.SerializedName

/**
 * Used to return the ISO country Code of the user
 *
 */
data class GeocodeDto(
    @SerializedName("iso")
    private var _countryCode: String? = null,
) {

    /**
     * A missing or null "iso" value comes back as an empty string, never null.
     */
    fun getCountryCode(): String = _countryCode.orEmpty()
}
