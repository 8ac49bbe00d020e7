/*
 * Gson model that pairs an offer summary, read from the "offer" key into offerInfo, with its
 * progress.
 */
package telnoFen.casino.data.model

import com.google.gson.annotations.SerializedName

public data class WidgetCasinoStakeOfferDto(
    @SerializedName("offer")
    public final val offerInfo: WidgetCasinoStakeOfferInfoDto? = null,
    @SerializedName("progress")
    public final val progress: CasinoStakeOfferProgressDto? = null
)
