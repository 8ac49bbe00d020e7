/*
 * Chooses what a header-with-icons dashboard section shows, based on its model. HeaderWithIcons
 * checks loading first, then the error flag, then the MESSAGE state, and otherwise draws only the
 * padded title. The error and message paths both reach HeaderWithIconsAction, which shows the
 * error block with a retry button that sends RetrySpecificSection for this model.
 */
@file:JvmName("HeaderWithIconsComposables")

package ralmeTec.ui.composables.headerWithIcons

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.header.TitledHeader
import ralmeTec.domain.model.MyDashboardSectionState
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.DashboardEvent
import ralmeTec.ui.composables.common.ErrorState
import ralmeTec.ui.composables.common.SectionMessage

@Composable
internal fun HeaderWithIcons(model: DashboardSection.HeaderWithIcons, modifier: Modifier = Modifier, onEvent: (DashboardEvent) -> Unit) {
    // The branches are checked in order. A model that is loading and also has an error therefore
    // takes the loading path.
    when {
        // Loading goes to HeaderWithIcons.HeaderWithIcons with the current composer; the caller's
        // modifier is not applied here.
        model.isLoading -> HeaderWithIcons.HeaderWithIcons(currentComposer, 0)
        model.error.show -> HeaderWithIconsAction(model, onEvent)
        // If the state is MESSAGE but sectionMessage is null, the let is skipped and this section
        // draws nothing.
        model.state == MyDashboardSectionState.MESSAGE ->
            model.sectionMessage?.let { message ->
                SectionMessage(message, onEvent, Modifier) {
                    // The retry error block is passed as the trailing content of SectionMessage.
                    HeaderWithIconsAction(model, onEvent)
                }
            }
        else -> {
            // Only this branch uses the caller's modifier. It adds horizontal medium padding
            // around the title.
            TitledHeader(
                model.title,
                modifier = modifier.padding(horizontal = KdsTheme.spacing.medium)
            )
        }
    }
}

@Composable
private fun HeaderWithIconsAction(model: DashboardSection.HeaderWithIcons, onEvent: (DashboardEvent) -> Unit) {
    // Remembered with model and onEvent as keys, so a new model or onEvent
    // passed in replaces the handler used here.
    val onAction = remember(model, onEvent) {
        {
            // The retry event carries the whole model, so the handler can tell which section to
            // reload.
            onEvent(DashboardEvent.RetrySpecificSection(model))
        }
    }
    // A fresh Modifier is passed, so the caller's modifier has no effect on the error block.
    ErrorState(
        model.error,
        Modifier,
        onRetryClick = onAction
    )
}
