/*
 * On tab selection, records the chosen tab as current on the holder's tab view, then reports its
 * position to the holder's callback.
 */
package gr.valdelor.sportsbook.search

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.Tab

class SportTabListener(private val holder: SportPickerViewHolder): TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: Tab) {
        holder.binding.tabs.apply {
            currentTab = findTabBuilderByTag(tab.tag)
        }
        val position = tab.position
        // The current tab is already updated at this point. Only the callback is skipped for
        // NO_POSITION.
        if (position == RecyclerView.NO_POSITION) return

        holder.onTabClick.invoke(position)
    }

    override fun onTabUnselected(tab: Tab) {
    }

    override fun onTabReselected(tab: Tab) {
    }
}
