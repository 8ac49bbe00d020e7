/*
 * Bundles the eight handlers that a pre-event market card uses into one value.
 */
package gr.valdelor.sportsbook.viewholders.events

import renlaFen.presentation.CapturedActionInvoker
import renlaFen.presentation.EventPickCallback
import renlaFen.presentation.screens.DeferredAction
import androidx.compose.foundation.pager.p
import androidx.compose.runtime.internal.a_2
import casino.composables.common.evdeNex.ActionRunner
import com.selrinix.sportsbook.selection.model.SelectionUiData
import gr.valdelor.sportsbook.preevent.presentation.PreEventMarketAction

/**
 * As a data class, its equality covers all eight fields. MarketCardContent keys remember on it, so
 * any changed handler rebuilds the wrapped lambdas.
 */
data class MarketCardCallbacks(
    val onToggle: PreEventMarketAction,
    val onSelectionsToggle: a_2,
    val onNoteClick: CapturedActionInvoker,
    val onTutorialClick: DeferredAction,
    val onHighlightTimeout: ActionRunner,
    val offersClickCallback: EventPickCallback,
    val onSelectionClick: (SelectionUiData) -> Unit,
    val onInsightsSwiped: p,
)
