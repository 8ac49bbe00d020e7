/*
 * Runs one of several deferred UI actions, picked by kind. Kind 8 carries out the step saved in a
 * login redirection action on the casino activity. Kind 10 hands a web view deep link to a
 * fragment's callback, and kind 11 calls IDnowManualSelfieFragment.W1 with a session state. Every
 * other kind makes the sportsbook navigator navigate to a fragment. Each branch casts target and
 * argument, so the caller must pair each kind with matching types.
 */
package androidx.camera.camera2.internal


import casino.activities.CasinoActivity
import casino.activities.FavouritesGamesListener2
import casino.activities.MasterHostListener
import casino.activities.SeriHostListener
import casino.models.CasinoTab

import com.selrinix.logging.Logger3

import common.fragments.ThunderbiteFragment
import common.models.GenericGameParcel
import common.models.LoginRedirectionAction
import common.models.WebViewDeepLinkActionDto

import de.valvidex.ai.websocket.SessionState
import de.valvidex.core.presentation.feature.dermalog.IDnowManualSelfieFragment

import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator


class h(
    val target: Any?,
    val argument: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (this.kind) {
            8 -> {
                // For this kind the roles are swapped: target holds the redirection action and
                // argument holds the activity. A null action throws at the when below.
                val action2 = this.target as LoginRedirectionAction?
                val activity = this.argument as CasinoActivity
                // Each navigation type maps to one activity or navigator call, and each branch
                // reads only the fields of the action that its type needs.
                when (action2!!.postLaunchNavigationType) {
                    LoginRedirectionAction.PostLaunchNavigationType.OPEN_GAME -> {
                        // Only casino and virtuals game parcels launch anything; any other parcel
                        // type leaves this case without doing anything.
                        if (action2.gameToLaunch is GenericGameParcel.CasinoGameParcel) {
                            val casinoGameToLaunch = action2.gameToLaunch as GenericGameParcel.CasinoGameParcel?
                            activity.launchCasinoGame(
                                if (casinoGameToLaunch != null) {
                                    casinoGameToLaunch.casinoGameModel
                                } else {
                                    null
                                },
                            )
                        } else if (action2.gameToLaunch is GenericGameParcel.VirtualsGameParcel) {
                            activity.launchVirtualsGame(action2.gameToLaunch as GenericGameParcel.VirtualsGameParcel)
                        }
                    }
                    LoginRedirectionAction.PostLaunchNavigationType.OPEN_UCT_TIMELINE -> {
                        activity.openUctTimeline()
                    }
                    LoginRedirectionAction.PostLaunchNavigationType.UNIFIED_OFFERS_ACTION -> {
                        activity.handleUnifiedOffersAction(action2.unifiedOffersAction, action2.offerId)
                    }
                    LoginRedirectionAction.PostLaunchNavigationType.OPEN_FAVOURITES -> {
                        // Takes the first tab of type 1. If the activity has no such tab, this
                        // step is skipped without any error.
                        var favouritesTab: CasinoTab? = null
                        val iterator = activity.casinoTabs().iterator()
                        while (iterator.hasNext()) {
                            val tab = iterator.next()
                            // Tab type 1 is the favourites tab.
                            if (tab.type == 1) {
                                favouritesTab = tab
                                break
                            }
                        }
                        favouritesTab?.let { tab2 ->
                            val tabId = tab2.id
                            activity.casinoNavigator.openTab(
                                tabId,
                                false,
                                FavouritesGamesListener2(activity, tabId),
                            )
                        }
                    }
                    LoginRedirectionAction.PostLaunchNavigationType.LOYALTY -> {
                        activity.openLoyalty(action2.loyaltyEntryInfo)
                    }
                    LoginRedirectionAction.PostLaunchNavigationType.OPEN_PLAY_SOMETHING -> {
                        activity.openPlaySomething(action2.analyticsMetadata)
                    }
                    LoginRedirectionAction.PostLaunchNavigationType.GAMES_FOR_YOU -> {
                        activity.openGamesForYou()
                    }
                    LoginRedirectionAction.PostLaunchNavigationType.TOP_WINS -> {
                        activity.openTopWins()
                    }
                    LoginRedirectionAction.PostLaunchNavigationType.NAVIGATION_ACTION -> {
                        // A missing navigation action makes this step a no-op.
                        action2.navigationAction?.let {
                            activity.performNavigationAction(it)
                        }
                    }
                    LoginRedirectionAction.PostLaunchNavigationType.SERI -> {
                        val seriRedirectionParcel = action2.seriRedirectionParcel
                        activity.casinoNavigator.openSeri("", "", SeriHostListener(activity), seriRedirectionParcel, null)
                    }
                    LoginRedirectionAction.PostLaunchNavigationType.MASTER -> {
                        val masterRedirectionParcel = action2.masterRedirectionParcel
                        // Master is opened with a host listener bound to the activity, the stored
                        // redirection parcel, and null.
                        activity.casinoNavigator.openMaster(MasterHostListener(activity), masterRedirectionParcel, null)
                    }
                    else -> {
                        // Navigation types not handled above are only logged as errors.
                        Logger3.logError("Unhandled login redirection action: ${action2.postLaunchNavigationType}")
                    }
                }
            }

            10 -> {
                val fragment = this.target as ThunderbiteFragment
                val deepLink = this.argument as WebViewDeepLinkActionDto
                val value = fragment.callback
                // The deep link is dropped when the fragment has no callback set.
                if (value != null) {
                    value.onDeepLink(deepLink)
                }
            }

            11 -> {
                IDnowManualSelfieFragment
                    .W1(this.target as IDnowManualSelfieFragment, this.argument as SessionState)
            }

            else -> { (this.target as SportsbookNavigator).navigateTo(this.argument as BaseFragment) }
        }
    }
}
