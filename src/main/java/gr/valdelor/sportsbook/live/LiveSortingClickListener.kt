/*
 * Handles the result of the live sorting picker. It stores the chosen index as the fragment's
 * shared sportLimit, logs a Live_Sorting analytics event labelled with the text of the chosen sort
 * option, retints the sort icon in the container, and reloads the fragment's current sports list
 * with the new limit.
 */
package gr.valdelor.sportsbook.live

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.ImageView
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import common.helpers.ResultCallbackTask
import common.helpers.analytics.liveOverview.LiveOverviewAnalytics

internal class LiveSortingClickListener(
    private val fragment: LiveOverviewFragmentRefactoring,
    private val navigationTab: String,
    private val container: ViewGroup
) : ResultCallbackTask<Int?>() {
    override fun onResult(value: Int?) {
        // A null result throws here, and the index must be a valid position in sortOptions.
        LiveOverviewFragmentRefactoring.sportLimit = value!!
        // The analytics label is the text of the chosen option. For example, index 2 uses
        // sortOptions[2].text.
        val eventLabel = fragment.sortOptions[value].text
        fragment.analyticsEngine.onEvent(
            LiveOverviewAnalytics().apply {
                eventName = "Live_Sorting"
                properties.putString("event_label", eventLabel)
                properties.putString("event_action", "Sorting")
                properties.putString("event_category", "LiveSorting")
                properties.putString("navigationTab", this@LiveSortingClickListener.navigationTab)
            }
        )
        val icon = container.findViewById<ImageView>(R.id.iv_sort_icon)
        icon.setImageResource(R.drawable.ic_sort_arrows)
        // The icon gets the primary emphasis tint for every index except 4, which gets the subtle
        // gray tint.
        icon.imageTintList =
            ColorStateList.valueOf(
                MaterialColors.getColor(
                    container, if (LiveOverviewFragmentRefactoring.sportLimit != 4) R.attr.fgPrimaryEmphasis else R.attr.fgGraySubtle
                )
            )
        // Passes the cached sports and hasMore values back in, so the list is redrawn without
        // fetching again.
        fragment.onSportsLoaded(fragment.sports, fragment.hasMore)
    }
}
