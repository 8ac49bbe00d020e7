/*
 * Shows the toolbar shadow on the campaigns screen only while its list is scrolled away from the
 * top, and rechecks this on every scroll callback.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.campaigns

import androidx.recyclerview.widget.RecyclerView
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import gr.valdelor.sportsbook.databinding.FragmentCampaignsBinding
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriBaseFragment

class ToolbarShadowScrollListener(
    private val fragment: CampaignsFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The binding is read through the SeriBaseFragment type and cast to
        // FragmentCampaignsBinding; the cast throws if the fragment holds a different binding.
        val baseFragment: SeriBaseFragment<*, *> = fragment
        // Hide the toolbar shadow while the list is at its top
        if ((!recyclerView.canScrollVertically(-1) && dy < 0) || !recyclerView.canScrollVertically(-1)) {
            (baseFragment.binding as FragmentCampaignsBinding).toolbarShadow.makeGone()
        } else {
            (baseFragment.binding as FragmentCampaignsBinding).toolbarShadow.makeVisible()
        }
    }
}
