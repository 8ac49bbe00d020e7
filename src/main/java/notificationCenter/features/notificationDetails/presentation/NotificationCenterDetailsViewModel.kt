package notificationCenter.features.notificationDetails.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.MviIntent
import com.selrinix.mvi.UiEvent
import com.selrinix.notificationcenter.core.domain.usecases.ClearMessagesUseCase
import com.selrinix.notificationcenter.core.domain.usecases.GetLatestMessagesUseCase
import com.selrinix.notificationcenter.core.domain.usecases.ObserveAuthStateUseCase
import com.selrinix.notificationcenter.features.notificationsList.presentation.mappers.NotificationItemMapper
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.TerritoryManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notificationCenter.core.presentation.models.NotificationPlaceholder
import notificationCenter.features.notificationDetails.presentation.analytics.NotificationDetailsAnalyticsHelper

/**
 * Loads one notification by id for the details screen; a logged-out user gets the login
 * placeholder, a failed load the generic one.
 */
class NotificationCenterDetailsViewModel(
    private val notificationId: String,
    private val getMessageDetailsUseCase: ClearMessagesUseCase,
    private val toggleMessageStatusUseCase: GetLatestMessagesUseCase,
    private val observeAuthStatusUseCase: ObserveAuthStateUseCase,
    private val notificationUiModelMapper: NotificationItemMapper,
    val territoryManager: TerritoryManager,
    private val dispatcherProvider: DispatcherProvider,
    private val analyticsHelper: NotificationDetailsAnalyticsHelper,
) : ViewModel() {

    private val state = MutableStateFlow(NotificationDetailScreenState())
    val uiState: StateFlow<NotificationDetailScreenState> = state.asStateFlow()
    val effects = Channel<MviIntent>(Channel.BUFFERED)

    init {
        viewModelScope.launch {
            observeAuthStatusUseCase.authStateFlow.collect { requiresLogin ->
                if (requiresLogin) {
                    state.update { it.copy(isLoading = false, errorUiModel = NotificationPlaceholder.LoginPlaceholder.instance) }
                } else {
                    loadNotification()
                }
            }
        }
    }

    private suspend fun loadNotification() {
        state.update {
            it.copy(
                isLoading = true,
                useLegacyView = territoryManager.getCachedConfiguration()?.notificationCenterConfigurationDto?.useLegacyView == true
            )
        }
        val result = withContext(dispatcherProvider.ioDispatcher) { getMessageDetailsUseCase(notificationId) }
        when (result) {
            is Result2.Success -> {
                state.update {
                    it.copy(
                        isLoading = false,
                        hasInitialData = true,
                        notificationUiModel = notificationUiModelMapper.map(result.data),
                        errorUiModel = null,
                    )
                }
                analyticsHelper.sendPageViewedEvent(state.value)
            }
            is Result2.Failure -> state.update {
                it.copy(isLoading = false, errorUiModel = NotificationPlaceholder.GenericPlaceholder.instance)
            }
        }
    }

    fun onEvent(event: UiEvent) {
        when (event) {
            is NotificationDetailAction.OnErrorButtonClick -> when (event.errorUiModel) {
                is NotificationPlaceholder.LoginPlaceholder -> viewModelScope.launch {
                    effects.send(NotificationDetailsState.LoginState.instance)
                }
                else -> viewModelScope.launch { loadNotification() }
            }
            else -> Unit
        }
    }

    fun interface Factory {
        fun create(notificationId: String): NotificationCenterDetailsViewModel
    }
}
