/*
 * A Runnable that keeps a target and a case number and, each time it runs, casts the target to the
 * type that case expects and performs one fixed action on it, such as showing a tutorial,
 * reloading a tournament, resetting a navigation flag, clearing the signed-in user's state or
 * refreshing a theme. Both fields are set once in the constructor, so an instance repeats the same
 * action on every run. A caseId with no branch (7, below 4 or above 17) makes run do nothing, and
 * a target of the wrong type fails with a ClassCastException.
 */
package androidx.camera.core.impl

import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import casino.activities.CasinoActivity
import casino.fragments.TournamentFragment
import casino.presenters.TournamentPresenter
import com.fullstory.FS
import com.jaltalin.navigation.NavigationGuard
import common.activities.ActivityPresenter
import common.activities.WebViewActivity
import common.controllers.RequestCache
import common.helpers.FullStoryHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.SessionHolder
import common.helpers.ViewHelper
import common.themeKds.ThemeHost
import common.themeKds.ViewThemeApplier
import de.valvidex.core.presentation.capture.tensorflow.IDnowTensorFlowHelper
import de.valvidex.core.presentation.feature.automatic_capture.IDnowLNFragment
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.TutorialHelper
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.leaguepicker.repo.FavoriteLeaguesRepository
import gr.valdelor.sportsbook.myBets.onboarding.CashoutOfferOnboardingProvider
import common.navigation.NavigationController

class n1: Runnable {
    @JvmField
    val caseId: Int
    @JvmField
    val target: Any?

    constructor(target: Any?, caseId: Int) {
        this.caseId = caseId
        this.target = target
    }

    override fun run() {
        when (caseId) {
            4 -> {
                // The string is the key of the tutorial to show on the casino activity.
                val tutorialHelper: TutorialHelper = (target as CasinoActivity).tutorialHelper
                tutorialHelper.showTutorial("lotto_casino_tab_tutorial")
            }
            5 -> {
                val presenter: TournamentPresenter = (target as TournamentFragment).presenter
                val startDate = presenter.startDate
                // Loads only when both dates are set; endDate is read again with !! because a
                // property of another object cannot be smart-cast. Otherwise the view shows its
                // empty state.
                if (startDate != null && presenter.endDate != null) {
                    presenter.loadTournament(startDate, presenter.endDate!!, false)
                } else {
                    presenter.view.showEmptyState()
                }
            }
            6 -> {
                val guard = target as NavigationGuard
                // Only resets the guard's flag; nothing else is touched.
                guard.isNavigating = false
            }
            8 -> {
                val presenter = target as ActivityPresenter
                presenter.view.showError("Country Code is not valid")
            }
            9 -> {
                // Nothing happens when the activity has no WebView yet.
                val webView: WebView? = (target as WebViewActivity).webView
                if (webView != null) {
                    webView.settings.setSupportMultipleWindows(true)
                }
            }
            10 -> {
                // Resets all per-user state in sequence: login flag, user data, bet slip, session,
                // session holder, recording identity, user state, favourite leagues and queued
                // network requests.
                val userHelper = target as SbCasinoUserHelper
                userHelper.isLoggedIn = false
                userHelper.userData.clear()
                userHelper.user = null
                val betslip: BetSlip = userHelper.betSlip
                betslip.clearAll()
                userHelper.resetSession()
                val sessionHolder = userHelper.sessionHolderProvider.get() as SessionHolder
                sessionHolder.session = null

                val helper = userHelper.fullStoryHelperProvider.get() as FullStoryHelper
                // The recording session is anonymised only when the helper is enabled and the user
                // is identified or a recording is running.
                if (helper.isEnabled && (helper.isIdentified || FullStoryHelper.isRecording())) {
                    FullStoryHelper.log("Anonymizing Full Story Session")
                    FS.anonymize()
                }
                // Publishes null so observers of userState see that no user is present.
                userHelper.userState.update(null)
                val favoriteLeaguesRepository: FavoriteLeaguesRepository = userHelper.favoriteLeaguesRepository
                favoriteLeaguesRepository.clear()
                userHelper.customRequestQueue.cancelAll()
                val betslipRequestQueue = userHelper.betslipRequestQueue
                val requests = betslipRequestQueue.requests
                val pendingRequests = betslipRequestQueue.pendingRequests
                // pendingRequests may be null, so it is checked before clearing; requests is
                // cleared directly.
                if (pendingRequests != null && !pendingRequests.isEmpty()) {
                    pendingRequests.clear()
                }
                if (!requests.isEmpty()) {
                    requests.clear()
                }
                // Locks on the RequestCache class so clearing the shared entries cannot interleave
                // with other code holding the same lock.
                synchronized(RequestCache::class.java) {
                    RequestCache.entries.clear()
                }
            }
            11 -> {
                val themeApplier = target as ViewThemeApplier
                val view = themeApplier.view
                if (view.width > 0) {
                    view.width
                } else {
                    val density = view.resources.displayMetrics.density
                }
                // The theme is applied whether or not the view has been measured yet.
                themeApplier.applyTheme()
            }
            12 -> {
                val view = target as View
                // Calls ViewHelper.update with two null arguments and a true flag.
                ViewHelper.update(view, null, null, true)
            }
            13 -> {
                val helper = target as IDnowTensorFlowHelper
                IDnowTensorFlowHelper.l(helper)
            }
            14 -> {
                val fragment = target as IDnowLNFragment
                IDnowLNFragment.f2(fragment)
            }
            15 -> {
                (target as androidx.compose.foundation.lazy.grid.u).invoke()
            }
            16 -> {
                // Target must be a no-argument function, which is simply called.
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit).invoke()
            }
            17 -> {
                val fragment = target as HomeFragmentRefactoring
                val activity: FragmentActivity? = fragment.getActivity()
                // The theme is refreshed only when the hosting activity implements ThemeHost; a
                // detached fragment returns null and skips it.
                if (activity is ThemeHost) {
                    activity.refreshTheme()
                }
                val navigationController: NavigationController = fragment.getNavigationController()
                val provider: CashoutOfferOnboardingProvider = fragment.cashoutOfferOnboardingProvider
                // The cashout-offer onboarding is shown on every run, whatever the theme branch
                // did.
                navigationController.showOnboarding(provider)
            }
        }
    }
}
