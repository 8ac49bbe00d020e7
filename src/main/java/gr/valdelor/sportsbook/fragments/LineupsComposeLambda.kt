/*
 * Bundles two unrelated callbacks, selected by kind. Kind 0 is a composable content lambda for
 * LineupsFragment that wraps the screen content in a KdsThemeProvider. Any other kind is a click
 * handler for UpcomingFragment: it turns an event and its lineup data into a LineupsEventInfo and
 * asks the shared SbViewModel to show the lineups. The fragment must match the kind, or the first
 * cast throws, and both branches return Unit.
 */
package gr.valdelor.sportsbook.fragments

import BranoLio.ui.ScreenContentLambda
import androidx.compose.runtime.Composer
import androidx.fragment.app.Fragment
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsThemeProvider
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.homepage.topevents.ui.model.LineupsEventInfoUi
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.models.LineupsEventInfo
import gr.valdelor.sportsbook.state.ScreenAction
import gr.valdelor.sportsbook.viewModels.SbViewModel
import androidx.compose.runtime.internal.composableLambda

class LineupsComposeLambda(val fragment: Fragment, val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(guideline: Any?, guideline2: Any?): Any? {
        when (kind) {
            0 -> {
                val lineupsFragment = fragment as LineupsFragment
                val composer = guideline as Composer
                val i = guideline2 as Int
                // The first argument is false only when the two low bits of i equal 2, for example
                // i = 2 or 6; then the composer may skip this group. Otherwise, as with i = 0, the
                // content is emitted.
                if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                    KdsThemeProvider(
                        if (lineupsFragment.eventInfo.isLive) {
                            ColorPalette.KdsButtonConfig(0)
                        } else {
                            ColorPalette.DesignPalette(0)
                        },
                        false,
                        false,
                        null,
                        composableLambda(composer, 1339549685, true, ScreenContentLambda(lineupsFragment, 11)),
                        composer,
                        24576,
                        14
                    )
                } else {
                    // Skipping jumps past the whole group, so the content emitted earlier stays in
                    // place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val upcomingFragment = fragment as UpcomingFragment
                val event = guideline as TopEventUiModel.Simple
                val lineups = guideline2 as LineupsEventInfoUi
                // The view model is obtained through the fragment's delegate and cast to
                // SbViewModel.
                val stateHolder = upcomingFragment.sbViewModelDelegate.value as SbViewModel
                val upcomingFragmentViewModel = upcomingFragment.getViewModel()
                // Region id and sport display name come from the current filter selection, while
                // region name and external id are filled from the clicked event.
                val filter = upcomingFragmentViewModel.currentFilterSelection()
                val lineupsEventInfo = LineupsEventInfo(
                    eventId = lineups.eventId,
                    leagueId = lineups.leagueId,
                    eventName = lineups.eventDescription,
                    leagueName = lineups.leagueName,
                    sportId = lineups.sportId,
                    eventStartTime = lineups.startTime,
                    regionId = filter.regionId,
                    regionName = event.eventName,
                    regionExternalId = event.eventId.toString(),
                    eventSportDisplayName = filter.sportDisplayName
                )
                val eventSource = AnalyticsPageType.SPORTS_UPCOMING.getFragmentName()
                // The group id is read through a second currentFilterSelection call, and a null id
                // is passed on as an empty string.
                val groupId = upcomingFragment.getViewModel().currentFilterSelection().groupId
                stateHolder.handleAction(ScreenAction.ShowLineups(lineupsEventInfo, eventSource, groupId ?: ""))
                return Unit

            }
        }
    }
}
