/*
 * Gson wrapper pairing a sportsbook BetDto with the hideAmounts flag from JSON; either may be
 * null.
 */
package social.core.data.models.bet

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.BetDto

data class BetWrapperDto(
    @SerializedName("bet") val bet: BetDto? = null,
    @SerializedName("hideAmounts") val hideAmounts: Boolean? = null
)
