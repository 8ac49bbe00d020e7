/*
 * Maps one argument to a result through a branch fixed by the id given at construction, so a
 * single class serves as many unrelated lambdas; each branch casts the argument to the type it
 * needs.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import arch.states.ViewState
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualMarketComboItem
import gr.valdelor.sportsbook.state.HighlightsComponentsUIState
import kotlin.Result
import kotlin.Unit
import master.winners.ui.models.LeaderboardUiModel
import social.leaderboard.LeaderboardState
import social.navigation.NavTransitions
import telnoFen.common.domain.model.StakeOfferReward
import com.selrinix.utils.primitives.orZero
import tournaments.sportsbook.presentation.screens.details.State as DetailsState
import cyroVan.available.ui.AvailableOfferState
import cyroVan.available.ui.models.CyroVanPage
import cyroVan.available.ui.models.CyroVanState

/** Shared function object; `$id` selects which mapping is applied to the argument. */
internal class DispatchFunction(private val `$id`: Int) : (Any?) -> Any? {
  /**
   * Ids 0, 5, 6 and 10 ignore the argument; id 4, negative ids and ids above 14 fall to else,
   * which throws ClassCastException unless the argument is an AvailableOfferState.
   */
  override operator fun invoke(p1: Any?): Any? = when(`$id`) {
      0 -> -40
      1 -> (p1 as BetslipLegDto).legType == 1
      2 -> (p1 as HighlightsComponentsUIState).copy(heroCardsState = ViewState.Loading())
      3 -> (p1 as VirtualMarketComboItem).selectionData.id
      5 -> false
      6 -> Unit
      7 -> (p1 as LeaderboardUiModel).copy(isLoadingMore = true)
      8 -> (p1 as LeaderboardState).copy(isCounterUpdated = false)
      9 -> (p1 as LeaderboardState).copy(sportbooksPaginationInitialized = false)
      10 -> NavTransitions.enterTransition
      11 -> (p1 as StakeOfferReward).value.orZero()
      // Wraps the exception in a failed Result instead of throwing it.
      12 -> Result.failure<Any?>((p1 as Exception))
      13 -> (p1 as DetailsState).copy(notOptedInRedirectDialogVisible = false)
      // Negates the Int, so 7 gives -7; Int.MIN_VALUE overflows back to itself.
      14 -> -((p1 as Int))
      else -> (p1 as AvailableOfferState).copy(screenState = CyroVanState.Content(CyroVanPage.Overview))
    }
}
