/*
 * Dismisses the active-teams sheet's dialog, then shows the generic error text through its toast
 * manager if the view has a context.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment

import androidx.compose.ui.platform.ComposeView
import com.betano.sportsbook.R

suspend fun DetailedInfoActiveTeamsBottomSheet.dismissAndShowError(view: ComposeView) {
    dialog?.dismiss()
    view.context
        ?.let { context -> toastDisplayer.showIfForeground(context.getString(R.string.generic___error)) }
}
