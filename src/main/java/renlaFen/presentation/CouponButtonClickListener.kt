/*
 * Dispatches on the integer kind to one of many unrelated callbacks, casting the captured target
 * and the single argument p1 to the types that branch expects, so any mismatch fails with a
 * ClassCastException. Some branches act as state reducers and return a modified copy of the
 * incoming state: kinds 0, 10 and 15 do this, while 11 and 20 return a value built from the target
 * alone. Most other branches perform a side effect on a view model, fragment, view holder or
 * adapter and return Unit. Kinds 16, 24 and 25 return whatever their call yields. Kinds 7 and 28
 * start network requests whose listeners resume the passed coroutine continuation, so the caller
 * suspends until one of those listeners fires.
 */
package renlaFen.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import android.os.Bundle
import android.util.Size
import android.view.View
import arena.presentation.screens.battle.BattleScreenViewModel
import casino.activities.CasinoActivity
import casino.activities.CasinoBalanceListener
import casino.controllers.CasinoController
import casino.fragments.ShareTopWinItemBottomSheetFragment
import casino.fragments.VirtualsLobbyCasinoFragment
import casino.viewModels.CasinoCategoryPageViewModel
import casino.viewModels.BetanoJackpotsOptedOutViewModel
import casino.viewModels.reliablefreespins.GameSelectionUiState
import casino.viewModels.virtualslobby.VirtualsLobbyEffect
import casino.viewholders.CasinoVideoViewHolder
import casino.viewholders.TopWinViewHolder2
import casino.viewholders.TopWinnersViewHolder2
import com.betano.sportsbook.R
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotPoolId
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsGamesState
import com.selrinix.casino.model.TopWinner
import com.selrinix.casino.network.model.CasinoInBrowserDto
import com.selrinix.casino.ui.uimodels.TextUiModel
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.sportsbook.network.model.ResponseLimitsNotificationsDto
import com.selrinix.login.otp.presentation.LoginOtpEvent
import com.selrinix.login.otp.presentation.LoginOtpState
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeEffect
import com.selrinix.ui.compose.SpanInput
import com.selrinix.ui.compose.SpanOutput
import com.selrinix.ui.utils.UiText
import com.bellera.sdk.ui.screens.BelleraViewModel
import common.controllers.Request2
import common.helpers.CasinoCallbacks
import common.helpers.CasinoLauncher
import common.helpers.ResourceVersionHeaders
import common.helpers.AppUtils
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.dialogs.AlertDialogs
import common.helpers.extensions.shareTextFromFragment
import common.models.GenericGameParcel
import common.models.LoginRedirectionAction
import common.models.virtuals.VirtualsLobbyCasinoDto
import common.multiplefactorauth.twofactorauth.TwoFactorAuthEvent2
import common.multiplefactorauth.twofactorauth.TwoFactorAuthViewModel
import common.services.responsible_gaming.risk_level.ui.RiskLevelState
import common.views.video.replays.ReplayListAdapter
import gr.valdelor.sportsbook.activities.SbActivityActionDispatcher
import gr.valdelor.sportsbook.adapters.SpecialBetsAdapter
import gr.valdelor.sportsbook.betcopilot.ui.analytics.BetCopilotAnalytics
import gr.valdelor.sportsbook.betslip.ui.screen.BetslipScreenView
import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsContract
import gr.valdelor.sportsbook.betting.ui.bookcode.BettingBookCodeBottomSheet
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.controllers.ResponseLimitsNotificationsErrorCallback
import gr.valdelor.sportsbook.controllers.ResponseLimitsNotificationsCallback
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoFragment
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.models.LineupsEventInfo
import gr.valdelor.sportsbook.state.ScreenAction
import gr.valdelor.sportsbook.viewModels.SbViewModel
import BranoLio.ui.models.CardSurfaceHandler
import kotlin.NoWhenBranchMatchedException
import androidx.compose.ui.text.TextStyle

// Runs one of several function bodies, selected by [kind], on the captured [target]
class CouponButtonClickListener(val target: Any?, val kind: Int): Function1<Any?, Any?> {
    /**
     * Any kind without its own branch, including 1 to 3 and every value above 28, takes the final
     * branch and is cast to DetailedInfoFragment there.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Reducer: returns a copy of the incoming state with the modal shown and its type set to
        // the captured sheet type, leaving all other fields unchanged.
        0 -> {
            (target as RenlaFenContract.RenlaFenSheetType).let { value ->
                (p1 as RenlaFenState).copy(
                    showModal = true,
                    modalType = value
                )
            }
        }
        // Wraps the received reducer in a StateReducerFunction of kind 2 before handing it to the
        // view model, so the update goes through updateState rather than replacing state directly.
        4 -> {
            (target as BattleScreenViewModel).let { viewModel ->
                (p1 as Function1<*, *>).let { reducer ->
                    viewModel.updateState(StateReducerFunction(2, reducer))
                }
            }
            Unit
        }
        // The Boolean argument is passed straight through as the fourth argument of
        // showOverlayFragment. Each call creates a fresh balance listener bound to this activity
        // and fetches a new overlay from the provider.
        5 -> {
            (target as CasinoActivity).let { casinoActivity ->
                (p1 as Boolean).let { B ->
                    casinoActivity.casinoFlow.showOverlayFragment(
                        CasinoBalanceListener(casinoActivity),
                        1,
                        casinoActivity.overlayConfig,
                        B,
                        casinoActivity.overlayProvider.get(),
                        R.id.fl_overlay_fragment_holder
                    )
                }
            }
            Unit
        }
        6 -> {
            (target as CasinoCategoryPageViewModel).let { casinoCategoryPageViewModel ->
                (p1 as TextUiModel).let { model ->
                    casinoCategoryPageViewModel.onEvent(CasinoCategoryPageViewModel.Intent.RemoveAppliedFilterIntent(model))
                }
            }
            Unit
        }
        // Starts the virtuals lobby request and returns Unit at once. The suspended caller is
        // resumed only by the success or error listener built below.
        7 -> {
            (target as CasinoController).let { casinoController ->
                (p1 as kotlinx.coroutines.CancellableContinuation<Any?>).let { continuation ->
                    val serviceController = casinoController.serviceControllerFactory.get()
                    // The success listener also receives the controller, while the error listener
                    // only needs the continuation to resume it.
                    val onSuccess = CasinoController.VirtualsLobbyResultListener(continuation, casinoController)
                    val onError = CasinoController.VirtualsLobbyErrorListener(continuation)
                    // The relative path is resolved against the base URL that the service URLs
                    // hold for the casino product type.
                    val resourceUrl = serviceController.serviceUrls.getUrl(ProductType.CASINO, "virtuals/content/api/vLobby")

                    val requestManager = serviceController.requestManager
                    // The header map comes from the URL and response class checks, and the
                    // resource-version header is added afterwards, so put replaces any entry with
                    // the same name already in the map.
                    val headers: MutableMap<String, String> = CardSurfaceHandler.newMapAfterChecks(resourceUrl, "url", VirtualsLobbyCasinoDto::class.java, "responseType").apply {
                        val extraHeader = ResourceVersionHeaders.header
                        put(extraHeader.name, extraHeader.value)
                    }
                    val response: Class<*> = VirtualsLobbyCasinoDto::class.java
                    val options = Request2.RequestOptions(false, 0L, false, "", false)
                    val listeners = Request2.ResponseListeners(onSuccess, onError)
                    requestManager.executeRequest(Request2(resourceUrl, 0, response, headers, null, options, false, false, listeners))
                }
            }
            Unit
        }
        // The View argument is only type-checked. The click is forwarded to the view model when
        // one is present, and a null view model makes the click do nothing.
        8 -> {
            (target as ShareTopWinItemBottomSheetFragment).let {
                p1 as View
                it.viewModel?.onShareClick()
            }
            Unit
        }
        9 -> {
            (target as VirtualsLobbyCasinoFragment).let { fragment ->
                (p1 as VirtualsLobbyEffect).let { effect ->
                    if (effect is VirtualsLobbyEffect.NavigateToGame) {
                        // Without an activity host the navigation effect is dropped silently.
                        fragment.activityHost?.let { host ->
                            val game = effect.game
                            // The parcel copies the five game fields it needs, and the same parcel
                            // serves both the direct launch and the login redirection.
                            val parcel = GenericGameParcel.VirtualsGameParcel(
                                title = game.title,
                                gameCode = game.gameCode,
                                gameId = game.gameId,
                                pipImageUrl = game.pipImageUrl,
                                gameType = game.gameType
                            )
                            val activity = host.activity
                            // A logged-in user launches the game at once. Otherwise the activity
                            // redirects to login with an action built from the same parcel and the
                            // activity's redirection source.
                            if (activity.isUserLoggedIn()) {
                                activity.launchGame(parcel)
                            } else {
                                activity.redirectToLogin(
                                    LoginRedirectionAction.getGameLaunchRedirection(parcel, activity.redirectionSource())
                                )
                            }
                        }
                    } else if (effect is VirtualsLobbyEffect.NavigateToGameCategory) {
                        fragment.activityHost?.let { host ->
                            val category = effect.gameCategory
                            host.activity.casinoFlow.openGameCategory(category)
                        }
                    } else {
                        // Any effect subtype other than the two handled above throws, so adding a
                        // new subtype makes this branch fail until it is handled.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            Unit
        }
        // Reducer: replaces only gamesRow in the incoming UI state with the captured games state.
        10 -> {
            (target as BetanoJackpotsGamesState).let { games ->
                (p1 as BetanoJackpotsOptedOutViewModel.BetanoJackpotsOptedOutUiState).let { uiState ->
                    uiState.copy(gamesRow = games)
                }
            }
        }
        11 -> {
            (target as GameSelectionUiState.PendingSelection).let { pendingSelection ->
                (p1 as GameSelectionUiState).let {
                    // The incoming state is ignored. The result is always the captured pending
                    // selection with its selected game cleared to null.
                    pendingSelection.copy(currentlySelectedGame = null)
                }
            }
        }
        // Forwards the clicked winner to the provider-game listener, and nothing happens when that
        // listener is null.
        12 -> {
            (target as TopWinnersViewHolder2).let { holder ->
                (p1 as TopWinner).let { model ->
                    holder.listener.outer.casinoProviderGameListener?.onTopWinnerClick(model)
                }
            }
            Unit
        }
        // p1 is a nullable Throwable cause, and the cleanup below runs whether or not a cause is
        // present.
        13 -> {
            (target as CasinoVideoViewHolder).let { holder ->
                (p1 as Throwable?).let {
                    // The bind job is cancelled and its reference cleared before the player is
                    // stopped and released, so no binding work still touches a player that is
                    // being torn down.
                    holder.bindJob?.cancel(null)
                    holder.bindJob = null
                    holder.stopAndRecyclePlayer()
                    holder.releasePlayer()
                }
            }
            Unit
        }
        14 -> {
            (target as TopWinViewHolder2).let { holder ->
                (p1 as View).let { view ->
                    val position = holder.absoluteAdapterPosition
                    holder.topWin?.let { topWin ->
                        val game = topWin.game
                        // The game is stamped with its list index before the info callback runs,
                        // and the callback receives false as its second argument.
                        game.setIndexInList(position)
                        holder.onDisplayGameInfoCallback.invoke(game, false)
                    }
                }
            }
            Unit
        }
        15 -> {
            (target as LoginOtpEvent).let { event ->
                (p1 as LoginOtpState).let { state ->
                    val message = (event as LoginOtpEvent.MobileValidationFailed).message
                    val errorText = message.takeIf { it.isNotBlank() }
                    // A blank message keeps the existing mobileError: a message of "   " leaves
                    // the field unchanged, while a non-blank message such as "Invalid number"
                    // becomes a DynamicText error.
                    state.copy(mobileError = errorText?.let { UiText.DynamicText(it) } ?: state.mobileError)
                }
            }
        }
        // Returns the result of the companion call made with the view model and the received Size.
        16 -> {
            (target as BelleraViewModel).let {
                (p1 as Size).let { size ->
                    BelleraViewModel.a(it, size)
                }
            }
        }
        17 -> {
            (target as CasinoLauncher.CasinoNavigatorActions?).let { actions ->
                (p1 as CasinoInBrowserDto?).let { dto ->
                    if (dto != null && actions != null) {
                        actions.onUrlReady(dto.url)
                    }
                }
            }
            Unit
        }
        18 -> {
            (target as BetanoJackpotPoolId).let { poolId ->
                (p1 as CasinoCallbacks).let { callback ->
                    val pool: String? = when (poolId) {
                        BetanoJackpotPoolId.MEGA -> "Mega"
                        BetanoJackpotPoolId.MAJOR -> "Major"
                        BetanoJackpotPoolId.MINOR -> "Minor"
                        BetanoJackpotPoolId.MINI -> "Mini"
                        BetanoJackpotPoolId.UNKNOWN -> null
                    }
                    pool?.let { callback.setJackpotType(it) }
                    callback.setCustomProperty("userOptinStatus", "True")
                }
            }
            Unit
        }
        // Each change to the code text is forwarded to the view model as an OnCodeChanged event.
        19 -> {
            (target as TwoFactorAuthViewModel).let { model ->
                (p1 as String).let { code ->
                    model.onEvent(TwoFactorAuthEvent2.OnCodeChanged(code))
                }
            }
            Unit
        }
        20 -> {
            (target as RiskLevelState.Questionnaire).let { questionnaire -> (p1 as RiskLevelState).let {
                // Returns the captured questionnaire no matter which state was passed in, which
                // replaces the whole state with that questionnaire.
                questionnaire
            } }
        }
        // p1 is an index into the adapter's items and must be in range, otherwise the list lookup
        // throws before onItemClick runs.
        21 -> {
            (target as ReplayListAdapter).let {
                (p1 as Int).let { position ->
                    it.onItemClick(it.items[position])
                }
            }
            Unit
        }
        // A null coupon string is passed on as an empty string, so the callback never receives
        // null.
        22 -> {
            (target as SpecialBetsAdapter).let {
                (p1 as String?).let { str ->
                    it.onCouponButtonClickedCallback(str ?: "")
                }
            }
            Unit
        }
        23 -> {
            (target as BetCopilotAnalytics.Option).let { option ->
                (p1 as CasinoCallbacks).let {
                    // Passes the option's value to setOption on the received callbacks object.
                    it.setOption(option.value)
                }
            }
            Unit
        }
        24 -> {
            (target as TextStyle).let { text ->
                p1 as SpanOutput
                // The SpanOutput argument is only type-checked. The span takes its text from the
                // captured style and its other two styles from the global token objects.
                SpanInput(
                    text = text.c(),
                    semanticStyle = com.raltefen.kds.semantics.SemanticTokens.spanStyle,
                    globalStyle = com.raltefen.kds.globals.GlobalTokens.spanWeight
                )
            }
        }
        25 -> {
            (target as BetslipScreenView).let {
                // Returns whatever the static helper computes for this view and the given string.
                BetslipScreenView.getBetAmountForBet(it, p1 as String)
            }
        }
        26 -> {
            (target as (BetslipSettingsContract.Event.StakeField, String) -> Any?).let {
                // The stake field is fixed to STAKE3, and whatever the captured callback returns
                // is discarded in favour of Unit.
                it(BetslipSettingsContract.Event.StakeField.STAKE3, p1 as String)
            }
            Unit
        }
        27 -> {
            (target as BettingBookCodeBottomSheet).let { fragment -> (p1 as BookCodeEffect).run {
                if (this == BookCodeEffect.Dismiss) {
                    fragment.dismiss()
                }
                else if (this is BookCodeEffect.ShowClearBetslipDialog) {
                    fragment.clearBetslipDialogHelper.showExistingSelectionsPopup(
                        BettingActivityEvent.PopupMessage.Feature.BOOKING_CODE,
                        fragment.parentFragmentManager,
                        ag.obraria.virtualstadium.datasdk.services.SwitchingFunction0(fragment, 25),
                        SbActivityActionDispatcher(fragment, 4),
                        ag.obraria.virtualstadium.datasdk.services.CompositionProviders(25)
                    )
                }
                else if (this is BookCodeEffect.CopyToClipboard) {
                    // Without a context nothing is copied and no message is shown.
                    fragment.context?.let { context ->
                        this.code.let { code ->
                            val toaster = fragment.toastDisplayer
                            (context.getSystemService("clipboard") as ClipboardManager).run {
                                // The code serves as both the clip label and the clip text.
                                setPrimaryClip(ClipData.newPlainText(code, code))
                                // The toast appears only up to API 32, since from API 33 the
                                // platform itself shows a confirmation when content is copied to
                                // the clipboard.
                                if (Build.VERSION.SDK_INT <= 32) {
                                    toaster.showIfForeground(context.getString(R.string.generic___copied))
                                }
                            }
                        }
                    }
                }
                else if (this is BookCodeEffect.ShareCode) {
                    this.code.let { code ->
                        if (fragment.activity != null && fragment.isAdded && code.isNotEmpty()) {
                            fragment.context?.let { context ->
                                context.getString(R.string.bets___book_code_load_share, AppUtils.getAppName(), code)?.let { shareText ->
                                    fragment.shareTextFromFragment(shareText, null, null)
                                }
                            }
                        }
                    }
                }
                else if (this is BookCodeEffect.ShowError) {
                    // Shows only the generic error text, and only while the app is in the
                    // foreground.
                    val errorText = fragment.getString(R.string.generic___error)
                    fragment.toastDisplayer.showIfForeground(errorText)
                }
                else if (this is BookCodeEffect.ShowLoadBookCodeBetslipError) {
                    // The dialog falls back to the generic error text when the effect has no
                    // message. Without a context, neither the dialog nor the dismiss happens.
                    fragment.context?.let { context ->
                        val message = this.message
                        AlertDialogs.showOkCancelDialog(
                            context,
                            null,
                            message ?: context.getString(R.string.generic___error)
                        )
                        fragment.dismiss()
                    }
                }
                else if (this == BookCodeEffect.NavigateToLogin) {
                    // The result is posted on the parent fragment manager under this key with an
                    // empty bundle before the sheet dismisses, so a listener registered there for
                    // the key is the one that starts the login navigation.
                    fragment.parentFragmentManager.setFragmentResult("betting_book_code_navigate_to_login", Bundle.EMPTY)
                    fragment.dismiss()
                }
                else {
                    throw NoWhenBranchMatchedException()
                }
            } }
            Unit
        }
        28 -> {
            (target as SportsbookApiController).let { controller -> (p1 as kotlinx.coroutines.CancellableContinuation<Any?>).let { continuation ->
                val requestController = controller.serviceControllerFactory.createComponentController()
                val onResponse = ResponseLimitsNotificationsCallback(continuation)
                val onError = ResponseLimitsNotificationsErrorCallback(continuation)
                val location = requestController.serviceUrlProvider.getUrl(ProductType.SPORTS_BOOK, "/api/limitsnotifications")

                val requestQueque = requestController.requestQueue
                val responseType = ResponseLimitsNotificationsDto::class.java
                val headers = CardSurfaceHandler.newMapAfterChecks(location, "url", ResponseLimitsNotificationsDto::class.java, "responseType")
                // These option flags differ from kind 7 in their first and third values, and the
                // request built below also sets both of its Boolean flags to true.
                val options = Request2.RequestOptions(true, 0L, true, "", false)
                val listeners = Request2.ResponseListeners(onResponse, onError)
                val request = Request2(location, 0, responseType, headers, null, options, true, true, listeners)

                // Like kind 7, the branch returns Unit right after queuing, and the continuation
                // is resumed by the response or error callback.
                requestQueque.executeRequest(request)
            } }
            Unit
        }
        else -> {
            (target as DetailedInfoFragment).let { fragment ->
                (p1 as LineupsEventInfo).let { info ->
                    (fragment.viewModelLazy.value as SbViewModel).onAction(
                        ScreenAction.ShowLineups(
                            info,
                            BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_COMPETITION_LEAGUE.eventLabel,
                            AnalyticsPageType.TEAM_PAGE.fragmentName
                        )
                    )
                }
            }
            Unit
        }
    }
}
