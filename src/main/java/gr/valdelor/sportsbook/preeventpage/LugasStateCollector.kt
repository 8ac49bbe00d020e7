/*
 * Shows the configured active-session error text in a dialog when the active-session service emits
 * the Default intent, with one emit for each intent collected.
 */
package gr.valdelor.sportsbook.preeventpage

import android.content.Context
import common.activities.CommonActivity
import common.helpers.dialogs.AlertDialogs
import common.services.responsible_gaming.lugas_germany.model.ActiveSessionConfiguration
import common.services.responsible_gaming.lugas_germany.ui.ActiveSessionIntent
import kotlinx.coroutines.flow.FlowCollector

class LugasStateCollector(
    private val context: Context,
    private val configuration: ActiveSessionConfiguration
) : FlowCollector<ActiveSessionIntent> {

    override suspend fun emit(value: ActiveSessionIntent) {
        when (value) {
            // Only the Default singleton is matched, so any other intent does nothing. The dialog
            // is also skipped unless the context is a live CommonActivity.
            ActiveSessionIntent.Default.INSTANCE -> {
                (context as? CommonActivity)?.takeUnless { it.isFinishing }?.apply {
                    AlertDialogs.showOkCancelDialog(
                        context = this,
                        title = "",
                        message = configuration.errorText
                    )
                }
            }
        }
    }
}
