package gr.valdelor.sportsbook.seri.presentation.ui.progress

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Adapter for the view pager that displays the different tabs for the Progress view
 */
class ProgressPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: ArrayList<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * One page per fragment in the list, in list order.
     */
    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the instance held in the list, not a new one, so the same fragment object is reused
     * each time.
     */
    override fun createFragment(position: Int): Fragment =
        fragments[position]

}
