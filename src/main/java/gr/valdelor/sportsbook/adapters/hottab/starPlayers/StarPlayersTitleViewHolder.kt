package gr.valdelor.sportsbook.adapters.hottab.starPlayers

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding
import gr.valdelor.sportsbook.models.hottab.StarPlayersHotComponentTitleUiModel
import gr.valdelor.sportsbook.ui.composables.componenttitle.ComponentTitle
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.MutableStateFlow

class StarPlayersTitleViewHolder(binding: GenericComposeViewHolderBinding) :
    RecyclerView.ViewHolder(binding.composeView) {

    /**
     * Starts as null so the title renders nothing until the first bind supplies a model.
     */
    val modelState = MutableStateFlow<StarPlayersHotComponentTitleUiModel?>(null)

    init {
        // Content is set once at creation rather than on every bind. It collects modelState
        // through collectAsState, so later writes trigger recomposition.
        binding.contentView.setContent {
            modelState.collectAsState().value?.let {
                ComponentTitle(
                    model = it,
                    onViewMore = it.onViewMoreClicked
                )
            }
        }
    }
}
