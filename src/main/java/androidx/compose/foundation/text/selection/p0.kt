/*
 * Packs twenty-eight small bodies into one two-argument function object. A constructor stores a
 * case number and two captured values, and invoke switches on that number to run exactly one body.
 * Most bodies treat p1 as the Composer and p2 as the changed flags. They either forward the
 * captured values to one composable with a flag built from a constant, or emit UI themselves after
 * deciding whether they may skip. Cases 19 and 26 are plain callbacks that take data in p1 and p2
 * instead. Captured values are held as Any? and cast back per case, so the stored types must match
 * the branch the case number selects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.text.selection



import androidx.compose.animation.fadeOut
import androidx.compose.animation.fadeIn
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ae
import androidx.compose.material3.ga
import androidx.compose.material3.Typography as zd
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import casino.composables.betanoJackpots.IndexedComposableLambda
import com.raltefen.kds.DesignTheme
import com.selrinix.casino.model.CasinoRouletteNumber
import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel
import ralmeTec.ui.composables.imageCardWithProgress.MyDashboardImageCardWithProgressSliderKt
import ralmeTec.ui.composables.rewardsSlider.MyDashboardRewardsSliderKt
import gr.valdelor.sportsbook.betcopilot.ui.components.BetChatInputViewKt
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouSaveButtonType
import gr.valdelor.sportsbook.foryou.ui.favorites.edit.ForYouFavoriteLeaguesPickerFragment
import gr.valdelor.sportsbook.models.field.FieldMenuState
import gr.valdelor.sportsbook.models.field.FieldMenuSubState
import gr.valdelor.sportsbook.models.field.LineupsUiModel
import gr.valdelor.sportsbook.models.field.PlayerStatsDialogVisibility
import gr.valdelor.sportsbook.smartpicks.ui.bottomsheet.SmartPicksBottomSheetFragment
import gr.valdelor.sportsbook.ui.composables.WatchlistFiltersViewKt
import gr.valdelor.sportsbook.viewModels.BottomSheetViewModel
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.WatchlistFilters
import gr.valdelor.sportsbook.viewholders.events.BetBuilderUIModel
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/**
 * Several composable bodies and callbacks sharing one class; [caseIndex] selects the one that runs.
 */
class p0 : Function2<Any?, Any?, Any?> {

    /**
     * Set once at construction and never changed. Values 0 to 26 each pick their own branch in
     * invoke; any other value, including negatives, falls to the else branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * First captured value. Each branch casts it to the type it expects, so a wrong type surfaces
     * as ClassCastException only when invoke runs, not when the instance is built.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    constructor(
        modifier: Modifier,
        secondArg: Any?,
        flags: Int,
        caseIndex: Int,
    ) {
        // The modifier goes into firstArg here, the same slot the reversed-order constructor below
        // uses. Branches that read a Modifier therefore find it in firstArg whichever of the two
        // built the instance.
        this.caseIndex = caseIndex
        this.firstArg = modifier
        this.secondArg = secondArg
    }

    /**
     * Unchecked casts are needed because the captured values and both arguments are typed Any?. p1
     * and p2 mean a Composer and changed flags for composable bodies, but plain data for the
     * callbacks in cases 19 and 26.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Fields are copied to locals once before the switch, and each branch reads only these
        // locals.
        val caseIndex = this.caseIndex
        // Composer.Empty is what rememberedValue returns when nothing has been stored in the
        // current slot yet. The remember blocks in cases 10, 12 and 23 compare against it by
        // identity.
        val empty = Composer.Empty
        // The Modifier companion is the empty starting point for the modifier chains built in
        // cases 5, 10, 15, 23 and the else branch.
        val companion = Modifier
        val secondArg = this.secondArg
        val firstArg = this.firstArg
        when (caseIndex) {
            0 -> {
                val modifier = firstArg as Modifier
                val content = secondArg as ComposableLambdaImpl
                val composer = p1 as Composer
                // Forwarding branches like this one do no skip check of their own. They pass the
                // captured values and a flag built through updateChangedFlags from a constant;
                // here that constant is 49, whose low bit is set like the 1 used by most
                // forwarding branches.
                s0.a(modifier, content, composer, updateChangedFlags(49))
                return Unit
            }

            // Cases 1 to 4 follow the same forwarding shape, each with a flag built from 1. Only
            // the argument order handed to each target differs, state first in 1 to 3 and modifier
            // first in 4.
            1 -> {
                val state = secondArg as casino.viewModels.JackpotsViewState
                val modifier = firstArg as Modifier
                val composer = p1 as Composer
                casino.composables.betanoJackpots.JackpotsSectionKt.JackpotsSection(state, modifier, composer, updateChangedFlags(1))
                return Unit
            }

            2 -> {
                val number = secondArg as CasinoRouletteNumber
                val modifier = firstArg as Modifier
                val composer = p1 as Composer
                com.selrinix.casino.ui.composables.gameTiles.RouletteNumberTileKt.RouletteNumberTile(
                    number,
                    modifier,
                    composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            3 -> {
                val state = secondArg as renlaFen.presentation.RenlaFenUiState
                val modifier = firstArg as Modifier
                val composer = p1 as Composer
                com.selrinix.login.common.ui.CommonContentKt.CommonContent(state, modifier, composer, updateChangedFlags(1))
                return Unit
            }

            4 -> {
                val modifier = firstArg as Modifier
                val content = secondArg as CasinoTopBannerUiModel.Content
                val composer = p1 as Composer
                com.selrinix.sportsbook.betofday.presentation.components.casino.CasinoTopBannerKt.CasinoTopBanner(
                    modifier,
                    content,
                    composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            5 -> {
                // Here the text is the first captured value and the button the second, the reverse
                // of the modifier-first slot use in the forwarding branches.
                val text = firstArg as String
                val button = secondArg as com.selrinix.sportsbook.betofday.presentation.models.BetOfDayModels.CasinoButton
                val composer = p1 as Composer
                val intValue = p2 as Int
                // (intValue and 3) != 2 is false only when the two low flag bits are exactly 10,
                // for example intValue 2 or 6. intValue 3 gives 3 != 2, which is true. When
                // shouldExecute returns false, skipToGroupEnd keeps what the previous execution
                // emitted for this group.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // onClick is read from the button on each execution, so the view receives
                    // whatever handler the button holds at that moment.
                    val onClick: Function0<Unit> = button.onClick
                    // The modifier is full width with bottom-centre alignment. Padding uses the
                    // theme's contentPadding on start, end and bottom, with no top padding.
                    val modifier = companion.fillMaxWidth()
                    val alignment: Alignment = Alignment.BottomCenter
                    com.selrinix.sportsbook.betofday.presentation.components.casino.CasinoButtonKt.CasinoButtonView(
                        onClick,
                        androidx.compose.foundation.layout.p.a.a(alignment, modifier).padding(start = DesignTheme.spacing(composer).contentPadding, end = DesignTheme.spacing(composer).contentPadding, bottom = DesignTheme.spacing(composer).contentPadding),
                        text, false, 0.0f, 0.0f, 0.0f, 0.0f, 0L, 0L, 0L, null,
                        composer, 0, 4088
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val text = secondArg as String
                val modifier = firstArg as Modifier
                val composer = p1 as Composer
                // The flags value and composer come first and modifier and text last. Cases 9, 24
                // and 25 use the same order.
                common.composables.cards.offerCarousel.OfferCarouselCardKt.OfferCarouselCard(updateChangedFlags(1), composer, modifier, text)
                return Unit
            }

            7 -> {
                val component = firstArg as ralmeTec.domain.model.all.DashboardComponent.ImageCardWithProgress
                val function = secondArg as Function1<Any?, Unit>
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Exactly one item selects the single-card layout. Zero items and two or more
                    // both go to the slider.
                    if (component.items.size == 1) {
                        // Each branch opens a replace group with its own key. When the item count
                        // crosses one, the old layout's slots are replaced rather than reused by
                        // the other layout.
                        composer.startReplaceGroup(1564246249)
                        MyDashboardImageCardWithProgressSliderKt.SingleImageCard(component, function, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1564350471)
                        MyDashboardImageCardWithProgressSliderKt.ImageCardSlider(component, function, composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            8 -> {
                val component = firstArg as ralmeTec.domain.model.all.DashboardComponent.RewardsSlider
                val function = secondArg as Function1<Any?, Unit>
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Same split as case 7: a single item gives the single reward card, and any other
                // count, including zero, gives the reward slider.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (component.items.size == 1) {
                        // Distinct keys for the two branches play the same role as in case 7.
                        composer.startReplaceGroup(-1064678765)
                        MyDashboardRewardsSliderKt.SingleRewardCard(component, function, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1064494377)
                        MyDashboardRewardsSliderKt.RewardCardSlider(component, function, composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            9 -> {
                val function = secondArg as Function1<Any?, Unit>
                val modifier = firstArg as Modifier
                val composer = p1 as Composer
                // The captured function is forwarded unchanged along with the modifier.
                BetChatInputViewKt.BetChatInputView(updateChangedFlags(1), composer, modifier, function)
                return Unit
            }

            10 -> {
                val coroutineScope = firstArg as kotlinx.coroutines.CoroutineScope
                val state = secondArg as LazyListState
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Minimum height is 24.dp with 12.dp horizontal content padding. The border
                    // width and all colours are read from the design theme on every execution.
                    val modifier = companion.defaultMinSize(minHeight = 24.dp)
                    val contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp)
                    val defaultPadding: PaddingValues = androidx.compose.material3.l0.a
                    // The ButtonColors take the theme's enabled secondary button background and
                    // the neutral secondary text colour, with 0L as the third colour argument.
                    val buttonColors: ButtonColors = androidx.compose.material3.l0.e(
                        invokeComposable(composer, 0) { DesignTheme.colors() }.button.secondary.background.enabled,
                        invokeComposable(composer, 0) { DesignTheme.colors() }.text.neutral.secondary,
                        0L,
                        composer,
                        12
                    )
                    val borderWidth = invokeComposable(composer, 0) { DesignTheme.dimensions() }.borderWidth
                    // The border uses the theme's border width and its neutral secondary border
                    // colour.
                    val border: BorderStroke = BorderStroke(borderWidth, invokeComposable(composer, 0) { DesignTheme.colors() }.border.neutral.secondary)
                    sourceInformationMarkerStart(composer, 225882647, "")
                    // `or` is used instead of `||` so that both checks run on every execution.
                    // Each changed call compares against and updates its own remembered slot, so
                    // skipping the second call would shift the slots read after it. The scope is
                    // compared by instance and the list state by changed.
                    val invalid = composer.changedInstance(coroutineScope) or composer.changed(state)
                    var remembered = composer.rememberedValue()
                    // The ScrollListAction is rebuilt only when the scope or list state changed,
                    // or when nothing has been stored yet. Otherwise the stored instance is reused
                    // across executions.
                    if (invalid || remembered === empty) {
                        remembered = gr.valdelor.sportsbook.betcopilot.ui.components.ScrollListAction(coroutineScope, state)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    // Passes the remembered action, modifier, colours, border, padding and the
                    // shared scrollButtonContent to r0.b.
                    androidx.compose.material3.r0.b(
                        onClick, modifier, false, null, buttonColors, border, contentPadding,
                        gr.valdelor.sportsbook.betcopilot.ui.components.BetCopilotSingletons.scrollButtonContent,
                        composer, 817889328, 300
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            11 -> {
                val swipeState = secondArg as ga
                val modifier = firstArg as Modifier
                val composer = p1 as Composer
                // Forwarded with a flag built from 9, another value with its low bit set.
                gr.valdelor.sportsbook.betslip.ui.content.BetslipContentKt.BetslipSwipeContent(
                    swipeState,
                    modifier,
                    composer,
                    updateChangedFlags(9)
                )
                return Unit
            }

            12 -> {
                val dialogModel = firstArg as com.selrinix.sportsbook.betting_common.presentation.dialog.DialogUiModel
                val appCompatHost = secondArg as androidx.appcompat.app.AlertDialog
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    sourceInformationMarkerStart(composer, -799738668, "")
                    // Only the dialog host is a key. A new dismiss callback is made when the host
                    // instance changes, while a changed dialogModel alone reuses the stored
                    // callback, since the model goes to BettingDialog directly.
                    val invalid = composer.changedInstance(appCompatHost)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipLambda(appCompatHost, 4)
                        composer.updateRememberedValue(remembered)
                    }
                    val onDismiss = remembered as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    // The remembered callback is passed as BettingDialog's dismiss handler, next
                    // to the model and a null third argument.
                    com.selrinix.sportsbook.betting_common.presentation.dialog.BettingDialogKt.BettingDialog(
                        dialogModel,
                        onDismiss,
                        null,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            13 -> {
                val type = firstArg as ForYouSaveButtonType
                val fragment = secondArg as ForYouFavoriteLeaguesPickerFragment
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // onSaveClick is read from the fragment's viewModel on every execution rather
                    // than captured at construction. The button therefore uses the handler the
                    // view model holds at that time.
                    gr.valdelor.sportsbook.foryou.ui.favorites.SaveButtonKt.SaveButton(
                        type,
                        null,
                        fragment.viewModel.onSaveClick,
                        composer,
                        0,
                        2
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            14 -> {
                val image = secondArg as com.selrinix.ui.image.ImageSource
                val modifier = firstArg as Modifier
                val composer = p1 as Composer
                gr.valdelor.sportsbook.homepage.topevents.ui.composable.onboarding.OnboardingImageKt.OnboardingImage(
                    image,
                    modifier,
                    composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            15 -> {
                // The title comes from the first captured value and the body from the second; both
                // are plain strings.
                val title = firstArg as String
                val body = secondArg as String
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Inlined column holding the centred title and body texts
                    val modifier = companion.padding(8.dp)
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // The column places children from the top and centres them horizontally.
                    val measurePolicy: androidx.compose.foundation.layout.x = ComposerCalls.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.CenterHorizontally,
                        composer,
                        48
                    )
                    // The key hash returned here is written to the node below through
                    // SetCompositeKeyHash.
                    val compositeKeyHash = BranoLio.ui.LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    // The composition locals in effect here and the modifier materialized against
                    // this composer are read before the node is entered. They are then written to
                    // the node below.
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, modifier)
                    val factory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // Emitting the node needs a non-null result from composer.applier. On null, this
                    // path ends by throwing NullPointerException, and the title and body are never
                    // emitted.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // While inserting, a fresh node is built from ComposeUiNode.Constructor. On
                    // later executions the existing node is reused and only its properties are
                    // updated.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, locals and key hash are set first, then the reconcile step,
                    // then the modifier. Both texts are emitted only after all of these node
                    // properties are in place.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    // The title colour is the neutral primary text colour read through
                    // readTextColors. The body below uses the neutral tertiary colour from
                    // DesignTheme.colors, so the two texts differ in colour and style but share
                    // centred alignment.
                    val titleColor = BranoLio.ui.ThemeColorReads.readTextColors(
                        -653614417, composer, composer,
                        "C33@1147L6,32@1117L202,39@1362L6,38@1332L202:NoRewardsItem.kt#55trid"
                    ).neutral.primary
                    val titleStyle: TextStyle = arch.compose_theme.AppTextStyles.titleStyle
                    // Centred title text with the app title style; the same shape is used for the
                    // body below with the body style.
                    ComposerCalls.text(
                        title, null, titleColor, null, 0L, null, null, null, 0L, null,
                        androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, titleStyle, composer, 0,
                        12582912, 130042
                    )
                    val bodyColor = invokeComposable(composer, 0) { DesignTheme.colors() }.text.neutral.tertiary
                    val bodyStyle: TextStyle = arch.compose_theme.AppTextStyles.bodyStyle
                    ComposerCalls.text(
                        body, null, bodyColor, null, 0L, null, null, null, 0L, null,
                        androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0,
                        12582912, 130042
                    )
                    // This call comes after both texts have been emitted.
                    BranoLio.ui.MultiTypeCallback.endSourceMarkers(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            16 -> {
                val fragment = firstArg as SmartPicksBottomSheetFragment
                // The state object itself is captured, not its value, so the value is read fresh
                // each time this body runs.
                val state = secondArg as State<*>
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Reading state.value during composition subscribes this body to the state
                    // under Compose snapshot rules, so a new value re-runs it. The value is cast
                    // to SmartPicksUiState, and any other type throws ClassCastException.
                    com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksScreenKt.SmartPicksScreen(
                        state.value as com.selrinix.sportsbook.smartpicks.presentation.model.SmartPicksUiState,
                        fragment.actionHandler,
                        null,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            17 -> {
                val filters = secondArg as WatchlistFilters
                val modifier = firstArg as Modifier
                val composer = p1 as Composer
                WatchlistFiltersViewKt.WatchlistFiltersView(filters, modifier, composer, updateChangedFlags(1))
                return Unit
            }

            18 -> {
                val uiData = secondArg as BottomSheetViewModel.UiData
                val modifier = firstArg as Modifier
                val composer = p1 as Composer
                gr.valdelor.sportsbook.ui.composables.bottomsheet.BottomSheetContentKt.BottomSheetContent(
                    uiData,
                    modifier,
                    composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            19 -> {
                // This is a plain callback rather than a composable body: p1 and p2 are the
                // selected menu state and sub-state.
                val viewHolder = firstArg as gr.valdelor.sportsbook.viewholders.FieldViewHolder
                val hasEventStatsBeenExpanded = secondArg as MutableState<Any?>
                // The view holder is told about the selection first, and only then is the
                // expansion flag reset. The flag is written on every call, even when it is already
                // false.
                viewHolder.onFieldMenuSelected(p1 as FieldMenuState, p2 as FieldMenuSubState)
                hasEventStatsBeenExpanded.value = false
                return Unit
            }

            20 -> {
                // The model may be null; the nullable cast accepts that.
                val model = firstArg as LineupsUiModel?
                val viewHolder = secondArg as gr.valdelor.sportsbook.viewholders.FieldViewHolder
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // A null model yields a null visibility, which keeps the AnimatedVisibility
                    // hidden. The dialog shows only when a visibility object exists and its
                    // isVisible is true; for example, a model with isVisible false also stays
                    // hidden.
                    val playerStatsDialogVisibility: PlayerStatsDialogVisibility? = if (model != null) {
                        model.playerStatsDialogVisibility
                    } else {
                        null
                    }
                    // The content lambda is created with key -479724340 and captures the
                    // visibility and the view holder. It becomes the body that AnimatedVisibility
                    // fades in and out.
                    val content = composableLambda(composer, -479724340, true, androidx.navigation3.runtime.e(playerStatsDialogVisibility, viewHolder, 5))
                    val visibility: @Composable () -> Unit = {
                        AnimatedVisibility(
                            playerStatsDialogVisibility != null && playerStatsDialogVisibility.isVisible,
                            enter = fadeIn(),
                            exit = fadeOut(),
                            content = content as @Composable AnimatedVisibilityScope.() -> Unit,
                        )
                    }
                    // The wrapper is invoked at once with this composer and flag 1.
                    @Suppress("UNCHECKED_CAST") (visibility as (Composer, Int) -> Unit)(composer, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            21 -> {
                val viewHolder = firstArg as gr.valdelor.sportsbook.viewholders.ThemedComposeViewHolder
                val viewModel = secondArg as EventViewModel
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The theme comes from the view holder's style with true as the second
                    // argument, where case 22 passes false. The inner content captures the view
                    // model.
                    DesignTheme.ProvideTheme(
                        viewHolder.style,
                        true,
                        false,
                        null,
                        composableLambda(composer, -231053767, true, IndexedComposableLambda(viewModel, 22)) as Function2<Any?, Any?, Unit>,
                        composer,
                        24624,
                        12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            22 -> {
                val palette = firstArg as com.raltefen.kds.ThemeOptions.Palette
                val onboarding = secondArg as BetBuilderUIModel.Onboarding
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The theme comes from the captured palette, and the inner content captures
                    // the onboarding model.
                    DesignTheme.ProvideTheme(
                        palette,
                        false,
                        false,
                        null,
                        composableLambda(composer, -933527690, true, IndexedComposableLambda(onboarding, 24)) as Function2<Any?, Any?, Unit>,
                        composer,
                        24576,
                        14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            23 -> {
                val post = firstArg as social.core.presentation.models.posts.PostBetUiModel
                val bet: social.core.presentation.models.posts.PostBetData = post.bet
                val onEvent = secondArg as Function1<Any?, Unit>
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Only posts whose bet has showBet set get a card; otherwise nothing is
                    // emitted for the bet.
                    if (bet.showBet) {
                        composer.startReplaceGroup(1905281994)
                        val selectionCount = bet.selectionCount
                        val isExpanded = post.isExpanded
                        // Sharing is enabled only for a bet that is shareable and not yet settled.
                        // For example, isShareable true with isSettled true gives false.
                        val shareEnabled = bet.isShareable && !bet.isSettled
                        val label: com.selrinix.ui.utils.UiText.Value = post.label
                        // isOwnedByUser takes the composer, so it runs during composition, inside
                        // the replace group opened above.
                        val ownedByUser = social.ui.components.posts.bet.PostOwnershipKt.isOwnedByUser(post.owner, composer)
                        // Horizontal padding comes from the theme's horizontalPadding; there is no
                        // vertical padding.
                        val modifier = companion.padding(horizontal = DesignTheme.spacing(composer).horizontalPadding)
                        sourceInformationMarkerStart(composer, -1462544604, "")
                        // The click callback is keyed on both the post and onEvent, again joined
                        // with `or` so both comparisons always run.
                        val invalid = composer.changed(post) or composer.changed(onEvent)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === empty) {
                            // A new MarketActionLambda capturing the post and onEvent is stored
                            // only when either key changed or the slot is empty.
                            remembered = arena.presentation.components.markets.MarketActionLambda(24, post, onEvent)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<Unit>
                        sourceInformationMarkerEnd(composer)
                        social.ui.components.posts.bet.PostBetCardKt.PostBetCard(
                            selectionCount,
                            label,
                            onClick,
                            isExpanded,
                            shareEnabled,
                            modifier,
                            ownedByUser,
                            composer,
                            0,
                            0
                        )
                    } else {
                        // When the bet is hidden, an empty group with its own key is still
                        // started. Both branches therefore start exactly one group before reaching
                        // the shared composer.endReplaceGroup() call after the if/else.
                        composer.startReplaceGroup(1903545653)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            24 -> {
                // The list is cast without any check of its elements and handed on unchanged.
                val list = secondArg as List<Nothing>
                val modifier = firstArg as Modifier
                val composer = p1 as Composer
                social.ui.components.profile.highlights.activityHighlights.ActivityHighlightsKt.ActivityHighlights(
                    updateChangedFlags(1),
                    composer,
                    modifier,
                    list
                )
                return Unit
            }

            25 -> {
                val modifier = firstArg as Modifier
                // The captured content is a three-argument function, forwarded with the modifier
                // and a flag built from 49, as in case 0.
                val content = secondArg as Function3<Any?, Any?, Any?, Unit>
                val composer = p1 as Composer
                streamPlayer.presentation.components.StreamPlayerLayoutKt.StreamPlayerLayout(
                    updateChangedFlags(49),
                    composer,
                    modifier,
                    content
                )
                return Unit
            }

            26 -> {
                // This is another plain callback: p1 is the tournament item and p2 is ignored.
                val function = firstArg as Function2<Any?, Any?, Unit>
                val selection = secondArg as tournaments.shared.presentation.models.TournamentSelection
                val item = p1 as tournaments.shared.presentation.models.TournamentItem
                // The item's id is looked up in the captured selection through stateFor. The item
                // and that state are then passed to the captured function.
                function.invoke(item, selection.stateFor(item.id))
                return Unit
            }

            else -> {
                // Reached by caseIndex 27 and by any value outside 0 to 26.
                val settings = firstArg as ag.obraria.virtualstadium.braleria.settings.f
                val text = secondArg as String
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val modifier = companion.fillMaxWidth()
                    sourceInformationMarkerStart(composer, -942794935, "")
                    // The value read from the composition local ae.a is cast to Typography. Its
                    // field f supplies the text style, and the colour comes from settings.n1.m.
                    val typography = BranoLio.ui.models.InsightCardsUtils.readCompositionLocal(
                        composer,
                        2023513938,
                        "CC(<get-current>):CompositionLocal.kt#9igjgp",
                        ae.a,
                        composer
                    ) as zd
                    sourceInformationMarkerEnd(composer)
                    val style: TextStyle = typography.f
                    // Full-width text with no alignment argument (null), unlike the centred texts
                    // in case 15.
                    ComposerCalls.text(
                        text, modifier, settings.n1.m, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 48, 0, 131064
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    constructor(
        secondArg: Any?,
        modifier: Modifier,
        flags: Int,
        caseIndex: Int,
    ) {
        // The parameter order is reversed relative to the first constructor, but the stored layout
        // is the same: the modifier in firstArg and the other value in secondArg.
        this.caseIndex = caseIndex
        this.secondArg = secondArg
        this.firstArg = modifier
    }

    constructor(
        firstArg: Any?,
        secondArg: Any?,
        caseIndex: Int,
    ) {
        // Stores both values in the order given, for captured values of any type, including ones
        // that are not a Modifier.
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
    }
}
