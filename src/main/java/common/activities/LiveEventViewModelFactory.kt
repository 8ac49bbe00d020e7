/*
 * Creates a LiveEventWatchlistDelegate for a caller-supplied coroutine scope, action handler and
 * settings switch lambda. Shared services come from the component and its parent factory, and a
 * scores use case and a watchlist mapper are built anew on every call.
 */
package common.activities

import kotlinx.coroutines.CoroutineScope
import gr.valdelor.sportsbook.betslip.ui.settings.SettingsSwitchLambda
import gr.valdelor.sportsbook.live.LiveEventWatchlistDelegate
import gr.valdelor.sportsbook.live.LiveEventWatchlistScoresUseCase
import gr.valdelor.sportsbook.live.LiveOverviewEmptyMarker
import gr.valdelor.sportsbook.live.LiveWatchlistMapper
import gr.valdelor.sportsbook.viewModels.ViewModelActionHandler

class LiveEventViewModelFactory(
    @JvmField val appComponent: ViewModelComponentImpl.SwitchingProvider<*>
) : LiveEventWatchlistDelegate.Factory {

    override fun create(
        scope: CoroutineScope,
        actionHandler: ViewModelActionHandler,
        dataStoreSwitchLambda: SettingsSwitchLambda
    ): LiveEventWatchlistDelegate {
        val mainComponent = appComponent.componentImpl
        val activityComponent = appComponent.parentFactory
        // Arguments are positional, so their order must match the delegate's constructor exactly.
        // The last three are passed through unchanged from the caller. The dispatchers provider is
        // read both from componentImpl and, for the scores use case, from the parent factory's
        // componentImpl.
        return LiveEventWatchlistDelegate(
            mainComponent.dispatchersProvider.get(),
            mainComponent.localConfigurationProvider.get(),
            activityComponent.liveEventRecentlyViewedUseCaseProvider.get(),
            activityComponent.liveEventsProvider.get(),
            LiveEventWatchlistScoresUseCase(activityComponent.componentImpl.dispatchersProvider.get()),
            mainComponent.sportsDanaeDataSourceProvider.get(),
            mainComponent.assetsRepo.get(),
            LiveWatchlistMapper(
                activityComponent.componentImpl.userHelperProvider.get(),
                LiveOverviewEmptyMarker(),
                activityComponent.componentImpl.localConfigurationProvider.get()
            ),
            mainComponent.timer(),
            scope,
            actionHandler,
            dataStoreSwitchLambda,
        )
    }
}
