/*
 * Runs as a click handler: when a boost click, an event id and a selection id are all present, it
 * shows a themed read-more dialog whose positive button is handled by
 * BetBuilderDialogClickListener, then forwards the selection id to the boost callback. A missing
 * context only skips the dialog.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable.toprow

import android.content.Context
import com.betano.sportsbook.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import common.enums.getThemedContext
import gr.valdelor.sportsbook.helpers.BetBuilderDialogClickListener

class RenbeToDialogAction(
    private val boostClick: BBBoostClick?,
    private val eventId: String?,
    private val selectionId: String?,
    private val context: Context?
) : () -> Unit {
    override fun invoke() {
        // If any of these three is null, nothing happens at all: no dialog and no callback.
        if (boostClick != null && eventId != null && selectionId != null) {
            val themeDataStoreHelper = boostClick.themeDataStoreHelper
            val betBuilderBoosterHelper = boostClick.betBuilderBoosterHelper
            val deepLinkJavascript = boostClick.deepLinkJavascript
            if (context != null) {
                MaterialAlertDialogBuilder(
                    getThemedContext(
                        context,
                        R.style.AppTheme_NoActionBar_KDS_Light,
                        themeDataStoreHelper,
                        false
                    ), R.style.KdsMaterialAlertDialogTheme
                )
                    .setMessage(R.string.bet_builder__booster_banner_dialog_description)
                    .setPositiveButton(
                        R.string.dialog_offer_read_more,
                        BetBuilderDialogClickListener(
                            deepLinkJavascript,
                            betBuilderBoosterHelper,
                            eventId
                        )
                    )
                    .show()
            }
            // This runs right after show() returns, not after the dialog is dismissed, and it also
            // runs when context is null.
            boostClick.onClick(selectionId)
        }
    }
}
