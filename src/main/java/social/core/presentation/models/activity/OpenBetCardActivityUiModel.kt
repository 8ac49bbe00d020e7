/*
 * Presents an open bet card as a UserActivityUiModel, adding its card configuration and a
 * copy-betslip loading flag to the shared activity fields.
 */
package social.core.presentation.models.activity

import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.ui.OpenBetCardConfiguration

data class OpenBetCardActivityUiModel(
    val betCardModel: BetUiModel,
    val betCardConfiguration: OpenBetCardConfiguration,
    val isCopyBetslipLoading: Boolean,
    override val id: String,
    override val date: String,
    override val activityType: ActivityType,
    override val key: String,
    override val isExpanded: Boolean,
    override val isUsedByPost: Boolean
) : UserActivityUiModel {
    /**
     * A computed alias of betCardModel, so it always matches it.
     */
    override val bet: BetUiModel
        get() = betCardModel

}
