/*
 * Maps a jackpot entry from short JSON keys through Gson and exposes non-null getters over its
 * nullable private fields, each getter substituting a fallback when the stored value is null.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.CasinoProviderDto

data class JackpotBoDDto (
    @SerializedName("tabCode") private val _tabCode: String? = "",
    @SerializedName("slug") private val _slug: String? = "",
    @SerializedName("provider") private val _provider: CasinoProviderDto? = CasinoProviderDto(),
    @SerializedName("jpr") private val _jackpotAmount: Long? = null,
    @SerializedName("jc") private val _jackpotCode: String? = "",
) {

    val tabCode: String
        get() = _tabCode ?: ""

    val slug: String
        get() = _slug ?: ""

    val provider: CasinoProviderDto
        get() = _provider ?: CasinoProviderDto()

    /**
     * An absent or null jpr reads as -1, which stays distinct from a real zero amount.
     */
    val jackpotAmount: Long
        get() = _jackpotAmount ?: -1L

    val jackpotCode: String
        get() = _jackpotCode ?: ""
}
