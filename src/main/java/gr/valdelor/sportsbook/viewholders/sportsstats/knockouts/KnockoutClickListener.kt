package gr.valdelor.sportsbook.viewholders.sportsstats.knockouts

import android.view.View

/**
 * Forwards the clicked view to the given action.
 */
internal class KnockoutClickListener(
    private val onClickAction: (view: View, selection: Any?) -> Unit,
    private val holder: KnockoutEventViewHolder
) : View.OnClickListener {

    /**
     * The selection argument is always null here; the holder passed in is kept but not read in
     * onClick.
     */
    override fun onClick(view: View) {
        onClickAction(view, null)
    }
}
