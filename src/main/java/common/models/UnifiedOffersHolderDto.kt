/*
 * Wraps offers read from key "o"; a missing value yields a new UnifiedOffersDto on every read.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class UnifiedOffersHolderDto(
    @SerializedName("o")
    private val _unifiedOffers: UnifiedOffersDto? = null
){
    val unifiedOffers: UnifiedOffersDto
        get() = _unifiedOffers ?: UnifiedOffersDto()
}
