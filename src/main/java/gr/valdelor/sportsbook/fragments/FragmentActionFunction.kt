/*
 * Runs one of five callbacks, chosen by an integer id given at construction, on a stored target
 * object and a single input argument. Id 0 and every id above 3 log a tooltip-hover analytics
 * event for an event card and then open the bet builder booster dialog, from a competition-winner
 * fragment or an upcoming fragment. Id 1 builds a HighlightsViewModel, id 2 attaches a disclaimer
 * to the live event adapter, and id 3 reads a live score out of a Compose State.
 */
package gr.valdelor.sportsbook.fragments

import com.betano.sportsbook.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.sportsbook.network.model.DisclaimerDto
import common.enums.getThemedContext
import common.rootDetection.RootDetectionEvent
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.BetBuilderDialogClickListener
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.HighlightsViewModel
import gr.valdelor.sportsbook.viewModels.sharebet.ShareBetContract

/**
 * Both target and id are fixed at construction; invoke casts them to the types the chosen branch
 * expects, so a target or input of another type throws ClassCastException.
 */
class FragmentActionFunction(
    private val target: Any,
    private val id: Int
) : (Any) -> Any? {


    override fun invoke(input: Any): Any? {
        when (id) {
            0 -> {

                val f = target as CompetitionWinnerFragment
                val t = input as EventViewModel
                // viewModel is nullable here. When it is null the analytics event is skipped, but
                // the dialog below is still shown if a context exists.
                f.viewModel?.let { model ->
                    val pageType = AnalyticsPageType.COMPETITION_WINNER.fragmentName
                    val sportType = t.sportId
                    // A RootDetectionEvent instance is used as a generic container here. Only its
                    // name and params are filled in, with the same RenbeTo tooltip values
                    // as the upcoming branch apart from pageType.
                    val event: AnalyticsEvent = RootDetectionEvent()
                    event.eventName = "RenbeTo"
                    val params = event.properties
                    params.putString("event_category", "RenbeTo")
                    params.putString("event_label", "Event Card")
                    params.putString("event_action", "Tooltip Hover")
                    params.putString("sportType", sportType)
                    params.putString("pageType", pageType)
                    model.analyticsEngine.onEvent(event)
                }

                // Show a dialog with more info about the offer.
                val context = f.context
                val eventId = t.eventId
                val themeDataStoreHelper = f.helper
                val betBuilderBoosterHelper = f.betBuilderBoosterHelper
                val deepLinkJavascript = f.deepLinkJavascript
                // f.context is null when the fragment is not attached to a host; in that case no
                // dialog is shown and the branch still returns Unit.
                if (context != null) {
                    MaterialAlertDialogBuilder(
                        getThemedContext(context, R.style.AppTheme_NoActionBar_KDS_Light, themeDataStoreHelper, false),
                        R.style.KdsMaterialAlertDialogTheme
                    )
                        .setMessage(R.string.bet_builder__booster_banner_dialog_description)
                        .setPositiveButton(
                            R.string.dialog_offer_read_more, BetBuilderDialogClickListener(
                                deepLinkJavascript,
                                betBuilderBoosterHelper,
                                eventId
                            )
                        )
                        .show()
                }
                // Side-effect branches return Unit, so only branches 1 and 3 hand back a value the
                // caller can use.
                return Unit
            }
            1 -> {
                val f = target as HighlightsFragment
                val assistedFactory = input as HighlightsViewModel.Factory
                // The view model is built from the fragment's sportId and highlights as they are
                // at the moment of the call.
                return assistedFactory.create(f.sportId, f.highlights)
            }
            2 -> {
                val fragment = target as LiveEventFragment
                val disclaimer = input as DisclaimerDto
                // If the adapter is null, the ?. call drops the disclaimer and nothing is stored
                // for later.
                fragment.adapter?.disclaimer = disclaimer
                return Unit
            }
            3 -> {
                val state = target as androidx.compose.runtime.State<*>
                val sportsEventId = input as String
                // The state value must be a ShareBetListState or the cast throws; whatever get on
                // liveScores returns for the given event id is passed straight back to the caller.
                return (state.value as ShareBetContract.ShareBetListState).liveScores.get(sportsEventId)
            }
            else -> {
                // Every id other than 0 to 3 lands here, for example 4 or -1.
                val f = target as UpcomingFragment
                val t = input as EventViewModel

                val model = f.viewModel
                val pageType = AnalyticsPageType.SPORTS_UPCOMING.fragmentName
                val sportType = t.sportId
                val event: AnalyticsEvent = RootDetectionEvent()
                event.eventName = "RenbeTo"
                val params = event.properties
                params.putString("event_category", "RenbeTo")
                params.putString("event_label", "Event Card")
                params.putString("event_action", "Tooltip Hover")
                params.putString("sportType", sportType)
                params.putString("pageType", pageType)
                // The event is sent before the dialog is built, so it is logged even if
                // requireContext below throws.
                model.analyticsEngine.onEvent(event)

                // Show a dialog with more info about the offer.
                val context = f.requireContext()
                val eventId = t.eventId
                val themeDataStoreHelper = f.helper
                val betBuilderBoosterHelper = f.betBuilderBoosterHelper
                val deepLinkJavascript = f.deepLinkJavascript
                MaterialAlertDialogBuilder(
                    getThemedContext(context, R.style.AppTheme_NoActionBar_KDS_Light, themeDataStoreHelper, false),
                    R.style.KdsMaterialAlertDialogTheme
                )
                    .setMessage(R.string.bet_builder__booster_banner_dialog_description)
                    .setPositiveButton(
                        R.string.dialog_offer_read_more, BetBuilderDialogClickListener(
                            deepLinkJavascript,
                            betBuilderBoosterHelper,
                            eventId
                        )
                    )
                    .show()
                return Unit
            }
        }
    }
}
