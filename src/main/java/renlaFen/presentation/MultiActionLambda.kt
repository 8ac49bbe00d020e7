/*
 * Implements a one-argument function whose behavior is chosen by an integer id fixed at
 * construction, with two captured values supplying the context for that behavior. invoke switches
 * on id, casts both captures and the argument to the types that branch expects, and then forwards
 * the work to a view model, fragment, adapter, listener, analytics builder or Compose scope. Most
 * branches return Unit. Branch 12 returns a key string, 21 a disposable, 25 a list item, and the
 * fallback a copied feed state. The only state is the three read-only fields, so one instance
 * gives the same routing on every call, and a capture of the wrong type makes the first cast in
 * its branch throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package renlaFen.presentation

import common.helpers.CasinoCallbacks
import common.helpers.AnalyticsTrackerBuilder
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal

import androidx.compose.foundation.layout.TaggedDispatchLambda
import androidx.compose.foundation.text.LegacyTextFieldState as m1
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope as t0
import androidx.compose.ui.text.AnnotatedString
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.ExoPlayer

import arena.presentation.screens.battle.BattleScreenIntent
import arena.presentation.screens.battle.BattleScreenState
import arena.presentation.screens.battle.BattleScreenViewModel

import renbeTo.presentation.models.BoostItemUiModel

import casino.composables.common.evdeNex.LazyItemContent
import casino.composables.common.evdeNex.ListItemAccessor
import casino.controllers.CasinoController
import casino.models.GameSession
import casino.viewholders.JackpotPoolsViewHolder

import com.google.android.gms.auth.api.identity.SavePasswordResult
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightItemUiModel
import com.selrinix.casino.ui.uimodels.JackpotPoolUiModel
import com.selrinix.logging.Logger
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import com.selrinix.performance.Constants
import com.selrinix.rewards.common.models.OfferCardState
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.components.ItemKeyProvider

import common.composables.betslipToken.BetslipTokenEvent
import common.helpers.AnalyticsEventBuilder
import common.helpers.analytics.betslip.BetslipAnalyticsEvents
import common.helpers.extensions.navigateSafely
import common.performance.PerformanceManager
import common.performance.ScreenTraceCompletion
import common.views.betslip.BetslipBonusView

import dashboard.ui.participating_games.ParticipatingGamesGrid

import gr.valdelor.sportsbook.ActionGoToSbMissionFragment
import gr.valdelor.sportsbook.adapters.HotAdapter
import gr.valdelor.sportsbook.adapters.listitem.VirtualLobbyListItem
import gr.valdelor.sportsbook.betslip.model.BetslipIntent
import gr.valdelor.sportsbook.betslip.ui.state.AccaBonusStateHolder
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetState
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetStateHolder
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.NotificationAnchorHelper
import gr.valdelor.sportsbook.helpers.SportsTreeProvider
import gr.valdelor.sportsbook.helpers.deeplinks.JsFileLoader
import gr.valdelor.sportsbook.helpers.deeplinks.JsProject
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.onboarding.PlayerLifecycleDisposable
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.onboarding.PlayerLifecycleObserver
import gr.valdelor.sportsbook.interfaces.BetslipListener
import master.home.ui.components.CampaignListItem
import gr.valdelor.sportsbook.models.SportsTreeDto
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel
import gr.valdelor.sportsbook.models.missions.ui.ChainedMission
import gr.valdelor.sportsbook.preeventpage.PreEventFragment
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignDetails
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignNotifications
import gr.valdelor.sportsbook.seri.presentation.adapters.campaigns.CampaignsAdapter
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsFragment
import gr.valdelor.sportsbook.viewModels.BetItemViewModel
import gr.valdelor.sportsbook.viewModels.BetSlipRowModel
import gr.valdelor.sportsbook.viewModels.BetslipViewModel
import gr.valdelor.sportsbook.viewModels.BonusItemViewModel
import gr.valdelor.sportsbook.viewModels.CategorizedMarketViewModel
import gr.valdelor.sportsbook.viewholders.hot.CategorizedMarketItem
import gr.valdelor.sportsbook.viewholders.hot.HotViewHolder

import BranoLio.ui.models.AnalyticsEventHelper

import master.details.ui.questions.models.QuestionUiModel
import master.details.ui.questions.models.SelectionUiModel
import master.home.ui.MasterV2HomeNavigation

import social.feed.presentation.FeedState
import social.onboarding.domain.models.OnboardingModel

/**
 * Each instance is bound to one branch of invoke by id. capture0 and capture1 mean different
 * things per branch and are only typed when invoke casts them.
 */
class MultiActionLambda(capture0: Any?, capture1: Any?, id: Int) : Function1<Any?, Any?> {
    /**
     * Selects the when branch in invoke. Ids without their own branch, such as 1 to 3, fall
     * through to the feed-post copy at the end.
     */
    @JvmField
    val id: Int = id

    /**
     * First captured value. Depending on id it is a state object, view model, fragment, adapter,
     * list or callback.
     */
    @JvmField
    val capture0: Any? = capture0

    /**
     * Second captured value, read alongside capture0. Branch 18 allows it to be null, and the
     * other branches cast it to a non-null type.
     */
    @JvmField
    val capture1: Any? = capture1

    /**
     * The argument p1 is whatever the caller passes to the function: a boolean toggle, an index, a
     * scope, an event or a data list, depending on the branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                val renlaFenState = capture0 as RenlaFenState
                val function1 = capture1 as Function1<Any?, Any?>
                val newIsFlipped = p1 as Boolean
                // An event is only sent when the requested flip side differs from the current one.
                // For example, passing true while isFlipped is already true does nothing.
                if (newIsFlipped != renlaFenState.isFlipped) {
                    function1.invoke(CardEvent.TapToFlipEvent(newIsFlipped))
                }
                Unit
            }
            4 -> {
                val battleScreenViewModel = capture0 as BattleScreenViewModel
                // The battle id is read from the state's current value on each tick, not when the
                // lambda was created, so a replaced battle is reported with its new id.
                val battleState: State<*> = capture1 as MutableState<*>
                val remaining = p1 as Long
                battleScreenViewModel.onEvent(
                    BattleScreenIntent.TimeUpdated((battleState.value as BattleScreenState).battle.id, remaining)
                )
                Unit
            }
            5 -> {
                val function2 = capture0 as Function2<Any?, Any?, Any?>
                val boostItem = capture1 as BoostItemUiModel
                val isChecked = p1 as Boolean
                // The callback takes the checked flag first and the boost item second, which is
                // the reverse of the capture order.
                function2.invoke(isChecked, boostItem)
                Unit
            }
            6 -> {
                val controller = capture0 as CasinoController
                val gameSession = capture1 as GameSession
                val continuation = p1 as kotlinx.coroutines.CancellableContinuation<*>
                // Returns Unit right away. The outcome reaches the continuation only through the
                // success and error listeners that wrap it, so the caller must wait on the
                // continuation rather than on this return value.
                controller.apiProvider.getApi().getSessionSummary(
                    gameSession.duration,
                    "contextToTagVar2",
                    CasinoController.CasinoSummarySuccessListener(continuation),
                    CasinoController.CasinoSummaryErrorListener(continuation)
                )
                Unit
            }
            7 -> {
                val viewHolder = capture0 as JackpotPoolsViewHolder
                val uiState: State<*> = capture1 as MutableState<*>
                val jackpotPool = p1 as JackpotPoolUiModel
                val listener = viewHolder.listener
                val provider = jackpotPool.provider
                // slug and lobbyItemId come from the state value at click time, while the other
                // arguments come from the clicked pool and the view holder.
                val slug = (uiState.value as JackpotPoolsViewHolder.JackpotUiState).slug
                val jackpotPoolName = jackpotPool.name
                val jackpotPoolCode = jackpotPool.code
                val maxJackpotValue = jackpotPool.maxJackpot.value
                val visibleIndex = viewHolder.visibleIndex
                val lobbyItemId = (uiState.value as JackpotPoolsViewHolder.JackpotUiState).lobbyItemId
                listener.onJackpotPoolClicked(
                    provider,
                    slug,
                    jackpotPoolName,
                    jackpotPoolCode,
                    maxJackpotValue,
                    visibleIndex,
                    lobbyItemId
                )
                Unit
            }
            8 -> {
                val mutableMap = capture0 as androidx.compose.runtime.snapshots.v<Any?, Any?>
                val spotlightItem = capture1 as SpotlightItemUiModel
                val index = p1 as Int
                // Records the index reported for this spotlight item under its id. A later report
                // for the same id overwrites the earlier index.
                mutableMap.put(spotlightItem.id, index)
                Unit
            }
            9 -> {
                val items = capture0 as ArrayList<Any?>
                val function1 = capture1 as Function1<Any?, Any?>
                val lazyRowScope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val keyFactory = androidx.camera.lifecycle.i(20)
                // Registers items.size entries. Keys come from ItemKeyProvider over the same list,
                // and each entry is rendered by LazyItemContent, which receives the items and the
                // captured callback.
                lazyRowScope.d(
                    items.size,
                    ItemKeyProvider(keyFactory, items, 0),
                    ListItemAccessor(1, items),
                    composableLambdaInstance(802480018, true, LazyItemContent(items, function1, 1))
                )
                Unit
            }
            10 -> {
                val content = capture0 as String
                val contentId = capture1 as String
                val analyticsEventBuilder = p1 as AnalyticsEventBuilder
                // The fixed page, feature and screen names below are set after initEvent, and the
                // content and contentId from the captures are set last.
                AnalyticsEventHelper.initEvent(
                    analyticsEventBuilder,
                    "\$this\$analyticsEventBuilder",
                    "PromotionalBanners",
                    "Promotional Banners",
                    "Banner Click"
                )
                analyticsEventBuilder.setPage("Pre Event Page")
                analyticsEventBuilder.setFeature("Star Player Arena")
                analyticsEventBuilder.setScreenName("Pre Event Screen")
                analyticsEventBuilder.setContent(content)
                analyticsEventBuilder.setContentId(contentId)
                Unit
            }
            11 -> {
                val function0 = capture0 as Function0<Any?>
                val function02 = capture1 as Function0<Any?>
                val graphicsLayer = p1 as t0
                // The signed difference between the two supplied values drives every layer
                // property. For example, a difference of 1.0 gives scale 0.85, a shift of half the
                // layer width to the left and alpha 1, while -2.5 gives scale 0.7, a shift of 1.25
                // widths to the right and alpha 0.5.
                val interpolationFactor = (function0.invoke() as Number).toFloat() - (function02.invoke() as Number).toFloat()
                val absFactor = Math.abs(interpolationFactor)
                // Pages further from the current one shrink (down to 70%), shift and fade out.
                var newScale = 1.0f - 0.15f * absFactor
                // The floor is reached once the absolute difference passes 2, because 1 - 0.15 × 2
                // = 0.7.
                if (newScale < 0.7f) {
                    newScale = 0.7f
                }
                graphicsLayer.scaleX = newScale
                graphicsLayer.scaleY = newScale
                graphicsLayer.translationX = -graphicsLayer.size.width * interpolationFactor * 0.5f
                // Alpha stays at 1 up to a difference of 2, fades linearly to 0 at 3, and stays 0
                // beyond that.
                graphicsLayer.alpha = (3.0f - absFactor).coerceIn(0.0f, 1.0f)
                Unit
            }
            12 -> {
                val list1 = capture0 as List<Any?>
                val list2 = capture1 as List<Any?>
                val index = p1 as Int
                // getOrNull returns null past the end of a list, so the key still forms. For
                // example, game ids 7 and 9 give "7-9", and an index missing from the second list
                // gives "7-null".
                val id1 = (list1.getOrNull(index) as VirtualLobbyListItem.GameItem?)?.game?.gameId
                val id2 = (list2.getOrNull(index) as VirtualLobbyListItem.GameItem?)?.game?.gameId
                "$id1-$id2"
            }
            13 -> {
                val bonusView = capture0 as BetslipBonusView
                val items = capture1 as List<Any?>
                val item = p1 as BonusItemViewModel
                // Every registered listener is told about the bonus stored at item.position in the
                // captured list, not the clicked item's own bonus field.
                for (listener in bonusView.listeners) {
                    (listener as BetslipListener).onBonusSelected((items[item.position] as BonusItemViewModel).bonus)
                }
                Unit
            }
            14 -> {
                val items = capture0 as List<Any?>
                val function1 = capture1 as Function1<Any?, Any?>
                val lazyGridScope = p1 as androidx.compose.foundation.lazy.grid.LazyGridScope
                // Adds one grid cell per item with both nullable parameters left null. The index
                // callback and the cell content both read the same captured list.
                lazyGridScope.i(
                    items.size,
                    null,
                    null,
                    ParticipatingGamesGrid.ListItemIndexCallback(items),
                    composableLambdaInstance(-1117249557, true, ParticipatingGamesGrid.GameGridItemContent(items, function1))
                )
                Unit
            }
            15 -> {
                val accaBonusStateHolder = capture0 as AccaBonusStateHolder
                val betslipViewModel = capture1 as BetslipViewModel
                val betSlipMap = p1 as Map<String, AccaBonusResultModel>?
                val singles = betslipViewModel.betsByType.get(3) as List<BetItemViewModel>?
                val localSinglesMap = singles
                    ?.filter { it.bet.numOfLines == 1 }
                    ?.associate { Pair(it.bet.betType, it.bet.id) }
                    ?: emptyMap()
                val signatures = betSlipMap ?: emptyMap()
                // Re-keys results from betType to bet id and drops any result without a matching
                // single. For example, singles {A→11} and results {A→r1, B→r2} publish {11→r1}. A
                // null argument publishes an empty map.
                accaBonusStateHolder.accaBonusResults.value = signatures.mapNotNull { (key, value) ->
                    val id = localSinglesMap[key]
                    if (id != null) Pair(id, value) else null
                }.toMap()
                Unit
            }
            16 -> {
                val fragment = capture0 as BetSlipFragment
                val allBetslipRowsModels = capture1 as ArrayList<Any?>
                val event = p1 as BetslipTokenEvent
                if (event is BetslipTokenEvent.OnTokenClicked) {
                    val tokenModel = event.tokenModel
                    val tokenId = tokenModel.id
                    // Scans from the end, so when several rows share the token id the last one is
                    // chosen. If none matches, the row stays null and the selection below still
                    // runs but no analytics event is sent.
                    var index = allBetslipRowsModels.size - 1
                    var betSlipRowModel: BetSlipRowModel?
                    while (true) {
                        if (index < 0) {
                            betSlipRowModel = null
                            break
                        }
                        if ((allBetslipRowsModels[index] as BetSlipRowModel).tokenId == tokenId) {
                            betSlipRowModel = allBetslipRowsModels[index] as BetSlipRowModel
                            break
                        }
                        index--
                    }
                    val isChecked = tokenModel.isChecked
                    val position = event.position
                    // isChecked is the token's state before this click, so false means the token
                    // is being selected and true means it is being deselected.
                    if (!isChecked) {
                        fragment.setSelectedRow(betSlipRowModel)
                        val flexBetStateHolder: FlexBetStateHolder = fragment.flexBetStateHolder
                        // The flag is read once before setActive(false), so the DisableFlexBet
                        // intent below is still sent after the holder has been switched off.
                        val isFlexBetActive = flexBetStateHolder.state.value is FlexBetState.Active
                        if (isFlexBetActive) {
                            flexBetStateHolder.setActive(false)
                        }
                        if (isFlexBetActive) {
                            val mviViewModel = fragment.mviViewModel
                            if (mviViewModel != null) {
                                // Sent only when the fragment has a mviViewModel. Otherwise only
                                // the state holder is switched off.
                                mviViewModel.onIntent(BetslipIntent.DisableFlexBet)
                            }
                        }
                        if (betSlipRowModel != null) {
                            val analyticsTracker = fragment.analyticsTracker
                            val tokenEvent = BetslipAnalyticsEvents.TokenEvent.Selected
                            val rowId = betSlipRowModel.bet.id.toString()
                            val isSelected = betSlipRowModel.isSelected
                            analyticsTracker.onEvent(
                                tokenEvent.create(position, rowId, fragment.getRowDescription(betSlipRowModel), isSelected)
                            )
                        }
                    } else {
                        fragment.setSelectedRow(null)
                        if (betSlipRowModel != null) {
                            val analyticsTracker = fragment.analyticsTracker
                            val tokenEvent = BetslipAnalyticsEvents.TokenEvent.Deselected
                            val rowId = betSlipRowModel.bet.id.toString()
                            val isSelected = betSlipRowModel.isSelected
                            analyticsTracker.onEvent(
                                tokenEvent.create(position, rowId, fragment.getRowDescription(betSlipRowModel), isSelected)
                            )
                        }
                    }
                    val betslipViewModel = fragment.betslipBinding.betslipViewModel
                    if (betslipViewModel != null) {
                        // Passes the current expanded value back in with false as the second
                        // argument. Afterward updateTokens runs for both selection and
                        // deselection.
                        betslipViewModel.setExpanded(betslipViewModel.isExpanded, false)
                    }
                    fragment.updateTokens()
                } else if (event is BetslipTokenEvent.OnExpandCollapseChanged) {
                    // Expand and collapse changes only produce an analytics event. Any other token
                    // event type is ignored.
                    val expandToggled = BetslipAnalyticsEvents.TokenEvent.ExpandToggled(event.expanded)
                    fragment.analyticsTracker.onEvent(
                        AnalyticsTrackerBuilder.buildAnalyticsTracker(BetslipAnalyticsEvents(), TaggedDispatchLambda(expandToggled, 25) as CasinoCallbacks.() -> Unit).model
                    )
                }
                Unit
            }
            17 -> {
                val clickedMission = capture0 as ChainedMission
                val fragment: Fragment = capture1 as SbMissionDetailsFragment
                // Locked missions ignore the click. For any other state, the exit transition is
                // cleared before navigating to the mission by its id.
                if (clickedMission.cardModel.state != OfferCardState.LOCKED) {
                    fragment.exitTransition = null
                    val navController = androidx.navigation.fragment.c.a(fragment)
                    val action = ActionGoToSbMissionFragment(clickedMission.id)
                    navController.navigateSafely(action, null)
                }
                Unit
            }
            18 -> {
                val sportsTreeProvider = capture0 as SportsTreeProvider
                val runnable = capture1 as Runnable?
                val list = p1 as List<SportsTreeDto>
                // The list replaces sports entirely, but sportNames is only added to. Names from
                // earlier lists stay, and a repeated sportId keeps the last name in the list.
                sportsTreeProvider.sports = list
                for (sportsTreeDto in list) {
                    sportsTreeProvider.sportNames.put(sportsTreeDto.sportId, sportsTreeDto.sportName)
                }
                // The optional runnable runs after both sports and sportNames have been updated,
                // so it sees the new data.
                if (runnable != null) {
                    runnable.run()
                }
                Unit
            }
            19 -> {
                val betSlip = capture0 as BetSlip
                val str = capture1 as String
                // Forwards the captured message to the betslip's error handler. The argument is
                // not used.
                betSlip.onRequestError(str)
                Unit
            }
            20 -> {
                val jsFileLoader = capture0 as JsFileLoader
                val project = capture1 as JsProject
                val jsFile = p1 as String?
                // Reading the callback fails when it was never set.
                try {
                    // Only a non-empty file is saved, under the project's sharedPrefsKey. A null
                    // or empty result is logged at debug level, and any exception from saving is
                    // logged as an error.
                    if (jsFile != null && jsFile.length != 0) {
                        val sharedPrefsKey = project.sharedPrefsKey
                        jsFileLoader.storage.save(jsFile, sharedPrefsKey)
                        jsFileLoader.invokeCallback
                    } else {
                        Logger.debug(4, "Debug", "Js file was empty string")
                        jsFileLoader.invokeCallback
                    }
                } catch (e: Exception) {
                    Logger.error(4, "Error", "Error while saving jsFile: $e")
                    jsFileLoader.invokeCallback
                }
                Unit
            }
            21 -> {
                val lifecycleOwner = capture0 as androidx.lifecycle.LifecycleOwner
                val player = capture1 as ExoPlayer
                // The observer wrapping the player is passed to the owner's lifecycle. The owner
                // and the same observer are then given to PlayerLifecycleDisposable, which this
                // branch returns instead of Unit.
                val observer = PlayerLifecycleObserver(player)
                lifecycleOwner.lifecycle.a(observer)
                PlayerLifecycleDisposable(lifecycleOwner, observer)
            }
            22 -> {
                val fragment = capture0 as PreEventFragment
                val pageStatusLogged = capture1 as MutableState<Boolean>
                // The flag is set before the trace is completed, so a caller that checks it sees
                // true once this branch has run.
                pageStatusLogged.value = true
                val performanceManager: PerformanceManager = fragment.getViewModel().performanceManager
                val screen = Constants.Screen.PRE_EVENT
                ScreenTraceCompletion(performanceManager, screen, null).invoke()
                Unit
            }
            23 -> {
                val campaignsAdapter = capture0 as CampaignsAdapter
                val campaignDetails = capture1 as CampaignDetails
                val notificationAnchorHelper: NotificationAnchorHelper? = campaignsAdapter.notificationAnchorHelper
                // While the anchored notification is showing, a tap only dismisses it. The
                // campaign click is forwarded only when nothing is showing, and nothing happens if
                // onCampaignClick is null.
                if (notificationAnchorHelper != null && notificationAnchorHelper.isShowing()) {
                    notificationAnchorHelper.dismiss()
                } else {
                    val onCampaignClick = campaignsAdapter.onCampaignClick
                    if (onCampaignClick != null) {
                        onCampaignClick.invoke(campaignDetails)
                    }
                }
                Unit
            }
            24 -> {
                val fragment = capture0 as CampaignsFragment
                val updatedCampaign = capture1 as CampaignDetails
                val notifications = p1 as CampaignNotifications
                val viewModel = fragment.getViewModel()
                val campaignId = updatedCampaign.id
                val campaigns = viewModel.campaigns
                val list = campaigns.d() as List<CampaignListItem>?
                val items: MutableList<CampaignListItem> = list?.toMutableList() ?: ArrayList()
                items.forEachIndexed { index, item ->
                    val details = item as? CampaignDetails
                    // Every CampaignDetails with the updated id is replaced by a copy that carries
                    // the new notifications. List items of other types are left as they are.
                    if (details != null && details.id == campaignId) {
                        items.set(index, details.copy(notifications = notifications))
                    }
                }
                campaigns.i(items)
                Unit
            }
            25 -> {
                val hotAdapter = capture0 as HotAdapter
                val viewHolder = capture1 as HotViewHolder
                val categorizedMarketViewModel = p1 as CategorizedMarketViewModel
                // Returns a new CategorizedMarketItem that wraps the market view model with the
                // adapter and view holder, instead of returning Unit.
                CategorizedMarketItem(categorizedMarketViewModel, hotAdapter, viewHolder)
            }
            26 -> {
                val function3 = capture0 as Function3<Any?, Any?, Any?, Any?>
                val questionsItem = capture1 as QuestionUiModel
                val selection = p1 as SelectionUiModel
                // The callback receives the question id, the chosen selection and a constant true.
                function3.invoke(questionsItem.id, selection, true)
                Unit
            }
            27 -> {
                val openDetails = capture0 as Function1<Any?, Any?>
                val openTutorial = capture1 as Function0<Any?>
                val effect = p1 as MasterV2HomeNavigation
                // Only the two navigation effects are handled. Details opens by the effect's id,
                // the tutorial opens with no argument, and any other subtype throws
                // NoWhenBranchMatchedException.
                if (effect is MasterV2HomeNavigation.NavigateToDetails) {
                    openDetails.invoke(effect.id)
                } else {
                    if (effect !is MasterV2HomeNavigation.NavigateToTutorial) {
                        throw NoWhenBranchMatchedException()
                    }
                    openTutorial.invoke()
                }
                Unit
            }
            28 -> {
                val function2 = capture0 as Function2<Any?, Any?, Any?>
                val notification = capture1 as NotificationUiModel
                val isChecked = p1 as Boolean
                // The callback receives the notification id followed by the new checked flag.
                function2.invoke(notification.id, isChecked)
                Unit
            }
            else -> {
                // Every id without its own branch ends here. It returns a copy of the feed posts
                // with onboarding replaced and leaves the captured instance unchanged.
                val feedPosts = capture0 as FeedState.FeedPosts
                val onboarding = capture1 as OnboardingModel
                feedPosts.copy(onboarding = onboarding)
            }
        }
    }
}
