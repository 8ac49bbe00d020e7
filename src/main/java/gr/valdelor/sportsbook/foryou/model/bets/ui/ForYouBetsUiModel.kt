package gr.valdelor.sportsbook.foryou.model.bets.ui

import com.selrinix.sportsbook.league.LeagueIconImageSource
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.ui.image.ImageSource
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.assets.AssetsRepo
import gr.valdelor.sportsbook.foryou.model.viewmodel.ForYouViewModelEvent

data class ForYouBetsUiModel(
    val sportDrawable: Int,
    val leagueId: String,
    val regionId: String,
    val regionFlagUrlFallback: String,
    val date: String,
    val homeParticipant: String,
    val awayParticipant: String,
    val marketName: String,
    val selectionName: String,
    override val selectionUiData: SelectionUiData,
    val showAmericanAt: Boolean,
    val scsFlagUrl: String?,
    val betsForYouSportAsset: String?,
    val leagueIconImageSource: LeagueIconImageSource,
    override val bettingActivityEvent: BettingActivityEvent,
    val showEventEffect: ForYouViewModelEvent.ShowEvent,
    val onEventClicked: (ForYouViewModelEvent.ShowEvent) -> Unit,
    val onSelectionClicked: (ForYouBetsUiModel) -> Unit,
) : ForYouBetItem {
    /**
     * Computed once at construction from the shared asset URLs; a null result leaves no image, and
     * it is not part of equality.
     */
    val sportAssetImage = AssetsRepo.buildWebpUrl(betsForYouSportAsset)?.let {
        ImageSource.Url(it)
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        if (obj !is ForYouBetsUiModel) {
            return false
        }
        // Full data-class equality, lambdas included, so new callback instances make the item
        // unequal.
        return this == obj
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        if (obj !is ForYouBetsUiModel) {
            return false
        }
        // Identity reuses full equality, so any field change reads as a new item rather than
        // changed content.
        return this == obj
    }
}
