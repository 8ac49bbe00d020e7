/*
 * Logs an analytics event for a stake offer entry dialog and then sets that dialog as this view's
 * Compose content, doing neither when the model says the dialog should not show.
 */
package telnoFen.common.ui

import androidx.compose.ui.platform.ComposeView
import arch.navigation_actions.utils.panel.PanelData
import common.helpers.AnalyticsEventListener
import telnoFen.common.analytics.StakeOfferAnalytics
import telnoFen.common.analytics.fromStakeOffers
import telnoFen.common.analytics.trackEventAction
import telnoFen.common.domain.model.StakeOfferEntryDialogModel

fun ComposeView.showStakeOfferDialog(
    model: StakeOfferEntryDialogModel,
    onOfferClick: (PanelData) -> Unit,
    onDialogDismiss: () -> Unit,
    analyticsEngine: AnalyticsEventListener,
) {
    // Returning early means a hidden dialog neither records an appearance nor replaces the view's
    // content.
    if (!model.show) return

    val analytics = StakeOfferAnalytics.EntryDialog
    val analyticsModel = model.offers.fromStakeOffers()
    // The event action and labels are set on the analytics value before onEvent sends it, so these
    // calls must come first.
    analytics.trackEventAction(StakeOfferAnalytics.EventAction.DIALOG)
    analytics.trackEventLabels(StakeOfferAnalytics.CommonEventLabel.DIALOG_APPEARS, analyticsModel)
    analyticsEngine.onEvent(analytics)

    setContent {
        StakeOfferEntryDialog(model, analyticsEngine, onOfferClick, onDialogDismiss)
    }
}
