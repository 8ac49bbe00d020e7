package casino.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrinix.casino.gameplay.analytics.GamePlayAnalytics
import com.selrinix.casino.model.CasinoGameItem
import com.selrinix.casino.model.TopWin
import com.selrinix.casino.model.TopWinner
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import common.helpers.LocalConfiguration
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import social.core.presentation.models.posts.CreatePostOption
import social.helpers.deeplink.DeeplinkDestination

class CasinoShareTopWinItemViewModel @AssistedInject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val localConfiguration: LocalConfiguration,
    private val analyticsEngine: AnalyticsEventListener,
    @Assisted val topWinItem: CasinoGameItem,
) : ViewModel() {

    sealed class ShareState {
        object Idle : ShareState()
        data class NormalTopWinner(val topWinner: TopWinner) : ShareState()
        data class NormalTopWin(val topWin: TopWin, val isSocialEnabled: Boolean) : ShareState()
    }

    private val _state = MutableStateFlow<ShareState>(ShareState.Idle)
    val state = _state.asStateFlow()

    init {
        // The state is fixed once here from the assisted item. An item that is neither TopWinner
        // nor TopWin leaves the state at Idle.
        when (topWinItem) {
            is TopWinner -> {
                _state.value = ShareState.NormalTopWinner(topWinner = topWinItem)
            }

            is TopWin -> {
                // Social sharing counts as disabled when the configuration has no socialSettings.
                val isSocialEnabled =
                    localConfiguration.getConfiguration().socialSettings?.socialEnabled ?: false
                _state.value =
                    ShareState.NormalTopWin(isSocialEnabled = isSocialEnabled, topWin = topWinItem)
            }
        }
    }

    /**
     * The flow has no replay or buffer, so emit suspends until collectors take each action, and
     * actions emitted while nothing is collecting are not stored for later collectors.
     */
    private val events = MutableSharedFlow<ShareAction>()
    val effects = events.asSharedFlow()

    fun closeButtonClicked() {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            events.emit(ShareAction.Dismiss)
        }
    }

    fun onShareToSocialClicked(gameId: String) {

        // A game id that does not parse as an Int cannot build the deeplink, so ShareUnavailable
        // is emitted and no navigation or dismiss follows.
        val integerGameId = gameId.toIntOrNull() ?: run {
            viewModelScope.launch (dispatcherProvider.mainDispatcher) {
                events.emit(ShareAction.ShareUnavailable)
            }
            return
        }

        val linkDestination =
            DeeplinkDestination.FinalizePostDestination(
                pageName = CreatePostOption.CreateCasinoWinPost,
                gameId = integerGameId,
            )

        // Dismiss is emitted after ShareToSocial in the same coroutine, so collectors always
        // receive the deeplink before the dismissal.
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            events.emit(ShareAction.ShareToSocial(linkDestination))
            events.emit(ShareAction.Dismiss)
        }
    }

    fun shareButtonClicked() {
        //We need to track the analytics event
        val topWinner = topWinItem.viewModel

        // The analytics event is sent on every click, including clicks where no URL can be shared.
        val gamePlayAnalytics = GamePlayAnalytics().apply {
            eventName = "TopWinnersShareWin"
            properties.putString("event_action", "Share Link")
            properties.putString("event_category", eventName)
            properties.putString("event_label", topWinner.title)
        }

        analyticsEngine.onEvent(gamePlayAnalytics)

        // A missing sportsbookUrl becomes "", which sends relative titles to ShareUnavailable.
        val sportsbookUrl = localConfiguration.getConfiguration().sportsbookUrl.orEmpty()

        val url = topWinItem.title
        // A title that is already a valid URL is shared as is. Otherwise it is treated as a path
        // and appended to sportsbookUrl, and both must be non-blank. Any other case yields "",
        // which is reported as ShareUnavailable.
        val path = if (url.isValidUrl()) {
            //If the url has domain, we treat it as a full url, absolute path
            url
        } else if (sportsbookUrl.isNotBlank() && url.isNotBlank()) {
            //We compose the url adding the domain plus the path
            (sportsbookUrl + url).parseToValidRelativeUrl().orEmpty()
        } else {
            ""
        }

        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            if (path.isNotBlank()) {
                events.emit(ShareAction.ShareUrl(path))
            } else {
                events.emit(ShareAction.ShareUnavailable)
            }
        }
    }

    sealed class ShareAction {
        object Dismiss : ShareAction()
        object ShareUnavailable : ShareAction()
        data class ShareUrl(val url: String) : ShareAction()
        data class ShareToSocial(val linkDestination: DeeplinkDestination.FinalizePostDestination) :
            ShareAction()
    }

    /**
     * The item comes from the caller at creation, while the other dependencies come from
     * injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            topWinItem: CasinoGameItem,
        ): CasinoShareTopWinItemViewModel
    }
}
