/*
 * Gson model with one nullable flag telling whether offers not yet shown exist.
 */
package telnoFen.common.data.model

import com.google.gson.annotations.SerializedName

data class PendingStakeOffersDto(

    @SerializedName("hasNotShownOffers")
    val hasNotShownOffers: Boolean? = null

) {
}
