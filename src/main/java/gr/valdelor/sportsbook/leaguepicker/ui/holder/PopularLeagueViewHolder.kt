package gr.valdelor.sportsbook.leaguepicker.ui.holder

import android.graphics.Typeface
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import common.helpers.extensions.applyTextStyle
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.CheckableRowBinding
import gr.valdelor.sportsbook.leaguepicker.model.ui.PopularLeagueUiModel
import gr.valdelor.sportsbook.viewModels.toImageInput

/**
 * Carries the callbacks for one popular league row; the nullable ones do nothing when absent.
 */
class PopularLeagueViewHolder(
    val binding: CheckableRowBinding,
    val imageUtilsIf: ImageUtilsIf,
    val onItemClick: ((PopularLeagueUiModel) -> Unit)?,
    val onSelectPopularLeagueCallback: (PopularLeagueUiModel) -> Unit,
    val onCompleteCallback: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Every listener is set or cleared on each bind, so a recycled row keeps no handler of the
     * other mode: with the checkbox shown the row selects the league, else it opens it.
     */
    fun bind(league: PopularLeagueUiModel) = with(binding) {
        imageUtilsIf.loadWithOptions(leftIcon.context, leftIcon, league.leagueIconImageSource.toImageInput())
        label.text = league.displayName
        // Reset to normal first, so a bold style from an earlier bind does not carry over.
        label.setTypeface(null, Typeface.NORMAL)
        label.applyTextStyle(league.textStyle)

        checkBox.isVisible = league.showCheckbox
        checkBox.isChecked = league.isSelected
        if (league.showCheckbox) {
            root.setOnSafeClickListener { onSelectPopularLeagueCallback(league) }
            root.setOnLongClickListener(null)
        } else {
            root.setOnSafeClickListener { onItemClick?.invoke(league) }
            root.setOnLongClickListener(LeaguePickerLongClickListener(this@PopularLeagueViewHolder))
        }
    }
}
