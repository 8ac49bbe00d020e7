/*
 * Gson model of one special-bet market; each raw field is private and nullable, and the getters
 * turn a missing value into an empty string, false or an empty list, so callers get no nulls from
 * them.
 */
package gr.valdelor.sportsbook.models.hottab

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.MarketSelectionDto

data class MarketSpecialBetDto(
    @SerializedName("id")
    private val id: String? = null,
    @SerializedName("name")
    private val name: String? = null,
    @SerializedName("type")
    private val type: String? = null,
    @SerializedName("suspended")
    private val suspended: Boolean? = null,
    @SerializedName("marketCloseTimeMillis")
    private val marketCloseTimeMillis: Long? = null,
    @SerializedName("selections")
    private val selections: List<MarketSelectionDto>? = null
) {

    /**
     * An absent id becomes an empty string, so two markets that both lack an id return the same
     * value here.
     */
    fun getId(): String = id ?: ""

    fun getName(): String = name ?: ""

    fun getType(): String = type ?: ""

    fun getSuspended(): Boolean = suspended ?: false

    fun getSelections(): List<MarketSelectionDto> = selections ?: emptyList()

}
