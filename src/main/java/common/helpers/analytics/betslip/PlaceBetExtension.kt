/*
 * Fills a BetBuilder tracker with the details of a placed bet in one pass of setters. These cover
 * a fixed action, the stake, selections, bet number, page type, over-ask and trigger flags, the
 * selected option and optional bonus data.
 */
package common.helpers.analytics.betslip

import common.helpers.BetBuilder
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.viewModels.BonusTokenViewModel

class PlaceBetExtension(
    val stake: Double,
    val selections: List<String>?,
    val betNumber: Int,
    val isVirtual: Boolean,
    val pageType: AnalyticsPageType?,
    val hasOverAsk: Boolean,
    val triggerPoint: List<String>?,
    val props: BetslipSurface,
    val bonus: BonusTokenViewModel?,
) : (BetBuilder) -> Unit {
    override fun invoke(tracker: BetBuilder) {
        with(tracker) {
            setAction("Place bet")
            // Stake is scaled by 100 and written with Double.toString, so 2.5 becomes "250.0".
            setPrice((stake * 100).toString())
            setLabel(selections?.joinToString(",") ?: "")
            setNumber(betNumber, "betNumber")
            setCustomProperty("isVirtualBet", isVirtual.toString())
            pageType?.let { setPageType(it.fragmentName) }
            setCustomProperty("hasOverask", hasOverAsk.toString())
            setCustomProperty("triggerPoint", triggerPoint?.joinToString(",") ?: "")
            setOptionSelected(props.optionSelectedValue)
            // Bonus properties are added only when a bonus is given, using its type id and
            // isRedeemable.
            bonus?.let {
                setCustomProperty("bonusType", it.type.id.toString())
                setCustomProperty("firstBetRule", it.isRedeemable.toString())
            }
        }
    }
}
