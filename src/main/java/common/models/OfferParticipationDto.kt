/*
 * Gson model pairing an offer id with a participation type, both null when absent.
 */
package common.models

import com.google.gson.annotations.SerializedName

class OfferParticipationDto {

        @SerializedName("unifiedOfferId")
        var offerId: Int? = null

        @SerializedName("participateType")
        var type: Int? = null
}
