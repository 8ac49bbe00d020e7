/*
 * Shows match-type filter tabs as text chips. Each chip's selection, text color and background
 * come from the bound item's currentTab flag and theme. The adapter is generic over T, but binding
 * casts every item to MatchTypeFilterItem. Clicks go through ClickableViewHolder to the shared
 * PreEventActionHandler2.
 */
package gr.valdelor.sportsbook.adapters

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.selrinix.utils.enums.EnumsCommon.Theme
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.databinding.TextRowBinding3
import gr.valdelor.sportsbook.preeventpage.PreEventActionHandler2
import gr.valdelor.sportsbook.viewModels.MatchTypeFilterItem
import gr.valdelor.sportsbook.viewholders.ClickableViewHolder

class MatchTypeFilterAdapter<T : RecyclerItemDiff>(
    private val onClickListener: PreEventActionHandler2
) : ListAdapter<T, RecyclerView.ViewHolder>(ItemDiffCallback<T>()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ClickableViewHolder(
            TextRowBinding3.inflate(LayoutInflater.from(parent.context), parent, false),
            onClickListener
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ClickableViewHolder) {
            // Only MatchTypeFilterItem works in this list; any other T at this position throws
            // ClassCastException here.
            val item = getItem(position) as MatchTypeFilterItem
            holder.binding.bind(item.theme, SpannableString(item.tabName), item.currentTab)
        }
    }

    private fun TextRowBinding3.bind(
        currentTheme: Theme,
        tab: SpannableString,
        matchTypeFilterTab: Boolean
    ) {
        // The selected state is set on the root layout, so a selected tab looks different from the
        // others.
        rootLayout.isSelected = matchTypeFilterTab
        messageText.text = tab

        // This when has no else branch, so as an expression it must cover every Theme value. DARK
        // and DARK_LEAGUE share one look.
        val colorResInt = when (currentTheme) {
            Theme.DARK, Theme.DARK_LEAGUE -> R.color.chip_text_state_dark_league
            Theme.LEAGUE_MATCH_TYPE -> R.color.chip_text_state_league_match_type
        }

        // setTextColor takes a color int, so the resource id is first resolved against the row's
        // context.
        messageText.setTextColor(ContextCompat.getColor(rootLayout.context, colorResInt))

        val drawableResInt = when (currentTheme) {
            Theme.DARK, Theme.DARK_LEAGUE -> R.drawable.bg_filter_dark_league
            Theme.LEAGUE_MATCH_TYPE -> R.drawable.bg_filter_league_match_type
        }

        messageText.setBackgroundResource(drawableResInt)
    }
}
