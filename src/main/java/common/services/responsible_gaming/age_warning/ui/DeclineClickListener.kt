package common.services.responsible_gaming.age_warning.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isInvisible
import com.betano.sportsbook.R
import common.helpers.AnalyticsEventListener
import common.helpers.analytics.casinoJackpotProviderThumb.CasinoJackpotProviderThumbAnalytics
import common.helpers.extensions.makeGone

/**
 * Reports the declined age confirmation and switches the dialog to its declined state.
 */
internal class DeclineClickListener(

    private val analyticsTracker: AnalyticsEventListener,

    private val dialog: AlertDialog,

    private val cancelable: Boolean,

    private val configurableView: AgeWarningConfigurableDialogView
): (View) -> Unit {

    override fun invoke(disallowButton: View) {

        CasinoJackpotProviderThumbAnalytics().apply {
            eventName = "AgeConfirmation"
            properties.putString("event_action", "No")
            properties.putString("pageType", "Lobby")
        }.also { event ->
            analyticsTracker.onEvent(event)
        }

        // Applied only on decline, so the dialog's cancelable state after declining comes from the
        // caller's flag.
        dialog.setCancelable(cancelable)

        val configView = configurableView

        val binding = configView.binding

        // Replaces the question with the declined message; the view is not reset here, so it stays
        // in the declined state.
        binding.mainText.text = configView.context.getString(R.string.age_warning___declined)

        // Hides the buttons so the user cannot confirm after declining.
        binding.actionButtonsLayout.makeGone()

        with(binding.closeButton) {
            // The close button is hidden after declining but still takes up its space.
            isInvisible = true
        }
    }
}
