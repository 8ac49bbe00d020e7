/*
 * Gson-deserialized, Parcelable model of a bet builder promotion market that keeps the raw server
 * fields private and exposes them through null-safe getters. The integer type code is mapped
 * through PromoMarketType.fromServerValue, each selection list is reduced to its first element,
 * and a missing event id or subtitle list becomes an empty value.
 */
package gr.valdelor.sportsbook.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selrinix.utils.enums.PromoMarketType
import kotlinx.parcelize.Parcelize

@Parcelize
data class BetBuilderPromotionMarketDto(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: List<BetBuilderPromotionMarketDetailsDto>? = null,
    @SerializedName("type")
    private val type: Int = 0,
    @SerializedName("mcsl")
    private val mcsl: ArrayList<MatchComboSelectionDto>? = null,
    @SerializedName("sl")
    private val sl: ArrayList<SelectionDto>? = null,
    @SerializedName("ei")
    private val ei: String? = null,
) : Parcelable {

    val promoMarketType: PromoMarketType?
        get() = PromoMarketType.fromServerValue(type)

    val eventId: String
        get() = ei ?: ""

    /**
     * Only the first match-combo selection is used. This is null when the list is missing or
     * empty.
     */
    val matchComboSelection: MatchComboSelectionDto?
        get() = mcsl?.firstOrNull()

    val regularSelection: SelectionDto?
        get() = sl?.firstOrNull()

    val subtitleList: List<BetBuilderPromotionMarketDetailsDto>
        get() = subtitle ?: arrayListOf()
}
