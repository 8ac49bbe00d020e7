/*
 * Lists the outcomes the mission details logic can emit: opt-in notice, navigation to offer games,
 * a URL, login or back, sharing, a scroll offset and an error toast. Being sealed, a `when` over
 * these subtypes can be checked for exhaustiveness.
 */
package casino.viewModels.missions.details

import androidx.annotation.StringRes
import com.betano.sportsbook.R
import com.selrinix.mvi.MviIntent

internal sealed class CasinoMissionDetailsEffect : MviIntent {
    data class NotifyOptIn(val progressUiModel: CasinoMissionProgressUiModel) : CasinoMissionDetailsEffect()
    data class NavigateToOfferGamesInWidget(val providerId: String) : CasinoMissionDetailsEffect()
    data class NavigateToOfferGamesInOffersShell(val providerId: String) : CasinoMissionDetailsEffect()
    data class HandleScrollForWidget(val offset: Int) : CasinoMissionDetailsEffect()
    data class NavigateToUrl(val url: String) : CasinoMissionDetailsEffect()
    data class ShareClicked(val missionTitle: String, val shareUrl: String) : CasinoMissionDetailsEffect()
    data object NavigateToLogin : CasinoMissionDetailsEffect()
    data object NavigateBack : CasinoMissionDetailsEffect()
    /**
     * Falls back to the generic error string when no resource id is given.
     */
    data class ToastError(@StringRes val messageResId: Int = R.string.generic___error) : CasinoMissionDetailsEffect()
}
