/*
 * Renders one of many Compose screens or components, chosen by an integer `selector` fixed at
 * construction, from arguments held in three untyped slots. The slots `_start`, `_mid` and `_end`
 * are cast back to concrete types inside `invoke`. Each constructor places its arguments into the
 * slots in its own order. The selector must therefore match a branch that reads the slots in that
 * same order, or the casts throw `ClassCastException`. Most branches compose UI, ignore `p1` and
 * `p2`, and return `Unit`. Branch 1 instead treats them as a `SubcomposeMeasureScope` and
 * `Constraints`, measures items, and returns a layout result.
 */
package BranoLio.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import casino.composables.betanoJackpots.FixtureListScreen
import casino.composables.reliablefreespins.GameSelectionScreen
import casino.viewModels.BetanoJackpotsGamePlayViewModel
import casino.viewModels.reliablefreespins.GameSelectionUiState
import com.selrinix.casino.gameplay.presentation.composables.GamePlayBottomBarContent
import com.selrinix.casino.gameplay.presentation.uimodels.GamePlayBottomBarItem
import com.selrinix.rewards.common.ui.timer.TimerSize
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.ChampionAccountSummary
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceItemUiModel
import com.selrinix.updatemanager.views.UpdateDialog
import common.composables.gamertp.RefreshableTableContent
import common.models.gamertp.RTPTableHeader
import ralmeTec.domain.model.all.DashboardItem
import ralmeTec.ui.composables.terms.TermsContent
import gr.valdelor.sportsbook.viewModels.JackpotsViewModel
import master.winners.ui.components.EditBackgroundView
import social.followers.FollowersState
import social.followers.presentation.models.FollowerTabItem
import social.profileSettings.presentation.actions.editBackground.EditBackgroundWebView
import social.ui.components.activity.ActivityHeader
import social.ui.components.followers.FollowersTabs
import social.ui.helpers.webview.WebViewContent
import braleria.LeaderboardScreen

class MultiContentLambda : Function2<Any, Any, Any> {

    /**
     * Chooses the branch in `invoke`: each of 0 through 12 has its own case, and any other value
     * reaches the leaderboard branch.
     */
    @JvmField
    val selector: Int

    /**
     * What this slot holds (a modifier, callback, header or state) depends entirely on `selector`;
     * the same is true of `_start` and `_end`.
     */
    @JvmField
    val _mid: Any?

    @JvmField
    val _start: Any?

    @JvmField
    val _end: Any?

    constructor(header: RTPTableHeader, rows: List<*>, modifier: Modifier, changed: Int) {
        // Fixed to 7 because branch 7 is the only one that reads a header from `_mid`, rows from
        // `_start` and a modifier from `_end`.
        selector = 7
        _mid = header
        _start = rows
        _end = modifier
    }

    constructor(start: Any?, selector: Int, mid: Any?, end: Any?) {
        this.selector = selector
        _start = start
        _mid = mid
        _end = end
    }

    /**
     * Stores the slots in the same order as the previous constructor; only the parameter order
     * differs.
     */
    constructor(start: Any?, mid: Any?, end: Any?, changed: Int, selector: Int) {
        this.selector = selector
        _start = start
        _mid = mid
        _end = end
    }

    /**
     * The callback goes to `_end` and the modifier to `_mid`, which is the layout branches 2, 3
     * and 8 expect.
     */
    constructor(start: Any?, onAction: (Any?) -> Unit, modifier: Modifier, changed: Int, selector: Int) {
        this.selector = selector
        _start = start
        _end = onAction
        _mid = modifier
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any,
        p2: Any,
    ): Any {
        when (selector) {
            3 -> {
                GameSelectionScreen(
                    state = _start as GameSelectionUiState,
                    onGameSelected = _end as (Any?) -> Unit,
                    modifier = _mid as Modifier,
                )
            }
            // `_mid` receives each item's index and measured height, and `_end` supplies the
            // composable for one item.
            1 -> {
                val items = _start as List<*>
                val onItemMeasured = _mid as (Int, Int) -> Unit
                val itemContent = _end as @Composable (Any?, Int) -> Unit
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                // Measures every item off-screen and reports the tallest placeable height per index.
                items.forEachIndexed { index, item ->
                    val placeables = scope.subcompose("premeasure-$index") {
                        itemContent(item, index)
                    }.map { it.measure(constraints) }
                    // An item whose content emits nothing reports 0; for placeables 40 and 56 px
                    // tall, the reported height is 56.
                    val maxHeight = placeables.maxOfOrNull { it.height } ?: 0
                    onItemMeasured(index, maxHeight)
                }
                // Returns a 0×0 layout that places nothing, so the measured items are never drawn;
                // this branch's result is this measure result rather than `Unit`.
                return scope.layout(0, 0) {}
            }
            9 -> EditBackgroundView(
                title = _start as String,
                subtitle = _mid as String,
                modifier = _end as Modifier,
            )
            10 -> {
                val url = _start as String
                val callbacks = _mid as EditBackgroundWebView.EditBackgroundCallbacks
                val state = _end as EditBackgroundWebView.EditBackgroundState
                // An empty URL composes nothing, so no web view is created.
                if (url.isNotEmpty()) {
                    // Because `visible` is always true, only the enter fade runs: it starts after
                    // 300 ms and finishes at 800 ms.
                    AnimatedVisibility(
                        visible = true,
                        enter = fadeIn(
                            animationSpec = tween(
                                durationMillis = 500,
                                delayMillis = 300,
                                easing = androidx.compose.animation.core.b0.e,
                            ),
                        ),
                        exit = fadeOut(),
                    ) {
                        WebViewContent(url, callbacks, state)
                    }
                }
            }
            // The table header is read from `_mid`, matching the constructor that takes an
            // `RTPTableHeader`.
            7 -> {
                RefreshableTableContent(
                    header = _mid as RTPTableHeader,
                    items = _start as List<*>,
                    modifier = _end as Modifier,
                )
            }
            5 -> {
                ChampionAccountSummary(
                    _start as MarketplaceItemUiModel,
                    _mid as TimerSize,
                    _end as Modifier,
                )
            }
            6 -> {
                UpdateDialog(
                    downloadResources = _start as com.selrinix.updatemanager.models.DownloadFromBrowserDialogResources,
                    onCancel = _mid as () -> Unit,
                    onDownload = _end as () -> Unit,
                )
            }
            // The callback is read from `_end` and the modifier from `_mid`, matching the
            // constructor whose callback argument is stored in `_end`.
            2 -> {
                FixtureListScreen(
                    _start as BetanoJackpotsGamePlayViewModel,
                    _end as (Any?) -> Unit,
                    _mid as Modifier,
                )
            }
            12 -> {
                FollowersTabs(
                    state = _start as FollowersState,
                    selectedTab = _mid as FollowerTabItem,
                    onTabSelected = _end as (FollowerTabItem) -> Unit,
                )
            }
            8 -> {
                TermsContent(
                    terms = _start as DashboardItem.Terms,
                    openLinkInScreen = _end as (String) -> Unit,
                    modifier = _mid as Modifier,
                )
            }
            11 -> {
                ActivityHeader(
                    _start as List<*>,
                    _mid as () -> Unit,
                    _end as (Any?) -> Unit,
                )
            }
            // `jackpots` is cast as nullable here, so a null list reaches `JackpotResultList`
            // unchanged.
            0 -> {
                JackpotResultList(
                    jackpots = _start as List<*>?,
                    jackpotsViewModel = _mid as JackpotsViewModel,
                    onClick = _end as (Any?) -> Unit,
                )
            }
            4 -> {
                GamePlayBottomBarContent(
                    bottomBarItem = _start as GamePlayBottomBarItem,
                    onClick = _mid as () -> Unit,
                    modifier = _end as Modifier,
                )
            }
            else -> {
                // Leaderboard events are forwarded to `callbacks.onEvent`, and dismissing sets the
                // shared visibility state to false so the caller can hide it.
                val betsModel = _start as ag.obraria.virtualstadium.braleria.model.a_2
                val callbacks = _mid as VirtualStadiumScreen.Callbacks
                val isVisible = _end as MutableState<Boolean>
                LeaderboardScreen(
                    Modifier.fillMaxSize(),
                    betsModel,
                    { event -> callbacks.onEvent(event) },
                    { isVisible.value = false },
                )
            }
        }
        // Every branch except 1 ends here, so callers get `Unit` unless they asked for measuring.
        return Unit
    }
}
