/*
 * Runs one of seventeen bodies per call, picked by kind: 0 to 15 each have a branch, and any other
 * value falls to the last one. Each body takes its captured data from first and second and its
 * call-time arguments from p1 and p2. Most bodies treat p1 as the Composer and p2 as the
 * changed-flags Int, then either emit composable content or skip the group. Kind 2 releases slot
 * contents instead, and kind 3 reports a casino game click without any Composer. Every cast is
 * unchecked, so a caller must pair each kind with the argument types its branch reads, or a
 * ClassCastException is thrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime

package renlaFen.presentation.components.common



import androidx.compose.animation.fadeOut
import androidx.compose.animation.fadeIn
import renlaFen.presentation.ActionLambda
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.u
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.h
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.l0
import androidx.compose.runtime.l2
import androidx.compose.runtime.o2
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp

import casino.presenters.CasinoProviderViewModel
import casino.viewholders.CasinoGamesRowViewHolder
import com.betano.sportsbook.R
import com.selrinix.casino.ui.mapper.CasinoGameMapper
import com.selrinix.casino.ui.uimodels.CasinoGameUiModel
import com.selrinix.sportsbook.stepper.presentation.ui.TutorialSection
import com.selrinix.sportsbook.stepper.presentation.model.StepperMarketUiModel
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.composables.largeCarousel.CarouselSection
import gr.valdelor.sportsbook.betcopilot.ui.components.BetChatInputComposables
import gr.valdelor.sportsbook.betslip.ui.header.BetslipHeaderActions
import gr.valdelor.sportsbook.betslip.ui.screen.BetslipScreen
import gr.valdelor.sportsbook.homepage.ui.StarPlayersCardList
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerUiModel
import gr.valdelor.sportsbook.ui.composables.MarketColumnCell
import gr.valdelor.sportsbook.ui.composables.starPlayers.StarPlayerCard
import gr.valdelor.sportsbook.viewModels.TableMarketColumnHeaders
import gr.valdelor.sportsbook.viewholders.hot.model.StarPlayersListUiModel
import master.howToPlay.ui.components.HowToPlayItem
import master.howToPlay.ui.models.HowToPlayItemUiModel
import social.avatarEditor.AvatarEditorDialog
import social.core.presentation.models.common.metrics.SocialMultiplayerUiModel
import social.feed.presentation.components.socialFilters.SocialFiltersRow
import social.profileSettings.presentation.actions.editAvatar.AvatarEditStep
import social.profileSettings.presentation.actions.editAvatar.EditAvatarState
import social.ui.components.casino.MultiplierRow
import tournaments.shared.presentation.components.details.tournamentDetailsSection
import tournaments.sportsbook.presentation.screens.details.DetailsState
import BranoLio.ui.ContentOutlines
import BranoLio.ui.LayoutEndOutlines
import BranoLio.ui.LayoutOutlines
import BranoLio.ui.NodeUpdateOutlines
import BranoLio.ui.models.StringGroupOutlines
import BranoLio.ui.models.WhenOutlines
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable
import androidx.compose.runtime.updateChangedFlags

// Several composable lambdas merged into one class; [kind] selects the body that runs.
class ComposeSwitchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The third Int is discarded and kind comes from the fourth, so (a, b, 5, 0) builds a kind-0
     * instance.
     */
    constructor(first: Any?, second: Any?, unused: Int, kind: Int) : this(first, second, kind)

    /**
     * Every branch ends in Unit, so invoke returns Unit unless a cast or a called function throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Kind 0 ignores p2 entirely. The flags it passes are always updateChangedFlags(1), never
        // the caller's value.
        0 -> {
            val cardId = first as String
            val betId = second as String
            val composer = p1 as Composer
            BetCardComponents.BetIdLabel(cardId, betId, composer, updateChangedFlags(1))
            Unit
        }
        // Kind 1 receives the changed flags in p2 and only calls the lambda when the composer
        // agrees to execute.
        1 -> {
            val lambda = first as ComposableLambdaImpl
            val arg = second as u
            val composer = p1 as Composer
            val changed = p2 as Int
            // The first argument is false only when the low two bits equal 2. For example, changed
            // = 2 or 6 gives (changed and 3) = 2 and so false, while changed = 3 gives true. Bit 0
            // is passed separately. When shouldExecute returns false, the whole group is skipped.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The wrapped lambda always gets 0 as its flags, whatever changed held.
                lambda.invoke(arg, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        2 -> {
            // Releases what the slots of a removed group still hold
            val rememberManager = first as RememberManager
            val slotWriter = second as SlotWriter
            // The slot index arrives in p1 and is used only by the l0.e calls below.
            val slotIndex = p1 as Int
            // The type checks run top to bottom and the first match wins. A value of none of these
            // four types is left untouched, and an o2 value is deliberately ignored.
            when (p2) {
                is h -> rememberManager.b(p2)
                is o2 -> {
                }
                is l2 -> {
                    // In both the l2 and ScopeUpdateScope branches, l0.e runs with the writer and
                    // index before the value itself is handed on. Keep that order when editing
                    // either branch.
                    l0.e(slotWriter, slotIndex, p2)
                    rememberManager.d(p2)
                }
                is ScopeUpdateScope -> {
                    l0.e(slotWriter, slotIndex, p2)
                    p2.d()
                }
            }
            Unit
        }
        // Kind 3 is not composable: p1 is the clicked game and p2 its index in the row.
        3 -> {
            val mutableState = first as MutableState<*>
            val viewHolder = second as CasinoGamesRowViewHolder
            val game = p1 as CasinoGameUiModel
            val index = p2 as Int
            // The state must hold a CasinoGamesRowViewHolder.UiState or the cast throws. A null
            // category drops the click with no effect at all.
            val category = (mutableState.value as CasinoGamesRowViewHolder.UiState).category
            if (category != null) {
                // The category is mutated with the row's current absolute adapter position before
                // the click is reported, so the origin built below carries that position.
                category.adapterPosition = viewHolder.getAbsoluteAdapterPosition()
                val gameViewModel = CasinoGameMapper.toViewModel(game)
                // The index becomes positionInList on the mapped model, e.g. the third game in the
                // row gets 2.
                gameViewModel.positionInList = index
                val listener = viewHolder.listener
                val position = viewHolder.sectionPosition
                val gameClickListener = listener.fragment.gameClickListener
                // Without a click listener nothing is reported, but the category's adapterPosition
                // has already been updated above.
                if (gameClickListener != null) {
                    gameClickListener.onGameClick(
                        gameViewModel,
                        CasinoProviderViewModel.GameClickOrigin.CategoryClick(category),
                        position,
                        null
                    )
                }
            }
            Unit
        }
        4 -> {
            val stepperMarketUiModel = first as StepperMarketUiModel
            val function0 = second as Function0<Unit>
            val composer = p1 as Composer
            // Kinds 4, 5, 7, 8 and 14 share this shape: build the call inside invokeComposable
            // with flags updateChangedFlags(1), ignoring p2.
            invokeComposable(composer, updateChangedFlags(1)) { TutorialSection(stepperMarketUiModel, function0) }
            Unit
        }
        5 -> {
            val largeCarousel = first as DashboardSection.LargeCarousel
            val function1 = second as Function1<Any?, Unit>
            val composer = p1 as Composer
            invokeComposable(composer, updateChangedFlags(1)) { CarouselSection(largeCarousel, function1) }
            Unit
        }
        // Kind 6 emits a column of two children: a box wrapping function2, then an
        // AnimatedVisibility whose content depends on the text length.
        6 -> {
            val text = first as String
            val function2 = second as Function2<Any?, Any?, Unit>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The 8 dp spacing applies between the column's children, i.e. between the box and
                // the animated content.
                val spacing = Arrangement.spacedBy(8.dp)
                // Eight source-information markers are started in this branch and only three are
                // ended explicitly in it. Add or remove a start only together with its matching
                // end.
                sourceInformationMarkerStart(composer, 1341605231, "")
                val columnPolicy = ComposerCalls.columnMeasurePolicy(
                    spacing,
                    Alignment.Start, composer, 6
                )
                val columnKeyHash = LayoutOutlines.startLayoutMarker(
                    -1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                )
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = ComposeModifiers.materializeModifier(composer, Modifier)
                val factory = ComposeUiNode.Constructor
                sourceInformationMarkerStart(composer, -553112988, "")
                // A null from composer.applier is treated as fatal here.
                // ComposerCalls.invalidApplier() runs first and then an NPE is thrown.
                if (composer.applier == null) {
                    ComposerCalls.invalidApplier()
                    throw NullPointerException()
                }
                // The node is created on first insertion and reused on recomposition. Both paths
                // must set the same properties afterwards so the node ends up identical either
                // way.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                // The updater order is measure policy, composition locals, key hash, reconcile
                // callback, then modifier. The box below repeats this order.
                updaterSet(composer, columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                updaterSet(composer, columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                updaterSet(composer, columnKeyHash, setKeyHash)
                val nodeCallback = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                updaterReconcile(composer, nodeCallback)
                val setModifier = ComposeUiNode.SetModifier
                updaterSet(composer, columnModifier, setModifier)
                sourceInformationMarkerStart(composer, 2093002350, "")
                sourceInformationMarkerStart(composer, 1007182384, "")
                sourceInformationMarkerStart(composer, 1042775818, "")
                // The box centres its content vertically at the start edge; the false argument is
                // passed through unchanged.
                val boxPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(
                    Alignment.CenterStart,
                    false
                )
                val boxKeyHash = LayoutOutlines.startLayoutMarker(
                    -1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                )
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = ComposeModifiers.materializeModifier(composer, Modifier)
                sourceInformationMarkerStart(composer, -553112988, "")
                if (composer.applier == null) {
                    ComposerCalls.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The factory and setter objects fetched for the column are reused for the box
                // rather than read again.
                updaterSet(composer, boxPolicy, setMeasurePolicy)
                updaterSet(composer, boxLocals, setLocals)
                // Here the key hash and the reconcile callback are applied through one helper
                // instead of the separate updaterSet and updaterReconcile calls the column uses.
                NodeUpdateOutlines.setKeyHash(boxKeyHash, composer, setKeyHash, composer, nodeCallback)
                updaterSet(composer, boxModifier, setModifier)
                sourceInformationMarkerStart(composer, 1833054614, "")
                sourceInformationMarkerStart(composer, -1212482352, "")
                // function2 is the box's only content and is invoked with 0 as its flags.
                ContentOutlines.invokeContent(0, function2, composer, composer, composer)
                sourceInformationMarkerEnd(composer)
                sourceInformationMarkerEnd(composer)
                sourceInformationMarkerEnd(composer)
                // The extra content shows only for long texts
                val visible = text.length >= 400
                // A 399-character text keeps the content hidden and a 400-character one fades it
                // in. fadeIn and fadeOut use their default specs.
                val enter = fadeIn()
                val exit = fadeOut()
                // The shared content is cast below to an AnimatedVisibilityScope composable; any
                // other type there throws ClassCastException.
                val content = BetChatInputComposables.visibilityContent
                // The 1600518 flags describe the arguments passed here. Changing which
                // arguments are null or defaulted means these values no longer match.
                val visibility: @Composable () -> Unit = {
                    AnimatedVisibility(visible, enter = enter, exit = exit, content = content as @Composable AnimatedVisibilityScope.() -> Unit)
                }
                // The composable lambda is invoked directly as a (Composer, Int) function with 1
                // as its flags.
                @Suppress("UNCHECKED_CAST") (visibility as (Composer, Int) -> Unit)(composer, 1)
                // endLayout runs only after the animated content, so that content stays inside the
                // column.
                LayoutEndOutlines.endLayout(composer, composer, composer, composer, composer)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        7 -> {
            val betslipHeaderActions = first as BetslipHeaderActions
            val modifier = second as Modifier
            val composer = p1 as Composer
            invokeComposable(composer, updateChangedFlags(1)) { BetslipScreen(betslipHeaderActions, modifier) }
            Unit
        }
        8 -> {
            val starPlayersListUiModel = first as StarPlayersListUiModel
            val modifier = second as Modifier
            val composer = p1 as Composer
            invokeComposable(composer, updateChangedFlags(1)) { StarPlayersCardList(starPlayersListUiModel, modifier) }
            Unit
        }
        9 -> {
            val column = first as TableMarketColumnHeaders.Column
            val modifier = second as Modifier
            val composer = p1 as Composer
            // Kinds 9 and 10 call their composables directly, with the composer and flags as
            // trailing arguments.
            MarketColumnCell(column, modifier, composer, updateChangedFlags(1))
            Unit
        }
        10 -> {
            val starPlayerUiModel = first as StarPlayerUiModel
            val modifier = second as Modifier
            val composer = p1 as Composer
            StarPlayerCard(starPlayerUiModel, modifier, composer, updateChangedFlags(1))
            Unit
        }
        11 -> {
            val item = first as HowToPlayItemUiModel
            val modifier = second as Modifier
            val composer = p1 as Composer
            // Unlike its siblings, this branch derives its flags from 49 rather than 1; keep that
            // value in step with HowToPlayItem's call.
            invokeComposable(composer, updateChangedFlags(49)) { HowToPlayItem(item, modifier) }
            Unit
        }
        12 -> {
            val list = first as List<*>
            val modifier = second as Modifier
            val composer = p1 as Composer
            // The argument order here is flags, composer, modifier, list, which differs from the
            // other direct calls and must match SocialFiltersRow's signature.
            SocialFiltersRow(updateChangedFlags(1), composer, modifier, list)
            Unit
        }
        13 -> {
            val editAvatarState = first as EditAvatarState
            val function1 = second as Function1<Any?, Unit>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The title depends only on the modal step. Each string branch uses its own group
                // key, so switching steps replaces the group rather than reusing it.
                val title = when (editAvatarState.modalType) {
                    AvatarEditStep.CreateAvatar.INSTANCE -> StringGroupOutlines.replaceGroupString(
                        composer, 1094598960, R.string.social___profile_avatar_create_new, composer
                    )
                    AvatarEditStep.EditAvatar.INSTANCE -> StringGroupOutlines.replaceGroupString(
                        composer, 1094603026, R.string.social___profile_avatar_edit_current, composer
                    )
                    AvatarEditStep.SelectAvatar.INSTANCE -> StringGroupOutlines.replaceGroupString(
                        composer, 1094607220, R.string.social___profile_avatar_select_gallery, composer
                    )
                    // These two steps give an empty title but still open and close a replace
                    // group, so every matched branch contributes a group to the composition.
                    AvatarEditStep.None.INSTANCE,
                    AvatarEditStep.ActionSelection.INSTANCE -> {
                        composer.startReplaceGroup(-426746807)
                        composer.endReplaceGroup()
                        ""
                    }
                    else -> throw WhenOutlines.noBranchMatched(composer, 1094596440)
                }
                sourceInformationMarkerStart(composer, 1094616152, "")
                // The callback is rebuilt only when function1 changed or nothing was remembered
                // yet. On a recomposition with the same function1, the remembered ActionLambda is
                // reused and onClick stays the same instance.
                val callbackChanged = composer.changed(function1)
                var remembered = composer.rememberedValue()
                if (callbackChanged || remembered == Composer.Empty) {
                    remembered = ActionLambda(16, function1)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<Unit>
                sourceInformationMarkerEnd(composer)
                // The dialog always receives true as its second argument and the remembered
                // callback as onClickDismiss, with flags 48.
                invokeComposable(composer, 48) { AvatarEditorDialog(title, true, onClickDismiss = onClick) }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        14 -> {
            val socialMultiplierUiModel = first as SocialMultiplayerUiModel
            val modifier = second as Modifier
            val composer = p1 as Composer
            invokeComposable(composer, updateChangedFlags(1)) { MultiplierRow(socialMultiplierUiModel, modifier) }
            Unit
        }
        15 -> {
            val mutableState1 = first as MutableState<*>
            val mutableState2 = second as MutableState<*>
            val composer = p1 as Composer
            val changed = p2 as Int
            // Both states are read during composition, so a change to either one invalidates this
            // scope. Each must hold a Dp, or the cast throws.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                ComposerCalls.spacer(
                    composer,
                    Modifier.width(mutableState1.value as Dp).height(mutableState2.value as Dp)
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val detailsState = first as DetailsState
            val function01 = second as Function0<Unit>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val hero = detailsState.hero
                // Both paths open a replace group with a different key and share the single
                // endReplaceGroup below. The null-hero group stays empty, so the composer can tell
                // the two shapes apart when hero appears or disappears.
                if (hero == null) {
                    composer.startReplaceGroup(1565666807)
                } else {
                    composer.startReplaceGroup(1565666808)
                    // The section always gets fillMaxWidth, null for its fifth argument and flags
                    // 3072.
                    tournamentDetailsSection(
                        hero,
                        function01,
                        detailsState.isOptedIn,
                        Modifier.fillMaxWidth(),
                        null,
                        composer,
                        3072
                    )
                }
                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
