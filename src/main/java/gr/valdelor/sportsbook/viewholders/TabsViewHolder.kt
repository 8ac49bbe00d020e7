/*
 * Builds the view holder for a tabbed pager of bet prompts. At construction it creates a
 * BetPromptAdapter with an empty prompt list and the add-to-betslip analytics mapper, then
 * installs it in the pager. It also builds a TabLayoutMediator between the tab layout and the
 * pager, and a selection listener wrapping the prompt-selected callback. ScrollSelection tells the
 * pager where to scroll and whether to animate.
 */
package gr.valdelor.sportsbook.viewholders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.google.android.material.tabs.TabLayoutMediator
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.ThemeDataStoreHelper
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import gr.valdelor.sportsbook.adapters.BetPromptsSectionAdapter.AddToBetSlipAnalyticsListener
import gr.valdelor.sportsbook.adapters.BetPromptsSectionAdapter.BetPromptSelectedListener
import gr.valdelor.sportsbook.databinding.TabbedPagerBinding
import BranoLio.ui.models.LineupsTabMediatorCallback

class TabbedPagerAdapterViewHolder(
    context: Context,
    viewFactory: ViewComponentFactory,
    analyticsEngine: AnalyticsEventListener,
    betslip: SelectionCallbacks,
    addToBetSlipAnalyticsEventListener: AddToBetSlipAnalyticsListener,
    val binding: TabbedPagerBinding,
    themeDataStoreHelper: ThemeDataStoreHelper,
    onBetPromptSelected: BetPromptSelectedListener
) : ViewHolder(binding.root) {

    val adapter = BetPromptAdapter(
        context,
        viewFactory,
        analyticsEngine,
        betslip,
        themeDataStoreHelper
    ).apply {
        // Empty until the owner supplies prompts.
        prompts = emptyList()
        analyticsMapper = addToBetSlipAnalyticsEventListener
    }

    /**
     * TabLayoutMediator links the tabs and the pager only once attach() is called on it.
     */
    val tabMediator: TabLayoutMediator = binding.run {
        TabLayoutMediator(tabLayout, viewPager, LineupsTabMediatorCallback())
    }

    var eventTabs: Any = emptyList<Any>()

    val badgeListener = TabSelectionListener(onBetPromptSelected)

    init {
        binding.viewPager.run {
            adapter = this@TabbedPagerAdapterViewHolder.adapter
            // ViewPager2 keeps four pages on each side of the current one alive, so nearby prompt
            // pages are not rebuilt on swipe.
            offscreenPageLimit = 4
        }
        with(binding.tabLayout) {
            // Makes the tab strip itself non-clickable.
            isClickable = false
        }
    }

    /**
     * The base position is private, so subclasses expose their own through getPosition.
     */
    sealed class ScrollSelection(private val position: Int, val animated: Boolean) {
        open fun getPosition(): Int = position

        /**
         * Holds the current position and is never animated: a refresh leaves the pager where it
         * is.
         */
        data class KeepSameSelection(private val position: Int) : ScrollSelection(position, false) {
            override fun getPosition(): Int = position
        }

        /**
         * Scrolls to page 0 with animation.
         */
        data object GoToStart : ScrollSelection(0, true)
    }

}
