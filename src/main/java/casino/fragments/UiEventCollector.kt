/*
 * Turns each effect from the mission screen view model into a host action: closing the activity,
 * going back, starting login, or opening a URL.
 */
package casino.fragments

import casino.viewModels.missions.inner.CasinoMissionInnerScreenEffect
import casino.widgets.game_offers_entry_point.GameOffersEntryPointBottomSheet
import com.selrinix.android_utils.extensions.finishIfNoBackStack
import gr.valdelor.sportsbook.activities.BaseActivity
import kotlinx.coroutines.flow.FlowCollector

internal class UiEventCollector(private val fragment: CasinoMissionInnerFragment) :
    FlowCollector<CasinoMissionInnerScreenEffect> {
    override suspend fun emit(value: CasinoMissionInnerScreenEffect) {
        fragment.run {
            when (value) {
                is CasinoMissionInnerScreenEffect.Dismiss -> {
                    activity?.finish()
                }

                is CasinoMissionInnerScreenEffect.NavigateBack -> {
                    finishIfNoBackStack()
                }

                is CasinoMissionInnerScreenEffect.NavigateToLogin -> {
                    (activity as? BaseActivity)?.loginWithoutRedirection()
                }

                is CasinoMissionInnerScreenEffect.NavigateToUrl -> {
                    // The URL always goes to the deep link bridge first. A logged-in user then
                    // only loses the bottom sheet, while a guest has the whole activity closed.
                    deepLinkJavascript.navigateTo(data = value.url)
                    if (viewModel.isLoggedIn) {
                        // The adapter's callback must be a GameOffersEntryPointBottomSheet,
                        // because any other type makes this cast throw.
                        bottomSheetRef?.let { (it.callback as GameOffersEntryPointBottomSheet).dismiss() }
                    } else {
                        activity?.finish()
                    }
                }
            }
        }
    }
}
