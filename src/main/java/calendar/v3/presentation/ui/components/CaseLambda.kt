/*
 * Serves as one (Any) -> Any function object for five unrelated uses: the same integer arg becomes
 * a grid span, a details destination, a request-id match, a selected tab index or a vertical
 * offset, depending on caseIndex.
 */
package calendar.v3.presentation.ui.components

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import master.details.ui.DetailsState
import master.details.ui.questions.models.DetailsDestination
import social.followrequests.presentation.models.RequestProfileUiModel
import tournaments.sportsbook.presentation.screens.home.HomeState

// caseIndex selects which of the merged lambda bodies runs.
class CaseLambda(
    val arg: Int,
    val caseIndex: Int
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        // Any caseIndex other than 0 to 3 falls to the offset case, and an argument of the wrong
        // type makes the cast throw ClassCastException.
        return when (caseIndex) {
            0 -> (p1 as LazyGridItemSpanScope).let {
                GridItemSpan(arg)
            }
            1 -> (p1 as DetailsState).copy(
                config = (p1).config.copy(screenMode = DetailsDestination.Details(arg))
            )
            2 -> (p1 as RequestProfileUiModel).requestId == arg
            3 -> (p1 as HomeState).copy(
                tabsState = p1.tabsState.copy(selectedIndex = arg)
            )
            else -> (p1 as Density).let { IntOffset(0, arg) }
        }
    }
}
