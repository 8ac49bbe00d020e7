/*
 * Free-spin data read from short JSON keys, with the casino games attached to it. The getters
 * report 0 when the expiry or the remaining-round count is missing.
 */
package common.models

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.GameDto
import java.util.ArrayList

data class FreeSpinDto(
    @SerializedName("dt") private val dt: Long? = null,
    @SerializedName("sl") private val sl: Int? = null,
    @SerializedName("gc") val casinoGames: ArrayList<GameDto>? = null,
) {
    /**
     * A result of 0 means the expiry value was absent.
     */
    fun getExpirationMillis(): Long = dt ?: 0L
    fun getFreeRoundsLeft(): Int = sl ?: 0
}
