/*
 * Maps each overview state to fixed banner text, a call-to-action label, a status icon and an
 * optional score card. Each subtype passes its own string and drawable resources to the base
 * constructor. Locked and Settled override scoreCard to narrow it to the matching ScoreCard
 * subtype, while Active always passes null.
 */
package master.details.ui.overview.models

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText

sealed class OverviewStatus(
    val card: MasterV2OverviewScreenBannerUiModel,
    val button: UiText.ResourceText,
    open val scoreCard: ScoreCard?,
    val iconRes: Int,
) {

    data object Active :
        OverviewStatus(
            card =
                MasterV2OverviewScreenBannerUiModel(
                    title = UiText.ResourceText(R.string.master_v2___overview_openState_title),
                    description =
                        UiText.ResourceText(R.string.master_v2___overview_openState_subtitle),
                ),
            button = UiText.ResourceText(R.string.master_v2___cta_viewAndEditPredictions),
            scoreCard = null,
            iconRes = R.drawable.ic_status_success,
        )

    /**
     * The score card may be null, which is how OverviewUiModel builds its default status.
     */
    data class Locked(
        override val scoreCard: ScoreCard.Locked?,
    ) :
        OverviewStatus(
            card =
                MasterV2OverviewScreenBannerUiModel(
                    title = UiText.ResourceText(R.string.master_v2___overview_pendingState_title),
                    description =
                        UiText.ResourceText(R.string.master_v2___overview_pendingState_subtitle),
                ),
            button = UiText.ResourceText(R.string.master_v2___cta_backToCampaignPage),
            scoreCard = scoreCard,
            iconRes = R.drawable.ic_status_timeout,
        )

    data class Settled(
        override val scoreCard: ScoreCard.Settled?,
    ) :
        OverviewStatus(
            card =
                MasterV2OverviewScreenBannerUiModel(
                    title = UiText.ResourceText(R.string.master_v2___overview_settledState_title),
                    description =
                        UiText.ResourceText(R.string.master_v2___overview_settledState_subtitle),
                ),
            button = UiText.ResourceText(R.string.master_v2___cta_viewWinnersList),
            scoreCard = scoreCard,
            iconRes = R.drawable.ic_status_final_results,
        )
}
