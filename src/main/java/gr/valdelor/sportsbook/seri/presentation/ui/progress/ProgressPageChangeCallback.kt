package gr.valdelor.sportsbook.seri.presentation.ui.progress

import androidx.viewpager2.widget.ViewPager2
import gr.valdelor.sportsbook.databinding.FragmentProgressAndPrizesBinding

/**
 * This callback selects the matching tab when a view pager page is selected
 */
class ProgressPageChangeCallback(private val fragment: ProgressAndPrizesFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val binding = fragment.binding as FragmentProgressAndPrizesBinding

        // Selects the matching tab only when the tab layout has at least as many child views as
        // the pager; getTabAt returns null for an out-of-range position, and the call is then
        // skipped.
        if (binding.tabLayout.childCount >= binding.viewPager.childCount) binding.tabLayout.getTabAt(position)?.select()
    }
}
