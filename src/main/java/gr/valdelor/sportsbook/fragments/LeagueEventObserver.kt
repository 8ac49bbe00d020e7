/*
 * Routes MVI intents and effects for LeagueFragment into navigation, activity calls, loading
 * updates and offer popups. Each value is cast to MviIntent, so a value of any other type throws.
 * ViewAllTeams and any unmatched intent produce no action. Show-all-markets effects reach the host
 * only when it is an SbActivity, and loading flags go to the fragment's listener. Pre-event offers
 * either post a navigation action or open a popup dialog.
 */
package gr.valdelor.sportsbook.fragments

import androidx.lifecycle.Observer
import arch.navigation_actions.NavigationAction
import com.selrinix.mvi.MviIntent
import com.betano.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.helpers.OffersPopupFactory
import gr.valdelor.sportsbook.adapters.SwitchLambda
import gr.valdelor.sportsbook.viewModels.PreEventOffersAction
import gr.valdelor.sportsbook.viewModels.ShowAllMarketsUiEffect
import gr.valdelor.sportsbook.viewModels.SetLoadingIntent
import gr.valdelor.sportsbook.viewModels.hottab.TeamsIntent

class LeagueEventObserver(private val fragment: LeagueFragment) : Observer<Any> {

    override fun onChanged(value: Any) {
        when (val event = value as MviIntent) {
            is TeamsIntent.ViewTeam -> {
                fragment.navigator.openTeamDetails(event.teamUrl, event.teamId, event.sportId)
            }

            is TeamsIntent.ViewAllTeams -> {
            }

            is ShowAllMarketsUiEffect -> fragment.activity.let {
                // The is check also fails when activity is null, so a detached fragment ignores
                // the effect. The close lambda comes from the fragment.
                if (it is SbActivity) {
                    it.showAllMarkets(event.action, fragment.setOfferCloseLambda())
                }
            }

            is SetLoadingIntent -> {
                fragment.loadingListener(event.isLoading)
            }

            is PreEventOffersAction -> {
                when (event) {
                    is PreEventOffersAction.OffersLoaded -> {
                        // Loaded offers are posted through the navigation helper, so the
                        // navigation runs when that helper processes its queue.
                        fragment.navigationHelper.postNavigation(NavigationAction.MelveNoDetails(event.offers))
                    }

                    is PreEventOffersAction.OffersUpdated -> {
                        val dialog = OffersPopupFactory.slideAndFadeAnimation(
                            fragment.context,
                            fragment.layoutInflater,
                            event.offers,
                            fragment.parentFragmentManager,
                            fragment.navigator,
                            fragment.helper,
                            R.layout.dialog_event_market_offer,
                            SwitchLambda(event.offers, 9),
                            null,
                        )
                        // The factory can return null, and then no popup is shown.
                        dialog?.show()
                    }
                }
            }
        }
    }
}
