package gr.valdelor.sportsbook.leaguepicker.ui.holder

import androidx.recyclerview.widget.RecyclerView
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.CheckableRowBinding
import gr.valdelor.sportsbook.leaguepicker.model.ui.PopularLeagueUiModel

/**
 * Carries the callbacks for one popular league row; the nullable ones do nothing when absent.
 */
class PopularLeagueViewHolder(
    val binding: CheckableRowBinding,
    val imageUtilsIf: ImageUtilsIf,
    val onItemClick: ((PopularLeagueUiModel) -> Unit)?,
    val onSelectPopularLeagueCallback: (PopularLeagueUiModel) -> Unit,
    val onCompleteCallback: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root)
