/*
 * Connects a sports-data use case, a quick-stats delegate and a list mapper behind one ViewModel
 * that the screen drives through Intent objects. Sports states from the use case are watched so
 * that, on each success, the quick-stats delegate can check its event against the current sports.
 * handleIntent mostly forwards to the mapper, whose two flows are exposed for the view to collect.
 * A footer is requested at construction and pushed into the mapper when it arrives. The footer
 * listener is added in init and removed in onCleared, and the initial sports load starts only when
 * getSport is called.
 */
package gr.valdelor.sportsbook.live

import androidx.camera.video.a1
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arch.states.ViewState
import common.helpers.DefaultDataStoreHelper
import common.helpers.RegionFlagManager
import common.models.FooterDto
import common.operation.footer.FooterLoader
import com.selrinix.android_utils.storage.AvailabilityFlowCollector
import com.selrinix.contracts.configuration.ConfigurationProvider
import com.selrinix.scripting.deeplink.DeepLinkBridge
import com.selrinix.utils.concurrency.DispatcherProvider
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.live.adapter.LiveOverviewAdapterDelegateRefactoring
import gr.valdelor.sportsbook.live.danae.GetSportsUseCase
import gr.valdelor.sportsbook.live.danae.usecases.LiveOverviewStatsTracker
import gr.valdelor.sportsbook.live.delegates.QuickStatsDelegateImpl
import gr.valdelor.sportsbook.models.SportDto
import gr.valdelor.sportsbook.models.SportsWithStatus
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LiveOverviewViewModelRefactoring @AssistedInject constructor(
    private val getSportsUseCase: GetSportsUseCase,
        private val quickStatsDelegate: QuickStatsDelegateImpl,
        private val dispatcherProvider: DispatcherProvider,
        private val liveOverviewAnalyticsUseCase: LiveOverviewStatsTracker,
        private val fetchFooterDataOperation: FooterLoader,
        private val deepLinkJavascript: DeepLinkBridge,
        internal val defaultDataStoreHelper: DefaultDataStoreHelper,
        internal val flagManager: RegionFlagManager,
        private val liveDataMapper: LiveOverviewAdapterDelegateRefactoring,
        internal val serverConfigProvider: ConfigurationProvider
    ) : ViewModel(), FooterLoader.FooterListener {

        /**
         * Every action the view can request; handleIntent maps each subclass to exactly one
         * branch.
         */
        sealed class Intent {
            data class CurrentTab(
                val tab: LiveOverviewAdapterDelegateRefactoring.CurrentTab?
            ) : Intent()

            data object ClearViewModels : Intent()
            data class StoreQuickStatsEventId(val eventId: String?) : Intent()
            data object ResetStoredQuickStats : Intent()
            data class NotifySports(
                val nullableSports: List<SportDto>?,
                val isInitialized: Boolean,
                val sortingPreference: Int
            ) : Intent()

            data object RefreshVisibleList : Intent()
            data class ChangeSportTab(val position: Int) : Intent()
            data class ShowQuickStats(
                val eventId: String,
                val pageType: String,
                val sportType: String,
                val matchType: String,
                val eventName: String
            ) : Intent()
            class OpenDeepLink : Intent()
        }

        var initialized = false

        private val lifecycleObserver = a1(this)

        /**
         * Wraps the use case's sports flow with a callback. That callback acts only on
         * ViewState.Success; every other state is ignored.
         */
        val sportsData = AvailabilityFlowCollector(
            getSportsUseCase.sportsData,
            { state ->
                if (state is ViewState.Success<*>) {
                    // Runs on the default dispatcher rather than the main one, so the liveness
                    // check does not block the UI.
                    viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                        // The data is cast to a nullable SportsWithStatus, so a null payload
                        // passes null sports to the delegate instead of throwing.
                        val sports = (state.data as SportsWithStatus?)?.sports
                        quickStatsDelegate.ensureEventStillLive(sports)
                    }
                }
            },
            1
        )

        /**
         * Re-exposes the mapper's flows so the view can collect them without holding the mapper
         * itself.
         */
        val primaryFlow = liveDataMapper.listDiffFlow
        val secondaryFlow = liveDataMapper.tabChangeFlow

        init {
            // The listener is registered before the fetch starts, so a footer delivered by this
            // fetch reaches onFooterLoaded.
            fetchFooterDataOperation.addListener(this)
            fetchFooterDataOperation.fetchFooter(null)
        }

        fun getSport() {
            viewModelScope.launch {
                // Starts the initial sports request inside viewModelScope, so it is cancelled when
                // the ViewModel is cleared.
                getSportsUseCase.initialCall("liveOverview")
            }
        }

        fun resetQuickStats() {
            quickStatsDelegate.clearQuickStats()
        }

        override fun onFooterLoaded(footer: FooterDto) {
            // Stores the footer on the mapper, which owns what the list shows.
            liveDataMapper.footerDto = footer
        }

        fun handleIntent(intent: Intent) {
            // Each call launches its own coroutine, so the call returns without waiting for the
            // mapper or delegate.
            viewModelScope.launch {
                when (intent) {
                    is Intent.CurrentTab -> {
                        liveDataMapper.currentTab = intent.tab
                    }
                    is Intent.ClearViewModels -> {
                        liveDataMapper.clearViewModels()
                    }
                    is Intent.StoreQuickStatsEventId -> {
                        liveDataMapper.setVisibleQuickStatsEventId(intent.eventId)
                    }
                    is Intent.ResetStoredQuickStats -> {
                        liveDataMapper.resetVisibleQuickStats()
                    }
                    is Intent.NotifySports -> {
                        liveDataMapper.notifySports(intent.sortingPreference, intent.nullableSports, intent.isInitialized)
                    }
                    is Intent.RefreshVisibleList -> {
                        liveDataMapper.refreshSports()
                    }
                    is Intent.ShowQuickStats -> {
                        // Reads the latest sports state once instead of collecting the flow. Quick
                        // stats therefore use whatever sports list is current when the intent
                        // arrives.
                        val state = getSportsUseCase.sportsData.value
                        if (state !is ViewState.Success<*>) {
                            // When sports are not loaded yet, for example while loading or after
                            // an error, quick stats are neither loaded nor tracked.
                            return@launch
                        }
                        val sports = (state.data as SportsWithStatus?)?.sports
                        quickStatsDelegate.loadQuickStatsForSport(intent.eventId, intent.sportType, sports)
                        // Tracking runs only after the load call has been made, and only when
                        // sports data was available.
                        liveOverviewAnalyticsUseCase.trackLiveOverviewStats(intent.pageType, intent.sportType, intent.matchType, intent.eventName)
                    }
                    is Intent.ChangeSportTab -> {
                        // Triggers the same refreshSports call as RefreshVisibleList.
                        liveDataMapper.refreshSports()
                    }
                    is Intent.OpenDeepLink -> {
                        // This intent carries no url, so there is nothing to open and navigation is skipped
                        val url: String? = null
                        url?.let { deepLinkJavascript.navigateTo(it) }
                    }
                }
            }
        }

        override fun onCleared() {
            super.onCleared()

            // Cancels any intent or loading coroutines that are still running.
            viewModelScope.cancel()
            // Undoes the addListener from init, so the footer loader no longer calls back into
            // this ViewModel.
            fetchFooterDataOperation.listeners.remove(this)
        }

        @AssistedFactory
        interface ViewModelFactory {
            /**
             * Takes no assisted arguments; every dependency comes from the injection graph.
             */
            fun create(): LiveOverviewViewModelRefactoring
        }
    }
