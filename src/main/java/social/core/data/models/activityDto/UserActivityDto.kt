/*
 * Describes one user activity as Gson reads it, where an entry may carry a casino win, a casino
 * game or a bet, each left null when its key is absent.
 */
package social.core.data.models.activityDto

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.BetDto
import social.core.data.models.casino.CasinoGameDto
import social.core.data.models.casino.CasinoWinDto

/**
 * All eight properties default to null, so callers must null-check every one.
 */
data class UserActivityDto(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("casinoWin")
    val casinoWin: CasinoWinDto? = null,
    @SerializedName("counter")
    val counter: Int? = null,
    @SerializedName("date")
    val date: Long? = null,
    @SerializedName("casinoGame")
    val casinoGame: CasinoGameDto? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("bet")
    val bet: BetDto? = null,
    @SerializedName("isUsedByPost")
    val isUsedByPost: Boolean? = null
)
