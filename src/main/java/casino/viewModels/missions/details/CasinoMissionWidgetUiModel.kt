/*
 * Widget state for a casino mission, made of banner details, a reward list, progress and a footer.
 * Every field has a default, so CasinoMissionWidgetUiModel() gives an empty widget: banner dates
 * of 0, the sportsbook label hidden, no rewards, empty progress strings, a default OfferProgress
 * and NOT_OPTED_IN status. Progress updates go through withProgress, which builds a new widget
 * instead of changing the old one.
 */
package casino.viewModels.missions.details

import com.selrinix.rewards.common.models.OfferProgress
import common.models.offer_card.HeroOfferCardModel
import gr.valdelor.sportsbook.models.missions.ui.FooterUiState
import gr.valdelor.sportsbook.models.missions.ui.SbMissionReward
import gr.valdelor.sportsbook.models.missions.ui.SbMissionUserStatus

data class CasinoMissionWidgetUiModel(
    val banner: CasinoMissionDetailsUiModel = CasinoMissionDetailsUiModel(
        offerCardModel = HeroOfferCardModel(),
        startDate = 0,
        endDate = 0,
        isSportsbookLabelVisible = false
    ),
    val rewards: List<SbMissionReward> = listOf(),
    val progress: CasinoMissionProgressUiModel = CasinoMissionProgressUiModel(
        currentValue = "",
        targetValue = "",
        progress = OfferProgress(),
        userStatus = SbMissionUserStatus.NOT_OPTED_IN,
        stakeInfoValueToFormat = ""
    ),
    val footer: FooterUiState = FooterUiState()
) {
    /**
     * Data class copy is shallow, so the returned widget shares the old banner, reward list and
     * footer objects and only the progress reference differs.
     */
    companion object {
        /** The widget with the progress of an update; the rest stays as it was. */
        fun withProgress(missionWidgetUiModel: CasinoMissionWidgetUiModel, newProgress: CasinoMissionProgressUiModel) =
            missionWidgetUiModel.copy(progress = newProgress)
    }
}
