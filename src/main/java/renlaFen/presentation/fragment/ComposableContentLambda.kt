/*
 * Packs many small composable bodies and two plain callbacks into one Function2 class, and chooses
 * the body to run from caseId each time invoke is called. Each instance holds a caseId and two
 * untyped captured values, payload and contextObject, which the chosen branch casts to the types
 * it needs. In composable branches p1 is the Composer and p2 its Int changed flags. Branch 7 reads
 * p1 and p2 as Dp values, and branch 12 reads them as a position and a View. Several branches
 * build a layout node by hand through the composer's node calls, so their start and end calls must
 * stay balanced. The file-level suppression lets the code call members that other modules do not
 * make public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package renlaFen.presentation.fragment

import arch.compose.invokeComposable
import arch.compose.AppComposerCalls
import BranoLio.ui.LayoutGroups
import BranoLio.ui.MultiTypeCallback
import ag.obraria.virtualstadium.datasdk.services.y1
import android.view.View
import androidx.compose.foundation.interaction.MutableInteractionSource as m
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.text.contextmenu.internal.e0
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.y3
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.TextFieldValue as d0
import arch.compose_theme.ComposeTheme
import arch.compose_theme.ComposeThemeLambda
import arena.presentation.components.listingCard.ListingCardLambda
import casino.composables.missions.details.MissionRulesSection
import casino.fragments.CasinoProviderFragment
import casino.viewModels.missions.details.MissionRules
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsAvailableThemes
import com.raltefen.kds.KdsDesign
import com.raltefen.kds.components.tooltipComponent.TooltipComponent
import com.raltefen.kds.ui.models.KdsTooltipOrientation
import com.selrinix.casino.ui.composables.jackpots.utilities.JackpotStyles
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCode
import com.selrinix.sportsbook.modifier.ModifierExtensions
import com.selrinix.ui.skeleton.Skeleton
import common.composables.bets.OfferBetsCard
import common.composables.buttons.action.ActionButtonList
import ralmeTec.domain.model.all.DashboardCard
import ralmeTec.ui.composables.iconCardAction.IconCardActionComposables
import gr.valdelor.sportsbook.controllers.ControllerCallbackLambda
import gr.valdelor.sportsbook.foryou.model.ForYouOptOutUserUiModel
import gr.valdelor.sportsbook.foryou.model.empty.ui.EmptyEventsCalendarUiModel
import gr.valdelor.sportsbook.foryou.ui.BookCodeComposables
import gr.valdelor.sportsbook.foryou.ui.ForYouItemCallbacks
import gr.valdelor.sportsbook.foryou.ui.empty.holder.EmptyStateViewHolder
import gr.valdelor.sportsbook.homepage.HomeFragment
import gr.valdelor.sportsbook.sealedClasses.EventPart
import gr.valdelor.sportsbook.ui.ThemedEventUiModel
import gr.valdelor.sportsbook.ui.composables.DisplayStateComposables
import gr.valdelor.sportsbook.ui.composables.PlayerStatsComposables
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventComposables
import gr.valdelor.sportsbook.viewModels.DisplayState
import gr.valdelor.sportsbook.viewModels.EventsUiState
import kotlinx.coroutines.flow.t
import master.home.ui.components.HomeRewardsComponents
import master.home.ui.models.HomeRewardsList
import social.core.presentation.delegates.report.ReportState
import social.core.presentation.helpers.video.iframe.IFrameEngineComposables
import social.core.presentation.helpers.video.iframe.IFrameEnginePool
import social.core.presentation.models.posts.extraInfo.PostExtraInfo
import social.profileSettings.presentation.actions.editAvatar.EditAvatarRoute
import social.ui.components.posts.common.PostCommonComponents
import social.ui.components.report.ReportComponents
import telnoFen.sportsbook.domain.model.SportsStakeOfferBets
import streamPlayer.domain.entities.StreamInfo
import streamPlayer.presentation.components.StreamPlayerComponents
import unnamed.NodeUpdaters
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags

/** Composable and callback bodies, selected by [caseId]. */
class ComposableContentLambda : Function2<Any?, Any?, Unit> {
    /**
     * Picks the branch of invoke. Values 0 to 22 have their own branches, and any other value,
     * negative ones included, falls to the last branch, which expects a text field value and its
     * change handler.
     */
    @JvmField
    val caseId: Int

    /**
     * This value and payload below change type with caseId: a fragment, a Modifier, a state, a
     * callback and so on. A value of the wrong type makes invoke throw ClassCastException at the
     * branch's cast.
     */
    @JvmField
    val contextObject: Any?

    @JvmField
    val payload: Any?

    constructor(fragment: HomeFragment, transitionName: String) {
        // Fixes the branch to 12, the story-opening callback, which casts contextObject back to
        // HomeFragment and payload back to String.
        caseId = 12
        contextObject = fragment
        payload = transitionName
    }

    /**
     * Every branch starts by casting payload, contextObject, p1 and p2 to the types it expects, so
     * a caller must build each instance with values that fit its caseId. Every branch returns
     * Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // Shared by branches 13 and 21, whose columns align their children to the start edge.
        val columnAlignment = Alignment.Start
        // The empty Modifier companion, from which the branches build their modifier chains.
        val baseModifier = Modifier
        when (caseId) {
            0 -> {
                // Branch 0 wraps a themed content lambda built from the title and the modal
                // fragment.
                val title = payload as String
                val fragment = contextObject as RenlaFenModalFragment
                val composer = p1 as Composer
                // Worked example: with changed 2, (2 and 3) is 2, so the first argument is false
                // and the composer may skip; with changed 0, 1 or 3 the first argument is true.
                val changed = p2 as Int
                // Runs the body only when the composer cannot skip it
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The integer passed to composableLambda keys the remembered lambda in the
                    // composition. Keeping it constant lets recomposition reuse the same instance
                    // instead of building a new one.
                    KdsDesign.KdsThemeProvider(
                        ColorPalette.Base(0),
                        composableLambda(composer, 930207669, true, ContentComposableLambda(title, fragment, 0)),
                        composer,
                        48
                    )
                } else {
                    // A skip must still move the composer past this group, so the slot table stays
                    // aligned with the previous composition.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // Branch 1 applies the given palette, with the device theme option, around the
                // captured content lambda.
                val palette = payload as ColorPalette
                val content = contextObject as ComposableLambdaImpl
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ComposeTheme.KdsTheme(palette, KdsAvailableThemes.Device, false, content, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                // Branch 2 draws a skeleton placeholder in the given shape, with the captured
                // click action. Its width and height come from the theme sizes.
                val shape = payload as RoundedCornerShape
                val onClick = contextObject as Function0<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The theme sizes are plain numbers. Wrapping them in Dp makes them
                    // density-independent units before they reach the box.
                    val width = KdsDesign.sizes(composer).skeletonWidth
                    val widthDp = Dp(width)
                    val height = KdsDesign.sizes(composer).skeletonHeight
                    AppComposerCalls.skeletonBox(
                        null,
                        widthDp,
                        Dp(height),
                        shape,
                        onClick,
                        composer,
                        0,
                        1
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                // Branch 3, like the other branches that call updateChangedFlags, never reads p2.
                // It re-runs a single composable with constant flags and passes the captured
                // values straight through.
                val missionRules = payload as MissionRules
                val modifier = contextObject as Modifier
                val composer = p1 as Composer
                MissionRulesSection.RulesSection(missionRules, modifier, composer, updateChangedFlags(1))
            }

            4 -> {
                // Branch 4 shows a surface on the base palette. Its content lambda is built from
                // the casino provider fragment and the captured t value.
                val fragment = payload as CasinoProviderFragment
                val flow = contextObject as t<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    KdsDesign.KdsSurface(
                        ColorPalette.Base(0),
                        false,
                        false,
                        null,
                        composableLambda(composer, -893868498, true, q(fragment, flow, 2)) as Function2<*, *, *>,
                        composer,
                        24576,
                        14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                // Branch 5 draws a tooltip arrow for the given orientation.
                val orientation = payload as KdsTooltipOrientation
                val modifier = contextObject as Modifier
                val composer = p1 as Composer
                TooltipComponent.TooltipArrow(orientation, modifier, composer, updateChangedFlags(1))
            }

            6 -> {
                // Branch 6 builds the outlined text field decoration for a book code input, driven
                // by the load state and the captured interaction source.
                val loadState = payload as BookCode.LoadState
                val interactionSource = contextObject as m
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val defaults = OutlinedTextFieldDefaults.a
                    // Any non-null error message, the empty string included, switches the field to
                    // its error look.
                    val isError = loadState.errorMessage != null
                    val shape = RoundedCornerShape(KdsDesign.shapes(composer).inputCornerRadius)
                    val unfocusedBorder = KdsDesign.colors(composer).border.input.rest
                    val unfocusedContainer = KdsDesign.colors(composer).background.input.primary.color
                    val unfocusedText = KdsDesign.colors(composer).text.primary.color
                    val focusedBorder = KdsDesign.colors(composer).border.input.focused
                    // The container colour comes from the same theme token three times, so
                    // focused, unfocused and error fields share one background and only the border
                    // and text colours change with state.
                    val focusedContainer = KdsDesign.colors(composer).background.input.primary.color
                    val focusedText = KdsDesign.colors(composer).text.primary.color
                    val errorBorder = KdsDesign.colors(composer).border.inputError.rest
                    val errorContainer = KdsDesign.colors(composer).background.input.primary.color
                    defaults.a(
                        true,
                        isError,
                        interactionSource,
                        null,
                        OutlinedTextFieldDefaults.d(
                            focusedText, unfocusedText, 0L, KdsDesign.colors(composer).text.error,
                            focusedContainer, unfocusedContainer, 0L, errorContainer, 0L, 0L,
                            focusedBorder, unfocusedBorder, 0L, errorBorder, 0L, 0L, 0L, 0L,
                            composer, 2147460932
                        ),
                        shape,
                        0.0f,
                        0.0f,
                        composer,
                        100663686,
                        200
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            7 -> {
                // Branch 7 is a plain two-argument callback, not a composable. It stores p1 in the
                // payload state and p2 in the contextObject state, so the order of the two
                // arguments matters.
                val firstState = payload as MutableState<Any?>
                val secondState = contextObject as MutableState<Any?>
                val first = p1 as Dp
                val second = p2 as Dp
                val firstValue = first.value
                // Writing a MutableState schedules recomposition of whatever reads it. Each value
                // is re-wrapped in a new Dp that holds the same number.
                firstState.setValue(Dp(firstValue))
                val secondValue = second.value
                secondState.setValue(Dp(secondValue))
            }

            8 -> {
                // Branch 8 lays out the action button list in a column that is centred both ways
                // and capped in height.
                val actions = payload as List<*>
                val clickHandler = contextObject as y1
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // heightIn(0.dp, 600.dp) lets the column shrink to its content but not grow
                    // past 600 dp. For example, a list that would need 800 dp is measured at 600
                    // dp.
                    val modifier = baseModifier.heightIn(0.dp, 600.dp)
                    val arrangement = Arrangement.Center
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(arrangement, Alignment.CenterHorizontally, composer, 54)
                    // Opens the layout group and returns the composite key hash that is stored on
                    // the node below.
                    val compositeKeyHash = LayoutGroups.startLayoutGroup(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    // Reads the composition locals in effect here, so the node resolves them the
                    // same way as the scope it sits in.
                    val localMap = composer.currentCompositionLocalMap
                    // Materializing resolves composed modifier elements against this composer
                    // before the chain is set on the node.
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // The layout node needs an applier
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    // On first composition the composer is inserting and creates a new node from
                    // the factory. On recomposition it moves onto the existing node instead, so
                    // the properties below are updated in place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, locals, key hash and modifier are written to the node in
                    // this order on every pass, whether the node was just created or reused.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -2057941277, "")
                    @Suppress("UNCHECKED_CAST")
                    invokeComposable(composer, 0) { ActionButtonList(actions as List<common.composables.buttons.action.ActionButtonModel>, clickHandler) }
                    // Closes what was opened above. Adding or removing a start call in this branch
                    // needs a matching change here.
                    MultiTypeCallback.endSourceMarkers(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                // Branch 9 renders one icon card for a dashboard action, using the captured action
                // handler.
                val action = payload as DashboardCard.IconCardAction
                val onAction = contextObject as Function1<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    IconCardActionComposables.IconCard(action, onAction, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            10 -> {
                // Branch 10 shows the book code button for the opt-out model. It wires the
                // captured callbacks' primary and secondary click handlers in that order.
                val model = payload as ForYouOptOutUserUiModel
                val callbacks = contextObject as ForYouItemCallbacks
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    BookCodeComposables.BookCodeButton(
                        model,
                        null,
                        callbacks.onPrimaryClick,
                        callbacks.onSecondaryClick,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            11 -> {
                // Branch 11 shows the empty events calendar content on the alternate palette. Its
                // inner lambda is built from the model and the view holder.
                val emptyModel = payload as EmptyEventsCalendarUiModel
                val holder = contextObject as EmptyStateViewHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    KdsDesign.KdsSurface(
                        ColorPalette.Alternate(0),
                        false,
                        false,
                        null,
                        composableLambda(composer, -1424411379, true, ContentComposableLambda(emptyModel, holder, 9)) as Function2<*, *, *>,
                        composer,
                        24576,
                        14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            12 -> {
                // Branch 12 is the story callback created by the HomeFragment constructor. p1 is
                // the tapped story position and p2 is the view used for the shared-element
                // transition.
                val fragment = contextObject as HomeFragment
                val transitionName = payload as String
                val position = p1 as Int
                val sharedView = p2 as View
                val storyHelper = fragment.storyHelper
                // Opens the fragment's story list at that position. The transition name is passed
                // both to the listing-card lambda, together with the view, and directly to
                // openStory.
                storyHelper.openStory(
                    fragment.homeViewModel.stories,
                    position,
                    fragment.storiesSource,
                    ControllerCallbackLambda(fragment, 4),
                    ListingCardLambda(fragment, sharedView, transitionName),
                    transitionName
                )
            }

            13 -> {
                // Branch 13 draws a full-width card that heads the pre-event player market stats,
                // tagged for tests with the player id.
                val playerInfo = payload as EventPart.PlayerInfoPart
                val preEvent = contextObject as EventsUiState.PreEvent
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = baseModifier.fillMaxWidth().padding(horizontal = KdsDesign.spacing(composer).pageHorizontal)
                    val backgroundColor = KdsDesign.colors(composer).background.card.primary.color
                    val borderColor = KdsDesign.colors(composer).border.card.rest
                    // One value serves both as the card border width and, further down, as the
                    // divider thickness, so changing it changes both.
                    val borderWidth = 1f
                    // The test tag appends the id; for example, an id of 42 gives
                    // pre_event_lazy_player_market_stats_42. The small horizontal padding added
                    // after cardBackground insets the content inside the card border.
                    val taggedModifier = ModifierExtensions.cardBackground(modifier, backgroundColor, borderColor, borderWidth).padding(horizontal = KdsDesign.spacing(composer).small).testTag("pre_event_lazy_player_market_stats_" + playerInfo.id)
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(Arrangement.Top, columnAlignment, composer, 0)
                    val compositeKeyHash = LayoutGroups.startLayoutGroup(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, taggedModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, 644111869, "")
                    // Children are emitted in this order: a small spacer, the title, a small
                    // spacer and the divider.
                    ComposerCalls.spacer(composer, baseModifier.height(KdsDesign.spacing(composer).small))
                    PlayerStatsComposables.PlayerStatsTitle(
                        preEvent.title,
                        JackpotStyles.headerTextStyle(composer),
                        baseModifier.fillMaxWidth(),
                        composer,
                        3120
                    )
                    ComposerCalls.spacer(composer, baseModifier.height(KdsDesign.spacing(composer).small))
                    ComposerCalls.horizontalDivider(
                        null,
                        borderWidth,
                        KdsDesign.colors(composer).border.divider.rest,
                        composer,
                        48,
                        1
                    )
                    MultiTypeCallback.endSourceMarkers(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            14 -> {
                // Branches 14 to 20 and 22 each pass their captured values on to one composable.
                val state = payload as DisplayState
                val modifier = contextObject as Modifier
                val composer = p1 as Composer
                DisplayStateComposables.DisplayStateView(state, modifier, composer, updateChangedFlags(1))
            }

            15 -> {
                val themedEvent = payload as ThemedEventUiModel
                val modifier = contextObject as Modifier
                val composer = p1 as Composer
                ThemedEventComposables.ThemedEventSection(themedEvent, modifier, composer, updateChangedFlags(1))
            }

            16 -> {
                val rewards = payload as HomeRewardsList
                val modifier = contextObject as Modifier
                val composer = p1 as Composer
                HomeRewardsComponents.HomeRewards(rewards, modifier, composer, updateChangedFlags(49))
            }

            17 -> {
                val enginePool = payload as IFrameEnginePool
                val content = contextObject as ComposableLambdaImpl
                val composer = p1 as Composer
                IFrameEngineComposables.ProvideIFrameEnginePool(enginePool, content, composer, updateChangedFlags(49))
            }

            18 -> {
                val firstCallback = payload as Function0<*>
                val secondCallback = contextObject as Function0<*>
                val composer = p1 as Composer
                @Suppress("UNCHECKED_CAST")
                invokeComposable(composer, updateChangedFlags(1)) { EditAvatarRoute(firstCallback as () -> Unit, secondCallback as () -> Unit) }
            }

            19 -> {
                val extraInfo = payload as PostExtraInfo
                val modifier = contextObject as Modifier
                val composer = p1 as Composer
                PostCommonComponents.PostExtraInfo(extraInfo, modifier, composer, updateChangedFlags(1))
            }

            20 -> {
                val reportState = payload as ReportState
                val onEvent = contextObject as Function1<*, *>
                val composer = p1 as Composer
                ReportComponents.ReportContentModal(reportState, onEvent, composer, updateChangedFlags(1))
            }

            21 -> {
                // Branch 21 stacks one offer bet card per bet in a padded column with medium
                // spacing between the cards.
                val offerBets = payload as SportsStakeOfferBets
                val onClick = contextObject as Function0<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val start = KdsDesign.spacing(composer).medium
                    val end = KdsDesign.spacing(composer).medium
                    val bottom = KdsDesign.spacing(composer).medium
                    // Start, end and bottom get medium padding; the top gets none.
                    val modifier = Modifier.padding(start = start, end = end, bottom = bottom)
                    val arrangement = Arrangement.spacedBy(KdsDesign.spacing(composer).medium)
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(arrangement, columnAlignment, composer, 0)
                    val compositeKeyHash = LayoutGroups.startLayoutGroup(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, 1159020954, "")
                    // The replace group wraps the loop because the number of cards can vary
                    // between compositions. With an empty bet list, the column is still emitted,
                    // with no children.
                    composer.startReplaceGroup(453030079)
                    for (model in offerBets.bets) {
                        OfferBetsCard.OfferBetCard(
                            model.cardModel,
                            null,
                            onClick,
                            composableLambda(composer, -1567809866, true, ComposeThemeLambda(model, 19)),
                            composer,
                            3072
                        )
                    }
                    // Closes the groups and node opened above, then the last source marker. Any
                    // start call added in this branch needs its end here.
                    MultiTypeCallback.endLayoutGroups(composer, composer, composer, composer, composer)
                    sourceInformationMarkerEnd(composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            22 -> {
                // Branch 22 takes the modifier from payload and the stream info from
                // contextObject, the reverse of the other branches that take a modifier.
                val modifier = payload as Modifier
                val streamInfo = contextObject as StreamInfo
                val composer = p1 as Composer
                StreamPlayerComponents.StreamPlayer(modifier, streamInfo, composer, updateChangedFlags(7))
            }

            else -> {
                // The last branch, reached by every caseId other than 0 to 22, draws a row with a
                // 16 dp gap and a 48 dp button, but only when a change handler is present.
                val onValueChange = payload as Function1<*, *>?
                val textFieldValue = contextObject as d0
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (onValueChange != null) {
                        // The two replace groups use different keys, so switching between a
                        // present and an absent handler replaces the row instead of reusing it.
                        composer.startReplaceGroup(-1854673929)
                        val rowPolicy = ComposerCalls.rowMeasurePolicy(
                            Arrangement.Start,
                            Alignment.Top,
                            composer,
                            0
                        )
                        // Long.hashCode folds the 64-bit key to an Int by xor-ing its two halves.
                        // For example, 0x0000000100000002 gives 1 xor 2 = 3.
                        val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                        val localMap = composer.currentCompositionLocalMap
                        val materializedModifier = ComposeModifiers.materializeModifier(composer, baseModifier)
                        val nodeCompanion = ComposeUiNode.c0
                        val nodeFactory = ComposeUiNode.Constructor
                        if (composer.applier == null) {
                            ComposerCalls.invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        // Sets the row measure policy and composition locals on the node; the
                        // modifier and key hash follow in the next call.
                        NodeUpdaters.setPolicyAndLocals(nodeCompanion, composer, rowPolicy, composer, localMap)
                        updaterSet(
                            composer,
                            materializedModifier,
                            androidx.camera.core.impl.utils.c.j(nodeCompanion, composer, compositeKeyHash, composer)
                        )
                        ComposerCalls.spacer(composer, baseModifier.width(16.dp))
                        // The button is enabled only when the text has a non-whitespace character.
                        // For example, an empty value or three spaces disable it.
                        val enabled = !textFieldValue.a.text.isBlank()
                        val buttonModifier = baseModifier.size(48.dp)
                        // The non-short-circuit or makes both changed calls run on every pass,
                        // which keeps the composer's slot positions in step. With ||, the second
                        // call would be skipped whenever the first returned true.
                        val inputsChanged = composer.changed(textFieldValue) or composer.changed(onValueChange)
                        var onClick = composer.rememberedValue()
                        // The click lambda is rebuilt when either input changed, or on first
                        // composition when nothing is remembered yet. Otherwise the stored lambda
                        // is reused.
                        if (inputsChanged || onClick === Composer.Empty) {
                            onClick = androidx.compose.foundation.text.contextmenu.internal.d0(textFieldValue, onValueChange, 24)
                            composer.updateRememberedValue(onClick)
                        }
                        y3.c(
                            onClick as Function0<*>,
                            buttonModifier,
                            enabled,
                            null,
                            null,
                            composableLambda(composer, -119572356, true, e0(textFieldValue, 22)),
                            composer,
                            1572912,
                            56
                        )
                        // Ends the node started by startReusableNode, then the replace group, in
                        // the reverse order of opening.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1853524573)
                        // The empty group still takes up a slot, so the structure lines up with
                        // the branch above.
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * General constructor. payload comes first and caseId last, the reverse of the field
     * declaration order, so callers must pass the arguments in this order.
     */
    constructor(payload: Any?, contextObject: Any?, caseId: Int) {
        this.caseId = caseId
        this.payload = payload
        this.contextObject = contextObject
    }

    /**
     * Same as the three-argument form, except that caseId is the fourth argument.
     */
    constructor(payload: Any?, contextObject: Any?, reserved: Int, caseId: Int) {
        this.caseId = caseId
        this.payload = payload
        this.contextObject = contextObject
    }
}
