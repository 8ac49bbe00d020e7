/*
 * Shows a dialog explaining the Bet Builder booster on the pre-event page when invoked with no
 * arguments. It first sends a tooltip analytic with the event's sport id. Then, only if the
 * pre-event fragment has a context, it builds a themed alert. The alert's read-more button hands
 * the deep-link handler, booster helper and event id to a click listener.
 */
package gr.valdelor.sportsbook.preeventpage

import com.betano.sportsbook.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import common.enums.getThemedContext
import gr.valdelor.sportsbook.helpers.BetBuilderDialogClickListener

class BetBuilderBoosterDialog(
    val owner: PreEventPageController,
) : Function0<Unit> {
    override fun invoke() {
        val event = owner.event
        event.eventName
        event.sportId
        event.leagueName
        val sportId = event.sportId
        owner.sendBetBuilderBoosterTooltipAnalytic(
            "Pre Event Screen",
            sportId,
        )
        // Fragment.context is null when the fragment is not attached; the analytic has then
        // already been sent, but no dialog appears.
        val context = (owner.dialogContext.fragment as PreEventFragment).context
        val eventId = event.eventId
        val themeDataStore = owner.themeDataStoreHelper
        val dialogClickListener = owner.betBuilderBoosterHelper
        val onDeepLink = owner.deepLinkJavascript
        if (context != null) {
            MaterialAlertDialogBuilder(
                getThemedContext(context,
                    R.style.AppTheme_NoActionBar_KDS_Light,
                    themeDataStore,
                    false
                ),
                R.style.KdsMaterialAlertDialogTheme
            )
                .setMessage(
                    R.string.bet_builder__booster_banner_dialog_description
                )
                .setPositiveButton(
                    R.string.dialog_offer_read_more,
                    BetBuilderDialogClickListener(onDeepLink, dialogClickListener, eventId)
                )
                .show()
        }
    }
}
