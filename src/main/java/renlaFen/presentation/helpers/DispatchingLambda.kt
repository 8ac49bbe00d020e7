/*
 * Runs one of many unrelated callbacks as a single two-argument function object, picking the
 * behaviour by an integer kind that is fixed at construction. Each branch casts the captured value
 * to the type it expects and reads p1 and p2 its own way. Most branches treat them as a Composer
 * and a changed-flags Int and emit UI. A few treat them as plain callback arguments: strings, an
 * index and tab, a layout and market, a position and view, or two Booleans. Composable branches
 * share one skip rule and one pattern for caching remembered callbacks, and every branch except
 * kind 6 returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package renlaFen.presentation.helpers

import BranoLio.ui.LayoutNodeHelpers
import BranoLio.ui.ResponseParser
import BranoLio.ui.models.CardSurfaceHandler

import renlaFen.presentation.components.common.CommonComponentsLambda

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import androidx.compose.animation.core.s1
import androidx.compose.foundation.layout.v3
import androidx.compose.foundation.layout.x
import androidx.compose.material3.v5
import androidx.compose.material3.SheetState as v8
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.i3
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.s0
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.LayoutDirection

import arch.compose_theme.ComposeTheme

import casino.composables.betanoJackpots.BetanoJackpotsInfoComposables
import casino.composables.filters.CategoryFilters
import casino.fragments.BetanoJackpotsInfoFragment
import casino.fragments.CasinoFilteredGamesFragment
import casino.viewModels.BetanoJackpotsInfoViewModel
import casino.viewModels.CasinoFilteredGamesViewModel

import com.raltefen.kds.KdsThemes
import com.raltefen.kds.DesignPalette
import com.raltefen.kds.KdsButtonConfig
import com.selrinix.casino.ui.composables.common.CasinoImage
import com.selrinix.casino.ui.composables.common.SheetSpacer
import com.selrinix.casino.ui.composables.jackpots.card.decoration.DecorativeAsset
import com.selrinix.network.serializer.SerializerHelper
import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint
import com.selrinix.sportsbook.market.MarketTextComposables
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.enums.Product
import com.bellera.sdk.internal.a1
import com.bellera.sdk.internal.r0

import common.composables.gamertp.GameRtpComposables
import common.models.gamertp.GameRtpTranslationsUiModel
import common.multiplefactorauth.twofactorauth.TwoFactorAuthFragment
import common.multiplefactorauth.twofactorauth.TwoFactorAuthLambda
import common.services.responsible_gaming.risk_level.model.RgpaPromptIcon
import common.services.responsible_gaming.risk_level.ui.RgpaQuestionnaireScreen
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionLambda
import common.services.responsible_gaming.top_banner_v3.composables.TopBanner
import common.services.responsible_gaming.top_banner_v3.models.TopBannerUiState
import common.services.responsible_gaming.top_banner_v3.ui.TopBannerViewModel
import common.views.betslip.BetSlipLambda
import common.views.bottom_nav_bar.BottomNavBarLambda
import common.views.video.VideoMarketsHelper

import copilot.views.chat.ChatScreenComposables
import copilot.views.chat.ChatViewModel
import copilot.views.fragments.CopilotFragment

import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsLambda
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeaguesUiModel
import gr.valdelor.sportsbook.fragments.FragmentsLambda
import gr.valdelor.sportsbook.helpers.SixPackHeaderViews
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.homepage.topevents.ui.model.MarketUiTab
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiEvent
import gr.valdelor.sportsbook.live.danae.ActionDispatcher
import gr.valdelor.sportsbook.models.CashoutTabsUiModel
import gr.valdelor.sportsbook.myBets.ui.MyBetsUiLambda
import gr.valdelor.sportsbook.mylive.CollapsibleHeaderComposables
import gr.valdelor.sportsbook.mylive.OverviewItemViewHolder
import gr.valdelor.sportsbook.preeventpage.PreEventActionLambda
import gr.valdelor.sportsbook.preeventpage.PreEventLambda
import gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositFragment
import gr.valdelor.sportsbook.quickdeposit.ui.QuickDepositJsBridge
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardFragment
import gr.valdelor.sportsbook.ui.composables.tabs.CashoutTabsComposable
import gr.valdelor.sportsbook.viewModels.EventRowViewModel
import gr.valdelor.sportsbook.viewModels.MarketViewModel
import gr.valdelor.sportsbook.viewModels.SixPackRowsViewModel
import gr.valdelor.sportsbook.viewModels.hottab.TeamsUiModel
import gr.valdelor.sportsbook.viewholders.CashoutTabsViewHolder
import gr.valdelor.sportsbook.viewholders.events.EventViewHolder5

import social.accountSettings.presentation.ActivityVisibilityChecked
import social.core.presentation.models.casino.CasinoWinUiModel
import social.ui.components.casino.CasinoWinSectionComposables
import social.ui.helpers.webview.ScriptRunner
import social.ui.helpers.webview.ScriptRunnerComposables

import tournaments.shared.presentation.screens.HowToPlayContent
import tournaments.shared.presentation.screens.HowToPlayViewModel
import tournaments.shared.presentation.screens.TournamentsHowToPlayFragment
import androidx.compose.runtime.internal.composableLambda
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags
import arch.compose.invokeComposable

/**
 * Holds the captured object and the branch selector, and neither changes after construction, so
 * one instance runs the same branch on every call. If the captured value's type does not match the
 * kind, invoke throws a ClassCastException at that branch's first cast.
 */
class DispatchingLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    // The first argument is not used.
    constructor(unused: Int, kind: Int, captured: Any?) : this(captured, kind)

    /**
     * Dispatches on kind, and each branch casts p1 and p2 itself, so callers must pass the types
     * that branch expects. In the composable branches, shouldExecute gets two things: whether
     * (changed and 3) differs from 2, and the lowest bit. For example, changed = 2 gives false and
     * 0, so the group may be skipped, while changed = 1 gives true and 1. When it returns false,
     * skipToGroupEnd keeps what the group emitted before.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind without its own branch, including 1, negative values and anything above 25,
        // falls through to the final else branch.
        when (kind) {
            0 -> {
                // Builds a plain-text ACTION_SEND share. p1 must be a non-null String, or the cast
                // throws, and becomes EXTRA_TEXT. The nullable p2 is used both as EXTRA_SUBJECT
                // and as the chooser title.
                val context = captured as Context
                val url = p1 as String
                val shareSliderText = p2 as String?
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.putExtra(Intent.EXTRA_TEXT, url)
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSliderText)
                shareIntent.type = "text/plain"
                // Any exception thrown while starting the chooser is caught here, so this branch
                // still ends by returning Unit.
                try {
                    context.startActivity(Intent.createChooser(shareIntent, shareSliderText))
                } catch (e: Exception) {
                }
            }


            // Emits a layout node by hand with a Top and Start column measure policy. It then
            // emits, in order, a sheet spacer of height 56 and the jackpots info screen as that
            // node's content.
            2 ->
                with(captured as BetanoJackpotsInfoFragment) {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        sourceInformationMarkerStart(composer, 1341605231, "")
                        val measurePolicy: x = ComposerCalls.columnMeasurePolicy(
                            Arrangement.Top,
                            Alignment.Start,
                            composer,
                            0,
                        )
                        // The key hash returned here is written onto the node later by the
                        // SetCompositeKeyHash update, so it has to be obtained before the node
                        // work starts.
                        val compositeKeyHash = LayoutNodeHelpers.startLayout(
                            -1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                        )
                        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                        val materialized = ComposeModifiers.materializeModifier(composer, Modifier)
                        val constructor: Function0<ComposeUiNode> = ComposeUiNode.Constructor
                        sourceInformationMarkerStart(composer, -553112988, "")
                        // The applier check comes before startReusableNode, so invalidApplier is
                        // reached before any node is created or reused.
                        if (composer.applier == null) {
                            ComposerCalls.invalidApplier()
                        }
                        composer.startReusableNode()
                        // While inserting, a new node is built from ComposeUiNode.Constructor;
                        // otherwise the existing node is reused. In both cases the updaterSet
                        // calls below then write the measure policy, composition locals, key hash
                        // and modifier onto the current node.
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                        updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                        updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                        sourceInformationMarkerStart(composer, 2093002350, "")
                        sourceInformationMarkerStart(composer, 1186695351, "")
                        val height = 56f
                        sourceInformationMarkerStart(composer, 1008115326, "")
                        // The close callback is stored in the composition and rebuilt only when
                        // the captured fragment instance has changed or nothing is stored yet
                        // (Composer.Empty). The other remembered callbacks below follow this same
                        // pattern, so a new fragment instance never keeps a callback built for an
                        // older one.
                        val invalid = composer.changedInstance(this@with)
                        var closeAction = composer.rememberedValue()
                        if (invalid || closeAction === Composer.Empty) {
                            closeAction = androidx.activity.f(this@with, 12)
                            composer.updateRememberedValue(closeAction)
                        }
                        val onClose = closeAction as Function0<Unit>
                        sourceInformationMarkerEnd(composer)
                        // The spacer is emitted before the screen, so it comes first in the
                        // column. The screen gets the fragment's viewModel value cast to
                        // BetanoJackpotsInfoViewModel, which throws if that value has any other
                        // type.
                        invokeComposable(composer, 54) { SheetSpacer.TopBottomSheetSpacer(height, onClose) }
                        BetanoJackpotsInfoComposables.BetanoJackpotsInfoScreen(
                            viewModel.value as BetanoJackpotsInfoViewModel,
                            null,
                            composer,
                            0,
                        )
                        // Pairs with the startLayout call above, and is reached only on the path
                        // that did not skip.
                        BranoLio.ui.LayoutGroups.endLayout(composer, composer, composer, composer, composer)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }

            // Renders the category filters for the fragment's CasinoFilteredGamesViewModel,
            // passing null for the second argument and 0 as flags.
            3 ->
                with(captured as CasinoFilteredGamesFragment) {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        val model: CasinoFilteredGamesViewModel = viewModel
                        CategoryFilters.renderCategoryFilters(model, null, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }

            // Re-enters a captured ComposableLambdaImpl with changed flags of 0, so it receives no
            // changed-parameter bits from this caller.
            4 ->
                with(captured as ComposableLambdaImpl) {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        this.invoke(composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }

            // Draws the asset image from its url, which is passed twice to createImageRequest. The
            // asset's id and alpha are fed into the modifier chain built with
            // androidx.compose.ui.layout.v.b and s0.c.
            5 ->
                with(captured as DecorativeAsset) {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        val assetUrl = url
                        CasinoImage.Render(
                            ResponseParser.createImageRequest(assetUrl, "<this>", assetUrl),
                            s0.c(
                                androidx.compose.ui.layout.v.b(Modifier, id), 0.0f, 0.0f, alpha, 0.0f, 0.0f,
                                0.0f, 0.0f, 0.0f, 0L, null, false, 524283,
                            ),
                            null, null, null, null, 0, false, null,
                            null, composer, 0, 0, 16380,
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                }

            // The only branch that returns early: r0.g gets the captured a1, the composer and the
            // flags, and its result is returned as is instead of Unit.
            6 ->
                return r0.g(captured as a1, p1 as Composer, p2 as Int)

            // Shows the tooltip content for the captured RTP translations model, with flags 0.
            7 ->
                with(captured as GameRtpTranslationsUiModel) {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        GameRtpComposables.InfoTooltipContent(this, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }

            // Wraps the content in KdsTheme with DesignPalette(0) and true for the third argument.
            // The content lambda is created through composableLambda from v3 bound to this
            // fragment.
            8 ->
                with(captured as TwoFactorAuthFragment) {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        ComposeTheme.KdsTheme(
                            DesignPalette(0),
                            null,
                            true,
                            composableLambda(composer, -279101771, true, v3(this@with, 6)),
                            composer, 27648, 6,
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                }

            // No skip check here. updateChangedFlags(1) forces the lowest changed bit, so the icon recomposes on
            // every call.
            9 ->
                with(captured as RgpaPromptIcon) {
                    invokeComposable(p1 as Composer, updateChangedFlags(1)) { RgpaQuestionnaireScreen.PromptIcon(this) }
                }

            // Builds the top banner, choosing its border colour from the currently selected
            // product.
            10 ->
                with(captured as TopBannerViewModel) {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        // Collecting currentProduct as State means a new product value causes this
                        // block to compose again and pick the colour anew.
                        val product: State<*> = ComposerCalls.collectAsStateWithLifecycle(currentProduct, composer, 0)
                        val uiState: TopBannerUiState = getUiState()
                        // CASINO selects the accent main colour. Any other product, including a
                        // null value, selects the strong outline colour.
                        val borderColor = if (product.value as Product? == Product.CASINO) {
                            CardSurfaceHandler.themeColors(composer, -708245488, composer).accent.main
                        } else {
                            CardSurfaceHandler.themeColors(composer, -708244558, composer).outline.strong
                        }
                        composer.endReplaceGroup()
                        // The view model's onChipClick is passed straight to the banner, together
                        // with the uiState read above.
                        TopBanner.showTopBanner(uiState, null, borderColor, onChipClick, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }

            // This branch is not composable: p1 is the LinearLayout that receives the selections
            // and p2 the MarketViewModel. renderMarket also gets the helper's marketView, true,
            // two nulls and the live event details trigger point.
            11 ->
                with(captured as VideoMarketsHelper) {
                    val selectionsContainer = p1 as LinearLayout
                    val market = p2 as MarketViewModel
                    renderMarket(
                        selectionsContainer,
                        marketView,
                        market,
                        true,
                        null,
                        null,
                        AddToBetslipTriggerPoint.liveEventDetailsTriggerPoint,
                    )
                }

            // Shows the chat screen for the fragment's viewModel value cast to ChatViewModel.
            12 ->
                with(captured as CopilotFragment) {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        ChatScreenComposables.ChatScreen(viewModel.value as ChatViewModel, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }

            // Wraps the team content in KdsThemeProvider with DesignPalette(0), both Boolean
            // options false, and a content lambda from v3 bound to this model.
            13 ->
                with(captured as TeamsUiModel) {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        KdsThemes.KdsThemeProvider(
                            DesignPalette(0),
                            false,
                            false,
                            null,
                            composableLambda(composer, -924774570, true, v3(this@with, 10)) as Function2<Any?, Any?, Any?>,
                            composer, 24576, 14,
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                }

            // Same theme wrapping as kind 13, but the content lambda is v3 bound to the favourite
            // leagues model with a different selector.
            14 ->
                with(captured as ForYouFavoriteLeaguesUiModel) {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        KdsThemes.KdsThemeProvider(
                            DesignPalette(0),
                            false,
                            false,
                            null,
                            composableLambda(composer, -1289772937, true, v3(this@with, 13)) as Function2<Any?, Any?, Any?>,
                            composer, 24576, 14,
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                }

            // Calls the fragment's HomeContent with the same forced changed flag as kind 9, so p2
            // is ignored here.
            15 ->
                with(captured as HomeFragmentRefactoring) {
                    invokeComposable(p1 as Composer, updateChangedFlags(1)) { HomeContent() }
                }

            // This branch is not composable: it forwards p1 as the Int index and p2 as the
            // MarketUiTab, unchanged and in that order, to onMarketTabClick.
            16 ->
                with(captured as TopEventsUiEvent) {
                    val index = p1 as Int
                    val marketTab = p2 as MarketUiTab
                    onMarketTabClick.invoke(index, marketTab)
                }

            // Builds the collapsible overview header from the holder's uiState fields and three
            // remembered callbacks.
            17 ->
                with(captured as OverviewItemViewHolder) {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        val title = uiState.title
                        val showChips = uiState.showChips
                        val turnsCount = uiState.turnsCount
                        val turnsLabel = uiState.turnsLabel
                        val showEmptyState = uiState.showEmptyState
                        val emptyMessage = uiState.emptyMessage
                        // The Boolean held by isExpanded is what the header receives in its
                        // isCollapsed argument position.
                        val isCollapsed = isExpanded.value as Boolean
                        sourceInformationMarkerStart(composer, 1964781256, "")
                        // The toggle, action and long-click callbacks each get their own
                        // remembered slot, opened and closed in this order, and each one is
                        // rebuilt when the holder instance changes.
                        val invalid = composer.changedInstance(this@with)
                        var toggleAction = composer.rememberedValue()
                        val empty = Composer.Empty
                        if (invalid || toggleAction === empty) {
                            toggleAction = SelfExclusionLambda(this@with, 7)
                            composer.updateRememberedValue(toggleAction)
                        }
                        val onToggle = toggleAction as Function0<Unit>
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, 1964792484, "")
                        val invalid1 = composer.changedInstance(this@with)
                        var actionHandler = composer.rememberedValue()
                        if (invalid1 || actionHandler === empty) {
                            actionHandler = BetSlipLambda(this@with, 7)
                            composer.updateRememberedValue(actionHandler)
                        }
                        val onAction = actionHandler as Function0<Unit>
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, 1964794749, "")
                        val invalid2 = composer.changedInstance(this@with)
                        var longClickAction = composer.rememberedValue()
                        if (invalid2 || longClickAction === empty) {
                            longClickAction = androidx.camera.core.featuregroup.a_2(this@with, 22)
                            composer.updateRememberedValue(longClickAction)
                        }
                        val onLongClick = longClickAction as Function0<Unit>
                        sourceInformationMarkerEnd(composer)
                        CollapsibleHeaderComposables.CollapsibleHeader(
                            title, turnsCount, turnsLabel, showChips, onToggle, null, showEmptyState,
                            emptyMessage, isCollapsed, onAction, onLongClick, composer, 0,
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                }

            // Builds the quick deposit sheet in this order: sheet state, collected state, cached
            // JS bridge, script runner, script effect and dismiss callback. All of these are then
            // handed to v5.a.
            18 ->
                with(captured as BetslipQuickDepositFragment) {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        // The sheetState typed as SheetState is stored here, and the view model's
                        // stateFlow is collected into uiState for the content lambda.
                        val sheetState: v8 = v5.f(6, 2, composer, null)
                        val uiState: MutableState<*> = ComposerCalls.collectAsStateWithLifecycle(viewModel.stateFlow, composer, 0)
                        sourceInformationMarkerStart(composer, -365332848, "")
                        // Unlike the other cached values, the bridge is created only when its slot
                        // is empty and is not keyed on changedInstance. After the first
                        // composition, the same bridge, with callbacks bound to the fragment seen
                        // then, is reused.
                        var cachedBridge = composer.rememberedValue()
                        val empty = Composer.Empty
                        if (cachedBridge === empty) {
                            val serializer: SerializerHelper = serializerHelper
                            // The bridge gets the fragment's serializerHelper plus eight
                            // callbacks, each bound to this fragment.
                            val bridge = QuickDepositJsBridge(
                                serializer,
                                v3(this@with, 16),
                                CommonComponentsLambda(this@with, 14),
                                androidx.compose.foundation.text.r(this@with, 21),
                                PreEventActionLambda(this@with, 1),
                                TwoFactorAuthLambda(this@with, 11),
                                BetslipSettingsLambda(this@with, 3),
                                PreEventLambda(this@with, 1),
                                FragmentsLambda(this@with, 5),
                            )
                            composer.updateRememberedValue(bridge)
                            cachedBridge = bridge
                        }
                        val jsBridge = cachedBridge as QuickDepositJsBridge
                        sourceInformationMarkerEnd(composer)
                        // The script runner comes from rememberScriptRunner, and the effect built
                        // below captures both it and the fragment.
                        val scriptRunner: ScriptRunner = ScriptRunnerComposables.rememberScriptRunner(composer)
                        sourceInformationMarkerStart(composer, -365275808, "")
                        // The effect is rebuilt when either the fragment or the script runner
                        // instance changes. It is then passed to disposableEffect with the script
                        // runner as the key argument.
                        val invalid = composer.changedInstance(this@with) or composer.changedInstance(scriptRunner)
                        var effect = composer.rememberedValue()
                        if (invalid || effect === empty) {
                            effect = s1(this@with, scriptRunner, 16)
                            composer.updateRememberedValue(effect)
                        }
                        val scriptEffect = effect as Function1<Any?, Any?>
                        sourceInformationMarkerEnd(composer)
                        ComposerCalls.disposableEffect(scriptRunner, scriptEffect, composer)
                        // The windowInsets value is a default ModalBottomSheetProperties and the
                        // container colour is transparent; both are passed to v5.a below.
                        val windowInsets = ModalBottomSheetProperties()
                        val containerColor = Color.Transparent
                        sourceInformationMarkerStart(composer, -365252156, "")
                        val invalid1 = composer.changedInstance(this@with)
                        var dismissAction = composer.rememberedValue()
                        if (invalid1 || dismissAction === empty) {
                            dismissAction = ActionDispatcher(this@with, 5)
                            composer.updateRememberedValue(dismissAction)
                        }
                        val onDismiss = dismissAction as Function0<Unit>
                        sourceInformationMarkerEnd(composer)
                        // v5.a gets the remembered dismiss callback, the sheet state and the
                        // content. The content is built from MyBetsUiLambda holding the fragment,
                        // the cached bridge, the script runner and the collected state.
                        v5.a(
                            onDismiss, null, sheetState, 0.0f, false, null, containerColor, 0L, 0.0f, 0L, null, null,
                            windowInsets,
                            composableLambda(composer, 2115492932, true, MyBetsUiLambda(this@with, jsBridge, scriptRunner, uiState, 1)),
                            composer, 1597440, 3462, 2986,
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                }

            // Wraps the leaderboard content in KdsThemeProvider with DesignPalette(0), both
            // Boolean options false, and a content lambda bound to this fragment.
            19 ->
                with(captured as LeaderboardFragment) {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        KdsThemes.KdsThemeProvider(
                            DesignPalette(0),
                            false,
                            false,
                            null,
                            composableLambda(composer, -1295638790, true, androidx.compose.foundation.text.r(this@with, 22)) as Function2<Any?, Any?, Any?>,
                            composer, 24576, 14,
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                }

            // Renders the cashout tabs together with a remembered tab-click callback.
            20 ->
                with(captured as CashoutTabsViewHolder) {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        // The value of injectedViewType is cast to CashoutTabsUiModel, so this
                        // branch throws if that value holds any other type when it runs.
                        val tabs = injectedViewType.value as CashoutTabsUiModel
                        sourceInformationMarkerStart(composer, 160873678, "")
                        val invalid = composer.changedInstance(this@with)
                        var tabClick = composer.rememberedValue()
                        // The tab-click callback takes one argument and is rebuilt only when the
                        // view holder instance changes or the slot is empty.
                        if (invalid || tabClick === Composer.Empty) {
                            tabClick = BottomNavBarLambda(this@with, 20)
                            composer.updateRememberedValue(tabClick)
                        }
                        val onTabClick = tabClick as Function1<Any?, Unit>
                        sourceInformationMarkerEnd(composer)
                        CashoutTabsComposable.CashoutTabs(tabs, onTabClick, null, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }

            // Renders the captured UiText as market text in the body style read from the current
            // theme, with the remaining arguments left as null or 0L.
            21 ->
                with(captured as UiText) {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        MarketTextComposables.MarketText(
                            this@with, null, null, KdsThemes.styles(composer).body, 0L, null,
                            null, composer, 0, 118,
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                }

            // This branch is not composable: p1 is the clicked position and p2 the view. It
            // forwards both, with the holder's six-pack view model, row view model, eventAdapter
            // and themeHelper, and null as the last argument.
            22 ->
                with(captured as EventViewHolder5) {
                    val position = p1 as Int
                    val view = p2 as View
                    val sixPackRowsViewModel: SixPackRowsViewModel = sixpackViewModel
                    val eventViewModel: EventRowViewModel = viewModel
                    SixPackHeaderViews.onViewClick(
                        position,
                        view,
                        sixPackRowsViewModel,
                        eventViewModel,
                        eventAdapter,
                        themeHelper,
                        null,
                    )
                }

            // Packs p1 and p2, in that order, into an ActivityVisibilityChecked and passes it to
            // the captured one-argument function; both must be non-null Booleans.
            23 ->
                with(captured as (Any?) -> Unit) {
                    this.invoke(ActivityVisibilityChecked(p1 as Boolean, p2 as Boolean))
                }

            // Shows the casino win section for the captured model, with flags 0 and 2 as the last
            // two arguments.
            24 ->
                with(captured as CasinoWinUiModel) {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        CasinoWinSectionComposables.CasinoWinSection(this, null, composer, 0, 2)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }

            // Collects the how-to-play state from the fragment's viewModel value, then wraps the
            // content in KdsThemeProvider.
            25 ->
                with(captured as TournamentsHowToPlayFragment) {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        // The state is collected here, outside the theme content, and passed into
                        // HowToPlayContent together with the fragment.
                        val uiState: MutableState<*> = ComposerCalls.collectAsStateWithLifecycle(
                            (viewModel.value as HowToPlayViewModel).stateFlow,
                            composer,
                            0,
                        )
                        // This branch passes KdsButtonConfig(0) as the first argument, where kinds
                        // 13, 14 and 19 pass DesignPalette(0).
                        KdsThemes.KdsThemeProvider(
                            KdsButtonConfig(0),
                            false,
                            false,
                            null,
                            composableLambda(composer, -1307430311, true, HowToPlayContent(this@with, uiState)) as Function2<Any?, Any?, Any?>,
                            composer, 24576, 14,
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                }

            else ->
                with(captured as (Composer, Int) -> Unit) {
                    // Fallback for every unlisted kind: captured must be a two-argument function,
                    // and it is invoked with the composer and changed flags 0 unless the group is
                    // skipped.
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        this.invoke(composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
        }
        // Every branch except kind 6, which returned earlier, ends here.
        return Unit
    }
}
