/*
 * Holds up to five captured values and, when invoked with a composer and flag bits, composes one
 * of seven pieces of UI chosen by switchId: a reward pill, an alert dialog, a live match header,
 * an open bet card, an account info card, a leaderboard record section, or a profile header box.
 * Each constructor fills the generic fields and fixes switchId, and invoke casts those fields back
 * to the types its branch expects, so a mismatched constructor and id fails with a
 * ClassCastException at composition time. Branches 1, 3 and the default test the flags and may
 * skip, while branches 0, 2, 4 and 5 hand updateChangedFlags(1) to their callee. Callbacks built
 * inside branches are cached in the composer's remembered slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.selrinix.rewards.common.ui.rewardPill

import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import BranoLio.ui.LayoutEndOutline
import BranoLio.ui.LayoutGroups
import renlaFen.presentation.EventCallbackLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.selrinix.modifier.StateLambda
import com.selrinix.sportsbook.popularleagues.presentation.composable.PopularLeaguesStateAction
import common.composables.utils.alertdialog.AlertDialogKt
import common.composables.utils.alertdialog.AlertDialogType
import common.composables.utils.alertdialog.DialogStateAction
import common.composables.utils.alertdialog.DismissAction
import dashboard.ui.common.header_compose.HeaderEventLambda
import gr.valdelor.sportsbook.models.BettingTutorials
import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders
import gr.valdelor.sportsbook.myBets.models.LiveOpenBetUiModel
import gr.valdelor.sportsbook.myBets.ui.OpenBetCardConfiguration
import gr.valdelor.sportsbook.myBets.ui.OpenBetCardKt
import gr.valdelor.sportsbook.seri.presentation.ui.challenges.components.ChallengeBackgroundFunction
import gr.valdelor.sportsbook.ui.composables.bottomsheet.MatchHeaderComposables
import gr.valdelor.sportsbook.viewholders.bets.OpenBetViewHolder
import social.accountInfoCard.presentation.AccountInfoCardKt
import social.accountInfoCard.presentation.AccountInfoCardViewModel
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel
import social.leaderboard.presentation.models.states.ContentVisibility
import social.profile.presentation.ProfileUiState
import social.profile.presentation.models.ProfileUiModel
import social.ui.components.leaderboard.leadboardList.MyRecordSection
import social.ui.components.profile.ProfileComponentsKt
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags

/**
 * What each field holds depends on switchId: branch 1 keeps a Function0 in modifier and branch 3
 * keeps a MutableState there, so only the branch code defines a field's meaning.
 */
class RewardPillContentLambda : Function2<Composer, Int, Unit> {
    /**
     * Fixed at construction; 0 to 5 pick the named branches and any other value, such as the 6 set
     * by the profile constructor, falls through to the default branch.
     */
    @JvmField val switchId: Int
    /**
     * Typed Any? because some branches store a callback or state object here instead of a
     * Modifier.
     */
    @JvmField val modifier: Any?
    @JvmField val firstArg: Any?
    @JvmField val secondArg: Any?
    @JvmField val thirdArg: Any?
    @JvmField val fourthArg: Any?

    constructor(
        flags: Int,
        modifier: Modifier,
        style: RewardPillStyle,
        data: RewardPillData,
        config: RewardPillConfig,
        content: Function2<*, *, *>
    ) {
        // Branch 0 reads data from firstArg, config from secondArg and style from thirdArg, so
        // this assignment order must match those casts rather than the parameter order.
        switchId = 0
        firstArg = data
        secondArg = config
        thirdArg = style
        this.modifier = modifier
        fourthArg = content
    }

    /**
     * Always produces switchId 6, which only the default branch handles.
     */
    constructor(
        modifier: Modifier,
        uiState: ProfileUiState,
        headerState: MutableState<*>,
        onEvent: Function1<*, *>,
        profileUiModel: ProfileUiModel
    ) {
        switchId = 6
        this.modifier = modifier
        firstArg = uiState
        secondArg = headerState
        thirdArg = onEvent
        fourthArg = profileUiModel
    }

    /**
     * Used for branches whose fourth slot is a MutableState; in branch 1 that state is the
     * dialog's, and in branch 3 the modifier slot receives a MutableState as well.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, modifier: Any?, state: MutableState<*>, switchId: Int) {
        this.switchId = switchId
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.modifier = modifier
        fourthArg = state
    }

    /**
     * The caller supplies switchId directly, for example 2, 4 or 5, whose branches cast modifier
     * back to Modifier.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        modifier: Modifier,
        flags: Int,
        switchId: Int
    ) {
        this.switchId = switchId
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.modifier = modifier
    }

    /**
     * p2 carries the changed and skip bits; only branches 1, 3 and the default read it, the rest
     * forward updateChangedFlags(1) instead.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val composer: Composer = p1
        when (switchId) {
            0 -> {
                val pillData = (firstArg as RewardPillData)
                val pillConfig = (secondArg as RewardPillConfig)
                val pillStyle = (thirdArg as RewardPillStyle)
                val pillModifier = (modifier as Modifier)
                val content = (fourthArg as Function2<*, *, *>)
                RewardPillKt.RewardPill(updateChangedFlags(1), composer, pillModifier, pillStyle, pillData, pillConfig, content)
            }
            1 -> {
                val dialogType = (firstArg as AlertDialogType)
                // Both dialogType and title are AlertDialogType values: dialogType only names the
                // test tag, while title supplies every text, image and button setting.
                val title: AlertDialogType = (secondArg as AlertDialogType)
                val onPositiveButtonClick: Function0<*> = (thirdArg as Function0<*>)
                val onNegativeButtonClick: Function0<*> = (modifier as Function0<*>)
                val dialogState = (fourthArg as MutableState<*>)
                // With p2 = 2 the low two bits equal 2, so the first argument is false and the
                // composer may skip; with p2 = 3 or p2 = 0 the body always runs.
                if (composer.shouldExecute(!((p2 and 0x3) == 2), p2 and 0x1)) {
                    // The tag is built from the type's name, giving one distinct test tag per
                    // dialog type.
                    val dialogModifier = Modifier.testTag("alert_dialog_" + dialogType.name)
                    val image = title.image
                    val dialogTitle = title.title
                    val body = title.subTitle
                    val negativeButtonText = title.negativeButtonText
                    val positiveButtonText = title.positiveButtonText
                    val hasTwoButtons = title.hasTwoButtons
                    val hasCloseButton = title.showCloseButton
                    sourceInformationMarkerStart(composer, -39228873, "")
                    // On first composition the slot returns Composer.Empty, so the dismiss
                    // callback is created once and reused afterwards, since it depends on no
                    // input.
                    var onDismiss = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (onDismiss === empty) {
                        onDismiss = androidx.compose.foundation.gestures.u(16)
                        composer.updateRememberedValue(onDismiss)
                    }
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, -39226889, "")
                    // The positive action is rebuilt only when the caller's callback changes
                    // identity; otherwise the remembered one is kept, so the dialog gets a stable
                    // lambda.
                    val positiveClickChanged = composer.changed(onPositiveButtonClick)
                    var positiveClick = composer.rememberedValue()
                    if (positiveClickChanged || positiveClick === empty) {
                        // Ties the positive callback to dialogState, so the click can act on both
                        // the caller's handler and the shared dialog state.
                        positiveClick = DialogStateAction(onPositiveButtonClick, dialogState, 0)
                        composer.updateRememberedValue(positiveClick)
                    }
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, -39220936, "")
                    // Same caching as the positive button, keyed on the negative callback, with
                    // DismissAction also receiving dialogState.
                    val negativeClickChanged = composer.changed(onNegativeButtonClick)
                    var negativeClick = composer.rememberedValue()
                    if (negativeClickChanged || negativeClick === empty) {
                        negativeClick = DismissAction(onNegativeButtonClick, dialogState, 0)
                        composer.updateRememberedValue(negativeClick)
                    }
                    sourceInformationMarkerEnd(composer)
                    AlertDialogKt.alertDialog(
                        dialogModifier,
                        image,
                        dialogTitle,
                        body,
                        negativeButtonText,
                        positiveButtonText,
                        hasTwoButtons,
                        hasCloseButton,
                        onDismiss as Function0<*>,
                        positiveClick as Function0<*>,
                        negativeClick as Function0<*>,
                        composer,
                        100663296
                    )
                } else {
                    // Reached when the composer reports nothing changed, reusing the previous
                    // output of this group.
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val headerTitle = (firstArg as String)
                val title: String = (secondArg as String)
                // The cast is to non-null String although the local is declared nullable.
                val body: String? = (thirdArg as String)
                val caption: String? = (fourthArg as String?)
                val headerModifier = (modifier as Modifier)
                // The argument order here differs from the field order: modifier comes before the
                // three strings and caption is last.
                MatchHeaderComposables.LiveMatchHeader(updateChangedFlags(1), composer, headerModifier, headerTitle, title, body, caption)
            }
            3 -> {
                val liveOpenBet = (firstArg as LiveOpenBetUiModel)
                // The card configuration and bet actions both come from this holder, not from the
                // bet model.
                val configuration: OpenBetViewHolder = (secondArg as OpenBetViewHolder)
                val me = (thirdArg as State<*>)
                val myDomainModel = (modifier as MutableState<*>)
                val tvChannelsState = (fourthArg as State<*>)
                if (composer.shouldExecute(!((p2 and 0x3) == 2), p2 and 0x1)) {
                    val cardModifier = Modifier.padding(8.dp)
                    val data = liveOpenBet.data
                    val cardConfiguration: OpenBetCardConfiguration = configuration.cardConfiguration
                    val betActions = configuration.betActions
                    val tutorials: BettingTutorials = liveOpenBet.tutorials
                    sourceInformationMarkerStart(composer, -1174316771, "")
                    // Built once with no remember key, so the three providers keep the state
                    // objects captured on first composition even if later instances pass different
                    // ones.
                    var dataProviders = composer.rememberedValue()
                    if (dataProviders === Composer.Empty) {
                        dataProviders = BetCardDataProviders(
                            ChallengeBackgroundFunction(me, 1),
                            PopularLeaguesStateAction(4, myDomainModel),
                            StateLambda(tvChannelsState, 4),
                            30
                        )
                        composer.updateRememberedValue(dataProviders)
                    }
                    sourceInformationMarkerEnd(composer)
                    // The two nulls fill optional parameters, and the four click handlers all come
                    // from the live bet model.
                    OpenBetCardKt.OpenBetCard(
                        data,
                        cardConfiguration,
                        betActions,
                        cardModifier,
                        tutorials,
                        dataProviders as BetCardDataProviders,
                        null,
                        null,
                        liveOpenBet.handleOnTvClick,
                        liveOpenBet.handleOnInfoClick,
                        liveOpenBet.secondaryClickHandler,
                        liveOpenBet.primaryClickHandler,
                        composer,
                        199680,
                        192
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val onFirstAction = (firstArg as Function1<*, *>)
                val onSecondAction = (secondArg as Function1<*, *>)
                val onDismiss = (thirdArg as Function0<*>)
                val viewModel = (fourthArg as AccountInfoCardViewModel)
                val cardModifier = (modifier as Modifier)
                // The flags argument comes last in this call, after the composer.
                AccountInfoCardKt.AccountInfoCardContainer(onFirstAction, onSecondAction, onDismiss, viewModel, cardModifier, composer, updateChangedFlags(1))
            }
            5 -> {
                val data = (firstArg as LeaderboardRankItemUiModel)
                val onMyRecordCardClickAction = (secondArg as Function0<*>)
                val onVisibilityRingEyeClickAction = (thirdArg as Function0<*>)
                val myRecord = (fourthArg as ContentVisibility)
                val sectionModifier = (modifier as Modifier)
                // Forwards the visibility value and both click callbacks unchanged, with the flags
                // after the composer.
                MyRecordSection.render(
                    data,
                    onMyRecordCardClickAction,
                    onVisibilityRingEyeClickAction,
                    myRecord,
                    sectionModifier,
                    composer,
                    updateChangedFlags(1)
                )
            }
            else -> {
                // Reached for switchId 6 from the profile constructor and for any other id outside
                // 0 to 5.
                val boxModifier = (modifier as Modifier)
                val uiState = (firstArg as ProfileUiState)
                val headerState = (secondArg as MutableState<*>)
                val onEvent = (thirdArg as Function1<*, *>)
                val profileUiModel = (fourthArg as ProfileUiModel)
                if (composer.shouldExecute(!((p2 and 0x3) == 2), p2 and 0x1)) {
                    // Box layout holding the profile header and, for the owner, the background section
                    val layoutModifier = boxModifier.fillMaxWidth().height(570.dp)
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // Top-start alignment with propagateMinConstraints false gives ordinary Box
                    // measuring, so children not otherwise aligned stack at the top left.
                    val policy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // The returned hash is written into the node below so that saved state can be
                    // tied to this position in the composition.
                    val compositeKeyHash = LayoutGroups.startLayout(
                        -1159599143,
                        composer,
                        composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    // Resolves composed modifiers against this composer before they are set on the
                    // node.
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, layoutModifier)
                    val factory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // A node cannot be emitted without an applier, so this reports the error and
                    // throws instead of continuing.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // During insertion a new UI node is created from the factory; on recomposition
                    // the existing node is reused and only its properties are updated.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // These updaters only write when a value differs from what the node already
                    // holds, so recomposition with equal values leaves the node untouched.
                    updaterSet(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, -349738042, "")
                    val headerUiModel = uiState.profileUiModel
                    val selectedTabIndex = uiState.selectedTabIndex
                    // True when the selected tab differs from the id whose stats animation was
                    // already consumed, for example tab 2 with consumed id 1 gives true and
                    // consumed id 2 gives false.
                    val isFirstLaunch = selectedTabIndex != uiState.consumedStatsAnimationId
                    sourceInformationMarkerStart(composer, 1512745665, "")
                    // The header callback is rebuilt only when headerState changes, keeping the
                    // lambda stable across recompositions.
                    val headerStateChanged = composer.changed(headerState)
                    var onHeaderEvent = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (headerStateChanged || onHeaderEvent === empty) {
                        onHeaderEvent = HeaderEventLambda(3, headerState)
                        composer.updateRememberedValue(onHeaderEvent)
                    }
                    sourceInformationMarkerEnd(composer)
                    // The default flag value 6 is passed here, not the incoming p2.
                    ProfileComponentsKt.ProfileLayout(
                        headerUiModel,
                        selectedTabIndex,
                        isFirstLaunch,
                        onHeaderEvent as Function1<*, *>,
                        onEvent,
                        composer,
                        6
                    )
                    // The background section appears only for the profile owner and only when a
                    // background exists; a missing background hides it even for the owner.
                    if (profileUiModel.isOwner && profileUiModel.background != null) {
                        // Each branch opens a replace group with its own key, so switching between
                        // owner and non-owner swaps the whole group instead of trying to match its
                        // contents.
                        composer.startReplaceGroup(-349355565)
                        val mutualConnections = uiState.mutualConnections
                        val baseUrl = uiState.baseUrl
                        val backgroundSelectionUrl = uiState.backgroundSelectionUrl
                        val isAvatarTourPending = !uiState.isProfileAvatarTourCompleted
                        // isLoading takes the change-background-sheet flag from the UI state.
                        val isLoading = uiState.showChangeBackgroundSheet
                        sourceInformationMarkerStart(composer, 1512766669, "")
                        val onEventChanged = composer.changed(onEvent)
                        var onBackgroundClick = composer.rememberedValue()
                        if (onEventChanged || onBackgroundClick === empty) {
                            // Rebuilt only when onEvent changes, so the background click reuses
                            // the same wrapper while the parent callback stays stable.
                            onBackgroundClick = EventCallbackLambda(10, onEvent)
                            composer.updateRememberedValue(onBackgroundClick)
                        }
                        sourceInformationMarkerEnd(composer)
                        val companionModifier: Modifier.Companion = Modifier.Companion
                        val alignment: Alignment = Alignment.TopEnd
                        // The section is aligned to the top end of the box, placing it over the
                        // header drawn by ProfileLayout.
                        ProfileComponentsKt.ProfileBackgroundSection(
                            profileUiModel,
                            mutualConnections,
                            baseUrl,
                            backgroundSelectionUrl,
                            isAvatarTourPending,
                            isLoading,
                            onBackgroundClick as Function0<*>,
                            onEvent,
                            androidx.compose.foundation.layout.p.a.a(alignment, companionModifier),
                            composer,
                            0
                        )
                    } else {
                        // An empty group keeps the group structure balanced so the single
                        // endReplaceGroup below closes whichever branch ran.
                        composer.startReplaceGroup(-353502311)
                    }
                    composer.endReplaceGroup()
                    // Comes after every child of the box has been emitted, closing the layout
                    // started above.
                    LayoutEndOutline.endLayoutGroups(composer, composer, composer, composer, composer)
                } else {
                    // Skipping here leaves the previously emitted box and its children in place.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
