/*
 * Adapts many unrelated UI and view-model callbacks into one single-argument function object. The
 * constructor picks a behaviour code and stores up to two captured values, and each call to invoke
 * casts those values and the argument to the types that branch needs. Branches cover Compose
 * sizing, drawing and lazy-list item registration, casino and betslip handlers, social state
 * reducers, analytics event builders, stream-player errors and a terms view toggle. Some branches
 * return a new state or stake object and the rest return Unit. If the code does not match the
 * captured or passed types, the call fails with ClassCastException at the first cast.
 */
package androidx.compose.foundation.text


import android.content.Context
import android.net.Uri
import android.view.View
import android.view.animation.Animation

import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope

import BranoLio.ui.models.MarketCardUtils

import arch.navigation_actions.NavigationAction

import renlaFen.presentation.helpers.autoVerticalPager.ListIndexLambda
import renlaFen.presentation.helpers.autoVerticalPager.LazyItemComposable

import casino.activities.CasinoActivity
import casino.viewModels.CasinoGameInfoViewModel
import casino.viewModels.GenericGameViewModel

import com.betano.sportsbook.R
import com.selrinix.casino.analytics.favourites.FavouriteAnalytics
import com.selrinix.casino.data.mapper.toCasinoGameViewModel
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.network.model.GameDto
import com.selrinix.logging.AppLogger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.notificationcenter.core.analytics.models.NotificationCenterAnalyticsContext
import com.selrinix.notificationcenter.core.analytics.models.SettingsClickEventData
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksLambda
import com.selrinix.utils.primitives.hasText

import common.helpers.CasinoCallbacks
import common.helpers.CurrencyFormatter
import common.helpers.SuccessCallback
import common.multiplefactorauth.twofactorauth.composables.try_another_way.OptionIndexCallback
import common.multiplefactorauth.twofactorauth.composables.try_another_way.OptionListItemContent

import ralmeTec.ui.composables.IndexedItemInvoker
import ralmeTec.ui.composables.ItemAccessor
import ralmeTec.ui.composables.SectionItemContent

import gr.valdelor.sportsbook.betslip.ui.settings.SettingsSwitchLambda
import gr.valdelor.sportsbook.betslip.ui.state.amounts.AmountKeypadEvent
import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipBetAmountsStateHolder
import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipBetStake
import gr.valdelor.sportsbook.databinding.TextPairBinding
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetsListUiModel
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import gr.valdelor.sportsbook.models.betslip.BetslipDto
import gr.valdelor.sportsbook.preeventpage.PreEventLambda
import gr.valdelor.sportsbook.seri.domain.campaigns.page.QuestionGroup
import gr.valdelor.sportsbook.seri.presentation.adapters.page.MatchViewHolder
import gr.valdelor.sportsbook.ui.extensions.missions.CollapseAnimation
import gr.valdelor.sportsbook.ui.extensions.missions.MissionViewHelpers

import social.accountInfoCard.presentation.AccountInfoCardState
import social.accountInfoCard.presentation.AccountInfoCardViewModel
import social.createPost.finalizePost.presentation.FinalizePostIntent
import social.createPost.finalizePost.presentation.FinalizePostState
import social.createPost.selectPost.presentation.SelectPostState
import social.feed.presentation.FeedState
import social.leaderboard.LeaderboardState
import social.leaderboard.LeaderboardViewModel
import social.leaderboard.presentation.models.LeaderboardRankListUiModel
import social.navigation.ComposeNavigationBridge
import social.onboarding.navigation.OnboardingNavBuilder
import social.onboarding.presentation.presets.PresetSelectionResult
import social.profileSettings.presentation.actions.editAlias.EditAliasEffect
import social.ui.components.posts.bet.CopyBetslipDialogType

import streamPlayer.domain.models.StreamPlayerException
import streamPlayer.domain.models.StreamPlayerSettings
import streamPlayer.presentation.StreamPlayerView

import trivia.domain.models.PlayerInfo
import trivia.presentation.TriviaGameState
import trivia.presentation.TriviaGameViewModel

import prireNia.ui.viewholder.TermsViewHolder
import androidx.compose.ui.unit.Density

/**
 * Single-argument callback whose behaviour is selected by [a]; [b] and [c] hold the captured values.
 */
class p1(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val a: Int
) : Function1<Any?, Any?> {

    /**
     * Generic casts such as MutableState<Any?> or Function1<Any?, Any?> are checked at runtime
     * only against the raw class. A wrong type argument therefore surfaces later, where the value
     * is used, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // The branch is chosen on every call. Codes 1 through 25 have their own branch, and every
        // other value, including 0 and negatives, falls through to the terms-toggle branch at the
        // end.
        return when (a) {
            1 -> {
                // Converts a DpSize to pixels with the captured density and stores the result in
                // the captured state as an IntSize.
                val density = b as Density
                val sizeState = c as MutableState<Any?>
                val dpSize = arg as androidx.compose.ui.unit.DpSize
                // Width goes into the high 32 bits, height into the low 32 bits.
                val packedSize = (with(density) { dpSize.width.roundToPx() }.toLong() shl 32) or
                    (with(density) { dpSize.height.roundToPx() }.toLong() and 0xffffffffL)
                // At density 2, a 100.dp by 50.dp size rounds to 200 by 100 px. The long holds 200
                // in its upper 32 bits and 100 in its lower 32 bits, and shifting right by 32 then
                // truncating to Int recovers 200 and 100. Masking the height stops a negative
                // height from sign-extending into the width bits.
                sizeState.value = androidx.compose.ui.unit.IntSize((packedSize shr 32).toInt(), packedSize.toInt())
                Unit
            }
            2 -> {
                val activity = b as CasinoActivity
                val action = c as NavigationAction.LoadCasinoGame
                val gameDto = arg as GameDto
                // Does nothing once the activity is finishing, so no game is opened into a screen
                // that is going away.
                if (activity.isFinishing) {
                    Unit
                } else {
                    // An already open game is closed first, so only the newly loaded game is
                    // current when the launch handler runs.
                    if (activity.hasOpenGame()) {
                        activity.closeOpenGame()
                    }
                    // The converted game is recorded as current before the launch data is handed
                    // to the handler, with this activity passed as its host.
                    activity.setCurrentGame(gameDto.toCasinoGameViewModel())
                    activity.gameLaunchHandler.handle(action.launchData, activity)
                    Unit
                }
            }
            3 -> {
                val viewModel = b as CasinoGameInfoViewModel
                val casinoGame = c as CasinoGameViewModel
                // The Boolean argument reports whether removing the favourite succeeded. On true,
                // a favourite analytics event labelled with the info page is recorded before the
                // FavouriteRemoved effect is sent. On false, only the failure effect is sent.
                if (arg as Boolean) {
                    viewModel.analyticsTracker.onEvent(
                        FavouriteAnalytics.create(casinoGame, "Info Page", false, "Info Page")
                    )
                    viewModel.sendEffect(CasinoGameInfoViewModel.Effect.FavouriteRemoved(casinoGame))
                } else {
                    viewModel.sendEffect(CasinoGameInfoViewModel.Effect.RemoveFavouriteFailed(casinoGame))
                }
                Unit
            }
            4 -> {
                val viewModel = b as GenericGameViewModel
                val casinoGame = c as CasinoGameViewModel
                // Uses the same success flag as the branch above, but this view model also keeps a
                // favourite state. Success marks the game NOT_FAVOURITE, sends the effect and then
                // tracks analytics. Failure sets IS_FAVOURITE and sends the failure effect with no
                // analytics.
                if (arg as Boolean) {
                    viewModel.favouriteState.value = GenericGameViewModel.FavouriteState.NOT_FAVOURITE
                    viewModel.setEffect(GenericGameViewModel.Effect.FavouriteRemoved(casinoGame))
                    viewModel.analyticsTracker.onEvent(
                        FavouriteAnalytics.create(casinoGame, "Game Page", false, "Game Page")
                    )
                } else {
                    viewModel.favouriteState.value = GenericGameViewModel.FavouriteState.IS_FAVOURITE
                    viewModel.setEffect(GenericGameViewModel.Effect.RemoveFavouriteFailed(casinoGame))
                }
                Unit
            }
            5 -> {
                val shape = b as Shape
                val colorProvider = c as Function0<*>
                val drawScope = arg as DrawScope
                // Equality with CircleShape decides the figure, and any other shape is drawn as a
                // plain rectangle covering the draw scope. The colour provider is invoked on each
                // draw, so a new colour shows up on the next draw without rebuilding this object.
                if (shape == CircleShape) {
                    drawScope.drawCircle(colorProvider.invoke() as Color)
                } else {
                    drawScope.drawRect(colorProvider.invoke() as Color)
                }
                Unit
            }
            6 -> {
                // Only the context is read here; the URL to open arrives as the argument.
                val context = c as Context
                val redirectionUrl = arg as String
                // The custom tab's enter and exit transitions are set from app animation resources
                // before the intent is built.
                val customTabsIntent = CustomTabsIntent.Builder()
                    .setStartAnimations(context, R.anim.fade_in, R.anim.slide_hold)
                    .setExitAnimations(context, R.anim.fade_out, R.anim.slide_hold)
                    .build()
                // Launch failures, such as a URI that nothing can open, are logged to both the
                // Crashlytics and console targets instead of propagating to the caller.
                try {
                    customTabsIntent.launchUrl(context, Uri.parse(redirectionUrl))
                } catch (e: Exception) {
                    AppLogger.logException(e, LoggerType.CRASHLYTICS, LoggerType.CONSOLE)
                }
                Unit
            }
            7 -> {
                val source = b as String
                val entryPoint = c as String
                val eventBuilder = arg as CasinoCallbacks
                // Fills the event builder's text fields with fixed jackpot labels and the captured
                // source, then adds the captured entry point as a custom property.
                MarketCardUtils.fillTexts(
                    eventBuilder, "\$this\$analyticsEventBuilder", "AcmeJackpots", "AcmeJackpots", source
                )
                eventBuilder.setCustomProperty("entryPoint", entryPoint)
                Unit
            }
            8 -> {
                val options = b as List<*>
                val selectionState = c as MutableState<*>
                val listScope = arg as LazyListScope
                // Per LazyListScope.items(count, key, contentType, itemContent), this registers
                // one item per option with no explicit key, so items are keyed by position. The
                // third argument gives each index's content type, and every row renders its option
                // against the shared selection state.
                listScope.items(
                    options.size,
                    null,
                    OptionIndexCallback(options),
                    composableLambdaInstance(802480018, true, OptionListItemContent(options, selectionState)) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit
                )
                Unit
            }
            9 -> {
                val items = b as List<*>
                val onItemClick = c as Function1<*, *>
                val listScope = arg as LazyListScope
                val keySelector = SmartPicksLambda(2, 0.toByte())
                // Unlike the option list, this passes a key function built from the items and the
                // key selector, so rows keep their identity when items move. The click handler is
                // captured into each row's content.
                listScope.items(
                    items.size,
                    ItemAccessor(0, items, keySelector),
                    IndexedItemInvoker(items, 0),
                    composableLambdaInstance(2039820996, true, SectionItemContent(items, items, onItemClick, 0)) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit
                )
                Unit
            }
            10 -> {
                val firstAnimatable = b as Animatable<*, *>
                val secondAnimatable = c as Animatable<*, *>
                val layerScope = arg as androidx.compose.ui.graphics.GraphicsLayerScope
                // Alpha comes from the first animatable and both scale axes from the second, so
                // scaling stays uniform. Each value is read through Number, so any numeric
                // animatable works and a non-numeric value throws.
                layerScope.alpha = (firstAnimatable.value as Number).toFloat()
                layerScope.scaleX = (secondAnimatable.value as Number).toFloat()
                layerScope.scaleY = (secondAnimatable.value as Number).toFloat()
                Unit
            }
            11 -> {
                // Applies one keypad digit to the stake. It returns the same stake when the digit
                // is rejected; otherwise it returns a new stake whose raw, formatted and parsed
                // amounts are rebuilt from the new input.
                val stateHolder = b as BetslipBetAmountsStateHolder
                val event = c as AmountKeypadEvent
                val stake = arg as BetslipBetStake
                val inputHandler = stateHolder.inputHandler
                // Precondition: the event must be a NumberClick, since this cast throws
                // ClassCastException for any other event type.
                val number = (event as AmountKeypadEvent.NumberClick).number
                val rawInput = stake.rawInput
                val formatter = inputHandler.formatter
                val localConfiguration = formatter.localConfiguration
                // The separator comes from the formatter's currency configuration, so the checks
                // below use that currency's separator.
                val decimalSeparator = CurrencyFormatter.getDecimalSeparator(formatter.currencyConfig)
                val hasDecimalSeparator = rawInput.contains(decimalSeparator, false)
                // When a separator is present, only the count of digits after it is limited. With
                // the default maximum of 2, input "12.3" accepts a 4 to become "12.34", and any
                // further digit returns the stake unchanged.
                if (hasDecimalSeparator) {
                    val decimals = rawInput.substringAfter(decimalSeparator).length
                    // Falls back to 2 decimals when there is no cached configuration or no betslip
                    // configuration.
                    var maximumStakeDecimals = 2
                    val configuration = localConfiguration.cachedConfiguration
                    if (configuration != null) {
                        val betslipConfiguration = configuration.betslipConfiguration
                        if (betslipConfiguration != null) {
                            maximumStakeDecimals = betslipConfiguration.maximumStakeDecimals
                        }
                    }
                    if (decimals >= maximumStakeDecimals) {
                        return stake
                    }
                } else if (rawInput != "0") {
                    // Without a separator, the whole input is capped at maximumStakeDigits, which
                    // defaults to 9. A lone "0" skips this check because the next digit replaces
                    // it instead of extending it.
                    val betslipConfiguration = localConfiguration.cachedConfiguration?.betslipConfiguration
                    val maximumStakeDigits = betslipConfiguration?.maximumStakeDigits ?: 9
                    if (rawInput.length >= maximumStakeDigits) {
                        return stake
                    }
                }
                // A lone zero is replaced by the digit, so "0" plus 5 gives "5", while another 0
                // is rejected so no leading zero builds up. Every other input simply appends the
                // digit, so "12" plus 5 gives "125".
                val newInput = if (!hasDecimalSeparator && rawInput == "0") {
                    if (number == 0) {
                        return stake
                    }
                    number.toString()
                } else {
                    rawInput + number
                }
                // The bonus flag and token type are carried over unchanged from the previous
                // stake.
                BetslipBetStake(
                    newInput,
                    formatter.formatInput(newInput),
                    formatter.parseAmount(newInput),
                    stake.bonusEnabled,
                    stake.tokenType
                )
            }
            12 -> {
                val uiModel = b as ForYouBetsListUiModel
                val itemSet = c as Set<*>
                val listScope = arg as LazyListScope
                val models = uiModel.models
                // Registers items the same way as the option list: positional keys, a content-type
                // function over the models, and one composable per model that also receives the
                // captured set.
                listScope.items(
                    models.size,
                    null,
                    ListIndexLambda(models, 2),
                    composableLambdaInstance(802480018, true, LazyItemComposable(1, models, itemSet)) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit
                )
                Unit
            }
            // Hands the captured success callback and the returned betslip to the betslip helper.
            13 -> {
                (b as BetSlip).onSetAmountSuccess(c as SuccessCallback, arg as BetslipDto)
                Unit
            }
            14 -> {
                val viewHolder = b as MatchViewHolder
                val questionGroup = c as QuestionGroup
                // Passes the group id together with the holder's current absolute adapter
                // position. If the holder is no longer bound, RecyclerView reports NO_POSITION
                // here.
                viewHolder.onExpandCollapseClick.invoke(questionGroup.id, viewHolder.absoluteAdapterPosition)
                Unit
            }
            15 -> {
                val eventData = b as SettingsClickEventData
                val analyticsContext = c as NotificationCenterAnalyticsContext
                val eventBuilder = arg as CasinoCallbacks
                // Builds the notification-settings click event from fixed category texts, the
                // clicked item's label, the vertical from the analytics context, a read status
                // derived from isUnread, and a fixed screen name.
                MarketCardUtils.fillTexts(
                    eventBuilder, "\$this\$analyticsEventBuilder", "NotificationCenter", "NotificationCenter",
                    "Notification Settings"
                )
                eventBuilder.setEventLabel(eventData.label)
                eventBuilder.setCustomProperty("vertical", analyticsContext.vertical)
                eventBuilder.setCustomProperty("status", if (eventData.isUnread) "Unread" else "Read")
                eventBuilder.setScreenName("Notification Center Feed")
                Unit
            }
            16 -> {
                val viewModel = b as AccountInfoCardViewModel
                val code = c as Int?
                val state = arg as AccountInfoCardState
                // Returns a new state instead of mutating the old one. Loading ends, and the
                // profile error is mapped from the captured code, which may be null.
                state.copy(
                    isLoading = false,
                    profileError = viewModel.profileUiModelMapper.mapProfileError(code)
                )
            }
            17 -> {
                val onIntent = b as Function1<Any?, Any?>
                val state = c as FinalizePostState.SelectedUserActivity
                val showAmounts = arg as Boolean
                // Sends the new show-amounts flag together with the post type's enum name.
                val postType = state.finalizePostUiModel.builderData.postType.name
                onIntent.invoke(FinalizePostIntent.OnShowAmountsChanged(showAmounts, postType))
                Unit
            }
            18 -> {
                val loaded = b as SelectPostState.SelectPost
                val newPosts = c as ArrayList<*>
                // Appends the next page after the posts already loaded, keeping their order, and
                // clears the next-page loading flag. All other fields of the loaded state stay as
                // they were.
                loaded.copy(
                    prePostsUiModels = loaded.prePostsUiModels + newPosts,
                    isLoadingNextPage = false
                )
            }
            19 -> {
                val feedPosts = b as FeedState.FeedPosts
                val dialogType = c as CopyBetslipDialogType
                // Returns a copy of the captured feed state with only the copy-betslip dialog type
                // replaced.
                feedPosts.copy(copyBetslipDialogType = dialogType)
            }
            20 -> {
                val viewModel = b as LeaderboardViewModel
                val newRankList = c as LeaderboardRankListUiModel
                val state = arg as LeaderboardState
                // The casino records come from the view model's current state with the new page
                // appended. For example, 20 stored records plus a page of 10 give 30. The version
                // is taken from the new page, and the top-rank flag is cleared.
                state.copy(
                    casinoRankList = viewModel.getState().casinoRankList.copy(
                        records = viewModel.getState().casinoRankList.records + newRankList.records,
                        version = newRankList.version,
                        isMyRankingTopRank = false
                    )
                )
            }
            21 -> {
                val navigationBridge = b as ComposeNavigationBridge
                val context = c as Context
                val result = arg as PresetSelectionResult
                // Success navigates to the onboarding-finished route, passing true, and Failure
                // shows a generic error toast. Any other result subtype throws
                // NoWhenBranchMatchedException.
                if (result is PresetSelectionResult.Success) {
                    navigationBridge.navigateToRoute(
                        OnboardingNavBuilder.OnboardingRoutes.ONBOARDING_FINISHED_SCREEN, true
                    )
                } else {
                    if (result !is PresetSelectionResult.Failure) {
                        throw NoWhenBranchMatchedException()
                    }
                    val message = context.getText(R.string.generic___error).toString()
                    ToastPresenter.show(context, ToastInfo(message, ToastType.ERROR, 1, 48))
                }
                Unit
            }
            22 -> {
                val context = b as Context
                val onClose = c as Function0<*>
                val effect = arg as EditAliasEffect
                // On close, a success toast appears only when the alias was updated, and the close
                // callback is always called afterwards. ShowError shows a generic error toast
                // without calling the close callback, and any other effect throws.
                if (effect is EditAliasEffect.CloseEditAlias) {
                    if (effect.updated) {
                        val message = context.getString(R.string.social___success_nickname_update)
                        ToastPresenter.show(context, ToastInfo(message, ToastType.SUCCESS, 1, 48))
                    }
                    onClose.invoke()
                } else {
                    if (effect !is EditAliasEffect.ShowError) {
                        throw NoWhenBranchMatchedException()
                    }
                    val message = context.getText(R.string.generic___error).toString()
                    ToastPresenter.show(context, ToastInfo(message, ToastType.ERROR, 1, 48))
                }
                Unit
            }
            23 -> {
                val playerView = b as StreamPlayerView
                val settings = c as StreamPlayerSettings
                val throwable = arg as Throwable
                // Blocked-action errors get no toast. Every error, blocked or not, still reaches
                // the fatal-error callback and then resets the player.
                if (throwable !is StreamPlayerException.BlockedActionException) {
                    // Only an identified exception whose message passes hasText supplies its own
                    // text. Every other case falls back to the connectivity error string.
                    var message: String? =
                        if (throwable is StreamPlayerException.IdentifiedException && throwable.message.hasText()) {
                            throwable.message
                        } else {
                            null
                        }
                    if (message == null) {
                        message = playerView.context.getString(R.string.generic___error_connectivity)
                    }
                    playerView.showToast(message)
                }
                // The fatal-error callback is optional; when it is set, it receives the same
                // throwable before the player is reset.
                val onFatalError = settings.onFatalError
                if (onFatalError != null) {
                    onFatalError.invoke(throwable)
                }
                playerView.resetPlayer()
                Unit
            }
            24 -> {
                val playerInfo = b as PlayerInfo
                val viewModel = c as TriviaGameViewModel
                val state = arg as TriviaGameState
                // A null score keeps the points already held in the view model's state, so a
                // missing score does not overwrite them.
                val score = playerInfo.score
                state.copy(points = score ?: viewModel.getState().points)
            }
            25 -> {
                val focusManager = b as androidx.compose.ui.focus.FocusRequester
                val onTagClick = c as Function1<Any?, Any?>
                val tag = arg as ag.obraria.virtualstadium.datasdk.model.r0
                // Focus is requested on the captured requester before the tag callback receives
                // the tag.
                focusManager.requestFocus()
                onTagClick.invoke(tag)
                Unit
            }
            else -> {
                val viewHolder = b as TermsViewHolder
                val itemBinding = c as TextPairBinding
                // The expanded flag flips first, whichever animation runs below.
                viewHolder.isExpanded = !viewHolder.isExpanded
                val termsView = itemBinding.offerTermsAndConditions
                // The visibility of the terms view decides the direction: a visible view collapses
                // over 300 ms, otherwise it expands over 300 ms. Each animation also gets a helper
                // built from the holder's binding.
                val isVisible = termsView.visibility == View.VISIBLE
                val binding = viewHolder.binding
                if (isVisible) {
                    val collapsingView = binding.offerTermsAndConditions
                    val extraAnim = SettingsSwitchLambda(binding, 27)
                    // The collapse starts from the height the view was last measured at.
                    val measuredHeight = collapsingView.measuredHeight
                    val animation: Animation = CollapseAnimation(measuredHeight, collapsingView, extraAnim)
                    animation.duration = 300
                    collapsingView.startAnimation(animation)
                } else {
                    MissionViewHelpers.expandWithAnimation(
                        binding.offerTermsAndConditions, 300, PreEventLambda(binding, 19)
                    )
                }
                Unit
            }
        }
    }
}
