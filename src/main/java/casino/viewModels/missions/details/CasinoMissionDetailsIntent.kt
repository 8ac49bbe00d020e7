/*
 * Lists the inputs the mission details logic accepts: clicks on games, providers, categories,
 * footer, more and share, terms expansion, scrolling, navigation, fetching and polling control.
 * Being sealed, handlers can match every subtype exhaustively with `when`.
 */
package casino.viewModels.missions.details

import com.selrinix.mvi.MviState
import telnoFen.common.domain.model.StakeOfferErrorErrorActionType

internal sealed class CasinoMissionDetailsIntent : MviState {
    data class ShowBackButton(val canNavigateUp: Boolean) : CasinoMissionDetailsIntent()
    data class GameClicked(val navigationUrl: String, val name: String, val id: String, val position: Int) : CasinoMissionDetailsIntent()
    data class GameProviderClicked(val id: String, val name: String, val position: Int) : CasinoMissionDetailsIntent()
    data class CategoryClicked(val navigationUrl: String, val name: String) : CasinoMissionDetailsIntent()
    data class OnTermsExpand(val isExpanded: Boolean) : CasinoMissionDetailsIntent()
    data object FooterCtaClicked : CasinoMissionDetailsIntent()
    data class HandleScrollForWidget(val offset: Int) : CasinoMissionDetailsIntent()
    data class NavigateToUrl(val url: String) : CasinoMissionDetailsIntent()
    data object MoreButtonClicked : CasinoMissionDetailsIntent()
    data object FetchMission : CasinoMissionDetailsIntent()
    data object NavigateBack : CasinoMissionDetailsIntent()
    data class ShareClicked(val missionTitle: String, val shareUrl: String) : CasinoMissionDetailsIntent()
    /**
     * Start and stop polling carry no data; each is a singleton object, so repeated sends are
     * equal and cannot be told apart.
     */
    data object StartPolling : CasinoMissionDetailsIntent()
    data object StopPolling : CasinoMissionDetailsIntent()
    data object Exit : CasinoMissionDetailsIntent()
    data object ConsumePendingActions : CasinoMissionDetailsIntent()
    /**
     * Wraps an error action type from the telnoFen domain model for the handler to act on.
     */
    data class ErrorAction(
        val type: StakeOfferErrorErrorActionType
    ) : CasinoMissionDetailsIntent()
}
