/*
 * Observes live data for the sports screen, with kind choosing the payload. Kind 0 applies a
 * league theme to the app bar. Any other kind syncs the upcoming-league time span tabs with a list
 * of states: it rebuilds or relabels the tabs, enables or greys each one, then selects one tab. A
 * pending position on the controller is tried first, then the current selection, then the first
 * enabled tab. Tab listeners are detached while selecting, and controller listeners are notified
 * directly.
 */
package gr.valdelor.sportsbook.fragments

import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.Observer
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.google.android.material.tabs.TabLayout
import com.selrinix.utils.collections.hasItems
import common.views.upcomingleague.TimeSpanTabSelectedListener
import gr.valdelor.sportsbook.viewModels.NextHourItemState
import gr.valdelor.sportsbook.viewModels.theming.LeagueThemingUiModel

class SportsFragmentObserver(
    val fragment: SportsFragment,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val theme = value as LeagueThemingUiModel
                // Both updates are posted to the app bar, so they run later on the UI thread,
                // padding first and then the colour.
                fragment.appBarLayout.post { fragment.applyNestedPadding() }
                fragment.appBarLayout.post {
                    fragment.appBarLayout.setBackgroundColor(theme.backgroundColor)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val timeSpans = value as List<NextHourItemState>?
                // No time span can be picked
                if (timeSpans == null || !timeSpans.hasItems() || timeSpans.all { it.isDisabled }) {
                    fragment.removeSection(5)
                    return
                }
                val controller = fragment.upcomingLeagueController
                val rootView = controller.rootView
                val tabLayout = rootView.findViewById<TabLayout>(R.id.tl_timespan)
                // Tabs are rebuilt only when the count changes; a same-sized list keeps its tabs but
                // relabels them, and their enabled state is refreshed below.
                if (timeSpans.size != tabLayout.tabCount) {
                    tabLayout.removeAllTabs()
                    for (item in timeSpans) {
                        val tab = tabLayout.newTab()
                        val format = controller.context?.getString(R.string.hub___num_of_hours)
                        // Each label formats the hours string with the time span id; the !! throws
                        // if the controller has no context.
                        tab.text = String.format(format!!, item.timeSpan.id)
                        tabLayout.addTab(tab)
                    }
                } else {
                    val format = controller.context?.getString(R.string.hub___num_of_hours)
                    timeSpans.forEachIndexed { index, item -> tabLayout.getTabAt(index)?.text = String.format(format!!, item.timeSpan.id) }
                }
                val enabledColor = MaterialColors.getColor(rootView, R.attr.textGrayEmphasis)
                val disabledColor = MaterialColors.getColor(rootView, R.attr.textGraySubtle)
                // targetPosition ends as the first enabled tab and selectedPosition as the
                // currently selected tab; each is -1 when there is none.
                var targetPosition = -1
                var selectedPosition = -1
                for (position in 0 until timeSpans.size) {
                    // An index with no tab is skipped and left out of both searches.
                    val tab = tabLayout.getTabAt(position) ?: continue
                    val disabled = timeSpans[position].isDisabled
                    tab.view.isEnabled = !disabled
                    tab.view.children.filter { it is TextView }.forEach {
                        (it as TextView).setTextColor(if (!disabled) enabledColor else disabledColor)
                    }
                    if (tab.isSelected) {
                        selectedPosition = position
                    }
                    if (targetPosition < 0 && !disabled) {
                        targetPosition = position
                    }
                }
                // A requested position wins once, if it is still in range
                val pendingPosition = controller.pendingTabPosition
                if (pendingPosition >= 0 && pendingPosition < timeSpans.size) {
                    // For example, pending 1 over [disabled, enabled] picks 1, while pending 2
                    // over [enabled, disabled, disabled] keeps 0, the first enabled tab.
                    if (!timeSpans[controller.pendingTabPosition].isDisabled) {
                        targetPosition = controller.pendingTabPosition
                    } else if (targetPosition < 0) {
                        targetPosition = 0
                    }
                    // The pending position is cleared once it has been checked, even if it pointed
                    // at a disabled tab, so it affects only one update.
                    controller.pendingTabPosition = -1
                } else {
                    // Keeps the current selection when it is enabled, else the first enabled tab;
                    // -1 from both means nothing gets selected.
                    if (selectedPosition >= 0 && !timeSpans[selectedPosition].isDisabled) {
                        targetPosition = selectedPosition
                    }
                }
                // Listeners are cleared before select so the programmatic selection does not reach
                // TimeSpanTabSelectedListener; controller listeners get the change below with
                // false instead.
                tabLayout.clearOnTabSelectedListeners()
                if (targetPosition >= 0) {
                    tabLayout.getTabAt(targetPosition)?.select()
                    controller.selectedTabPosition = targetPosition
                    for (listener in controller.listeners) {
                        listener.onTabPositionChanged(controller.selectedTabPosition, false)
                    }
                }
                tabLayout.addOnTabSelectedListener(TimeSpanTabSelectedListener(controller))
            }
        }
    }
}
