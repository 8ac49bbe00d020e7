/*
 * Gson-mapped bet builder settings read from short keys, where a missing same-game-parlay flag
 * defaults to false.
 */
package common.models

import com.google.gson.annotations.SerializedName

class BetBuilderConfigurationDto(
    @SerializedName("n")
    private val _name: String?,

    @SerializedName("sn")
    private val _shortName : String?,

    @SerializedName("sgpe")
    private val _sameGameParlayEnabled: Boolean?,
) {
    val name: String?
        get() = _name

    val shortName : String?
        get() = _shortName

    /**
     * A null or missing value reads as false.
     */
    val sameGameParlayEnabled: Boolean
        get() = _sameGameParlayEnabled ?: false
}
