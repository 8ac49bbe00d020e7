/*
 * Binds a view model and an item id so that a one-argument call can act on them; [kind] picks
 * which view model type [owner] is cast to.
 */
package renlaFen.presentation

import androidx.lifecycle.ViewModel as y0
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageViewModel

// Actions selected by [kind] that work on [owner] with [itemId].
class ViewModelActionHandler(
    val owner: y0,
    val itemId: Long,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // The selection is read from the view model's current state, not from the state passed
            // in, and [itemId] is then appended to it.
            val viewModel = owner as RenlaFenSharedViewModel
            (p1 as RenlaFenState).copy(selectedItems = viewModel.getState().selectedItems + itemId)
        }
        else -> {
            (owner as CampaignPageViewModel).updateRefreshInterval(p1 as Long, itemId)
            Unit
        }
    }
}
