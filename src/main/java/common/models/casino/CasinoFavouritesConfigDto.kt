/*
 * Favourites toggle read from the short JSON key ie; an absent or null value means false.
 */
package common.models.casino

import com.google.gson.annotations.SerializedName

class CasinoFavouritesConfigDto(
    @SerializedName("ie")
    private val _isEnabled: Boolean? = false,
) {
    val isEnabled: Boolean get() = _isEnabled ?: false
}
