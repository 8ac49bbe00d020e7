/*
 * Runs one small callback per caseIndex through a single invoke, which branches on the index fixed
 * at construction. Each branch casts the captured target and the argument to the types that branch
 * expects, so whoever builds an instance must pair the index with a matching target and argument.
 * Branches that act on screens, view models or requests return Unit. Branches that compute
 * something return it instead: a Boolean test, a modified copy of a state or model, or the
 * captured value itself. The class holds no mutable state of its own, and its outcome depends only
 * on target, caseIndex and the argument.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.EventList
import ag.obraria.virtualstadium.datasdk.model.InfractionReason
import ag.obraria.virtualstadium.datasdk.network.models.ApiError

import android.app.Application
import android.view.View

import androidx.compose.foundation.pager.g0
import androidx.compose.runtime.MutableFloatState

import arch.interactions.Interaction
import arch.interactions.UserInteractionQueue

import arena.presentation.entry.StarArenaFragment
import arena.presentation.entry.StarArenaHostIntent
import arena.presentation.models.ArenaChatSideUiModel
import arena.presentation.models.ArenaCommentsStatus
import arena.presentation.screens.listing.ListingScreenIntent
import arena.presentation.screens.listing.ListingScreenViewModel

import casino.controllers.CasinoController
import casino.controllers.EnablePersonalizationErrorListener
import casino.controllers.EnablePersonalizationResultListener
import casino.dialogs.SelectionDialog
import casino.fragments.BetanoJackpotsGamePlayFragment
import casino.fragments.BetanoJackpotsWinFragment
import casino.fragments.CasinoGameInfoFragment
import casino.helpers.CasinoLobbyItemsManager
import casino.viewModels.BetanoJackpotsGamePlayViewModel
import casino.viewModels.BetanoJackpotsWinViewModel
import casino.viewModels.CasinoGameInfoViewModel
import casino.viewModels.CasinoGameInfoViewModel.Effect
import casino.viewModels.delegate.DelegatingCoreViewModel

import com.selrinix.casino.gameplay.domain.model.SensitiveText
import com.selrinix.casino.gameplay.domain.model.SensitiveUrl
import com.selrinix.casino.gameplay.presentation.GamePlayActions
import com.selrinix.casino.gameplay.presentation.GamePlayEffect
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.network.model.EnablePersonalizationResponseDto
import com.selrinix.contracts.restart.AppRestarter
import com.selrinix.login.otp.presentation.LoginOtpState
import com.selrinix.logging.Logger
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.MarketplaceItemDetailsActions
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.ItemDetailsEffect
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfState
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.model.MarketplaceShelfUiModel
import com.selrinix.territories.domain.model.Territory
import com.selrinix.ui.utils.UiText
import com.selrinix.updatemanager.views.UpdateManagerEffect
import com.selrinix.updatemanager.views.UpdateManagerUiState
import com.selrinix.utils.primitives.hasLength

import common.activities.CommonActivity
import common.activities.LoginActivity
import common.activities.WebViewActivity
import common.controllers.Request
import common.fragments.GenericGamesContainerFragment
import common.fragments.UnifiedBalanceFragment
import common.helpers.AppUtils
import common.helpers.TerritoryManager
import common.models.GenericGameParcel

import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter

import BranoLio.ui.models.MapHelpers
import BranoLio.ui.models.MiscHelpers

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import org.koin.core.KoinApplication
import org.koin.dsl.module

import startup.KoinInitializer

// Single Function1 that runs one of several small callbacks, chosen by caseIndex, against the captured target.
public class DispatchLambda(
    @JvmField public val target: Any?,
    @JvmField public val caseIndex: Int,
) : Function1<Any?, Any?> {

        /**
         * Ignores koinInitializer and stores the application as target with caseIndex fixed to 8,
         * so invoking the result with a KoinApplication registers the application module.
         */
        public constructor(koinInitializer: KoinInitializer, application: Application) : this(application, 8)

        /**
         * Casts are not checked against caseIndex in advance, so a target or argument of the wrong
         * type for the chosen branch throws ClassCastException, and null where a non-null type is
         * cast also throws.
         */
        public override operator fun invoke(p1: Any?): Any? =
            when (caseIndex) {
                0 -> {
                    val error = p1 as ApiError
                    val provider = target as ChannelStateProvider
                    // A failed channel-settings request is recorded on the account as a
                    // SETTINGS_ERROR event, with false as the second argument to updateAccount,
                    // before the failure is logged.
                    provider.userProvider.updateAccount(EventList(type = InfractionReason.SETTINGS_ERROR), false)
                    io.github.aakira.napier.Napier.e("CHANNEL SETTINGS REQUEST FAILED")
                    Unit
                }

                // Returns whether the captured collection holds the argument, so the instance can
                // serve as a predicate.
                3 -> (target as Collection<*>).contains(p1)

                // True only when the queued entry wraps an interaction whose key equals the
                // captured interaction's key, so entries are matched by key alone.
                4 -> (p1 as UserInteractionQueue.QueuedInteraction).interaction.key == (target as Interaction).key

                5 -> {
                    val fragment = target as StarArenaFragment
                    val eventId = p1 as Long
                    // The event id comes in as a boxed Long and is wrapped in an OpenLiveEvent
                    // intent for the arena view model.
                    fragment.viewModel.onEvent(StarArenaHostIntent.OpenLiveEvent(eventId = eventId))
                    Unit
                }

                // Returns a new chat model that differs from the argument only in its status,
                // which is taken from the captured status.
                6 -> (p1 as ArenaChatSideUiModel).copy(status = target as ArenaCommentsStatus)

                7 -> {
                    (target as ListingScreenViewModel).onEvent((p1 as String).let(ListingScreenIntent::OnBattleClicked))
                    Unit
                }

                8 -> {
                    val application = target as Application
                    (p1 as KoinApplication).modules(module(moduleDeclaration = g0(application, 8)))
                    Unit
                }

                9 -> {
                    (target as MutableFloatState).floatValue = p1 as Float
                    Unit
                }

                10 -> {
                    (target as CasinoGameInfoViewModel).onEvent(
                        CasinoGameInfoViewModel.Action.OpenGameClicked(
                            triggeredFromButtonClick = p1 as Boolean,
                        )
                    )
                    Unit
                }

                11 -> {
                    val controller = target as CasinoController
                    @Suppress("UNCHECKED_CAST")
                    val continuation = p1 as kotlinx.coroutines.CancellableContinuation<Any?>
                    // A fresh service controller is created on every invocation, and it supplies
                    // the service URLs and the request manager.
                    val serviceController = controller.serviceControllerFactory.create()
                    val resultListener = EnablePersonalizationResultListener(continuation)
                    val errorListener = EnablePersonalizationErrorListener(continuation)
                    // The endpoint is resolved against the casino product's base URL for the
                    // personalization-enable path.
                    val url = serviceController.serviceUrls.getUrl(ProductType.CASINO, "api/personalization/toggle/enable")
                    val requestManager = serviceController.requestManager
                    val responseType = EnablePersonalizationResponseDto::class.java
                    // Pairs the URL under the key url and the response class under the key
                    // responseType as the request data map.
                    val map = MapHelpers.newMap(url, "url", EnablePersonalizationResponseDto::class.java, "responseType")
                    val requestOptions = Request.RequestOptions(true, 0L, true, "", false)
                    val listeners = Request.ResponseListeners(resultListener, errorListener)
                    // Submits the request and returns Unit at once; the result arrives later only
                    // through the two listeners.
                    requestManager.executeRequest(
                        Request(
                            URL = url,
                            method = 1,
                            responseType = responseType,
                            requestDataMap = map,
                            sessionData = null,
                            requestOptions = requestOptions,
                            isSecured = true,
                            makesUseOfPersonalizationToggle = true,
                            listeners = listeners,
                        )
                    )
                    Unit
                }

                12 -> {
                    (target as SelectionDialog).also {
                        (p1 as View)
                        // The callback receives the current selection before dismiss runs, so it
                        // sees the value while the dialog still exists.
                        it.onSelected.invoke(it.selection)
                        it.dismiss()
                    }
                    Unit
                }

                13 -> {
                    val fragment = target as BetanoJackpotsGamePlayFragment
                    val effect = p1 as BetanoJackpotsGamePlayViewModel.Effect
                    // Close only dismisses, while OptedOut first tells the listener and then
                    // dismisses.
                    if (effect == BetanoJackpotsGamePlayViewModel.Effect.Close) {
                        fragment.dismiss()
                    } else if (effect == BetanoJackpotsGamePlayViewModel.Effect.OptedOut) {
                        fragment.listener?.onDismissed()
                        fragment.dismiss()
                    } else if (effect == BetanoJackpotsGamePlayViewModel.Effect.RequestFailed) {
                        // A failed request leaves the fragment open and only shows the generic
                        // error string as an error toast.
                        ToastPresenter.showError(fragment.context, 12, fragment.getString(com.betano.sportsbook.R.string.generic___error))
                    } else {
                        // Any other effect throws, which makes the handling exhaustive at runtime.
                        throw NoWhenBranchMatchedException()
                    }
                    Unit
                }

                14 -> {
                    val fragment = target as BetanoJackpotsWinFragment
                    val winEffect = p1 as BetanoJackpotsWinViewModel.WinEffect
                    // Only CloseEffect is accepted; it notifies the listener, and the fragment
                    // does not dismiss itself here.
                    if (winEffect != BetanoJackpotsWinViewModel.WinEffect.CloseEffect) {
                        throw NoWhenBranchMatchedException()
                    }
                    fragment.listener?.onClosed()
                    Unit
                }

                15 -> {
                    val fragment = target as CasinoGameInfoFragment
                    val effect = p1 as Effect
                    // Close dismisses at once; DisplayInitializationError goes to the final else,
                    // and every other effect is handled in the chain below.
                    if (effect == Effect.Close) {
                        fragment.dismiss()
                    } else if (effect != Effect.DisplayInitializationError) {
                        if (effect is Effect.FailedToAddGameToFavourites) {
                            // With no attached context nothing is shown, and the context must be a
                            // Hilt fragment context wrapper or the cast throws.
                            fragment.context?.let { ctx ->
                                val quoted = MiscHelpers.formatArgs(arrayOf<Any?>(effect.game.title), 1, "\"%s\"", "format(...)")
                                val s = ctx.getString(com.betano.sportsbook.R.string.casino_favourites___failure_to_add_game_to_favourites, quoted)
                                // The trailing true is passed for the two failure messages, and
                                // false is passed for the two success messages further down.
                                CasinoGameInfoFragment.showToast(CasinoGameInfoFragment.highlightSubstring(s, quoted), ctx as dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper, true)
                            }
                        } else if (effect is Effect.FailedToRemoveGameFromFavourites) {
                            fragment.context?.let { ctx ->
                                val quoted = MiscHelpers.formatArgs(arrayOf<Any?>(effect.game.title), 1, "\"%s\"", "format(...)")
                                val s = ctx.getString(com.betano.sportsbook.R.string.casino_favourites___failure_to_remove_game_from_favourites, quoted)
                                CasinoGameInfoFragment.showToast(CasinoGameInfoFragment.highlightSubstring(s, quoted), ctx as dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper, true)
                            }
                        } else if (effect is Effect.GameAddedToFavourites) {
                            fragment.context?.let { ctx ->
                                val quoted = MiscHelpers.formatArgs(arrayOf<Any?>(effect.game.title), 1, "\"%s\"", "format(...)")
                                val s = ctx.getString(com.betano.sportsbook.R.string.casino_favourites___game_added_to_favourites, quoted)
                                CasinoGameInfoFragment.showToast(CasinoGameInfoFragment.highlightSubstring(s, quoted), ctx as dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper, false)
                            }
                        } else if (effect is Effect.GameRemovedFromFavourites) {
                            fragment.context?.let { ctx ->
                                val quoted = MiscHelpers.formatArgs(arrayOf<Any?>(effect.game.title), 1, "\"%s\"", "format(...)")
                                val s = ctx.getString(com.betano.sportsbook.R.string.casino_favourites___game_removed_from_favourites, quoted)
                                CasinoGameInfoFragment.showToast(CasinoGameInfoFragment.highlightSubstring(s, quoted), ctx as dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper, false)
                            }
                        } else if (effect is Effect.NavigateToGame) {
                            // Tracking of the close is switched off before dismiss runs, so the
                            // dismissal that leads into a game is handled with it already off.
                            fragment.shouldTrackClose = false
                            fragment.dismiss()
                            // The listener learns of the chosen game only after the fragment has
                            // been dismissed.
                            fragment.listener?.onGameSelected(effect.game)
                        } else if (effect == Effect.NavigateToLogin) {
                            fragment.dismiss()
                            // For login navigation the fragment is dismissed first and then the
                            // listener is told that the info screen closed.
                            fragment.listener?.onInfoClosed()
                        } else {
                            throw NoWhenBranchMatchedException()
                        }
                    } else {
                        val ctx = fragment.context
                        if (ctx != null) {
                            // Shows the generic error message through showIfForeground, and only
                            // when a context is available.
                            fragment.toastDisplayer.showIfForeground(ctx.getString(com.betano.sportsbook.R.string.generic___error))
                        }
                    }
                    Unit
                }

                16 -> {
                    val manager = target as CasinoLobbyItemsManager
                    val game = p1 as CasinoGameViewModel
                    // Returns the game combined with the manager's live feed, so this branch can
                    // be used as a mapping step.
                    game.withLiveFeed(manager.liveFeed)
                }

                17 -> {
                    @Suppress("UNCHECKED_CAST")
                    (target as DelegatingCoreViewModel).updateState(p1 as (Any?) -> Any?)
                    Unit
                }

                18 -> {
                    val actions = target as GamePlayActions
                    val effect = p1 as GamePlayEffect
                    // Each effect goes to exactly one callback of actions; singleton effects are
                    // compared with ==, and effects that carry data are matched with is.
                    if (effect is GamePlayEffect.ExitGame) {
                        actions.onExitGame.invoke(effect.reason)
                    } else if (effect is GamePlayEffect.ShowExitIntent) {
                        actions.onShowExitIntent.invoke(effect.gameId)
                    } else if (effect == GamePlayEffect.ShuffleGame) {
                        actions.onShuffleGame.invoke()
                    } else if (effect is GamePlayEffect.ShowFavouriteResult) {
                        actions.onShowFavouriteResult.invoke(effect.result, effect.gameTitle)
                    } else if (effect is GamePlayEffect.ReportGameData) {
                        actions.onReportGameData.invoke(effect.game)
                    } else if (effect is GamePlayEffect.OpenMyAccount) {
                        actions.onOpenMyAccount.invoke(effect.relativeUrl)
                    } else if (effect == GamePlayEffect.ShowGenericError) {
                        actions.onShowGenericError.invoke()
                    } else if (effect is GamePlayEffect.ShowLaunchAlert) {
                        actions.onShowLaunchAlert.invoke(effect.type)
                    } else if (effect is GamePlayEffect.OpenSessionLimits) {
                        // The footer text is wrapped in SensitiveText before it reaches the
                        // callback.
                        actions.onOpenSessionLimits.invoke(SensitiveText(text = effect.footer))
                    } else if (effect is GamePlayEffect.OpenMyAccountForResult) {
                        // URLs are wrapped in SensitiveUrl for both the account-for-result and the
                        // web-page callbacks.
                        actions.onOpenMyAccountForResult.invoke(SensitiveUrl(url = effect.url))
                    } else if (effect is GamePlayEffect.OpenWebPage) {
                        actions.onOpenWebPage.invoke(SensitiveUrl(url = effect.url))
                    } else {
                        // An unlisted effect type throws instead of being ignored.
                        throw NoWhenBranchMatchedException()
                    }
                    Unit
                }

                19 -> {
                    val mobileNumberError = target as UiText?
                    (p1 as LoginOtpState).copy(mobileError = mobileNumberError, isMobileValid = mobileNumberError == null)
                }

                20 -> {
                    val actions = target as MarketplaceItemDetailsActions
                    val effect = p1 as ItemDetailsEffect
                    // NavigateBackEffect maps to onBack and CloseEffect to onClose, and anything
                    // else throws.
                    if (effect is ItemDetailsEffect.NavigateBackEffect) {
                        actions.onBack.invoke()
                    } else if (effect is ItemDetailsEffect.CloseEffect) {
                        actions.onClose.invoke()
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                    Unit
                }

                21 -> {
                    val shelfModel = target as MarketplaceShelfUiModel
                    (p1 as MarketplaceShelfState).copy(uiModel = shelfModel)
                }

                // Returns the captured UI state whatever the argument is.
                22 -> target as UpdateManagerUiState
                23 -> {
                    val onDismiss = target as androidx.compose.foundation.ActionFunction
                    val effect = p1 as UpdateManagerEffect
                    // Dismiss runs the captured callback, NoAction does nothing, and any other
                    // effect throws.
                    if (effect == UpdateManagerEffect.Dismiss) {
                        onDismiss.invoke()
                    } else if (effect != UpdateManagerEffect.NoAction) {
                        throw NoWhenBranchMatchedException()
                    }
                    Unit
                }

                24 -> {
                    (target as CommonActivity).onTextChanged(p1 as String)
                    Unit
                }

                25 -> {
                    val activity = target as LoginActivity
                    val checked = p1 as Boolean
                    // The checkbox and the termsAccepted flag are set from the same value so that
                    // they stay in step.
                    activity.termsCheckBox.setChecked(checked)
                    activity.termsAccepted = checked
                    Unit
                }

                26 -> {
                    (target as WebViewActivity).setTheme(p1 as Int)
                    Unit
                }

                27 -> {
                    val fragment = target as GenericGamesContainerFragment
                    // The game is wrapped in a casino parcel before it is stored and opened.
                    val parcel = (p1 as CasinoGameViewModel).let(GenericGameParcel::CasinoGameParcel)
                    val state = fragment.state
                    // The open flag and current parcel are written to the shared state before the
                    // helper opens the parcel, so the state already describes the game while the
                    // helper runs.
                    state.isGameOpen = true
                    state.currentParcel = parcel
                    fragment.piPHelper.open(parcel)
                    Unit
                }

                28 -> {
                    (target as UnifiedBalanceFragment)
                    (p1 as View)
                    // Closes the balance listener if one is set; with none set nothing happens.
                    target.balanceListener?.close()
                    Unit
                }

                else -> {
                    @Suppress("UNCHECKED_CAST")
                    (target as TerritoryManager).onTerritoriesRefreshed(p1 as List<Territory>)
                    // Unlike the other side-effect branches, this one returns null rather than
                    // Unit.
                    null
                }
            }
    }
