/*
 * Supplies two composable slots from one held state and dispatch function: a filters row for a
 * lazy list and a scroll-aware header for a box. Each slot casts the held state to the type it
 * needs, so a caller must pair each slot with a matching state, because a mismatched state makes
 * the cast throw at runtime.
 */
package notificationCenter.features.notificationsList.presentation

import renlaFen.presentation.IndexedActionInvoker
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.g
import androidx.compose.foundation.layout.BoxScope as o
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.b
import androidx.compose.ui.unit.dp
import casino.composables.missions.details.DetailsEventAction
import com.raltefen.kds.KdsTheme
import com.selrinix.mvi.MviEffect
import com.selrinix.ui.header.CommonHeader
import tournaments.casino.presentation.screens.details.TournamentDetailsState

/**
 * Slot contents for the notification filters sticky header and the tournament details header.
 */
class NotificationScreenSlots(
    val state: MviEffect,
    val dispatch: (Any?) -> Unit
) {

    @Composable
    fun LazyItemScope.filters() {
        // Filter events go straight to dispatch with no local handling.
        NotificationFilters(
            state = state as NotificationScreenState,
            onEvent = dispatch
        )
        a(Modifier.g(KdsTheme.semanticsCatalog.sectionSpacing.dp))
    }

    // Here the held state is the tournament details state.
    @Composable
    fun o.header(
        scrollOffset: () -> Float
    ) {
        CommonHeader(
            modifier = a(b.b, Modifier),
            scrollOffset = scrollOffset,
            onGoBackClick = remember(dispatch) { IndexedActionInvoker(16, dispatch) },
            onActionClick = remember(dispatch) { DetailsEventAction(20, dispatch) },
            state = (state as TournamentDetailsState).commonHeaderState,
            headerBaseHeight = 56.dp,
            headerBasePadding = 28.dp
        )
    }
}
