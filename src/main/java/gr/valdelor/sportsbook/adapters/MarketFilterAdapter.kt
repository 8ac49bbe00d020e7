/*
 * Renders a horizontal strip of market filter tabs, diffed through ItemDiffCallback as the
 * submitted list changes. Each tab shows its name, with bold text and an underline for the current
 * tab, colours chosen from the item's theme and an optional badge drawn with Compose. Taps are
 * handed to ClickableBindingViewHolder together with onClickListener.
 */
package gr.valdelor.sportsbook.adapters

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.selrinix.utils.enums.EnumsCommon
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeInvisible
import common.helpers.extensions.makeVisible
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.databinding.RowMarketFilterAltBinding
import gr.valdelor.sportsbook.viewModels.MarketFilterItemUIModel
import gr.valdelor.sportsbook.viewholders.ClickableBindingViewHolder

/**
 * T is generic, but onBindViewHolder casts every item to MarketFilterItemUIModel, so only that
 * type can be submitted without a ClassCastException.
 */
class MarketFilterAdapter<T : RecyclerItemDiff>(
    val onClickListener: (Int) -> Unit
) : ListAdapter<T, ClickableBindingViewHolder>(
    ItemDiffCallback()
) {

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): ClickableBindingViewHolder {
        return ClickableBindingViewHolder(
            RowMarketFilterAltBinding.inflate(
                LayoutInflater.from(group.context), group, false
            ),
            onClickListener
        )
    }

    override fun onBindViewHolder(holder: ClickableBindingViewHolder, position: Int){
        val item = getItem(position) as MarketFilterItemUIModel
        with(holder.binding) {
            // Resets the indicator before the tab state is checked, so a recycled row never keeps
            // the underline of a previous current tab.
            indicatorLine.makeInvisible()
            val string = SpannableString(item.tabName)
            // A null currentTab counts as not current.
            if (item.currentTab == true) {
                // Bold covers the whole name, from index 0 up to its length.
                string.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    string.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                indicatorLine.makeVisible()
            } else {
                indicatorLine.makeInvisible()
            }
            tvFilter.text = string
            // LIVE and PREEVENT_DARK use the white text attribute. Any other theme, including
            // null, resolves the gray emphasis attribute from the view's own theme.
            val color = when(item.theme){
                EnumsCommon.Theme.LIVE,
                EnumsCommon.Theme.PREEVENT_DARK
                    -> MaterialColors.getColor(
                        tvFilter,
                        R.attr.textAbsoluteWhite
                    )
                else -> MaterialColors.getColor(
                    tvFilter,
                    R.attr.textGrayEmphasis
                )
            }
            tvFilter.setTextColor(color)
            // The underline takes the same colour as the text, so both follow the theme together.
            indicatorLine.setBackgroundColor(color)

            // A null badge text skips the let block and hides the badge view. Recycled rows
            // therefore lose any badge from an earlier item.
            item.badgeText?.let { badge ->
                composeBadge.setContent {
                    BadgeWithDotTag(
                        text = badge
                    )
                }
                composeBadge.makeVisible()
            } ?: composeBadge.makeGone()
        }
    }
}
