/*
 * Carries betslip bets, legs, bonuses, promotions and tracking values as one immutable record.
 * Each JSON key comes from its SerializedName annotation, so renaming a property leaves the wire
 * format unchanged.
 */
package gr.valdelor.sportsbook.models.options

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.OveraskDataDto
import gr.valdelor.sportsbook.models.betslip.BetslipBetDto
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import gr.valdelor.sportsbook.models.betslip.PromotionDetailsOptions

/**
 * Every property has a default, so callers name only the values they set: betslipTabId starts at
 * 1, oddschanges at 0 and the rest at null.
 */
internal data class BetSlipPlaceOptions(
    @SerializedName("b")
    val bets: ArrayList<BetslipBetDto?>? = null,

    @SerializedName("l")
    val parts: ArrayList<BetslipLegDto?>? = null,

    @SerializedName("oddschanges")
    val oddschanges: Int = 0,

    @SerializedName("bonuses")
    val bonuses: ArrayList<BetslipFreebetOptions?>? = null,

    @SerializedName("hash")
    val hash: String? = null,

    @SerializedName("betslipTrackId")
    val betslipTrackId: String? = null,

    @SerializedName("uniqueId")
    val uniqueId: String? = null,

    @SerializedName("betslipTabId")
    val betslipTabId: Int? = 1,

    @SerializedName("overaskData")
    val overaskData: OveraskDataDto? = null,

    @SerializedName("activatedPromotions")
    val activatedPromotions: Map<String, List<PromotionDetailsOptions?>?>? = null

    )
