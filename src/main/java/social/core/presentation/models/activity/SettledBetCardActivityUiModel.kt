/*
 * Mirrors the open bet model but takes a SettledBetCardConfiguration, presenting a settled bet
 * card as a UserActivityUiModel with a copy-betslip loading flag.
 */
package social.core.presentation.models.activity

import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.ui.SettledBetCardConfiguration

data class SettledBetCardActivityUiModel(
    val betCardModel: BetUiModel,
    val betCardConfiguration: SettledBetCardConfiguration,
    val isCopyBetslipLoading: Boolean,
    override val id: String,
    override val date: String,
    override val activityType: ActivityType,
    override val key: String,
    override val isExpanded: Boolean,
    override val isUsedByPost: Boolean
) : UserActivityUiModel {
    /**
     * bet reads through to betCardModel, so a copy() that changes betCardModel changes bet too.
     */
    override val bet: BetUiModel
        get() = betCardModel

}
