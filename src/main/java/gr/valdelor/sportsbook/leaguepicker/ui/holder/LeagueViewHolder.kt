/*
 * Binds one league row of the picker. It applies the item style's background and margins, an
 * optional badge background on the container, and the title text and style. It then shows the
 * checkbox and sets click handlers according to whether the league is selected.
 */
package gr.valdelor.sportsbook.leaguepicker.ui.holder

import android.graphics.Typeface
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import common.helpers.extensions.applyTextStyle
import common.helpers.extensions.setOnSafeClickListener
import gr.valdelor.sportsbook.databinding.LeagueRowBinding
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeagueUiModel

class LeagueViewHolder(
        val binding: LeagueRowBinding,
        val onItemClick: ((LeagueUiModel) -> Unit)?,
        val onSelectLeagueCallback: (LeagueUiModel) -> Unit,
        val onLongClickCallback: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(league: LeagueUiModel) = with(binding) {
        with(league) {
            val itemStyle = leaguePickerItemStyle
            val isInFavorites = isSelected

            root.setBackgroundResource(itemStyle.background)
            itemStyle.setMargins(root)

            leagueContainer.apply {
                // resolveBadge may return null; the background is then cleared, so a badge from an
                // earlier bind does not stay on a recycled row.
                resolveBadge()?.let { setBackgroundResource(it) } ?: run { background = null }
            }

            tvLeagueTitle.text = displayName
            // Resetting to normal before applying textStyle keeps a bold style from a previous
            // bind from carrying over.
            tvLeagueTitle.setTypeface(null, Typeface.NORMAL)
            tvLeagueTitle.applyTextStyle(textStyle)

            cbLeagueTitle.isVisible = isInFavorites
            cbLeagueTitle.isChecked = isSelected

            // Both branches set or clear every listener, so a recycled row keeps no handler from
            // the other state. A selected league opens on click and has no long click. An
            // unselected one is selected on click, and its long click runs onLongClickCallback and
            // returns true to consume the event.
            if (isInFavorites) {
                root.setOnSafeClickListener { onItemClick?.invoke(league) }
                root.setOnLongClickListener(null)
            } else {
                root.setOnClickListener { onSelectLeagueCallback.invoke(league) }
                root.setOnLongClickListener { onLongClickCallback?.invoke(); true }
            }
        }
    }
}
