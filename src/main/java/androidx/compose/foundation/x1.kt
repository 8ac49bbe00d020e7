/*
 * Adapts one callback shape to many unrelated screens. Each instance captures a receiver in target
 * and a case number, and invoke casts both the receiver and its argument to the types that case
 * expects before acting. Some cases forward a UI event or effect to a view model, fragment or
 * activity. Others build and return a new immutable state copy, and a few return a formatted value
 * or a disposable. A caseIndex paired with the wrong target type fails with a ClassCastException
 * at the first cast, and any caseIndex not listed, including values below 6, falls to the bet slip
 * branch.
 */
package androidx.compose.foundation

import common.helpers.CasinoCallbacks
import common.helpers.AnalyticsTrackerBuilder
import android.animation.Animator
import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import arch.navigation_actions.utils.panel.PanelData
import arch.navigation_actions.utils.panel.PanelType
import casino.activities.CasinoActivity
import casino.fragments.BetanoJackpotsGamePlayFragment
import casino.fragments.BetanoJackpotsOptInFragment
import casino.fragments.BetanoJackpotsWinnersFragment
import casino.viewModels.BetanoJackpotsWinnersViewModel
import casino.viewModels.CasinoGameInfoViewModel
import casino.viewModels.reliablefreespins.ReliableFreeSpinsState
import casino.viewModels.reliablefreespins.RfsSelectGameButtonUiModel
import casino.views.InfoTooltipView
import com.betano.sportsbook.R
import com.velvetec.precheck.client.VelveTecPreCheckClient
import com.selrinix.casino.gameplay.presentation.GamePlayState
import com.selrinix.casino.gameplay.presentation.uimodels.GamePlayUiModel
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.moregameinfo.GameInfoItem
import com.selrinix.casino.network.model.CategoryDto
import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyTabContentState
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontState
import com.selrinix.ui.utils.TopBannerInsets
import com.selrinix.ui.utils.WindowInsetsHelper
import common.activities.CommonActivity
import common.geo.comply.VelveTecPreCheckHelper
import common.helpers.AnalyticsEventBuilder
import common.helpers.CountdownTimer
import common.helpers.dialogs.Dialogs
import common.helpers.extensions.makeVisible
import common.logout_confirmation.LogoutConfirmationSheet
import common.models.geo.VelveTecPreCheckConfigDto
import common.models.logout.LogoutConfirmation
import common.realitycheck.RealityCheckViewModel
import common.services.responsible_gaming.self_exclusion.ui.ProgressButtonAnimator
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionContract
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionState
import common.viewmodels.sessionlimits.SessionLimitOption
import common.viewmodels.sessionlimits.SessionLimitSelections
import common.viewmodels.sessionlimits.SessionLimitsState
import common.viewmodels.sessionlimits.domain.enums.SessionLimitType
import dashboard.ui.participating_games.ParticipatingGamesFragment
import dashboard.ui.participating_games.viewmodel.ParticipatingGamesEffect
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.EventOffersAdapter
import gr.valdelor.sportsbook.betslip.model.BetSlipAction
import common.controllers.RequestController
import gr.valdelor.sportsbook.controllers.SportsbookController
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.foryou.ui.favorites.edit.ForYouFavoriteLeaguesPickerFragment
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.helpers.toasts.Toasts
import gr.valdelor.sportsbook.leaguepicker.LeaguePickerEvent
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import java.util.LinkedHashMap

/**
 * Single-argument callback that runs one of several behaviours, chosen by [caseIndex],
 * on the captured [target].
 */
class x1(@JvmField val target: Any?, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * The result depends on the branch: Unit for side-effect cases, a new state or model for the
     * reducer cases (9, 10, 12, 13, 20, 22), a formatted string for 7, a disposable for 14 and
     * null for 26. Callers must cast the Any? result to what their case produces.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            // Wraps the tapped game info item in a click event for the view model and returns
            // Unit.
            6 -> {
                val viewModel = target as CasinoGameInfoViewModel
                val gameInfoItem = value as GameInfoItem
                viewModel.onEvent(CasinoGameInfoViewModel.Event.GameInfoItemClicked(gameInfoItem))
                return Unit
            }
            7 -> {
                val fragment = target as BetanoJackpotsGamePlayFragment
                val amount = value as Double
                // The amount goes through the fragment's currency formatter with the flag true
                // passed unchanged, and the formatted value is returned to the caller.
                return fragment.configurableCurrencyFormatter.format(amount, true)
            }
            8 -> {
                val fragment = target as BetanoJackpotsWinnersFragment
                val effect = value as BetanoJackpotsWinnersViewModel.Effect
                // Every effect closes the winners sheet first. The two navigation effects then
                // reach the activity only through a listener that may be null; with no listener
                // the sheet just closes without navigating.
                when (effect) {
                    BetanoJackpotsWinnersViewModel.Effect.Dismiss -> fragment.dismiss()
                    BetanoJackpotsWinnersViewModel.Effect.OpenOptIn -> {
                        fragment.dismiss()
                        val listener = fragment.listener
                        if (listener != null) {
                            // The cast assumes the listener's activity is a CasinoActivity, so any
                            // other host throws here.
                            val activity = listener.activity as CasinoActivity
                            activity.fragmentNavigator().push(BetanoJackpotsOptInFragment())
                        }
                    }
                    BetanoJackpotsWinnersViewModel.Effect.OpenJackpots -> {
                        fragment.dismiss()
                        val listener = fragment.listener
                        if (listener != null) {
                            (listener.activity as CasinoActivity).openJackpots()
                        }
                    }
                }
                return Unit
            }
            9 -> {
                // Maps one game against its category. The category's excluded tags and showTags
                // flag decide which tags the returned game carries, so the same mapper can be
                // applied to every game in that category.
                val category = target as CategoryDto
                val game = value as CasinoGameViewModel
                val showTags = category.showTags
                return game.withTags(category.excludedTags, showTags)
            }
            10 -> {
                // Reducer whose result is built from the captured Content, not from the argument,
                // which is only cast; only the select game button is changed, to SUCCESS.
                val content = target as ReliableFreeSpinsState.Content
                value as ReliableFreeSpinsState
                return content.copy(selectGameButton = RfsSelectGameButtonUiModel.SUCCESS)
            }
            11 -> {
                // Toggles on each click: a hidden tooltip is shown and a shown one is dismissed. A
                // view with no tooltip makes the click do nothing, and Unit is returned either
                // way.
                val view = target as InfoTooltipView
                value as View
                val tooltip = view.tooltip
                return if (tooltip == null) {
                    Unit
                } else {
                    if (tooltip.isShowing()) {
                        tooltip.dismiss()
                    } else {
                        tooltip.show()
                    }
                    Unit
                }
            }
            12 -> {
                // Reducer that copies the incoming game play state, passing the captured ui model
                // as copy's first argument.
                val uiModel = target as GamePlayUiModel
                return (value as GamePlayState).copy(uiModel)
            }
            13 -> {
                // Reducer that copies the incoming storefront state, passing the captured loyalty
                // tab content state as copy's first argument.
                val state = target as LoyaltyTabContentState
                return (value as StorefrontState).copy(state)
            }
            14 -> {
                // Used as a DisposableEffect body: it finds the window of the enclosing dialog, if
                // any, and returns a disposable holding that window. For a view inside a dialog
                // the loop climbs view, parent layout, provider and stops at the provider. For a
                // plain activity view it reaches the root, whose parent is not a View, and ends
                // with window still null.
                var view: View? = target as View
                value as androidx.compose.runtime.DisposableEffectScope
                var window: Window? = null
                // walk up the parents to the view that provides a window
                do {
                    val provider = view as? androidx.compose.ui.window.DialogWindowProvider
                    if (provider != null) {
                        window = provider.window
                        break
                    }
                    val parent = view?.parent
                    view = if (parent is View) parent else null
                } while (view != null)
                // Insets are applied only when a dialog window was found, but a disposable is
                // always returned so the effect has one to dispose, possibly holding null.
                if (window != null) {
                    WindowInsetsHelper.apply(window)
                }
                return TopBannerInsets.InsetDisposable(window)
            }
            15 -> {
                // Shows the logout confirmation sheet over the activity content, but only for a
                // non-null confirmation and a logged-in user. In every other case the call returns
                // Unit with no change.
                val activity = target as CommonActivity
                val confirmation = value as LogoutConfirmation?
                if (confirmation == null) {
                    return Unit
                }
                val analyticsEngine = activity.analyticsEngine
                val userHelper = activity.userHelper
                val showSheet = activity.showLogoutSheet
                if (userHelper.isLoggedIn) {
                    val view: View = activity.window.decorView.findViewById(android.R.id.content)
                    val group = view as ViewGroup
                    // The ComposeView with id 1000 is added once. Later calls find it and only set
                    // showSheet to true again, so repeated confirmations reuse the same host view
                    // instead of stacking new ones.
                    if (group.findViewById<ComposeView>(1000) == null) {
                        val composeView = ComposeView(activity)
                        composeView.id = 1000
                        // The composition is disposed when the view tree's lifecycle owner is
                        // destroyed, tying it to the activity's lifecycle.
                        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                        val configurationDto = confirmation.configurationDto
                        // With an invalid configuration no view is added, so a later call looks up
                        // id 1000, fails to find it and tries again.
                        if (configurationDto.isValid()) {
                            val title = configurationDto.title
                            val description = configurationDto.description
                            val iconUrl = configurationDto.iconUrl
                            val confirmLabel = configurationDto.confirmLabel
                            val cancelLabel = configurationDto.cancelLabel
                            val onConfirm = androidx.credentials.playservices.controllers.e(confirmation, 1, userHelper, showSheet)
                            val onDismiss = androidx.activity.compose.g(userHelper, showSheet, 15)
                            // Content is set only when all five texts are non-null and non-empty.
                            if (!title.isNullOrEmpty() && !description.isNullOrEmpty() && !iconUrl.isNullOrEmpty() &&
                                !confirmLabel.isNullOrEmpty() && !cancelLabel.isNullOrEmpty()
                            ) {
                                composeView.setContent {
                                    LogoutConfirmationSheet(
                                        showSheet, analyticsEngine, title, description,
                                        iconUrl, confirmLabel, cancelLabel, onConfirm, onDismiss
                                    )
                                }
                            }
                            // -1 for both width and height is MATCH_PARENT, so the host view fills
                            // the content area.
                            composeView.layoutParams = FrameLayout.LayoutParams(-1, -1)
                            group.addView(composeView)
                            // showSheet is the shared state passed to the sheet and to both
                            // callbacks. Setting it after the view is added opens the sheet.
                            showSheet.value = true
                        }
                    } else {
                        showSheet.value = true
                    }
                }
                return Unit
            }
            16 -> {
                // Handles a fetched pre-check configuration and ignores null. A non-null config is
                // always serialized and saved under Precheck.Config before anything else, so
                // disabled configs are stored as well.
                val helper = target as VelveTecPreCheckHelper
                val config = value as VelveTecPreCheckConfigDto?
                if (config != null) {
                    val store = helper.storage.jsonPreferences
                    val json = store.serializer.serialize(config)
                    store.preferences.save(json, "Precheck.Config")
                    // When enabled, the helper's service url, keys and per-state urls are replaced
                    // from the config. A client is created only if none exists, then a check runs
                    // with the helper as its callback; a client built by an earlier call is kept
                    // with the values it was created with.
                    if (config.enabled) {
                        helper.serviceUrl = config.serviceUrl
                        helper.apiKey = config.apiKey
                        helper.secretKey = config.secretKey
                        config.defaultState
                        helper.urlsPerState = config.urlsPerState
                        if (helper.preCheckClient == null) {
                            helper.preCheckClient = VelveTecPreCheckClient(
                                helper.context, helper.serviceUrl, helper.apiKey, helper.secretKey
                            )
                        }
                        val client = helper.preCheckClient
                        if (client != null) {
                            client.check(helper)
                        }
                    } else {
                        // When disabled, no client is touched; only the listener, if one is set,
                        // is told that the pre-check is off.
                        val listener = helper.listener
                        if (listener != null) {
                            listener.onPreCheckDisabled()
                        }
                    }
                }
                return Unit
            }
            17 -> {
                // The integer argument is only cast, and each call starts the timer with 0L.
                val timer = target as CountdownTimer
                value as Int
                timer.start(0L)
                return Unit
            }
            18 -> {
                // Sets the builder's page name from the captured page type's fragment name. With a
                // null page type the builder is left as it was.
                val pageType = target as AnalyticsPageType?
                val builder = value as AnalyticsEventBuilder
                if (pageType != null) {
                    builder.setPageName(pageType.fragmentName)
                }
                return Unit
            }
            19 -> {
                // Error path of a reality check request: the loading flag is cleared before the
                // effect is emitted, so the screen does not stay in its loading state.
                val viewModel = target as RealityCheckViewModel
                value as Exception
                viewModel.isLoading = false
                viewModel.setEffect(ag.obraria.virtualstadium.datasdk.model.q0(15))
                return Unit
            }
            20 -> {
                // Reducer that replaces the whole state with an Enabled status and the captured
                // map; the incoming state is only cast.
                val map = target as LinkedHashMap<SelfExclusionContract.Status, Int>
                value as SelfExclusionState
                return SelfExclusionState(SelfExclusionContract.Status.Enabled, map)
            }
            21 -> {
                // Runs when the progress animation ends. Listeners are removed first, so this
                // animator no longer notifies them, then the finish callback runs and the button's
                // touch listener is cleared.
                val progress = target as ProgressButtonAnimator
                val animator = value as Animator
                animator.removeAllListeners()
                progress.onFinished.invoke()
                progress.button.setOnTouchListener(null)
                return Unit
            }
            22 -> {
                // Applies the chosen option to whichever limit the selection targets, then resets
                // the selection. For example, type WEEKLY sets weeklyLimit to the option, DAILY
                // also clears dailyLimitWarning, and null keeps the limits as they were but still
                // resets the selection.
                val option = target as SessionLimitOption
                val state = value as SessionLimitsState
                val limits = when (state.selection.type) {
                    null -> state.limits
                    SessionLimitType.DAILY -> state.limits.copy(dailyLimit = option, dailyLimitWarning = null)
                    SessionLimitType.WEEKLY -> state.limits.copy(weeklyLimit = option)
                    SessionLimitType.MONTHLY -> state.limits.copy(monthlyLimit = option)
                }
                return state.copy(selection = SessionLimitSelections.reset(state.selection), limits = limits)
            }
            23 -> {
                // Close finishes the host activity and NavigateBack pops the fragment's navigation
                // back stack. Navigate puts the action in a result intent with code 1 before
                // finishing. The activity calls are skipped when the fragment has no activity.
                val fragment = target as ParticipatingGamesFragment
                val effect = value as ParticipatingGamesEffect
                when (effect) {
                    ParticipatingGamesEffect.Close -> fragment.activity?.finish()
                    ParticipatingGamesEffect.NavigateBack -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                    is ParticipatingGamesEffect.Navigate -> {
                        val intent = Intent()
                        intent.putExtra("NAVIGATION_ACTION", effect.navigationAction)
                        fragment.activity?.setResult(1, intent)
                        fragment.activity?.finish()
                    }
                }
                return Unit
            }
            24 -> {
                // Tracks an analytics event for the given label on the home page name through the
                // activity's theme analytics tracker.
                val activity = target as SbActivity
                val eventLabel = value as String
                val analytics = activity.kdsThemeAnalytics
                val pageName = AnalyticsPageType.HOME.fragmentName
                analytics.track(
                    AnalyticsTrackerBuilder.buildAnalyticsTracker(null, androidx.compose.foundation.gestures.k1(eventLabel, pageName, 9) as CasinoCallbacks.() -> Unit).model
                )
                return Unit
            }
            25 -> {
                val activity = target as SbActivity
                // Opens the mission panel for the given id, passed as a string, with a slide-up
                // enter animation and a hold exit animation.
                val missionId = value as Int
                activity.panelNavigator.open(
                    PanelData(PanelType.SPORTSBOOK_MISSION, missionId.toString()),
                    ActivityOptions.makeCustomAnimation(
                        activity,
                        R.anim.slide_up_in_over_other,
                        R.anim.slide_hold
                    )
                )
                return Unit
            }
            26 -> {
                // Forwards an offer click together with the adapter's current live event. When no
                // event is set the click is dropped; this branch returns null, not Unit.
                val adapter = target as EventOffersAdapter
                val offers = value as PreEventOffersUIModel
                val event = adapter.liveEvent
                if (event != null) {
                    adapter.onOfferClick.invoke(offers, event)
                }
                return null
            }
            27 -> {
                // Bridges a callback request to a coroutine. The continuation is wrapped in a
                // success handler and an error handler, so the suspended caller resumes from
                // whichever of the two the controller invokes.
                val controller = target as RequestController
                val continuation = value as kotlinx.coroutines.CancellableContinuation<Any?>
                controller.request(
                    SportsbookController.ResumeOnSuccess(continuation),
                    SportsbookController.ResumeOnError(continuation)
                )
                return Unit
            }
            28 -> {
                // Each handled event is then passed to consumeEvent. A null event or any other
                // event type does nothing.
                val fragment = target as ForYouFavoriteLeaguesPickerFragment
                val event = value as LeaguePickerEvent?
                if (event is LeaguePickerEvent.Loading) {
                    val binding = fragment.binding
                    if (binding != null) {
                        binding.loadingLayout.root.makeVisible()
                    }
                    fragment.consumeEvent(LeaguePickerEvent.Loading)
                } else if (event is LeaguePickerEvent.Error) {
                    Toasts.show(
                        fragment.context, 0,
                        fragment.getString(R.string.league_picker___my_leagues_error)
                    )
                    fragment.restoreSelection()
                    fragment.consumeEvent(LeaguePickerEvent.Error)
                } else if (event is LeaguePickerEvent.LimitReached) {
                    // The limit carried by the event fills the format argument of the limit
                    // message.
                    val string = fragment.getString(R.string.league_picker___dynamic_limit_message, event.limit)
                    Dialogs.showMessage(
                        fragment.context,
                        fragment.getString(R.string.league_picker___limit_title),
                        string
                    )
                    fragment.restoreSelection()
                    fragment.consumeEvent(event)
                }
                return Unit
            }
            else -> {
                // Every other caseIndex lands here, so the target must be a BetSlipFragment. The
                // action is passed straight to its view model.
                val fragment = target as BetSlipFragment
                val action = value as BetSlipAction
                fragment.viewModel.onAction(action)
                return Unit
            }
        }
    }
}
