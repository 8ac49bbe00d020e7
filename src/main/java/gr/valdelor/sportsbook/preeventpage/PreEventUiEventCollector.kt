/*
 * Carries out one-off UI events from the page view model on the fragment. Sheet and dialog events
 * are posted to the main thread, and visibility events are posted to the root view. Links, toasts
 * and error dialogs act at once in the collecting coroutine. The trailing let forces every event
 * subtype to be handled.
 */
package gr.valdelor.sportsbook.preeventpage

import android.os.Handler
import android.os.Looper
import com.betano.sportsbook.R
import common.helpers.dialogs.AlertDialogs
import gr.valdelor.sportsbook.viewModels.PreEventViewModel
import kotlinx.coroutines.flow.FlowCollector

class PreEventUiEventCollector(private val fragment: PreEventFragment) :
    FlowCollector<PreEventViewModel.PreEventUiEvent> {

    override suspend fun emit(value: PreEventViewModel.PreEventUiEvent): Unit {
        when (value) {
            is PreEventViewModel.PreEventUiEvent.ShowSheetEvent ->
                Handler(Looper.getMainLooper()).post { fragment.showSheet(value) }
            is PreEventViewModel.PreEventUiEvent.ShowDialogEvent ->
                Handler(Looper.getMainLooper()).post { fragment.showDialog(value) }
            is PreEventViewModel.PreEventUiEvent.OpenLinkEvent -> fragment.sportsbookFlow.openUrl(value.url, "", true)
            is PreEventViewModel.PreEventUiEvent.ShowToastEvent -> fragment.messageHelperLazy.value.show(value.message)
            is PreEventViewModel.PreEventUiEvent.VisibilityChangedEvent -> {
                // Views are only updated once the layout is attached
                if (value.visibility.isVisible()) {
                    // Hidden visibility events are dropped, and nothing is posted once the binding
                    // is gone.
                    fragment.binding?.root?.post { fragment.setViewVisibilities(value) }
                }
                // An if without else cannot end a when branch that is used as an expression, so
                // this Unit is needed.
                Unit
            }
            is PreEventViewModel.PreEventUiEvent.ShowErrorDialogEvent -> {
                val onLearnMore = value.onLearnMore
                val message = value.message
                // With a learn more callback, the dialog gets a button that runs it; otherwise a
                // plain message dialog is shown.
                if (onLearnMore != null) {
                    val context = fragment.context
                    val learnMore = fragment.getString(R.string.generic_learn_more)
                    AlertDialogs.showActionDialog(
                        context, null, message, learnMore,
                        null, true, { onLearnMore() }, null, false, true
                    )
                } else {
                    AlertDialogs.showMessageDialog(fragment.context, null, message)
                }
            }
        }.let {}
    }

}
