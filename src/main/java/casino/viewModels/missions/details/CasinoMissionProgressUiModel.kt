/*
 * Mission progress for display: current and target values as text, an OfferProgress, the user
 * status and a stake value not yet formatted.
 */
package casino.viewModels.missions.details

import com.selrinix.rewards.common.models.OfferProgress
import gr.valdelor.sportsbook.models.missions.ui.SbMissionUserStatus

data class CasinoMissionProgressUiModel(
    val currentValue: String,
    val targetValue: String,
    val progress: OfferProgress,
    val userStatus: SbMissionUserStatus,
    val stakeInfoValueToFormat: String
)
