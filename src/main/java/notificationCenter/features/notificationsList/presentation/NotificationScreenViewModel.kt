/*
 * Runs the notification centre feed screen. Five sources (important messages, the filtered message
 * list, message categories, the base view model's own state and the auth state) are combined into
 * one `uiState` through `produceScreenState`. The first subscription triggers an initial load for
 * the selected filter. Incoming events are dispatched in `handleEvent` to reloads, filter changes,
 * paging, analytics or one-off effects. Reloads are routed through three `ThreadSafeJob` holders:
 * one for important messages, one for categories, and one shared by every load of the filtered
 * list, including filter changes and paging.
 */
package notificationCenter.features.notificationsList.presentation

import androidx.lifecycle.viewModelScope
import arch.navigation_actions.utils.common.PherminaActionResolver
import com.selrinix.mvi.CoreViewModel
import com.selrinix.notificationcenter.core.domain.model.ImportantMessages
import com.selrinix.notificationcenter.core.domain.model.MessageCategories
import com.selrinix.notificationcenter.core.domain.model.Messages
import com.selrinix.notificationcenter.core.domain.model.OperationStatus
import com.selrinix.notificationcenter.core.domain.model.categories.MessageCategoryType
import com.selrinix.notificationcenter.core.domain.usecases.ArchiveMessageUseCase
import com.selrinix.notificationcenter.core.domain.usecases.GetLatestMessagesUseCase
import com.selrinix.notificationcenter.core.domain.usecases.GetMessageCountUseCase
import com.selrinix.notificationcenter.core.domain.usecases.GetMessagesByCategoryUseCase
import com.selrinix.notificationcenter.core.domain.usecases.ObserveAuthStateUseCase
import com.selrinix.notificationcenter.core.domain.usecases.ObserveMessageCountUseCase
import com.selrinix.notificationcenter.core.domain.usecases.ObserveNewMessagesUseCase
import com.selrinix.notificationcenter.features.notificationsList.presentation.mappers.NotificationItemMapper
import com.selrinix.notificationcenter.features.notificationsList.presentation.mappers.NotificationsListMappers
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.filters.NotificationFilterUiModel
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.ThreadSafeJob
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notificationCenter.core.presentation.models.NotificationPlaceholder
import notificationCenter.features.notificationsList.presentation.analytics.NotificationScreenAnalyticsHelper

/**
 * The base view model receives a loading initial state and the deletion delegate. `useLegacyView`
 * is true only when the configuration chain is present and its flag is exactly true; a null
 * configuration or DTO gives false.
 */
class NotificationScreenViewModel(
    private val getImportantMessagesUseCase: ObserveNewMessagesUseCase,
    private val getMessagesUseCase: GetMessagesByCategoryUseCase,
    private val getMessagesNextPageUseCase: GetMessageCountUseCase,
    private val getMessagesCategoriesUseCase: ObserveMessageCountUseCase,
    private val markMessageAsNonImportantUseCase: ArchiveMessageUseCase,
    private val toggleMessageStatusUseCase: GetLatestMessagesUseCase,
    observeAuthStatusUseCase: ObserveAuthStateUseCase,
    private val deletionDelegate: NotificationDeletionDelegate,
    private val notificationUiModelMapper: NotificationItemMapper,
    private val notificationFilterUiModelMapper: NotificationsListMappers,
    private val localConfiguration: TerritoryManager,
    internal val analyticsHelper: NotificationScreenAnalyticsHelper,
    private val pherminaActionResolver: PherminaActionResolver,
    private val dispatcherProvider: DispatcherProvider,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    scopeProvider: CoroutineScopeProvider,
) : CoreViewModel<NotificationFeedEvent, NotificationScreenState, NotificationFeedEffect>(
        NotificationScreenState(
            isLoading = true,
            useLegacyView = localConfiguration.getConfiguration()?.notificationCenterConfigurationDto?.useLegacyView == true,
        ),
        deletionDelegate,
    ) {
    /**
     * Used only in onCleared, so the final analytics call can still be launched after
     * viewModelScope has been cancelled.
     */
    private val scope = scopeProvider.defaultScope
    /**
     * Holds the job that loads important messages in refreshData.
     */
    private val refreshMutex = ThreadSafeJob()
    /**
     * Holds the job that loads message categories in refreshData.
     */
    private val messagesMutex = ThreadSafeJob()
    /**
     * Shared by refreshData, updateFilterCategory and loadNextPage, so every load of the filtered
     * list goes through one job holder.
     */
    private val filterMutex = ThreadSafeJob()
    /**
     * In the code here, refreshData and updateFilterCategory only ever set this to false.
     */
    private val refreshingState = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = refreshingState.asStateFlow()

    init {
        // Skips the current value and only reacts to later changes
        viewModelScope.launch {
            // Every later change of the notification count sends the unread-state analytics event,
            // based on whatever uiState holds at that moment.
            sbCasinoUserHelper.notificationCountFlow.drop(1).collect { updateUnreadState() }
        }
    }

    /**
     * combine emits nothing until each of the five flows has emitted once, then emits again on any
     * change. The last parameter is named isLoggedOut but receives the auth state flow's value;
     * true produces the login placeholder.
     */
    val uiState: StateFlow<NotificationScreenState> =
        combine(
            getImportantMessagesUseCase.newMessagesFlow,
            getMessagesUseCase.loadMessagesFlow,
            getMessagesCategoriesUseCase.messageCategoryFlow,
            stateFlow,
            observeAuthStatusUseCase.authStateFlow,
        ) { importantMessages, messages, categories, state, isLoggedOut ->
            produceScreenState(
                importantMessages,
                messages,
                categories,
                state,
                isLoggedOut,
            )
        }.flowOn(dispatcherProvider.ioDispatcher)
            .onStart {
                // WhileSubscribed(5000) restarts the upstream, and so reruns this block, when a
                // subscriber returns more than five seconds after the last one left. The check
                // prevents a reload if data was already shown.
                if (!uiState.value.hasInitialData) {
                    // Loads with the filter selected at subscription time.
                    getInitialData(getState().selectedFilterCategory)
                }
            }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                NotificationScreenState(
                    isLoading = true,
                    useLegacyView = localConfiguration.getConfiguration()?.notificationCenterConfigurationDto?.useLegacyView == true,
                ),
            )

    /**
     * Fire and forget: the caller does not wait for the load, and the load always passes
     * forceRefresh = true.
     */
    private fun getInitialData(filter: NotificationFilterUiModel) {
        viewModelScope.launch {
            getNormalMessages(filter)
        }
    }

    /**
     * Reloads important messages, categories and the filtered list, each through its own job
     * holder.
     */
    suspend fun refreshData(forceRefresh: Boolean) {
        refreshingState.update { false }
        coroutineScope {
            // Read once before the blocks are handed over, so the list reload uses the filter
            // selected when the refresh began, even if the selection changes meanwhile.
            val filter = getState().selectedFilterCategory
            refreshMutex.cancelAndSet {
                getImportantMessagesUseCase.loadImportantMessages(forceRefresh)
            }
            messagesMutex.cancelAndSet {
                getMessagesCategoriesUseCase.loadMessagesCategories(forceRefresh)
            }
            filterMutex.cancelAndSet {
                refreshNormalMessages(forceRefresh, filter)
            }
        }
    }

    /**
     * Used for the initial load and for filter changes. It differs from refreshNormalMessages only
     * in always forcing the load and in the fixed error label.
     */
    private suspend fun getNormalMessages(filter: NotificationFilterUiModel) {
        val response = getMessagesUseCase.loadMessagesByCategory(filter.type, filter.id, true)
        if (response.status == OperationStatus.ERROR) {
            analyticsHelper.trackError("Notification Center Feed")
        } else if (response.status.isSuccess) {
            with(sbCasinoUserHelper) {
                // After a successful load the stored unread count is reset to 0 and the user's
                // unread list is cleared. If user is null, only the count is reset. Statuses that
                // are neither ERROR nor success change nothing.
                setUnreadMessageCount(0)
                user?.setUnreadMessages(arrayListOf())
            }
        }
    }

    internal suspend fun refreshNormalMessages(
        forceRefresh: Boolean,
        filter: NotificationFilterUiModel,
    ) {
        // forceRefresh decides both whether the use case forces the load and which error label is
        // tracked. For example, a failed pull-to-refresh with true is tracked as "Notification
        // Center Feed Refresh".
        val response = getMessagesUseCase.loadMessagesByCategory(filter.type, filter.id, forceRefresh)

        if (response.status == OperationStatus.ERROR) {
            val errorScreen =
                if (forceRefresh) {
                    "Notification Center Feed Refresh"
                } else {
                    "Notification Center Feed"
                }
            analyticsHelper.trackError(errorScreen)
        } else if (response.status.isSuccess) {
            with(sbCasinoUserHelper) {
                setUnreadMessageCount(0)
                user?.setUnreadMessages(arrayListOf())
            }
        }
    }

    /**
     * The checks run in priority order: logged out, then important or category loading, then a
     * list error, then the full state. Only the full state updates lists and filters; earlier
     * returns keep the previous lists in currentState.
     */
    private suspend fun produceScreenState(
        messages: ImportantMessages,
        normalMessages: Messages,
        categories: MessageCategories,
        currentState: NotificationScreenState,
        isLoggedOut: Boolean,
    ): NotificationScreenState {
        if (isLoggedOut) {
            return currentState.copy(
                isLoading = false,
                errorUiModel = NotificationPlaceholder.LoginPlaceholder.instance,
            )
        }
        val importantStatus = messages.status
        // A loading filtered list does not block here; it is shown through
        // normalNotificationsAreLoading instead.
        if (importantStatus.isLoading || categories.status.isLoading) {
            // Hide empty state until we get the response. It prevents the Unread tab from
            // rendering the empty status message when receiving just the filter categories,
            // without messages yet.
            return currentState.copy(
                isLoading = true,
                useLegacyView = localConfiguration.getConfiguration()?.notificationCenterConfigurationDto?.useLegacyView == true,
                errorUiModel = null,
            )
        }
        val messagesStatus = normalMessages.status
        // A list error shows the generic placeholder even when important messages and categories
        // loaded fine.
        if (messagesStatus.isError) {
            return currentState.copy(
                isLoading = false,
                errorUiModel = NotificationPlaceholder.GenericPlaceholder.instance,
            )
        }
        // True only when all three sources report updating at once; for example, categories
        // updating alone gives false.
        val isRefreshing =
            importantStatus.isUpdating && messagesStatus.isUpdating && categories.status.isUpdating
        val importantNotifications = messages.data.map { notificationUiModelMapper.map(it) }
        // Filters are rebuilt, marking the selected one, only when categories loaded successfully.
        // Otherwise the previous filter list is kept unchanged.
        val filters =
            if (categories.status.isSuccess) {
                notificationFilterUiModelMapper.mapFilters(
                    categories.data,
                    currentState.selectedFilterCategory.id,
                )
            } else {
                currentState.filterListUiModel.filters
            }
        val normalNotifications = normalMessages.data.map { notificationUiModelMapper.map(it) }
        // Requires data from all three sources. This also gates the onStart reload and the
        // screen-state analytics below.
        val hasInitialData =
            categories.status.hasData() && importantStatus.hasData() && messagesStatus.hasData()
        val newState =
            currentState.copy(
                isRefreshing = isRefreshing,
                hasInitialData = hasInitialData,
                isLoading = false,
                normalNotificationsAreLoading = messagesStatus.isLoading,
                errorUiModel = null,
                filterListUiModel =
                    currentState.filterListUiModel.copy(
                        filters = filters,
                        isEnabled = categories.isEnabled,
                    ),
                notificationsListUiModel =
                    currentState.notificationsListUiModel.copy(
                        importantNotifications = importantNotifications,
                        normalNotifications = normalNotifications,
                        paginationStatus = normalMessages.paginationStatus,
                        hasNextPage = normalMessages.nextPage != null,
                    ),
            )
        if (hasInitialData) {
            // Runs on every emission that has initial data, not only the first, so each state
            // change is tracked.
            analyticsHelper.trackScreenState(newState)
        }
        return newState
    }

    override suspend fun handleEvent(event: NotificationFeedEvent) {
        when (event) {
            is NotificationFeedEvent.OnFilterClick -> updateFilterCategory(event.filterUiModel)
            is NotificationFeedEvent.OnNotificationClick -> handleNotificationClick(event)

            is NotificationFeedEvent.OnImportantNotificationItemScroll -> {
                // The page index is bounds-checked. For example, with 3 important items, page 3
                // gives null and handleEvent returns without sending analytics.
                val notification =
                    uiState.value.notificationsListUiModel.importantNotifications.getOrNull(event.page) ?: return
                analyticsHelper.sendImportantNotificationViewed(notification, event.page)
            }

            NotificationFeedEvent.OnCloseClick -> {
                // Analytics receives the state as it was before the screen closes.
                analyticsHelper.sendCloseEvent(uiState.value)
                setEffect { NotificationFeedEffect.CloseEffect }
            }

            is NotificationFeedEvent.OnErrorButtonClick ->
                when (event.errorUiModel) {
                    is NotificationPlaceholder.GenericPlaceholder -> refreshData(true)
                    is NotificationPlaceholder.LoginPlaceholder -> setEffect { NotificationFeedEffect.LoginEffect }
                }

            // Only emits an effect; the view model does no navigation itself.
            NotificationFeedEvent.OnPreferencesClick -> setEffect { NotificationFeedEffect.NavigateToPreferencesEffect }

            is NotificationFeedEvent.OnLoadMore -> loadNextPage(event.isManualRefresh)

            NotificationFeedEvent.OnLogin -> {
                // Sends the unread analytics from the list as it stands before the refresh, then
                // reloads without forcing.
                updateUnreadState()
                refreshData(false)
            }

            is NotificationFeedEvent.OnNotificationDelete -> {
                // Analytics runs before deletion so it still sees the item's index and the current
                // filter title.
                analyticsHelper.sendNotificationActionEvent(
                    event.notificationUiModel,
                    event.index,
                    "Delete Notification",
                    uiState.value.selectedFilterCategory.title,
                )
                deletionDelegate.handleDelete(event.notificationUiModel.id)
            }

            NotificationFeedEvent.OnPillButtonClick -> {
                updateUnreadState()
                // Switches to the ALL filter if one exists; updateFilterCategory does nothing if
                // ALL is already selected. The forced refresh below then reloads everything.
                uiState.value.filterListUiModel.filters
                    .firstOrNull { it.type == MessageCategoryType.ALL }
                    ?.let { updateFilterCategory(it) }
                refreshData(true)
            }

            is NotificationFeedEvent.OnFeedNotificationScroll ->
                analyticsHelper.sendScrollEvent(
                    uiState.value,
                    event.lastVisibleIndex,
                )
        }
    }

    /**
     * Reads a single snapshot of uiState. An empty list, or one where every item is read, reports
     * false.
     */
    suspend fun updateUnreadState() {
        val state = uiState.value
        val hasUnreadMessage = state.notificationsListUiModel.normalNotifications.any { !it.isRead }
        analyticsHelper.sendFeedNotificationScrollEvent(hasUnreadMessage, state.selectedFilterCategory.title)
    }

    suspend fun updateFilterCategory(filter: NotificationFilterUiModel) {
        // Reselecting the current filter does nothing: no analytics, no state change and no
        // reload.
        if (getState().selectedFilterCategory.id == filter.id) return

        // Runs before the state update, so the event carries the title of the filter being left.
        updateUnreadState()

        refreshingState.update { false }
        updateState { copy(selectedFilterCategory = filter) }
        // The selection is stored first, so the load and the next produced state both see the new
        // filter.
        filterMutex.cancelAndSet {
            getNormalMessages(filter)
        }
    }

    /**
     * Uses the filter selected at call time and the same job holder as the filter loads.
     */
    private suspend fun loadNextPage(isManualRefresh: Boolean) {
        val filter = getState().selectedFilterCategory
        filterMutex.cancelAndSet {
            getMessagesNextPageUseCase.loadNextPage(filter.type, filter.id, isManualRefresh)
        }
    }

    private suspend fun handleNotificationClick(event: NotificationFeedEvent.OnNotificationClick) {
        // Resolves the action for the notification id on the IO dispatcher, away from the caller's
        // context.
        withContext(dispatcherProvider.ioDispatcher) {
            pherminaActionResolver.getPherminaActionFromUrl(event.notificationUiModel.id)
        }
    }

    override fun onCleared() {
        // Runs outside viewModelScope, which is cancelled on clear
        scope.launch { updateUnreadState() }
        // The analytics launch happens before the base class clears its own state.
        super.onCleared()
    }
}
