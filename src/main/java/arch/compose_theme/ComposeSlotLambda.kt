/*
 * Implements one Function2 whose behavior is chosen by lambdaId, so many Compose content blocks
 * and plain callbacks can share a single class that holds only a captured value and an id. For
 * composable branches p1 is the Composer and p2 the changed-flags Int, while ids 14, 16, 17 and 20
 * treat the two arguments as ordinary callback inputs. Most composable branches first ask the
 * composer whether they need to run, then either emit their content or call skipToGroupEnd. Each
 * branch casts the captured value to the type it expects, so the id and the captured object must
 * be paired correctly when an instance is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package arch.compose_theme

import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.MultiTypeCallback

import ag.obraria.virtualstadium.datasdk.model.k0

import androidx.compose.animation.core.r1
import androidx.compose.foundation.text.contextmenu.internal.e0
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import casino.composables.gamePlayPage.GamePlayScreen
import casino.composables.reliablefreespins.ReliableFreeSpinsScreens
import casino.fragments.RfsEligibilitiesFragment
import casino.viewholders.CasinoCategoryViewHolder4

import com.raltefen.kds.KdsTheme
import com.raltefen.kds.KdsThemeStyle
import com.raltefen.kds.components.icons.CustomIcon
import com.raltefen.kds.components.icons.KdsIcon
import com.raltefen.kds.ui.models.KdsIconSize
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.sportsbook.betting_common.presentation.leg.EnhancedOddsLabel
import com.selrinix.sportsbook.jersey.DefaultFlag
import com.selrinix.ui.image.ImageSource
import com.bellera.sdk.internal.a1
import com.bellera.sdk.internal.r0

import common.composables.bets.StatusContent
import common.fragments.GenericGameFragment
import common.models.bets.OfferBetModel
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthFragment
import common.multiplefactorauth.unicofaceauth.composables.UnicoFaceAuthScreen
import common.services.responsible_gaming.risk_level.model.RgpaPromptIcon
import common.services.responsible_gaming.risk_level.ui.RiskLevelPrompt

import gr.valdelor.sportsbook.foryou.model.empty.ui.EmptyUiModel
import gr.valdelor.sportsbook.fragments.LiveEventIncidentsFragment
import gr.valdelor.sportsbook.helpers.BetEnhancedOddsUIModel
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.actionButton
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventItem
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiState
import gr.valdelor.sportsbook.incidents.PlayerSubstitution
import gr.valdelor.sportsbook.models.IncidentItemUI
import gr.valdelor.sportsbook.seri.presentation.ui.past_predictions.PastPredictionsFragment
import gr.valdelor.sportsbook.seri.presentation.ui.past_predictions.PastPredictionsUiState

import io.getstream.chat.android.client.clientstate.UserState
import io.getstream.chat.android.client.clientstate.UserStateService
import io.getstream.chat.android.client.notifications.handler.NotificationConfig
import io.getstream.chat.android.client.notifications.handler.NotificationHandlerFactory
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

import stories.fragments.StoryBottomSheetFragment

import tournaments.shared.presentation.components.hero.TournamentsHomeHeaderUiModel
import tournaments.shared.presentation.components.hero.tournamentsHomeHeader

import cyroVan.participating.ui.ParticipatingCyroVanFragment
import cyroVan.participating.ui.CyroVanScreenContent
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.layout.Box

// Shared Function2 body; lambdaId selects which composable or callback runs with the captured value.
class ComposeSlotLambda(
    @JvmField val captured: Any?,
    @JvmField val lambdaId: Int
) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored.
    constructor(arity: Int, lambdaId: Int, captured: Any?) : this(captured, lambdaId)

    /**
     * Dispatches on lambdaId alone, and each branch casts its arguments, so a mismatched captured
     * value or argument throws ClassCastException. Branches 3, 16 and 17 return whatever their
     * callee returns, and every other branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (lambdaId) {
            0 -> {
                val self = captured as ComposableLambdaImpl
                val composer = p1 as Composer
                val changed = p2 as Int
                // The test changed and 3 != 2 asks whether parameters may have changed. With
                // changed = 2 it is false and the composer may skip, while 0 or 3 make it true and
                // force a run. The value changed and 1 is passed as the flags, and the other
                // skippable branches below repeat this same test.
                val shouldCompose = composer.shouldExecute(changed and 3 != 2, changed and 1)
                if (shouldCompose) {
                    invokeComposable(composer, 54) {
                        // The composableLambda call with a fixed key keeps one lambda instance in
                        // the slot table across recompositions, so ProvideTextStyle receives the
                        // same wrapped content each time, and that content sees BaseTextStyle as
                        // its current text style.
                        ProvideTextStyle(
                            TextStyles.BaseTextStyle,
                            composableLambda(composer, 487858154, true, ComposableWrapperLambda(self, 0)) as @Composable () -> Unit,
                        )
                    }
                } else {
                    // Skipping still has to move the composer past this group. Without
                    // skipToGroupEnd, the composer's position would no longer match the slot table
                    // for whatever follows.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val self = captured as RfsEligibilitiesFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldCompose = composer.shouldExecute(changed and 3 != 2, changed and 1)
                if (shouldCompose) {
                    // Collection is tied to the host's lifecycle. Because state.value is read
                    // further down during composition, this branch recomposes whenever the flow
                    // emits.
                    val state = ComposerCalls.collectAsStateWithLifecycle(self.viewModel.stateFlow, composer, 0)
                    val viewModel = self.viewModel
                    // This start marker is closed by the end marker after the remember block, and
                    // the two must stay paired.
                    sourceInformationMarkerStart(composer, 1136196528, "")
                    // changed(viewModel) compares against the value stored in the previous
                    // composition, so the callback is rebuilt only when the fragment hands out a
                    // different viewModel instance.
                    val changedInstance = composer.changed(viewModel)
                    var rememberedValue = composer.rememberedValue()
                    // Composer.Empty is compared by identity, so only the untouched slot counts as
                    // empty, and a stored null does not.
                    if (changedInstance || rememberedValue === Composer.Empty) {
                        rememberedValue = r1(self, 10)
                        // Storing the new value makes later recompositions get it back from
                        // rememberedValue() instead of allocating again.
                        composer.updateRememberedValue(rememberedValue)
                    }
                    sourceInformationMarkerEnd(composer)
                    // state.value is read at this call, so the latest emission is what reaches the
                    // screen, together with the remembered callback.
                    ReliableFreeSpinsScreens.FreeSpinsContent(
                        state.value,
                        rememberedValue as Function1<*, *>,
                        null,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val self = captured as CasinoCategoryViewHolder4
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldCompose = composer.shouldExecute(changed and 3 != 2, changed and 1)
                if (shouldCompose) {
                    // Content is wrapped in the Default theme style, and the content lambda is
                    // keyed so its instance is reused across recompositions. Branches 7 and 8 and
                    // the fallback follow the same shape with their own key and style.
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        KdsThemeStyle.Default(0),
                        false,
                        false,
                        null,
                        composableLambda(composer, -1390096946, true, e0(self, 6)),
                        composer,
                        24576,
                        14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                // Hands the captured object, the composer and the changed flags straight through
                // and returns the callee's result, so any skip decision for this id sits in the
                // callee.
                r0.j(
                    captured as a1,
                    p1 as Composer,
                    p2 as Int
                )
            }
            4 -> {
                val self = captured as GenericGameFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldCompose = composer.shouldExecute(changed and 3 != 2, changed and 1)
                if (shouldCompose) {
                    // viewModel!! throws NullPointerException if the fragment's viewModel is still
                    // null when this content composes.
                    GamePlayScreen.GamePlayPage(
                        self.viewModel!!,
                        null,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val self = captured as UnicoFaceAuthFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldCompose = composer.shouldExecute(changed and 3 != 2, changed and 1)
                if (shouldCompose) {
                    // The viewModel is read each time this content runs, so a viewModel replaced
                    // on the fragment is picked up on the next composition.
                    invokeComposable(composer, 0) { UnicoFaceAuthScreen(self.viewModel) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val self = captured as RgpaPromptIcon
                val composer = p1 as Composer
                // The changed argument is passed in through updateChangedFlags(1) here, and p2 is never read, so
                // this branch always calls PromptIcon and never skips.
                invokeComposable(composer, updateChangedFlags(1)) { RiskLevelPrompt.PromptIcon(self) }
                Unit
            }
            7 -> {
                val self = captured as EmptyUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldCompose = composer.shouldExecute(changed and 3 != 2, changed and 1)
                if (shouldCompose) {
                    // Uses the same wrapper as branch 2 but with the Alternative theme style
                    // instead of Default.
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        KdsThemeStyle.Alternative(0),
                        false,
                        false,
                        null,
                        composableLambda(composer, -1735048166, true, e0(self, 14)),
                        composer,
                        24576,
                        14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val self = captured as LiveEventIncidentsFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldCompose = composer.shouldExecute(changed and 3 != 2, changed and 1)
                if (shouldCompose) {
                    // Uses the Default style like branch 2; only the content lambda and its key
                    // differ.
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        KdsThemeStyle.Default(0),
                        false,
                        false,
                        null,
                        composableLambda(composer, 1759866717, true, androidx.compose.ui.text.a_2(self, 14)),
                        composer,
                        24576,
                        14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val self = captured as BetEnhancedOddsUIModel
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldCompose = composer.shouldExecute(changed and 3 != 2, changed and 1)
                if (shouldCompose) {
                    val type = self.type
                    val percentage = self.percentage
                    val newOfferIconsEnabled = self.newOfferIconsEnabled
                    // The replace group gives the theme lookup its own group in the slot table,
                    // and startReplaceGroup and endReplaceGroup must stay paired.
                    composer.startReplaceGroup(-348069404)
                    val spacing = KdsTheme.getSemanticsLocal(composer).labelSpacing
                    composer.endReplaceGroup()
                    // All three model fields are read before the call, so the label shows the
                    // model's values as of this composition, spaced by the theme's labelSpacing.
                    EnhancedOddsLabel.OddsLabel(
                        type,
                        percentage,
                        newOfferIconsEnabled,
                        null,
                        spacing,
                        composer,
                        0,
                        8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val self = captured as TopEventsUiState
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldCompose = composer.shouldExecute(changed and 3 != 2, changed and 1)
                if (shouldCompose) {
                    // Horizontal padding comes from the theme semantics, and the state's
                    // onEvent.action is passed as the button's action.
                    actionButton(
                        0,
                        0,
                        composer,
                        Modifier.padding(horizontal = KdsTheme.getSemanticsLocal(composer).horizontalPadding),
                        self.onEvent.action
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val self = captured as TopEventsUiState.EmptyState
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldCompose = composer.shouldExecute(changed and 3 != 2, changed and 1)
                if (shouldCompose) {
                    // iconRes() is evaluated outside the composable call, once per run of this
                    // branch, and the icon is drawn at the Md size.
                    val iconRes = self.iconRes()
                    invokeComposable(composer, 384) { KdsIcon(CustomIcon(iconRes), size = KdsIconSize.Md) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val self = captured as TopEventItem.ZeroRake
                val composer = p1 as Composer
                // Like branch 6, this branch never reads p2, so the content runs on every
                // invocation with flags fixed by updateChangedFlags.
                invokeComposable(composer, updateChangedFlags(7)) { self.Content() }
                Unit
            }
            13 -> {
                val self = captured as IncidentItemUI.Football
                val composer = p1 as Composer
                // Branches 13 and 21 pass the same flag value and likewise never skip.
                invokeComposable(composer, updateChangedFlags(49)) { PlayerSubstitution(self) }
                Unit
            }
            14 -> {
                val self = captured as PastPredictionsFragment
                val id = p1 as Int
                val viewModel = self.viewModel
                // When the viewModel is null, the click is dropped and expandedIds is left
                // untouched.
                if (viewModel != null) {
                    // Toggle whether this campaign's predictions are shown.
                    val expandedIds = viewModel.expandedIds
                    // Example: with expandedIds = {2}, a click on 2 removes it and a click on 5
                    // adds it. Two clicks on the same id therefore restore the previous set.
                    if (expandedIds.contains(id)) {
                        expandedIds.remove(id)
                    } else {
                        expandedIds.add(id)
                    }
                    val uiState = viewModel.uiState
                    val items = viewModel.items
                    val displayed = ArrayList<Any>()
                    val updated = ArrayList<Any>()
                    // Example: items A(id 1) and B(id 2), where B has predictions x and y, and
                    // expandedIds = {2}. This gives displayed = [A collapsed, B expanded, x, y]
                    // and updated = [A collapsed, B expanded], with item order kept.
                    for (item in items) {
                        if (expandedIds.contains(item.id)) {
                            val expanded = item.copy(isCollapsed = false)
                            updated.add(expanded)
                            displayed.add(expanded)
                            displayed.addAll(item.predictions)
                            continue
                        }
                        val collapsed = item.copy(isCollapsed = true)
                        updated.add(collapsed)
                        displayed.add(collapsed)
                    }
                    // items is replaced before the new Content is assigned, so isCollapsed on the
                    // stored items already matches expandedIds when uiState changes.
                    viewModel.items = updated
                    uiState.value = PastPredictionsUiState.Content(displayed)
                }
                Unit
            }
            15 -> {
                val self = captured as String
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldCompose = composer.shouldExecute(changed and 3 != 2, changed and 1)
                if (shouldCompose) {
                    // The captured string is used as the image URL for the flag.
                    invokeComposable(composer, 0) { DefaultFlag(ImageSource.Url2(self)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                // Forwards the service and the two event values and returns the callee's result.
                // If p1 or p2 is of another type, the cast throws before the call.
                UserStateService.g(
                    captured as UserStateService,
                    p1 as UserState.NotSet,
                    p2 as UserStateService.UserStateEvent.UnsetUser
                )
            }
            17 -> {
                // Same forwarding shape as branch 16: the config is captured, while the user and
                // message are supplied on each call.
                NotificationHandlerFactory.b(
                    captured as NotificationConfig,
                    p1 as User,
                    p2 as Message
                )
            }
            18 -> {
                val self = captured as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldCompose = composer.shouldExecute(changed and 3 != 2, changed and 1)
                if (shouldCompose) {
                    // Builds a horizontal layout inline. Children are spaced by the theme's
                    // itemSpacing and centered vertically, with theme padding on both axes.
                    val arrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal(composer).itemSpacing)
                    val modifier = Modifier.padding(horizontal = KdsTheme.getSemanticsLocal(composer).horizontalPadding, vertical = KdsTheme.getSemanticsLocal(composer).verticalPadding)
                    sourceInformationMarkerStart(composer, 844473419, "")
                    val measurePolicy = ComposerCalls.rowMeasurePolicy(arrangement, Alignment.CenterVertically, composer, 48)
                    // The composite key hash computed here is stored on the node further down.
                    val compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(
                        -1159599143,
                        composer,
                        composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // A missing applier is reported before any node work begins.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new layout node is created from the factory. On
                    // recomposition the existing node is reused, and the updater calls below only
                    // push values onto it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, composition locals and key hash are written first, and the
                    // modifier is set only after the reconcile step.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1456264949, "")
                    sourceInformationMarkerStart(composer, 1846592469, "")
                    // The dot's alpha comes from the captured State's value converted through
                    // Number, so the State must hold a number; a value of 0.5 draws the dot half
                    // transparent. Reading it here makes the branch recompose when the value
                    // changes.
                    invokeComposable(composer, 0) { Box(Modifier.size(KdsTheme.getSizes(composer).indicatorSize).alpha((self.value as Number).toFloat()).background(KdsTheme.getColors(composer).background.indicator.fill, CircleShape)) }
                    // The label is a string resource, and its color and text style come from the
                    // theme's indicator entries.
                    val label = ComposerCalls.stringResource(
                        composer,
                        com.betano.sportsbook.R.string.social___feed_highlights_live_indicator
                    )
                    val color = KdsTheme.getColors(composer).text.indicator.content
                    val textStyle = KdsTheme.getTextSemanticsB(composer).label.indicator
                    ComposerCalls.text(
                        label,
                        null,
                        color,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        androidx.compose.ui.text.style.g(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        0,
                        0,
                        130042
                    )
                    // Comes after the dot and the label so that both are emitted inside the layout
                    // opened above before the branch returns.
                    InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val self = captured as OfferBetModel
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldCompose = composer.shouldExecute(changed and 3 != 2, changed and 1)
                if (shouldCompose) {
                    // Only the offer's status is passed to StatusContent.
                    invokeComposable(composer, 0) { StatusContent(self.status) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                // Used as a click callback rather than composable content: p1 is the clicked game
                // and p2 is its position.
                val self = captured as StoryBottomSheetFragment
                val casinoGameViewModel = p1 as CasinoGameViewModel
                val position = p2 as Int
                val presenter = self.presenter
                // With no presenter, the click is ignored.
                if (presenter != null) {
                    presenter.view.listener.onGameClicked(casinoGameViewModel, position)
                }
                Unit
            }
            21 -> {
                // The captured model is cast inside the content block, so a wrong captured type
                // fails only when the content runs.
                invokeComposable(p1 as Composer, updateChangedFlags(49)) {
                    tournamentsHomeHeader(captured as TournamentsHomeHeaderUiModel)
                }
                Unit
            }
            22 -> {
                val self = captured as k0
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldCompose = composer.shouldExecute(changed and 3 != 2, changed and 1)
                if (shouldCompose) {
                    // A fixed 24.dp size modifier is passed on together with the captured value's
                    // field b.
                    val sizeModifier = Modifier.size(24.dp)
                    braleria5.l.a(6, composer, sizeModifier, self.b)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Any lambdaId above 22, and any negative one, lands here, so an unknown id is
                // cast as ParticipatingCyroVanFragment and fails if the captured value is
                // anything else.
                val self = captured as ParticipatingCyroVanFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldCompose = composer.shouldExecute(changed and 3 != 2, changed and 1)
                if (shouldCompose) {
                    // Wraps the participating screen content in the Default theme style, the same
                    // way branch 2 does.
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        KdsThemeStyle.Default(0),
                        false,
                        false,
                        null,
                        composableLambda(composer, 484670306, true, CyroVanScreenContent(self)),
                        composer,
                        24576,
                        14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
