package gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns

import androidx.recyclerview.widget.RecyclerView
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible

/**
 * Shows the toolbar shadow only while the list is scrolled away from its top, so content sliding
 * under the toolbar stays visibly separated.
 */
class ToolbarShadowScrollListener(
    private val fragment: PastCampaignsFragment
) : RecyclerView.OnScrollListener() {
    /**
     * canScrollVertically(-1) is false exactly when the list is at its top; both hide branches
     * cover that case, so the shadow's state follows the scroll position alone.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        //if it is on its position and it scrolls up
        if (!recyclerView.canScrollVertically(-1) && dy < 0) {
            //hide the shadow
            fragment.binding.toolbarShadow.makeGone()
            //if not on its position
        } else if (recyclerView.canScrollVertically(-1)) {
            //show the shadow
            fragment.binding.toolbarShadow.makeVisible()
        } else {
            //hide the shadow
            fragment.binding.toolbarShadow.makeGone()
        }
    }
}
