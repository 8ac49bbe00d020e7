/*
 * Builds the betslip's quick-stake buttons and saves the user's edits to them. getQuickStakes
 * takes the amounts from the logged-in user's betslip settings, or from the cached territory
 * configuration for guests. It formats each amount as currency text. saveQuickStakes logs an
 * analytics event, then posts the new amounts. It writes the returned amounts into the stored
 * settings and rebuilds the list through getQuickStakes, so the result reflects what was saved.
 */
package gr.valdelor.sportsbook.betslip.usecase

import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.betslip.model.BetslipQuickStake
import com.selrinix.sportsbook.betslip.model.BetslipQuickStakesList
import com.selrinix.sportsbook.betslip.model.QuickStakeAmounts
import common.helpers.AnalyticsEventListener
import common.helpers.CurrencyFormatter
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.analytics.betslip.BetslipEvent
import gr.valdelor.sportsbook.betslip.repository.BetslipNetworkHolder

class BetslipQuickStakesUseCase(
    private val repository: BetslipNetworkHolder,
    private val userHelper: SbCasinoUserHelper,
    private val currencyFormatter: CurrencyFormatter,
    private val localConfiguration: TerritoryManager,
    private val analyticsEngine: AnalyticsEventListener,
) {

    fun getQuickStakes(): BetslipQuickStakesList? {
        // A null from the chosen source makes the whole method return null; a logged-in user
        // without settings gets no fallback to configuration defaults.
        val betAmounts = if (userHelper.isLoggedIn) {
            userHelper.betslipSettings?.predefinedAmount
        } else {
            localConfiguration.getCachedConfiguration()?.betslipConfiguration?.defaultAmounts
        } ?: return null

        // A missing configuration counts as three tiles.
        val isTwoTiles = localConfiguration.getCachedConfiguration()
            ?.betslipConfiguration
            ?.twoTilesEnabled
            ?: false

        val stake1 = BetslipQuickStake(
            text = currencyFormatter.formatDecimal(betAmounts.amount1, true),
            amount = betAmounts.amount1
        )

        val stake2 = BetslipQuickStake(
            text = currencyFormatter.formatDecimal(betAmounts.amount2, true),
            amount = betAmounts.amount2
        )

        // In two-tile mode the third stake is null even if amount3 has a value.
        val stake3 = if (!isTwoTiles) {
            BetslipQuickStake(
                text = currencyFormatter.formatDecimal(betAmounts.amount3, true),
                amount = betAmounts.amount3
            )
        } else {
            null
        }
        return BetslipQuickStakesList(stake1, stake2, stake3)
    }

    suspend fun saveQuickStakes(stakes: BetslipQuickStakesList) : Result<BetslipQuickStakesList?> {
        val event: AnalyticsEvent = AnalyticsEventFactory.create(
            "Settings",
            "Favourite Amount Changed",
            BetslipEvent()
        ).event
        analyticsEngine.onEvent(event)

        // amount3 is sent as null when the list has no third stake.
        val quickStakeAmounts = QuickStakeAmounts(
            amount1 = stakes.stake1.amount,
            amount2 = stakes.stake2.amount,
            amount3 = stakes.stake3?.amount
        )

        return when (val result = repository.api.setQuickStakesAmounts(quickStakeAmounts)) {
            is ResultState.SuccessState<*> -> {
                val dto = result.data
                if (dto != null) {
                    userHelper.updateBetslipSettings { current ->
                        current.copy(predefinedAmount = dto.toBetAmountsDto())
                    }
                    userHelper.updateBetAmounts()
                    // The success value can still be null if getQuickStakes finds no amounts from
                    // its source.
                    Result.success(getQuickStakes())
                } else {
                    Result.failure(Exception("Empty response"))
                }
            }
            is ResultState.ErrorState<*> -> Result.failure(result.exception)
        }
    }
}
