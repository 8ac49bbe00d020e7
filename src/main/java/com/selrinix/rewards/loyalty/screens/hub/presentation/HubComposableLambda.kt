/*
 * Packs the arguments of many different call sites into one Function2 whose behaviour is chosen by
 * index, so one class serves as a restart callback, a content body or a plain click handler.
 * Constructors store up to three captured values in first, second and third. invoke casts them
 * back to the types its branch expects, treating p1 as the Composer and p2 as the changed-flags
 * Int, except in branch 10, where p1 and p2 are a notification model and a URL. Branches 0, 1, 2,
 * 4, 6, 7, 9, 11, 13 and 15 ignore p2 and re-invoke their composable with forced flags; branches
 * 3, 5, 8, 12, 14 and the default read p2 and may skip. Captured values that do not match a
 * branch's casts make invoke throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime

package com.selrinix.rewards.loyalty.screens.hub.presentation

import BranoLio.ui.ComposeGroupEnds
import BranoLio.ui.ComposeMarkers
import BranoLio.ui.models.ComposeErrors
import android.view.View
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import arch.compose.ComposeModifiers
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.m1
import arena.presentation.components.errors.ComposableContentLambda
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.KdsThemeVariant
import com.raltefen.kds.kdsSpacing
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import com.selrinix.rewards.common.ui.timer.CountdownTimer
import com.selrinix.rewards.common.ui.timer.TimerDefaults
import com.selrinix.rewards.common.ui.timer.TimerOptions
import com.selrinix.rewards.common.ui.timer.TimerSize
import com.selrinix.rewards.common.ui.timer.TimerType
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfActions
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfRoute
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfViewModel
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.MarketplaceStorefrontActions
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.MarketplaceStorefrontRoute
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.MarketplaceStorefrontViewModel
import com.selrinix.sportsbook.betting_common.model.MaxAccaBonusState
import common.views.betslip.IndexedCallback
import gr.valdelor.sportsbook.adapters.hottab.HotTabDelegate
import gr.valdelor.sportsbook.betslip.ui.accabonus.MaxAccaBonusContent
import gr.valdelor.sportsbook.blog.viewmodel.BlogViewModel
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.onboarding.TopEventsOnboarding
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.onboarding.TopEventsOnboardingUiModel
import gr.valdelor.sportsbook.models.CashoutTabsUiModel
import gr.valdelor.sportsbook.ui.composables.tabs.CashoutTabs
import gr.valdelor.sportsbook.upcoming.ui.UpcomingEmptyState
import gr.valdelor.sportsbook.upcoming.ui.UpcomingEventsList
import gr.valdelor.sportsbook.upcoming.ui.UpcomingHeader
import gr.valdelor.sportsbook.upcoming.ui.UpcomingScreenParams
import gr.valdelor.sportsbook.upcoming.ui.model.UpcomingUiState
import master.common.ui.ActionButtons
import notificationCenter.ui.component.webview.NotificationWebView
import social.core.presentation.models.common.bottomSheet.BottomSheetUiModel
import social.createPost.navigation.PostTypeSelectionScreen
import social.createPost.selectPost.presentation.PostTypeSelectionContent
import social.singlePost.presentation.components.PostBottomSheet
import telnoFen.common.domain.model.TelnoFenOffer
import telnoFen.common.ui.composables.TelnoFenOfferCard
import tournaments.sportsbook.presentation.components.TournamentExampleCard
import tournaments.sportsbook.presentation.models.SbTournamentExampleUiModel
import cyroVan.common.ui.components.CyroVanLabel
import cyroVan.common.ui.models.CyroVanTimerState
import cyroVan.common.ui.models.CyroVanUiModel
import androidx.compose.runtime.internal.composableLambda
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import arch.compose.invokeComposable

/** Composable bodies and restart callbacks, selected by [index]. */
class HubComposableLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke; any value outside 0 to 15 falls through to the default timer
     * branch.
     */
    @JvmField val index: Int
    /**
     * Captured arguments whose types depend on index; nothing checks them until the casts in
     * invoke run.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(first: Any?, index: Int, second: Any?, third: Any?) {
        this.index = index
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Used for restart callbacks such as the one LoyaltyHubRoute registers with index 0; the
     * changed argument is not kept.
     */
    constructor(first: Any?, second: Any?, third: Any?, changed: Int, index: Int) {
        this.index = index
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixes index 13 and stores onAction in second and modifier in third, the slots branch 13
     * reads them from.
     */
    constructor(model: BottomSheetUiModel, modifier: Modifier, onAction: Function1<*, *>, changed: Int) {
        this.index = 13
        this.first = model
        this.third = modifier
        this.second = onAction
    }

    /**
     * Fixes index 14, the offer card content branch, with the offer and its two actions in order.
     */
    constructor(offer: TelnoFenOffer, firstAction: Function0<*>, secondAction: Function0<*>) {
        this.index = 14
        this.first = offer
        this.second = firstAction
        this.third = secondAction
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                val viewModel = first as LoyaltyHubViewModel
                val actions = second as LoyaltyHubActions
                val modifier = third as Modifier?
                val composer = p1 as Composer
                // Restart callback registered by LoyaltyHubRoute: updateChangedFlags(1) carries
                // the force bit, so the route's shouldExecute check runs its body instead of
                // skipping.
                LoyaltyHubRoute(viewModel, actions, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            1 -> {
                val viewModel = first as MarketplaceShelfViewModel
                val actions = second as MarketplaceShelfActions
                val modifier = third as Modifier?
                val composer = p1 as Composer
                // Same forced re-entry as branch 0, with the shelf route called through
                // invokeComposable.
                invokeComposable(composer, updateChangedFlags(1)) { MarketplaceShelfRoute(viewModel, actions, modifier) }
                return Unit
            }
            2 -> {
                val viewModel = first as MarketplaceStorefrontViewModel
                val actions = second as MarketplaceStorefrontActions
                val modifier = third as Modifier?
                val composer = p1 as Composer
                invokeComposable(composer, updateChangedFlags(1)) { MarketplaceStorefrontRoute(viewModel, actions, modifier) }
                return Unit
            }
            3 -> {
                val indicator = first as Function4<Any?, Any?, Any?, Any?, Any?>
                val pages = second as List<*>
                val pagerState = third as PagerState
                val composer = p1 as Composer
                val changed = p2 as Int
                // Content body: with changed = 2 the low two bits equal 2, nothing is reported
                // changed and the composer may skip to the group end; with 0 or 1 it executes, and
                // bit 0 forces execution.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Passes the page count from pages.size and the value of pagerState.k() to the
                    // indicator, with 0 as its changed flags.
                    indicator.invoke(pages.size, pagerState.k(), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val firstText = first as String?
                val secondText = second as String?
                val bonusState = third as MaxAccaBonusState?
                val composer = p1 as Composer
                MaxAccaBonusContent(firstText, secondText, bonusState, composer, updateChangedFlags(1))
                return Unit
            }
            5 -> {
                val blogViewModel = first as BlogViewModel
                val hotTabDelegate = second as HotTabDelegate
                val view = third as View
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The blog content, captured with blogViewModel, hotTabDelegate and view, is
                    // wrapped in a keyed composableLambda so the composer can track and recompose
                    // it inside the default KdsTheme.
                    KdsTheme(
                        KdsThemeVariant.Default(0), false, false, null,
                        composableLambda(composer, 907302495, true, ComposableContentLambda(blogViewModel, 9, hotTabDelegate, view)),
                        composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val onboarding = first as TopEventsOnboardingUiModel
                val onDismiss = second as Function0<*>
                val modifier = third as Modifier?
                val composer = p1 as Composer
                TopEventsOnboarding(onboarding, onDismiss, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            7 -> {
                val tabs = first as CashoutTabsUiModel
                val onTabSelected = second as Function1<*, *>
                val modifier = third as Modifier?
                val composer = p1 as Composer
                invokeComposable(composer, updateChangedFlags(1)) { CashoutTabs(tabs, onTabSelected, modifier) }
                return Unit
            }
            8 -> {
                val uiState = first as State<*>
                val screenParams = second as UpcomingScreenParams
                val onAction = third as Function1<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // When the state reports hidden, the branch returns before emitting any node,
                    // so none of the upcoming layout appears.
                    if ((uiState.value as UpcomingUiState).isHidden) {
                        return Unit
                    }
                    val interopConnection = m1.d(composer)
                    val baseModifier = Modifier
                    // The node's modifier chains nested scrolling with the connection returned by
                    // m1.d onto the bare Modifier.
                    val modifier = baseModifier.nestedScroll(interopConnection, null)
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // Column layout with a header followed by either the event list or the empty state
                    val measurePolicy = columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0
                    )
                    // The key hash returned here is later written to the node through
                    // SetCompositeKeyHash.
                    val keyHash = ComposeMarkers.startMarkerAndGetKeyHash(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // Emitting a node needs an applier; when none is present invalidApplier is
                    // called before any node is created.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new UI node is built from the factory; on
                    // recomposition the node already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The updaters run only after the node is created or reused, each writing one
                    // property to it; the modifier is set last, after the reconcile step.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -1897032981, "")
                    // The header is emitted first, padded top and bottom by the theme's section
                    // spacing, so it stays above the list or empty state.
                    UpcomingHeader(
                        uiState.value as UpcomingUiState,
                        screenParams.headerModel,
                        baseModifier.padding(vertical = kdsSpacing(composer).sectionSpacing),
                        composer, 0
                    )
                    // The list and the empty state use distinct replace-group keys, so the
                    // composer discards one branch's content when hasContent flips.
                    if ((uiState.value as UpcomingUiState).hasContent()) {
                        composer.startReplaceGroup(-1896878695)
                        UpcomingEventsList(uiState.value as UpcomingUiState, onAction, Modifier.fillMaxSize(), composer, 384)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1896612064)
                        UpcomingEmptyState(uiState.value as UpcomingUiState, composer, 0)
                        composer.endReplaceGroup()
                    }
                    // Closes the layout groups opened above; each start marker, node and group
                    // must stay balanced with these ends.
                    ComposeGroupEnds.endLayoutGroups(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val firstAction = first as Function0<*>
                val secondAction = second as Function0<*>
                val modifier = third as Modifier?
                val composer = p1 as Composer
                // Restart branch; ActionButtons receives the forced flags and the composer ahead
                // of modifier and the two actions.
                ActionButtons(updateChangedFlags(1), composer, modifier, firstAction, secondAction)
                return Unit
            }
            10 -> {
                val onStateChange = first as Function2<Any?, Any?, Any?>
                val notification = second as NotificationUiModel
                val onLinkClick = third as Function2<Any?, Any?, Any?>
                val model = p1 as NotificationUiModel
                val url = p2 as String
                // Click callback rather than composable content: first reports the notification
                // with this id as false through onStateChange, then forwards the clicked model and
                // url to onLinkClick, in that order.
                onStateChange.invoke(notification.id, false)
                onLinkClick.invoke(model, url)
                return Unit
            }
            11 -> {
                val url = first as String?
                val onEvent = second as Function1<*, *>
                val modifier = third as Modifier?
                val composer = p1 as Composer
                NotificationWebView(updateChangedFlags(1), composer, modifier, url, onEvent)
                return Unit
            }
            12 -> {
                val screen = first as PostTypeSelectionScreen
                val firstAction = second as Function0<*>
                val secondAction = third as Function0<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only screen.option is passed on, not the captured screen itself.
                    PostTypeSelectionContent(screen.option, firstAction, secondAction, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val model = first as BottomSheetUiModel
                val modifier = third as Modifier?
                val onAction = second as Function1<*, *>
                val composer = p1 as Composer
                // Reads modifier from third and onAction from second, matching the constructor
                // that fixes index 13.
                PostBottomSheet(model, modifier, onAction, composer, updateChangedFlags(1))
                return Unit
            }
            14 -> {
                val offer = first as TelnoFenOffer
                val firstAction = second as Function0<*>
                val secondAction = third as Function0<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Renders with the bare Modifier; this branch captures no modifier.
                    TelnoFenOfferCard(offer, firstAction, secondAction, Modifier, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val model = first as SbTournamentExampleUiModel
                val onToggle = second as Function1<*, *>
                val modifier = third as Modifier?
                val composer = p1 as Composer
                TournamentExampleCard(model, onToggle, modifier, composer, updateChangedFlags(385))
                return Unit
            }
            else -> {
                // Default branch for index 16 and any other unmatched value: renders the offer's
                // timer state as a label, a countdown or nothing.
                val offer = first as CyroVanUiModel
                val timerSize = second as TimerSize
                val timerType = third as TimerType
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val timerState = offer.timerState
                    // Each timer state gets its own replace-group key, so switching between label,
                    // countdown and none replaces the group's content.
                    if (timerState is CyroVanTimerState.Label) {
                        composer.startReplaceGroup(-54562700)
                        CyroVanLabel(composer, 0, timerState.label)
                        composer.endReplaceGroup()
                    } else if (timerState is CyroVanTimerState.Countdown) {
                        composer.startReplaceGroup(-1691257481)
                        val remainingMillis = timerState.remainingMillis
                        // The timer options start from TimerDefaults with the captured timerSize.
                        val timerOptions = TimerOptions.create(TimerDefaults, timerSize, 4)
                        sourceInformationMarkerStart(composer, -54546140, "")
                        // The timer callback is remembered and rebuilt only when offer differs
                        // from the previous composition; the first read returns Composer.Empty,
                        // which also builds it.
                        val offerChanged = composer.changed(offer)
                        var remembered = composer.rememberedValue()
                        if (offerChanged || remembered === Composer.Empty) {
                            remembered = IndexedCallback(offer, 18)
                            composer.updateRememberedValue(remembered)
                        }
                        val timerCallback = remembered as Function0<*>
                        sourceInformationMarkerEnd(composer)
                        // timerType comes from the captured value, and remainingMillis is read
                        // from the countdown state at this composition.
                        CountdownTimer(timerType, remainingMillis, timerCallback, null, timerOptions, null, composer, 0, 40)
                        composer.endReplaceGroup()
                    } else {
                        // None opens and closes an empty group, so this position holds a group
                        // just as the other two states do; any timer state other than these three
                        // throws.
                        if (timerState != CyroVanTimerState.None) {
                            throw ComposeErrors.unexpectedBranch(composer, -54565749)
                        }
                        composer.startReplaceGroup(-54543098)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
