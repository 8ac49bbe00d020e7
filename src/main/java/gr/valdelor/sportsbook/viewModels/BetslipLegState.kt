package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.betting_common.model.OddsMovement
import com.selrinix.sportsbook.network.model.FlexBetDataDto
import com.selrinix.utils.format.odds.OddsFormatter
import gr.valdelor.sportsbook.betslip.model.BetslipLegErrorIndicator
import gr.valdelor.sportsbook.helpers.BetEnhancedOddsUIModel
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto

/**
 * The betslip's state of one leg, kept across refreshes of the slip: [BetslipViewModel] swaps in
 * the leg's new [model] and resets the non-combinable marks, which its updateFlags sets again. A
 * superkombi leg keeps a state for each of its leg items in [superkombiLegItems]; [legIds] then
 * holds the legs its items may not be combined with. The leg's odds movement is tracked as
 * [BetslipBetState] tracks a bet's.
 */
class BetslipLegState(var model: BetslipLegDto, useNewIcons: Boolean) {

    /** The leg itself, under the name the betslip's helpers and mappers read. */
    val betslipLeg: BetslipLegDto
        get() = model

    val superkombiLegItems: MutableList<BetslipLegState> = mutableListOf()

    val legIds: MutableList<String> = mutableListOf()

    var nonCombinable: Boolean = false

    var legFormatter: BetEnhancedOddsUIModel =
        BetEnhancedOddsUIModel.BetEnhancedOddsUIModelFactory.fromBetslipLeg(model, OddsFormatter.instance, useNewIcons)

    /** The single bet of this leg on the selected tab, if any. */
    @JvmField
    var flexBetState: BetslipBetState? = null

    /** The flex bet data of the slip's multiple bet, if any. */
    var flexBetData: FlexBetDataDto? = null

    /** The odds last seen for this leg. */
    var odds: Double = model.selectionPrice

    var latestOddsMovement: OddsMovement = OddsMovement.SAME

    var oddsMovementTime: Long = 0L

    val hasLegItems: Boolean
        get() = hasLegItems(model)

    /** Resulted first, then non-combinable; null when the leg has nothing to flag. */
    val errorIndicator: BetslipLegErrorIndicator?
        get() = when {
            model.isResulted -> BetslipLegErrorIndicator.RESULTED
            nonCombinable -> BetslipLegErrorIndicator.NON_COMBINABLE
            else -> null
        }

    /** A new price of the same leg from a refresh: notes the movement and keeps the price. */
    fun updateLive(newOdds: Double) {
        updateOddsMovement(newOdds)
        odds = newOdds
    }

    /** A new price from a push update: notes the movement and keeps the price. */
    fun updateOdds(newOdds: Double) {
        updateOddsMovement(newOdds)
        odds = newOdds
    }

    private fun updateOddsMovement(newOdds: Double) {
        // As BetslipBetState: no previous odds, or new odds of 1 or lower, reset the movement;
        // equal odds keep it.
        if (odds == 0.0 || newOdds <= 1.0) {
            latestOddsMovement = OddsMovement.SAME
        } else if (newOdds != odds) {
            oddsMovementTime = android.os.SystemClock.uptimeMillis()
            latestOddsMovement = if (newOdds > odds) OddsMovement.UP else OddsMovement.DOWN
        }
    }

    companion object {
        /** A superkombi leg: it holds leg items of its own. */
        @JvmStatic
        fun hasLegItems(leg: BetslipLegDto?): Boolean = !leg?.legItems.isNullOrEmpty()
    }
}
