/*
 * Turns each CasinoAction from the casino view model into a change on the CasinoActivity: toasts,
 * the sticky top notification, the bottom tab fragments, navigation, tooltips, virtual game
 * launches and AppsFlyer tracking. emit is the single entry point; it smart-casts the value and
 * branches on the action type. Most branches only forward to an activity member such as
 * casinoPresenter, casinoViewModel, tooltipController or appsFlyerManager. UpdateBottomTabs is the
 * one branch with real logic. It first checks the tabs against the view model's current state,
 * then builds one fragment per tab, picks a start position and hands both to
 * casinoPresenter.showTabs.
 */
package casino.activities

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import arch.navigation_actions.NavigationAction
import casino.enums.CasinoTabType
import casino.fragments.CasinoHubFragment
import casino.fragments.CasinoLotteryGameFragment
import casino.fragments.CasinoProviderFragment
import casino.fragments.DummyCopilotFragment
import casino.fragments.VirtualsLobbyCasinoFragment
import casino.viewModels.CasinoAction
import casino.viewModels.CasinoUiState
import casino.viewModels.CasinoViewAction
import com.betano.sportsbook.R
import com.selrinix.appsflyer.model.AppsFlyerStartRequest
import com.selrinix.appsflyer.model.AppsFlyerStartSource
import com.selrinix.utils.primitives.hasLength
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.openUrlOrRun
import common.models.LoginRedirectionAction
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import gr.valdelor.sportsbook.models.actions.ProductNavigationAction
import kotlinx.coroutines.flow.FlowCollector
import social.host.SocialHostFragment

class CasinoEventCollector<T>(private val activity: CasinoActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is unconstrained, so this cast is the only type check: any value that is not a
        // CasinoAction throws ClassCastException, and after it value is smart-cast for the when
        // below.
        value as CasinoAction
        val loadingLobby = CasinoActivity.loadingLobby
        when(value) {
            is CasinoAction.ShowTopNotificationToast -> {
                val message = value.message
                // A message that fails hasLength produces no toast and no other effect.
                if (message.hasLength()) {
                    var type = ToastType.WARNING

                    // Always shown as a WARNING toast, with fixed duration, position and bottom
                    // margin values.
                    ToastPresenter.show(activity, ToastInfo(
                        message = message,
                        duration = 1,
                        type = type,
                        position = 48,
                        marginBottom = 120
                    ))
                }
            }

            is CasinoAction.ShowTopNotificationSticky -> {
                val parcel = value.notification
                val _size = parcel.title

                // The banner is shown only when the title passes hasLength; otherwise the whole
                // layout is hidden and the URL and More button are not touched.
                if (_size.hasLength()) {
                    activity.topNotificationLayout.makeVisible()
                    var tvTopNotificationText = activity.topNotificationLayout
                        .findViewById<TextView>(R.id.top_notification_text)
                    var btnMore = activity.topNotificationLayout
                        .findViewById<Button>(R.id.btn_more)
                    tvTopNotificationText.text = parcel.title
                    // The safe calls skip this step when betslipBubbleHelper or its bubbleViews is
                    // null.
                    activity.betslipBubbleHelper?.bubbleViews?.scheduleHide(0)

                    val url = parcel.articleUrl

                    // The two modes exclude each other. With an article URL, the whole banner is
                    // clickable, opens the URL through UrlClickListener, and More is hidden.
                    // Without one, the banner listener is cleared and the banner is made
                    // unclickable, so a listener from an earlier notification cannot fire. More is
                    // then shown and handles the tap instead.
                    if (!url.isNullOrEmpty()) {
                        activity.topNotificationLayout.isClickable = true
                        var articleUrl = parcel.articleUrl
                        activity.topNotificationLayout.setOnClickListener(UrlClickListener(activity, articleUrl, 0))
                        btnMore.visibility = View.GONE
                    } else {
                        var title = _size
                        activity.topNotificationLayout.setOnClickListener(null)
                        activity.topNotificationLayout.isClickable = false
                        btnMore.visibility = View.VISIBLE
                        // The listener receives both the title and the full notification parcel.
                        btnMore.setOnClickListener(TopNotificationClickListener(activity, title, parcel))
                    }
                } else {
                    activity.topNotificationLayout.makeGone()
                }
                return
            }

            is CasinoAction.UpdateBottomTabs -> {
                // Fragments are built only when the tabs match the current state
                val primaryFragment =
                    (activity.casinoViewModel.currentState() as CasinoUiState)
                        .tabList != value.tabs
                // tabList and value.tabs are compared with equals, so list contents decide, not
                // identity. On a mismatch emit returns before any fragment is built, and
                // updateTabsLoading(false) is not called.
                if (primaryFragment) {
                    return
                }

                // Fragments are added in tab order. A tab that falls to the else branch with a
                // type other than 1 or 2 adds nothing, so items can end up shorter than
                // value.tabs.
                val items = ArrayList<Fragment>()

                for (tab in value.tabs) {
                    // The tab code picks the fragment kind; codes that map to none of HUB,
                    // COPILOT, SOCIAL or VIRTUALS fall back to the numeric tab.type below.
                    val tabType = CasinoTabType.fromTabCode(tab.code)

                    when (tabType) {
                        CasinoTabType.HUB -> {
                            // The hub fragment gets the tab parcel under the key "casinoTab" and a
                            // CasinoActivityHolder wrapping the activity.
                            val primaryFragmentB = CasinoHubFragment().apply {
                                layoutId = tab.id
                                tabCode = tab.code
                                arguments = Bundle()
                                    .apply {
                                        putParcelable("casinoTab", tab)
                                    }
                                activityHolder = CasinoActivityHolder(activity)
                            }
                            items.add(primaryFragmentB)
                            continue
                        }

                        CasinoTabType.COPILOT -> {
                            // Same "casinoTab" argument as the hub, but no activity holder is set.
                            val primaryFragmentC = DummyCopilotFragment().apply {
                                layoutId = tab.id
                                tabCode = tab.code
                                arguments = Bundle()
                                    .apply {
                                        putParcelable("casinoTab", tab)
                                    }
                            }
                            items.add(primaryFragmentC)
                            continue
                        }

                        CasinoTabType.SOCIAL -> {
                            // The social fragment gets no arguments bundle and no layoutId, only
                            // an icon taken from the tab's type and the tab code.
                            val primaryFragmentD = SocialHostFragment().apply {
                                icon = tab.casinoTabType.getTabIcon()
                                tabCode = tab.code
                            }
                            items.add(primaryFragmentD)
                            continue
                        }

                        CasinoTabType.VIRTUALS -> {
                            // No arguments bundle here; the activity reaches the fragment only
                            // through the CasinoActivityWrapper.
                            val primaryFragmentE = VirtualsLobbyCasinoFragment()
                                .apply {
                                    layoutId = tab.id
                                    tabCode = tab.code
                                    activityHost = CasinoActivityWrapper(activity)
                                }
                            items.add(primaryFragmentE)
                            continue
                        }

                        else -> {
                            // Type 1 builds a provider fragment with the parcel under "tab", and
                            // type 2 builds a lottery fragment with it under "casino_tab". Each
                            // fragment must read its own key; any other type is skipped.
                            when (tab.type) {
                                1 -> {
                                    val primaryFragment = CasinoProviderFragment().apply {
                                        layoutId = tab.id
                                        tabCode = tab.code
                                        arguments = Bundle()
                                            .apply {
                                                putParcelable("tab", tab)
                                            }
                                        // Inside apply, this is the new provider fragment, so
                                        // ThemeCallbacks is given the activity, that fragment and
                                        // the tab.
                                        activityBridge = ThemeCallbacks(activity, this, tab)
                                    }
                                    items.add(primaryFragment)
                                }

                                2 -> {
                                    val primaryFragment = CasinoLotteryGameFragment().apply {
                                        layoutId = tab.id
                                        tabCode = tab.code
                                        arguments = Bundle()
                                            .apply {
                                                putParcelable("casino_tab", tab)
                                            }
                                        // LotteryGameListener wraps the activity and is set as the
                                        // lottery fragment's loginListener.
                                        loginListener = LotteryGameListener(activity)
                                    }
                                    items.add(primaryFragment)
                                }
                            }
                        }
                    }
                }

                var pendingTabType = activity.pendingTabType
                // Start position priority: the activity's pendingTabType if set, else the
                // after-login tab from casinoSettings unless it is UNDEFINED, else 0. Example:
                // with no pending tab and an after-login tab of HUB, the position is
                // indexOfTab(HUB); with neither, it is 0.
                var position = if (pendingTabType != null) {
                    activity.indexOfTab(pendingTabType!!)
                } else {
                    val primaryFragmentF = activity.casinoSettings.getAfterLoginCasinoTab()

                    if (primaryFragmentF != CasinoTabType.UNDEFINED) {
                        activity.indexOfTab(primaryFragmentF)
                    } else {
                        0
                    }
                }

                // The loading flag is cleared only after the fragments have been handed to the
                // presenter, and only on this path.
                activity.casinoPresenter.showTabs(position, items)
                activity.updateTabsLoading(loading = false)

            }

            CasinoAction.NavigateToSportsBook -> {
                val bottomNavBar = activity.bottomNavBar
                // Nothing happens when bottomNavBar is null. hideBar, with an
                // ActivityFinishOrRecreate callback, is called only when isVisible() reports
                // false.
                if (bottomNavBar != null && !bottomNavBar.isVisible()) {
                    activity.bottomNavBar?.hideBar(ActivityFinishOrRecreate(activity, 0))
                }
            }

            is CasinoAction.LaunchBrowser -> {
                activity.openUrlOrRun(value.url, androidx.activity.e(activity, 9))
            }


            CasinoAction.ShowGenericErrorMessage -> {
                // Short platform toast using the generic error string resource.
                Toast.makeText(
                    activity,
                    activity.getString(R.string.generic___error),
                    Toast.LENGTH_SHORT
                ).show()
            }

            CasinoAction.HideOnboardingThemeTooltip -> {
                activity.tooltipController?.hide()
            }

            CasinoAction.ShowOnboardingThemeTooltip -> {
                // The tooltip is anchored to the toolbar icon; when toolbarView or its iconView is
                // null, nothing is shown.
                val tooltipHidden = activity.toolbarView?.iconView
                if (tooltipHidden != null) {
                    activity.tooltipController?.show(tooltipHidden)
                }
            }

            is CasinoAction.OpenVirtualGame -> {
                // A logged-out user is sent to login with a redirection built from the game parcel
                // and the current route, instead of opening the game.
                if (activity.isLoggedIn()) {
                    activity.openGame(value.gameParcel)
                } else {
                    val redirectionAction = LoginRedirectionAction.getGameLaunchRedirection(
                        value.gameParcel,
                        activity.currentRoute()
                    )
                    activity.redirectToLogin(redirectionAction)
                }
            }

            is CasinoAction.ShowVirtuals -> {
                val navigationAction = value.navigationAction
                // The VIRTUALS tab is selected for every ShowVirtuals action; only a VirtualGames
                // navigation action goes further.
                activity.selectTab(CasinoTabType.VIRTUALS)

                val virtualGames = navigationAction is NavigationAction.VirtualGames
                if (virtualGames) {
                    val gameCode = navigationAction.gameCode

                    // A non-empty gameCode makes the view model load that game, and emit returns.
                    // An empty code opens the virtuals lobby with an empty string instead; for
                    // example, gameCode "" leads to showVirtualsLobby("").
                    if (gameCode.length > 0) {
                        activity.casinoViewModel.dispatch(CasinoViewAction.LoadVirtualGameByCode(gameCode))
                        return
                    }

                    activity.casinoPresenter.showVirtualsLobby("")
                }
            }

            is CasinoAction.HandOverVirtualsToSportsbook -> {
                activity.navigateTo(value.navigationAction)
            }

            is CasinoAction.HandOverVirtualsToSportsbookComponent -> {
                // The component and its data are wrapped in a ProductNavigationAction for
                // navigateToProduct.
                activity.navigateToProduct(ProductNavigationAction(
                    productComponent = value.productComponent,
                    data = value.data,
                ))
            }

            CasinoAction.ShowVirtualsUnavailable -> {
                activity.toastDisplayer.showIfForeground(
                    activity.getString(R.string.virtuals___not_available)
                )
            }

            CasinoAction.StartAppsFlyer -> {
                // The start request is tagged with source CASINO and carries the activity itself.
                activity.appsFlyerManager.trackEvent(AppsFlyerStartRequest(
                    source = AppsFlyerStartSource.CASINO,
                    activity = activity
                ))
            }
        }
    }
}
