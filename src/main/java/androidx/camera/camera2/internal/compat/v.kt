package androidx.camera.camera2.internal.compat



import casino.activities.CasinoActivity
import casino.fragments.AllCasinoGamesFragment
import casino.fragments.TournamentFragment

import com.betano.sportsbook.R
import com.selrinix.casino.model.CasinoGameViewModel

import common.activities.ActivityHost
import common.helpers.AnalyticsEventListener
import common.models.CasinoLaunchParcel
import common.navigation.FragmentNavigator
import common.navigation.NavigationHelper
import common.network.servererror.TerritoriesUpdateErrorInterceptor

import de.valvidex.ai.websocket.SessionState
import de.valvidex.core.presentation.feature.dermalog.IDnowFaceInstructionFragment
import de.valvidex.core.presentation.feature.qes.IDnowPdfWebviewFragment

import BranoLio.ui.SerializerHelpers

import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.fragments.LeaguePickerFragment
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.models.actions.PresentSportAction
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.viewModels.LiveEventDetailsViewModel
import gr.valdelor.sportsbook.viewModels.MatchTypeFilterModel
import gr.valdelor.sportsbook.viewholders.events.EventViewHolder



/**
 * Runs one of several posted actions on the two captured objects; [a] selects the action.
 */
class v(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val a: Int) : Runnable {

    override fun run() {
        when (a) {
            6 -> {
                val casinoActivity = b as CasinoActivity
                val parcel = c as CasinoLaunchParcel
                casinoActivity.launchCasinoGame(parcel)
            }
            7 -> {
                val allCasinoGamesFragment = b as AllCasinoGamesFragment
                val value = c as String
                val regulatoryItemsAdapter = allCasinoGamesFragment.regulatoryItemsAdapter
                regulatoryItemsAdapter.regulatoryText = value
                regulatoryItemsAdapter.refreshItems(null)
            }
            8 -> {
                val tournamentFragment = b as TournamentFragment
                val game = c as CasinoGameViewModel
                val presenter = tournamentFragment.presenter
                presenter.optInAndPlayGame(game)
            }
            11 -> {
                val interceptor = b as TerritoriesUpdateErrorInterceptor
                val host = c as ActivityHost
                interceptor.toastDisplayer.showIfForeground(
                    host.getActivity().getString(R.string.splash___residence_location_not_determined)
                )
                host.handleErrorCode("CODE_18")
            }
            12 -> IDnowFaceInstructionFragment.W1(b as IDnowFaceInstructionFragment, c as SessionState)
            13 -> IDnowPdfWebviewFragment.X1(b as IDnowPdfWebviewFragment, c as String)
            14 -> {
                val sbActivity = b as SbActivity
                val presentSportAction = c as PresentSportAction
                // The stack is popped to its root first, so the league picker opens on a clean
                // stack.
                sbActivity.navigator.popToRoot(false, false)
                val navigator = sbActivity.navigator
                val sportId = presentSportAction.sid
                val sportTitle = presentSportAction.sportTitle
                val leaguePickerListener = SbActivity.ActivityHolder(sbActivity, presentSportAction)
                val fragment = LeaguePickerFragment()
                val bundle = SerializerHelpers.createPairBundle("SPORTID", sportId, "SPORT", sportTitle)
                bundle.putBoolean("SHOW_SPORT_PICKER", false)
                bundle.putBoolean("IS_FAVOURITES_LIST", false)
                // No leagues are preselected, and the sport picker is hidden because the sport is
                // already fixed.
                bundle.putStringArrayList("PRESELECTED_LEAGUES", null)
                fragment.arguments = bundle
                fragment.leaguePickerListener = leaguePickerListener
                // prepare runs after the arguments and listener are attached, right before the
                // fragment is shown.
                NavigationHelper.prepare(fragment)
                FragmentNavigator.showFragment(navigator, fragment, false, null, 14)
            }
            15 -> {
                val liveEventFragment = b as LiveEventFragment
                val showHtmlDialog = c as LiveEventDetailsViewModel.ViewModelAction.ShowHtmlDialog
                liveEventFragment.openDeepLink(showHtmlDialog.articleUrl, showHtmlDialog.articleId)
            }
            16 -> SelectionButton.notifyListener(b as SelectionButton, c as AnalyticsEventListener)
            else -> {
                val eventViewHolder = b as EventViewHolder
                val matchTypeFilterModel = c as MatchTypeFilterModel
                eventViewHolder.binding.recyclerView.scrollToPosition(matchTypeFilterModel.recyclerScrollingPosition)
            }
        }
    }
}
