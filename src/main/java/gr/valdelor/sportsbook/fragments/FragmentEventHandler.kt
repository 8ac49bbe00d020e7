/*
 * Routes callbacks from several screens through one class, with kind choosing which fragment and
 * argument types each branch casts to; a mismatch throws ClassCastException. Kind 0 logs analytics
 * and shows a bet builder booster dialog for an event card. Kinds 1 and 2 send lineup details to
 * the view model as a ShowLineups action. Kind 3 passes a replay list to the live video
 * controller. Any other kind forwards a filter section to the filter model's own click callback.
 * Kinds 0 and 2 return null and the others return Unit.
 */
package gr.valdelor.sportsbook.fragments

import com.betano.sportsbook.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import common.enums.getThemedContext
import common.helpers.analytics.betslip.BettingActivityEvent
import common.rootDetection.RootDetectionEvent
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.BetBuilderDialogClickListener
import gr.valdelor.sportsbook.models.LineupsEventInfo
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel
import gr.valdelor.sportsbook.state.ScreenAction
import gr.valdelor.sportsbook.viewModels.EventViewModel

class FragmentEventHandler(
    val fragment: Any,
    val kind: Int
) : (Any?) -> Unit? {

    override fun invoke(state: Any?): Unit? {
        return when (kind) {
            0 -> {
                fragment as SportsFragment
                state as EventViewModel
                // When the fragment has no context, this branch does nothing and returns null.
                if (fragment.context != null) {
                    val sportId = state.sportId
                    fragment.sportsViewModel.run {
                        val event = RootDetectionEvent()
                        event.eventName = "RenbeTo"
                        event.properties.run {
                            putString("event_category", "RenbeTo")
                            putString("event_label", "Event Card")
                            putString("event_action", "Tooltip Hover")
                            // The event carries the tapped event's sport id and fixes the page
                            // type to the sports home.
                            putString("sportType", sportId)
                            putString("pageType", "Sports Home")
                        }
                        analyticsEngine.onEvent(event)
                    }
                    // The dialog is built on a context themed with the light no-action-bar style,
                    // and its positive button hands off to a listener that holds the deep link
                    // helper, the booster helper and the event id.
                    fragment.context?.let {
                        val dialogTheme =
                            getThemedContext(
                                it,
                                R.style.AppTheme_NoActionBar_KDS_Light,
                                fragment.helper,
                                false
                            )
                        MaterialAlertDialogBuilder(
                            dialogTheme,
                            R.style.KdsMaterialAlertDialogTheme
                        )
                                .setMessage(R.string.bet_builder__booster_banner_dialog_description)
                                .setPositiveButton(
                                        R.string.dialog_offer_read_more,
                                        BetBuilderDialogClickListener(
                                                fragment.deepLinkJavascript,
                                                fragment.betBuilderBoosterHelper,
                                                state.eventId
                                        )
                                ).show()
                    }
                }
                null
            }

            1 -> {
                fragment as HighlightsFragment
                state as LineupsEventInfo
                // The highlights branch labels the selected option from the add-to-betslip enum,
                // while the league branch below passes an empty label.
                fragment.sbViewModel.handleEvent(
                    ScreenAction.ShowLineups(
                        lineupsEventInfo = state,
                        pageType = AnalyticsPageType.SPORTS_HIGHLIGHTS.fragmentName,
                        optionSelected = BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_SPORT_HIGHLIGHTS.eventLabel
                    )
                )
                Unit
            }

            2 -> {
                fragment as LeagueFragment
                state as LineupsEventInfo
                fragment.sbViewModel.handleEvent(
                    ScreenAction.ShowLineups(
                        lineupsEventInfo = state,
                        pageType = AnalyticsPageType.LEAGUE.fragmentName,
                        optionSelected = ""
                    )
                )
                null
            }

            3 -> {
                fragment as LiveEventFragment
                state as List<Any>
                // If the fragment has no video controller, the replay list is dropped.
                fragment.streamVideoController?.setReplays(state)
                Unit
            }

            else -> {
                fragment as SubTabFilterModel
                state as SubTabFilterSectionModel
                // The filter model passes itself along with the section, and nothing happens if
                // its onClick is null.
                fragment.onClick?.invoke(state, fragment)
                Unit
            }
        }
    }
}
