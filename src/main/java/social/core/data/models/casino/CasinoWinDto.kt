/*
 * Gson model of one casino win, repeating the game fields of CasinoGameDto and adding a string win
 * id, stake, multiplier, won amount, a hideAmounts flag and a numeric win date. Every field is
 * nullable with a null default, so a missing JSON key yields null instead of a parse failure.
 */
package social.core.data.models.casino

import com.google.gson.annotations.SerializedName

data class CasinoWinDto(
    @SerializedName("casinoWinId") val casinoWinId: String? = null,
    @SerializedName("gameId") val gameId: Int? = null,
    @SerializedName("gameUrl") val gameUrl: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("multiplier") val multiplier: Double? = null,
    @SerializedName("providerName") val providerName: String? = null,
    @SerializedName("stakeAmount") val stakeAmount: Double? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("wonAmount") val wonAmount: Double? = null,
    @SerializedName("hideAmounts") val hideAmounts: Boolean? = null,
    @SerializedName("wonDate") val wonDate: Long? = null
)
