/*
 * Runs one of many small behaviors behind a single two-argument function, picking the behavior by
 * the integer kind fixed at construction and applying it to the one captured object. Numbered
 * cases 0 through 27 each cast captured to their own type, and any other kind falls to a default
 * that expects a VirtualMarketComboViewHolder. Most cases are composable bodies: first is the
 * Composer and second the changed-flags integer, and they either skip or emit layout nodes, theme
 * wrappers and screens. Cases 0, 4, 11, 12, 13, 14 and 15 are plain callbacks whose two arguments
 * are event data. Callbacks handed to child composables are cached in remembered slots and rebuilt
 * only when the captured object, or a view model read from it, reports a change; a mismatched kind
 * or argument type fails with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package casino.composables.betanoJackpots

import BranoLio.ui.FragmentContentLambda
import BranoLio.ui.LayoutGroupEnds
import BranoLio.ui.LayoutGroups
import BranoLio.ui.NodeKeyHash
import BranoLio.ui.PulsingModifiers
import BranoLio.ui.StateContentLambda
import BranoLio.ui.models.RowGroupEnds
import android.view.View
import androidx.camera.camera2.internal.u3
import androidx.compose.foundation.gestures.w
import androidx.compose.foundation.text.modifiers.p
import androidx.compose.foundation.x1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import arch.compose.ComposeModifiers
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.runtime.Composable
import android.content.Context
import arch.navigation_actions.utils.panel.PanelData
import casino.composables.gameInfo.GameInfoScreen
import casino.fragments.BetanoJackpotsGamePlayFragment
import casino.fragments.BetanoJackpotsWinFragment
import casino.fragments.CasinoGameInfoFragment
import casino.fragments.CasinoProviderFragment
import casino.fragments.RfsHostFragment
import casino.presenters.StoryLoadingCallback
import casino.presenters.StoryOpenedCallback
import casino.viewModels.CasinoGameListViewModel
import casino.viewholders.JackpotCarouselItemContent
import casino.viewholders.JackpotCarouselViewHolder
import com.raltefen.kds.KdsTheme as DesignTheme
import com.raltefen.kds.ThemeVariant
import com.selrinix.casino.gameplay.presentation.GamePlayContent
import com.selrinix.casino.gameplay.presentation.GamePlayFragment
import com.selrinix.casino.gameplay.presentation.GamePlayTheme
import com.selrinix.casino.ui.composables.common.BackHeader
import com.selrinix.casino.ui.composables.jackpots.carousel.JackpotCarousel
import com.selrinix.casino.ui.uimodels.GameUiModel
import com.selrinix.modifier.ModifierLambda
import com.selrinix.navigation.nav3.NavBackStack
import com.selrinix.sportsbook.betting_common.presentation.common.DrawLambda
import com.selrinix.sportsbook.league.LeagueState
import com.selrinix.sportsbook.market.MarketColors
import com.selrinix.sportsbook.market.MarketShapes
import com.selrinix.sportsbook.modifier.MarketModifiers
import com.selrinix.updatemanager.models.UpdateMessage
import com.selrinix.utils.enums.Product
import com.selrinix.utils.primitives.TextChecks
import common.activities.compose.PanelRoutes
import common.fragments.MaintenanceActivity
import common.helpers.dialogs.DialogHelper
import dividers.DividerSpecs
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.BindingViewFactory
import gr.valdelor.sportsbook.adapters.LeaguesAdapter
import gr.valdelor.sportsbook.adapters.hottab.HotTabLambda
import gr.valdelor.sportsbook.betbuilder.BetBuilderOnboarding
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipLambda
import gr.valdelor.sportsbook.databinding.ContainerBinding
import gr.valdelor.sportsbook.detailedinfo.composables.DetailedInfoLambda
import gr.valdelor.sportsbook.fragments.FragmentLambda
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.models.hottab.GameTimeComponentTitleUiModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualMarketComboComponentModel
import gr.valdelor.sportsbook.preeventpage.PreEventLambda
import gr.valdelor.sportsbook.seri.domain.CampaignType
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignDetails
import gr.valdelor.sportsbook.seri.presentation.ui.base.composables.SeriBaseContent
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsFragment
import gr.valdelor.sportsbook.seri.presentation.ui.challenges.components.ChallengesDrawLambda
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardFragment
import gr.valdelor.sportsbook.seri.presentation.ui.progress.ProgressAndPrizesFragment
import gr.valdelor.sportsbook.ui.composables.MarketGroupHeader
import gr.valdelor.sportsbook.ui.composables.preevent.SubTabFilterStyle
import gr.valdelor.sportsbook.ui.composables.preevent.SubTabFilters
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketModel
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketRowViews
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketViews
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.TableMarketRow
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper
import gr.valdelor.sportsbook.viewModels.MarketGroupUiModel
import gr.valdelor.sportsbook.viewModels.hottab.HotTabState
import gr.valdelor.sportsbook.viewholders.events.BetBuilderUIModel
import gr.valdelor.sportsbook.viewholders.virtuals.VirtualMarketCombo
import gr.valdelor.sportsbook.viewholders.virtuals.VirtualMarketComboViewHolder
import stories.data.StoryNavigationData
import unnamed.AppTypography
import unnamed.ComposeHelpers
import unnamed.UtilityHelpers
import unnamed.TypographyLocals
import androidx.compose.runtime.internal.composableLambda
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags

/**
 * Shared body of several callbacks and composable lambdas; [kind] selects which one runs
 * against the [captured] value.
 */
class ComposableActionAdapter(@JvmField val captured: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Ignores its first Int and takes kind and captured in the opposite order from the primary
     * constructor, so (0, 3, fragment) builds the same adapter as (fragment, 3).
     */
    constructor(unused: Int, kind: Int, captured: Any?) : this(captured, kind)

    /**
     * kind is fixed per instance, so one adapter always runs the same case. Every case casts its
     * inputs at the top, ahead of its work. All cases return Unit except 12 and 13, which return
     * null, so a caller typed to Unit still receives null from those two.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Read once per call and shared by the column layouts in cases 1, 3, 16 and 22, so
        // children of those columns line up at the start edge.
        val startAlignment = Alignment.Start
        // The Modifier companion is the empty chain. Each case that needs padding, size or a tag
        // builds its own chain on top of it, so no case inherits modifiers from another.
        val baseModifier = Modifier
        // Every remember block below compares its slot against this one reference with ===, so a
        // slot that legitimately holds null or Unit is still treated as written.
        val emptyMarker = Composer.Empty
        when (kind) {
            0 -> {
                val viewModel = captured as CasinoGameListViewModel
                val game = first as GameUiModel
                val positionInList = second as Int
                // Turns a tap into exactly one GameClicked intent carrying the game and the
                // position as received. Nothing is cached and nothing is emitted.
                viewModel.sendEvent(CasinoGameListViewModel.Intent.GameClicked(game, positionInList))
                return Unit
            }
            1 -> {
                val fragment = captured as BetanoJackpotsGamePlayFragment
                val composer = first as Composer
                val changed = second as Int
                // In Compose changed flags, bit 0 forces execution and the low two bits equal 2
                // when the caller reports no change. With changed = 2, (2 and 3) != 2 is false and
                // bit 0 is 0, so the composer may skip; with changed = 1 or 3 the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // Arrangement.Top with startAlignment stacks children downward from the top,
                    // each pinned to the start edge. The header is emitted first, so it sits above
                    // the game play screen.
                    val columnPolicy = ComposerCalls.columnMeasurePolicy(Arrangement.Top, startAlignment, composer, 0)
                    // The value returned here is what SetCompositeKeyHash later writes onto the
                    // column node.
                    val keyHash = LayoutGroups.startLayout(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val localMap = composer.currentCompositionLocalMap
                    // Composed modifiers in the chain are resolved against this composer before
                    // SetModifier attaches the result to the node.
                    val modifier = ComposeModifiers.materializeModifier(composer, baseModifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // Emitting a node needs an applier. invalidApplier stops with an error when
                    // there is none, so no layout node is emitted into a composition that cannot
                    // apply nodes.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // On the first pass, when inserting is true, a fresh node is built from the
                    // ComposeUiNode factory; on later passes the existing node is reused. The
                    // updaterSet calls must come after this step because they write to the node
                    // just opened.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, resolved composition locals, key hash and modifier are
                    // written in that order, with updaterReconcile between the key hash and the
                    // modifier. The locals are those read from currentCompositionLocalMap before
                    // the node was opened.
                    updaterSet(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, modifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -1314784696, "")
                    val headerHeight = 56f
                    sourceInformationMarkerStart(composer, 650327422, "")
                    // changedInstance compares by identity, so a new fragment object rebuilds the
                    // callback even if it would compare equal to the old one.
                    val fragmentChanged = composer.changedInstance(fragment)
                    var onBack = composer.rememberedValue()
                    // Composer.Empty is what rememberedValue returns for a slot that has never
                    // been written, so the first composition always builds the callback. After
                    // that, the callback is rebuilt only when composer.changedInstance(fragment) returns true.
                    // Read the slot first and write it after, in this order, so the next pass
                    // finds the value in the same slot.
                    if (fragmentChanged || onBack === emptyMarker) {
                        onBack = u3(fragment, 10)
                        composer.updateRememberedValue(onBack)
                    }
                    val onBackCallback = onBack as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    // Receives the cached callback, so the header sees the same function instance
                    // on every pass until the fragment identity changes.
                    BackHeader.show(headerHeight, onBackCallback, composer, 54)
                    // The view model is read fresh from the fragment on each pass and is not
                    // cached; only the two callbacks are remembered.
                    val viewModel = fragment.viewModel
                    sourceInformationMarkerStart(composer, 650333710, "")
                    // A second identity check on the same fragment is required because each
                    // changedInstance call consumes its own slot. The slot order is: check,
                    // onBack, check, onAction. Reusing fragmentChanged would shift every later
                    // slot and pair callbacks with the wrong cached values.
                    val fragmentChangedAgain = composer.changedInstance(fragment)
                    var onAction = composer.rememberedValue()
                    // On the first pass the slot still holds Composer.Empty, so the object built
                    // by x1 with the fragment and 7 is created and stored. Later passes keep the
                    // cached object until the fragment identity changes.
                    if (fragmentChangedAgain || onAction === emptyMarker) {
                        onAction = x1(fragment, 7)
                        composer.updateRememberedValue(onAction)
                    }
                    val onActionCallback = onAction as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    // Passing the cached callback keeps the screen's own change checks stable. A
                    // fresh lambda on every pass would look like a changed argument each time.
                    JackpotsGamePlayScreen.render(viewModel, onActionCallback, null, composer, 0)
                    // Runs after both the header and the screen have been emitted, ending the
                    // column that was opened for them.
                    LayoutGroupEnds.endLayout(composer, composer, composer, composer, composer)
                } else {
                    // When shouldExecute returns false, the header and screen composed earlier are
                    // kept as they are, and nothing in the branch runs.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val fragment = captured as BetanoJackpotsWinFragment
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The win screen has no layout of its own here. This branch only checks the
                    // flags and forwards the fragment's view model, with null and 0 for the
                    // remaining arguments.
                    JackpotsWinScreen.render(fragment.viewModel, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val fragment = captured as CasinoGameInfoFragment
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Builds the same top-down column as the game play case: a back header first,
                    // then the game info screen, emitted through the same node steps.
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    val columnPolicy = ComposerCalls.columnMeasurePolicy(Arrangement.Top, startAlignment, composer, 0)
                    val keyHash = LayoutGroups.startLayout(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = ComposeModifiers.materializeModifier(composer, baseModifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, modifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, 737373790, "")
                    val headerHeight = 56f
                    sourceInformationMarkerStart(composer, 1963452254, "")
                    // This identity check and the remembered slot after it belong to this case
                    // only. The cached back callback here is built from u3 with 11 rather than 10.
                    val fragmentChanged = composer.changedInstance(fragment)
                    var onBack = composer.rememberedValue()
                    if (fragmentChanged || onBack === emptyMarker) {
                        onBack = u3(fragment, 11)
                        composer.updateRememberedValue(onBack)
                    }
                    val onBackCallback = onBack as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    BackHeader.show(headerHeight, onBackCallback, composer, 54)
                    val viewModel = fragment.viewModel
                    // gameTileRules is read from the fragment on each pass, and only its rules
                    // field reaches GameInfoScreen.
                    val gameTileRules = fragment.gameTileRules
                    // wrapContentHeight lets the info screen take the height its content needs
                    // below the header instead of a height forced by the column.
                    GameInfoScreen.render(viewModel, gameTileRules.rules, baseModifier.wrapContentHeight(), composer, 384)
                    LayoutGroupEnds.endLayout(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val fragment = captured as CasinoProviderFragment
                val position = first as Int
                val view = second as View
                val viewModel = fragment.casinoProviderViewModel
                // The product name is read once and used both inside the navigation data and as
                // the launcher's last argument, so both receive the same value.
                val productName = Product.CASINO.productName
                // The navigation data carries the tapped position and view exactly as received,
                // with an empty list and the casino product name.
                val navigationData = StoryNavigationData(position, view, emptyList(), productName)
                // open receives the full story list and the tapped position. StoryLoadingCallback
                // wraps the view model, and StoryOpenedCallback wraps both the navigation data and
                // the view model. All of these are built fresh on each tap, and nothing is cached.
                viewModel.storyLauncher.open(viewModel.stories, position, p(viewModel, 10),
                        StoryLoadingCallback(viewModel), StoryOpenedCallback(navigationData, viewModel), productName)
                return Unit
            }
            5 -> {
                val fragment = captured as RfsHostFragment
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val viewModel = fragment.viewModel
                    // Collecting uiState with lifecycle awareness gives a State. When a new value
                    // is emitted, content that reads the State recomposes.
                    val state = ComposerCalls.collectAsStateWithLifecycle(viewModel.uiState, composer, 0)
                    val currentViewModel = fragment.viewModel
                    sourceInformationMarkerStart(composer, 2128351546, "")
                    // composer.changed compares with equals against the view model stored last
                    // time, unlike the identity checks in other cases. The callback itself is
                    // built from the fragment with p and 9.
                    val viewModelChanged = composer.changed(currentViewModel)
                    var onEvent = composer.rememberedValue()
                    if (viewModelChanged || onEvent === emptyMarker) {
                        onEvent = p(fragment, 9)
                        composer.updateRememberedValue(onEvent)
                    }
                    val onEventCallback = onEvent as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    // composableLambda keeps one lambda instance at this key across passes and
                    // updates its block, which holds the collected state and the cached event
                    // callback. The content is shown under the Casino theme variant.
                    DesignTheme.theme(ThemeVariant.Casino(0), false, false, null,
                            composableLambda(composer, -192191512, true, StateContentLambda(state, onEventCallback, 4)) as Function2<Composer, Int, Unit>,
                            composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val holder = captured as JackpotCarouselViewHolder
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // collectAsState subscribes to the holder's uiState. Each new value recomposes
                    // this body, and the pools and initial index are read from it again.
                    val state = ComposerCalls.collectAsState(holder.uiState, composer)
                    // Gives UI tests a stable tag, casinoJackpotCarousel, to find the carousel.
                    val modifier = baseModifier.testTag("casinoJackpotCarousel")
                    // state.value is cast to JackpotUiState both here and on the next line, so a
                    // value of any other type throws ClassCastException before the carousel
                    // renders.
                    val pools = (state.value as JackpotCarouselViewHolder.JackpotUiState).jackpotPools
                    val initialFirstVisibleIndex = (state.value as JackpotCarouselViewHolder.JackpotUiState).initialFirstVisibleIndex
                    sourceInformationMarkerStart(composer, -2065076648, "")
                    val holderChanged = composer.changedInstance(holder)
                    var onScroll = composer.rememberedValue()
                    if (holderChanged || onScroll === emptyMarker) {
                        onScroll = p(holder, 12)
                        composer.updateRememberedValue(onScroll)
                    }
                    // Cached by holder identity, so scrolling reports go through the same function
                    // instance across passes.
                    val onScrollCallback = onScroll as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    // onScrollCallback is rebuilt only when composer.changedInstance(holder) returns true. The
                    // item content is built from holder and state on each pass.
                    JackpotCarousel.render(pools, modifier, null, false, initialFirstVisibleIndex,
                            onScrollCallback, composableLambda(composer, -383993490, true, JackpotCarouselItemContent(holder, state)),
                            composer, 1572912)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val fragment = captured as GamePlayFragment
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The game play content is built from the fragment and held by
                    // composableLambda at a fixed key, then wrapped in GamePlayTheme.
                    GamePlayTheme.render(composableLambda(composer, 354801285, true, GamePlayContent(fragment)), composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val message = captured as UpdateMessage
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The message's text resource is resolved on each pass, so the text follows
                    // the current configuration's resources.
                    val text = ComposerCalls.stringResource(composer, message.textRes)
                    sourceInformationMarkerStart(composer, -77295104,
                            "C(<get-typography>)24@670L7:RaltefenTheme.kt")
                    // Typography is read from TypographyLocals.local and cast to AppTypography; a
                    // value of another type throws. Only its body style is used.
                    val typography = UtilityHelpers.rememberProvided(composer, 2023513938,
                            "CC(<get-current>):CompositionLocal.kt#9igjgp", TypographyLocals.local, composer) as AppTypography
                    sourceInformationMarkerEnd(composer)
                    val style = typography.body
                    // The only styling passed is the theme's secondary base text color and the
                    // body style. The remaining arguments stay at null, zero or false.
                    ComposerCalls.text(text, null, DesignTheme.colors(composer).text.secondary.base, null, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val target = captured as ComposableLambdaImpl
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Forwards to the wrapped lambda with changed 0. The inner lambda then makes
                    // its own skip decision, and this wrapper adds only the outer flag check.
                    target.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val activity = captured as MaintenanceActivity
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The maintenance content, built from w with the activity and 5, is held by
                    // composableLambda at its own key and shown under the Sportsbook theme
                    // variant.
                    DesignTheme.theme(ThemeVariant.Sportsbook(0), false, false, null,
                            composableLambda(composer, -181158989, true, w(activity, 5)) as Function2<Composer, Int, Unit>,
                            composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val navigator = captured as NavBackStack
                val panelData = first as PanelData
                val fallbackUrl = second as String
                // A resolved route always wins over the URL. When a destination is found,
                // fallbackUrl is ignored. With no destination and fallbackUrl "   ", isNotBlank is
                // false and nothing happens. With no destination and a non-blank URL, openUrl is
                // called.
                val destination = PanelRoutes.toDestination(panelData)
                if (destination != null) {
                    navigator.navigate(destination)
                } else if (fallbackUrl.isNotBlank()) {
                    navigator.openUrl(fallbackUrl)
                }
                return Unit
            }
            12 -> {
                val activity = captured as SbActivity
                // first is never read. Only the message, which may be null, is passed to
                // DialogHelper with a null second argument.
                val message = second as String?
                DialogHelper.showMessage(activity, null, message)
                return null
            }
            13 -> {
                val adapter = captured as LeaguesAdapter
                // Both arguments are cast as nullable. When the adapter has no listener, nothing
                // changes and nothing is rebound. When a listener is set, position!! and
                // expanded!! throw NullPointerException on null. Otherwise the expansion is
                // updated in adapter.items and the whole list is rebound, not only the row at
                // position.
                val position = first as Int?
                val expanded = second as Boolean?
                if (adapter.listener != null) {
                    LeagueAdapterMapper.updateExpansion(adapter.items, position!!, expanded!!)
                    adapter.notifyDataSetChanged()
                }
                return null
            }
            14 -> {
                val onEvent = captured as Function1<Any?, Unit>
                val old = first as String
                val current = second as String
                // For example, old "h" and current "hi" give lengths 1 and 2, so TypingStarted is
                // sent unless isIgnoredInput("hi") is true. Old "hi" and current "hit" send
                // nothing because old is already 2 long. Going from "hi" back to "h" sends nothing
                // because current is under 2.
                var event: BetCopilotEvent.Input.TypingStarted? = BetCopilotEvent.Input.TypingStarted
                // Only fires when the text grows from under two characters to two or more.
                if (old.length >= 2 || current.length < 2 || TextChecks.isIgnoredInput(current)) {
                    event = null
                }
                if (event != null) {
                    // The event is sent at most once per call and only through the captured
                    // onEvent function.
                    onEvent.invoke(event)
                }
                return Unit
            }
            15 -> {
                val fragment = captured as CampaignsFragment
                val campaign = first as CampaignDetails
                val transitionView = second as View
                // transitionView is stored on the fragment before either post, so it is already
                // set when the selection is posted.
                fragment.transitionView = transitionView
                val viewModel = fragment.getViewModel()
                // When campaign.b equals CampaignType.SERI, the campaign goes to
                // seriCampaignSelected. Any other value goes to campaignSelected, so each
                // selection reaches exactly one of the two.
                if (campaign.b == CampaignType.SERI) {
                    viewModel.seriCampaignSelected.post(campaign)
                } else {
                    viewModel.campaignSelected.post(campaign)
                }
                return Unit
            }
            16 -> {
                val pulseState = captured as State<*>
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A 16 padding wraps the whole column on every side. The same value is passed
                    // to PulsingModifiers.prepare for the title, label, bar and block.
                    val outerPadding = 16f
                    val columnModifier = baseModifier.padding(outerPadding)
                    // Draws a placeholder layout: a 180 by 24 title, then a row with a 32 square
                    // icon and a 160 by 20 label, then a full-width bar 32 tall and a full-width
                    // block 80 tall. Each item below the title is spaced 8 from the one above it.
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    val columnPolicy = ComposerCalls.columnMeasurePolicy(Arrangement.Top, startAlignment, composer, 0)
                    val columnKeyHash = LayoutGroups.startLayout(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val columnLocals = composer.currentCompositionLocalMap
                    val materializedColumn = ComposeModifiers.materializeModifier(composer, columnModifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The ComposeUiNode setters and the node factory are kept in locals so the row
                    // node opened later uses the same ones.
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    updaterSet(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    updaterSet(composer, columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    updaterSet(composer, columnKeyHash, setKeyHash)
                    val applyKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    updaterReconcile(composer, applyKeyHash)
                    val setModifier = ComposeUiNode.SetModifier
                    updaterSet(composer, materializedColumn, setModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, 1642466482, "")
                    val titleModifier = PulsingModifiers.prepare(outerPadding, -639749008, composer, baseModifier.size(180.dp, 24.dp),
                            "CC(remember):ChallengesPulsingItem.kt#9igjgp")
                    // changed(pulseState) compares the State object itself, not its current value,
                    // so a new pulse value alone keeps the cached draw callback. The five
                    // check-then-remember pairs (title, icon, label, bar, block) each take their
                    // own slots, so their order must stay fixed.
                    val titleChanged = composer.changed(pulseState)
                    var titleDraw = composer.rememberedValue()
                    if (titleChanged || titleDraw === emptyMarker) {
                        titleDraw = ChallengesDrawLambda(pulseState, 0)
                        composer.updateRememberedValue(titleDraw)
                    }
                    ComposeHelpers.pulsingBox(composer, titleModifier, titleDraw as Function1<Any?, Unit>, composer)
                    val innerPadding = 8f
                    val rowModifier = baseModifier.padding(top = innerPadding.dp).fillMaxWidth()
                    sourceInformationMarkerStart(composer, 844473419, "")
                    // The row places the icon and label from the start edge and centers them
                    // vertically against each other.
                    val rowPolicy = ComposerCalls.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer,
                            48)
                    val rowKeyHash = LayoutGroups.startLayout(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val rowLocals = composer.currentCompositionLocalMap
                    val materializedRow = ComposeModifiers.materializeModifier(composer, rowModifier)
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, rowPolicy, setMeasurePolicy)
                    updaterSet(composer, rowLocals, setLocals)
                    // Writes the row's key hash through NodeKeyHash.apply with the same setter and
                    // reconcile objects the column used, instead of separate calls.
                    NodeKeyHash.apply(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    updaterSet(composer, materializedRow, setModifier)
                    sourceInformationMarkerStart(composer, 1456264949, "")
                    sourceInformationMarkerStart(composer, -346306678, "")
                    val iconSize = 32f
                    // The icon is a square of iconSize. The bar further down uses the same
                    // iconSize as its height, so both are 32.
                    val iconModifier = PulsingModifiers.prepare(innerPadding, 265929500, composer, baseModifier.size(iconSize),
                            "CC(remember):ChallengesPulsingItem.kt#9igjgp")
                    val iconChanged = composer.changed(pulseState)
                    var iconDraw = composer.rememberedValue()
                    if (iconChanged || iconDraw === emptyMarker) {
                        iconDraw = ModifierLambda(pulseState, 2)
                        composer.updateRememberedValue(iconDraw)
                    }
                    ComposeHelpers.pulsingBox(composer, iconModifier, iconDraw as Function1<Any?, Unit>, composer)
                    val labelModifier = PulsingModifiers.prepare(outerPadding, 265943388, composer,
                            baseModifier.padding(start = innerPadding.dp).size(160.dp, 20.dp),
                            "CC(remember):ChallengesPulsingItem.kt#9igjgp")
                    val labelChanged = composer.changed(pulseState)
                    var labelDraw = composer.rememberedValue()
                    if (labelChanged || labelDraw === emptyMarker) {
                        labelDraw = DrawLambda(pulseState, 2)
                        composer.updateRememberedValue(labelDraw)
                    }
                    val labelDrawCallback = labelDraw as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    // The label is a spacer that only draws behind itself, while the title, icon
                    // and bar go through pulsingBox. The block below takes the same spacer route.
                    ComposerCalls.spacer(composer,
                            labelModifier.drawBehind(labelDrawCallback))
                    sourceInformationMarkerEnd(composer)
                    // Ends the row's content. The bar and block that follow are emitted after it,
                    // each with its own top padding of 8.
                    RowGroupEnds.endRow(composer, composer, composer, composer)
                    val barModifier = PulsingModifiers.prepare(outerPadding, -639701424, composer,
                            baseModifier.padding(top = innerPadding.dp).fillMaxWidth().height(iconSize),
                            "CC(remember):ChallengesPulsingItem.kt#9igjgp")
                    val barChanged = composer.changed(pulseState)
                    var barDraw = composer.rememberedValue()
                    if (barChanged || barDraw === emptyMarker) {
                        barDraw = PreEventLambda(pulseState, 2)
                        composer.updateRememberedValue(barDraw)
                    }
                    ComposeHelpers.pulsingBox(composer, barModifier, barDraw as Function1<Any?, Unit>, composer)
                    val blockModifier = PulsingModifiers.prepare(outerPadding, -639688080, composer,
                            baseModifier.padding(top = innerPadding.dp).fillMaxWidth().height(80.dp),
                            "CC(remember):ChallengesPulsingItem.kt#9igjgp")
                    val blockChanged = composer.changed(pulseState)
                    var blockDraw = composer.rememberedValue()
                    if (blockChanged || blockDraw === emptyMarker) {
                        blockDraw = DetailedInfoLambda(pulseState, 1)
                        composer.updateRememberedValue(blockDraw)
                    }
                    val blockDrawCallback = blockDraw as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    ComposerCalls.spacer(composer,
                            blockModifier.drawBehind(blockDrawCallback))
                    sourceInformationMarkerEnd(composer)
                    RowGroupEnds.endRow(composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val fragment = captured as LeaderboardFragment
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The leaderboard content is built from FragmentContentLambda with the
                    // fragment and 18, held by composableLambda at its own key, and shown under
                    // the Sportsbook theme variant.
                    DesignTheme.theme(ThemeVariant.Sportsbook(0), false, false, null,
                            composableLambda(composer, -1791120425, true, FragmentContentLambda(fragment, 18)) as Function2<Composer, Int, Unit>,
                            composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val fragment = captured as ProgressAndPrizesFragment
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Loading comes from the seri view model, and progress and error come from
                    // progressViewModel(). That function is called again for each collect rather
                    // than stored once.
                    val loadingState = ComposerCalls.collectAsState(fragment.seriViewModel.loading, composer)
                    ComposerCalls.collectAsState(fragment.progressViewModel().progressState, composer)
                    val errorState = ComposerCalls.collectAsState(fragment.progressViewModel().hasError, composer)
                    val seriViewModel = fragment.seriViewModel
                    sourceInformationMarkerStart(composer, -611717397, "")
                    // Retry and close are both keyed by equals on seriViewModel. Each changed call
                    // consumes its own slot, so the two callbacks live in separate remembered
                    // slots and are rebuilt independently.
                    val seriChanged = composer.changed(seriViewModel)
                    var onRetry = composer.rememberedValue()
                    if (seriChanged || onRetry === emptyMarker) {
                        onRetry = CollapsedBetslipLambda(fragment, 8)
                        composer.updateRememberedValue(onRetry)
                    }
                    val onRetryCallback = onRetry as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    val currentSeriViewModel = fragment.seriViewModel
                    sourceInformationMarkerStart(composer, -611710290, "")
                    val currentSeriChanged = composer.changed(currentSeriViewModel)
                    var onClose = composer.rememberedValue()
                    if (currentSeriChanged || onClose === emptyMarker) {
                        onClose = FragmentLambda(fragment, 8)
                        composer.updateRememberedValue(onClose)
                    }
                    val onCloseCallback = onClose as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // Content in this box is aligned to the top start. The box node is then
                    // emitted through the same node steps the columns use.
                    val boxPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.TopStart,
                            false)
                    val keyHash = LayoutGroups.startLayout(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = ComposeModifiers.materializeModifier(composer, baseModifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, modifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, -2031705898, "")
                    // Both collected values are cast to Boolean, so a State holding any other type
                    // throws. The content receives the two flags and the two cached callbacks.
                    SeriBaseContent.render(loadingState.value as Boolean,
                            errorState.value as Boolean, onRetryCallback, onCloseCallback, composer, 0)
                    LayoutGroupEnds.endLayout(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val model = captured as TableMarketModel
                val composer = first as Composer
                // There is no skip check here, and second is never read. updateChangedFlags(1)
                // passes the force bit, so the table is rendered on every call.
                TableMarketViews.render(model, composer,
                        updateChangedFlags(1))
                return Unit
            }
            20 -> {
                val row = captured as TableMarketRow
                val composer = first as Composer
                // Same forced render as the table case, for a single row of the table.
                TableMarketRowViews.render(row, composer, updateChangedFlags(1))
                return Unit
            }
            21 -> {
                val filters = captured as SubTabFilterModel
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Start and end both use the theme's large spacing, top uses medium and bottom
                    // uses small. All four are read from DesignTheme.spacing on each pass, so a
                    // theme change shows up at the next recomposition.
                    val start = DesignTheme.spacing(composer).large
                    val end = DesignTheme.spacing(composer).large
                    val paddedModifier = baseModifier.padding(start = start, top = DesignTheme.spacing(composer).medium, end = end, bottom = DesignTheme.spacing(composer).small)
                    val style = SubTabFilterStyle.Default
                    sourceInformationMarkerStart(composer, 186336555, "")
                    // changed(filters) compares by equals. A new filters object that equals the
                    // old one keeps the cached callback, which still holds the filters it was
                    // built with.
                    val filtersChanged = composer.changed(filters)
                    var onSelect = composer.rememberedValue()
                    // onSelect is rebuilt only when composer.changed(filters) returns true or the slot
                    // is still empty.
                    if (filtersChanged || onSelect === emptyMarker) {
                        onSelect = HotTabLambda(filters, 19)
                        composer.updateRememberedValue(onSelect)
                    }
                    val onSelectCallback = onSelect as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    // The padded modifier, the model, the Default style and the cached select
                    // callback are passed, with the remaining literal arguments as shown.
                    SubTabFilters.render(paddedModifier, filters, style,
                            Float.POSITIVE_INFINITY, false, true, onSelectCallback, composer, 200064, 16)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val group = captured as MarketGroupUiModel
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val shapes = MarketShapes
                    // The card spans the full width with medium horizontal spacing outside. Its
                    // background uses MarketColors and the top shape. Inside, it has regular
                    // spacing at start and end and medium on top, with no bottom padding.
                    val paddedModifier = baseModifier.fillMaxWidth().padding(horizontal = DesignTheme.spacing(composer).medium)
                    val backgroundModifier = MarketModifiers.background(paddedModifier,
                            MarketColors.background(composer), shapes.topShape(composer), 1)
                    val start = DesignTheme.spacing(composer).regular
                    val end = DesignTheme.spacing(composer).regular
                    val contentModifier = backgroundModifier.padding(start = start, top = DesignTheme.spacing(composer).medium, end = end)
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    val columnPolicy = ComposerCalls.columnMeasurePolicy(Arrangement.Top, startAlignment, composer, 0)
                    val keyHash = LayoutGroups.startLayout(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = ComposeModifiers.materializeModifier(composer, contentModifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, modifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -1938458593, "")
                    // The header always comes first in the column, and the divider follows only
                    // when showDivider is true.
                    MarketGroupHeader.render(group, baseModifier.fillMaxWidth(), composer, 48)
                    if (group.showDivider) {
                        // The two branches open replace groups with different keys, so toggling
                        // showDivider swaps the group instead of reusing the divider's slots. Each
                        // branch opens exactly one group, and the single endReplaceGroup after the
                        // if closes whichever one was opened.
                        composer.startReplaceGroup(-1938271199)
                        ComposerCalls.horizontalDivider(null,
                                DividerSpecs.spacing(baseModifier, DesignTheme.spacing(composer).small, composer, composer).thickness,
                                MarketColors.divider(composer), composer, 0, 1)
                    } else {
                        composer.startReplaceGroup(-1940379137)
                    }
                    composer.endReplaceGroup()
                    LayoutGroupEnds.endLayout(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val state = captured as HotTabState
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Hot tab content built from w with the state and 11 is held by
                    // composableLambda at its own key and shown under the Sportsbook theme
                    // variant.
                    DesignTheme.theme(ThemeVariant.Sportsbook(0), false, false, null,
                            composableLambda(composer, 1656447595, true, w(state, 11)) as Function2<Composer, Int, Unit>,
                            composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val onboarding = captured as BetBuilderUIModel.Onboarding
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Renders the onboarding data directly with no theme wrapper, so it reads
                    // whatever theme the surrounding composition provides.
                    BetBuilderOnboarding.render(onboarding.data, null, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val state = captured as LeagueState
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // League content built from w with the state and 12 is wrapped the same way as
                    // the hot tab, under its own lambda key.
                    DesignTheme.theme(ThemeVariant.Sportsbook(0), false, false, null,
                            composableLambda(composer, -515457526, true, w(state, 12)) as Function2<Composer, Int, Unit>,
                            composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val model = captured as GameTimeComponentTitleUiModel
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The title content built from w with the model and 13 is wrapped the same way
                    // under its own lambda key, so each wrapped case keeps a separate lambda slot.
                    DesignTheme.theme(ThemeVariant.Sportsbook(0), false, false, null,
                            composableLambda(composer, -1925610196, true, w(model, 13)) as Function2<Composer, Int, Unit>,
                            composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                val binding = captured as ContainerBinding
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The hosted view fills all space offered to it by the parent.
                    val fillMaxSize = Modifier.fillMaxSize()
                    sourceInformationMarkerStart(composer, 632424213, "")
                    val bindingChanged = composer.changedInstance(binding)
                    // AndroidView gets the same factory instance on every pass until
                    // composer.changedInstance(binding) returns true.
                    var factory = composer.rememberedValue()
                    if (bindingChanged || factory === emptyMarker) {
                        factory = BindingViewFactory(binding, 19)
                        composer.updateRememberedValue(factory)
                    }
                    val viewFactory = factory as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    val androidView: @Composable () -> Unit = { AndroidView(factory = viewFactory as (Context) -> View, modifier = fillMaxSize) }
                    @Suppress("UNCHECKED_CAST") (androidView as (Composer, Int) -> Unit)(composer, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any kind above 27, or any negative kind, lands here and must be given a
                // VirtualMarketComboViewHolder. The holder's comboModel value is cast to
                // VirtualMarketComboComponentModel, which throws for any other type, and is
                // rendered with the holder's listener.
                val holder = captured as VirtualMarketComboViewHolder
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    VirtualMarketCombo.render(holder.comboModel.value as VirtualMarketComboComponentModel, holder.listener, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
