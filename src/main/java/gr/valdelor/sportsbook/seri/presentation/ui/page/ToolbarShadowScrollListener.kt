/*
 * Shows the toolbar shadow while the list can still scroll further up and hides it once the list
 * is at its top.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import androidx.recyclerview.widget.RecyclerView
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible

internal class ToolbarShadowScrollListener(private val fragment: CampaignPageFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        val shouldHide: Boolean = !recyclerView.canScrollVertically(-1) && dy < 0

        fragment.binding.toolbarShadow.run {
            // The shadow is hidden whenever the list cannot scroll up, whatever the sign of dy,
            // and shown in every other case.
            if (shouldHide || !recyclerView.canScrollVertically(-1)) makeGone()
            else makeVisible()
        }
    }
}
