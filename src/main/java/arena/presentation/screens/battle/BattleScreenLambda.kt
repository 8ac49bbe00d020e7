/*
 * Emits one of three Compose UIs from a single three-argument function object, chosen by kind: 0
 * gives a comments chat, 1 gives an acca card, and any other value gives a column of stream player
 * widgets. The constructors store the captured values in five untyped fields, and invoke casts
 * them back per branch, so the order of values at construction must match the casts in the branch
 * that reads them. The caller passes the receiver scope, the Composer and an Int as the three
 * arguments. Branch 0 remembers wrapped callbacks keyed on the values they capture, while the last
 * branch builds column and row layout nodes directly before invoking each element's content.
 */
package arena.presentation.screens.battle

import BranoLio.ui.LayoutGroups
import BranoLio.ui.models.MarkerChangeCheck
import BranoLio.ui.models.NodeGroupEnd
import BranoLio.ui.models.RememberGroupStart
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.k1
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import arena.presentation.components.comments.CommentsChatKt
import arena.presentation.models.PlayerCardUIModel
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel
import gr.valdelor.sportsbook.betcopilot.ui.components.AnimatedVisibilityContentLambda
import gr.valdelor.sportsbook.ui.composables.acca.AccaCardSamplesKt
import streamPlayer.StreamPlayerViewModel
import streamPlayer.domain.entities.StreamPlayerElement
import streamPlayer.presentation.components.widgets.ReplayWidget
import streamPlayer.presentation.components.widgets.StreamPlayerWidgetToggleKt
import streamPlayer.presentation.components.widgets.WatchAndBetWidget
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.testTag
import arch.compose.ComposerCalls

/**
 * Composable content shared by the battle comments panel, the acca header card and the stream player
 * widget column; [kind] selects which content is emitted.
 */
class BattleScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. The AccaUIModel constructor fixes it at 1, while the general
     * constructor accepts any Int, and every value other than 0 and 1 reaches the widget column
     * branch.
     */
    val kind: Int
    /**
     * This field and the four below hold captured values whose runtime types depend on kind.
     * invoke casts them without checks, so a mismatched value throws ClassCastException when the
     * content is composed, not when the object is built.
     */
    val subject: Any?
    val primary: Any?
    val secondary: Any?
    val firstExtra: Any?
    val secondExtra: Any?

    constructor(
        model: AccaUIModel,
        firstAction: Function1<*, *>,
        secondAction: Function1<*, *>,
        thirdAction: Function1<*, *>,
        finalAction: Function0<*>,
    ) {
        // The five arguments land in subject, primary, secondary, firstExtra and secondExtra in
        // that order, which is the order branch 1 casts them back.
        kind = 1
        subject = model
        primary = firstAction
        secondary = secondAction
        firstExtra = thirdAction
        secondExtra = finalAction
    }

    /**
     * The parameter order differs from the field order. For kind 0, subject is the
     * BattleScreenUiState, firstExtra and secondExtra are the home and away PlayerCardUIModel,
     * primary is the intent handler and secondary is the comments-event handler.
     */
    constructor(subject: Any?, firstExtra: Any?, secondExtra: Any?, primary: Any?, secondary: Any?, kind: Int) {
        this.kind = kind
        this.subject = subject
        this.firstExtra = firstExtra
        this.secondExtra = secondExtra
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * p2 is always cast to Composer. p1 is cast to the receiver scope of the chosen branch and p3
     * to Int, and only branch 1 reads that Int. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val state = subject as BattleScreenUiState
                val homePlayer = firstExtra as PlayerCardUIModel
                val awayPlayer = secondExtra as PlayerCardUIModel
                val onIntent = primary as Function1<*, *>
                val onCommentsEvent = secondary as Function1<*, *>
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                // Only the chat and the two player names are read from the captured models here.
                // The state object itself is captured again by one remembered callback below.
                val chat = state.chat
                val homeName = homePlayer.playerName
                val awayName = awayPlayer.playerName
                sourceInformationMarkerStart(composer, 858475055, "")
                // Each stored callback is rebuilt when its key changed or when the slot still
                // holds Composer.Empty on first composition. Otherwise the instance from the
                // previous pass is reused, so CommentsChat receives a stable callback. The five
                // remembered slots are read in the same order on every pass, and that order must
                // not change between compositions.
                val intentChanged = composer.changed(onIntent)
                var intentCallback = composer.rememberedValue()
                if (intentChanged || intentCallback == Composer.Empty) {
                    intentCallback = k1(2, onIntent)
                    composer.updateRememberedValue(intentCallback)
                }
                val onIntentCallback = intentCallback as Function1<*, *>
                // The non-short-circuit or evaluates both operands every time, so
                // composer.changed(state) is always called and its slot is always consumed, even
                // when the first check already reports a change.
                val stateIntentChanged =
                    MarkerChangeCheck.restartAndCheckChanged(composer, composer, 858478618, "", onIntent) or
                        composer.changed(state)
                var stateIntentCallback = composer.rememberedValue()
                if (stateIntentChanged || stateIntentCallback == Composer.Empty) {
                    stateIntentCallback = androidx.activity.compose.i(onIntent, state, 5)
                    composer.updateRememberedValue(stateIntentCallback)
                }
                val onStateIntentCallback = stateIntentCallback as Function1<*, *>
                // Both comments callbacks are keyed on onCommentsEvent alone, so a new state or
                // new players never recreate them.
                val commentsChanged =
                    MarkerChangeCheck.restartAndCheckChanged(composer, composer, 858485482, "", onCommentsEvent)
                var commentsCallback = composer.rememberedValue()
                if (commentsChanged || commentsCallback == Composer.Empty) {
                    commentsCallback = CommentsCallbackLambda(0, onCommentsEvent)
                    composer.updateRememberedValue(commentsCallback)
                }
                val firstCommentsCallback = commentsCallback as Function0<*>
                val secondaryCommentsChanged =
                    MarkerChangeCheck.restartAndCheckChanged(composer, composer, 858487785, "", onCommentsEvent)
                var secondaryCommentsCallback = composer.rememberedValue()
                if (secondaryCommentsChanged || secondaryCommentsCallback == Composer.Empty) {
                    secondaryCommentsCallback = CommentsSecondaryCallbackLambda(0, onCommentsEvent)
                    composer.updateRememberedValue(secondaryCommentsCallback)
                }
                val secondCommentsCallback = secondaryCommentsCallback as Function0<*>
                // The action callback is keyed on onIntent alone, which matches the only value it
                // captures.
                val intentActionChanged =
                    MarkerChangeCheck.restartAndCheckChanged(composer, composer, 858489867, "", onIntent)
                var intentActionCallback = composer.rememberedValue()
                if (intentActionChanged || intentActionCallback == Composer.Empty) {
                    intentActionCallback = IntentCallbackLambda(0, onIntent)
                    composer.updateRememberedValue(intentActionCallback)
                }
                val intentAction = intentActionCallback as Function0<*>
                sourceInformationMarkerEnd(composer)
                val modifier = Modifier.fillMaxWidth()
                val startPadding = KdsTheme.dimensions(composer).horizontalPadding
                val endPadding = KdsTheme.dimensions(composer).horizontalPadding
                // The theme's horizontal padding is applied at both ends and its vertical padding
                // only at the top, so the chat gets no bottom padding.
                CommentsChatKt.CommentsChat(
                    chat, homeName, awayName, onIntentCallback, onStateIntentCallback, firstCommentsCallback,
                    secondCommentsCallback, intentAction,
                    modifier.padding(start = startPadding, top = KdsTheme.dimensions(composer).verticalPadding, end = endPadding),
                    composer, 0,
                )
                return Unit
            }
            1 -> {
                // These casts match the first constructor: primary, secondary and firstExtra are
                // the three Function1 actions, and secondExtra is the Function0.
                val model = subject as AccaUIModel
                val firstAction = primary as Function1<*, *>
                val secondAction = secondary as Function1<*, *>
                val thirdAction = firstExtra as Function1<*, *>
                val finalAction = secondExtra as Function0<*>
                p1 as androidx.compose.foundation.layout.y
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // When shouldExecute returns false, the composer skips to the end of the group and
                // the card keeps its previous output. Otherwise AccaCardContent is called with
                // null as its second argument.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    AccaCardSamplesKt.AccaCardContent(
                        model, null, firstAction, secondAction, thirdAction, finalAction, composer, 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // The captured values are cast here: subject is an alignment, firstExtra the
                // element list, secondExtra the player UI state, and primary and secondary
                // MutableStates holding the player view and the player size.
                val alignment = subject as androidx.compose.ui.b_2
                val elements = firstExtra as List<*>
                val playerState = secondExtra as StreamPlayerViewModel.UiState
                val playerView: State<*> = primary as MutableState<*>
                val playerSize: State<*> = secondary as MutableState<*>
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                // Chooses the column's horizontal alignment from the player's alignment.
                val horizontalAlignment: androidx.compose.ui.d.a_2 =
                    if (alignment != Alignment.TopEnd &&
                        alignment != Alignment.CenterEnd &&
                        alignment != Alignment.BottomEnd
                    ) {
                        // For example, Alignment.CenterEnd yields Alignment.End and
                        // Alignment.BottomStart yields Alignment.Start. Any other value, such as
                        // Alignment.Center or Alignment.TopCenter, falls through to
                        // CenterHorizontally.
                        if (alignment != Alignment.TopStart &&
                            alignment != Alignment.CenterStart &&
                            alignment != Alignment.BottomStart
                        ) {
                            Alignment.CenterHorizontally
                        } else {
                            Alignment.Start
                        }
                    } else {
                        Alignment.End
                    }
                sourceInformationMarkerStart(composer, 1341605231, "")
                // The column stacks its children from the top using the chosen horizontal
                // alignment. Its node is emitted below, and the loop over elements fills it.
                val columnPolicy = ComposerCalls.columnMeasurePolicy(
                    Arrangement.Top, horizontalAlignment, composer, 0,
                )
                val columnKeyHash = LayoutGroups.startLayout(
                    -1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                )
                // The composition locals and a plain materialized Modifier are captured before the
                // node is started, so the updater calls can write both into it.
                val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                val columnModifier = ComposeModifiers.materializeModifier(composer, Modifier)
                val columnFactory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
                sourceInformationMarkerStart(composer, -553112988, "")
                // A layout node can only be emitted when the composer has an applier, so
                // invalidApplier is called before any node work when there is none.
                if (composer.applier == null) {
                    ComposerCalls.invalidApplier()
                }
                composer.startReusableNode()
                // On first insertion a new ComposeUiNode is created from the factory. On
                // recomposition the existing node is reused, and the updater calls then write the
                // measure policy, locals, key hash and modifier into it.
                if (composer.inserting) {
                    composer.createNode(columnFactory)
                } else {
                    composer.useNode()
                }
                updaterSet(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                updaterSet(composer, columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                updaterSet(composer, columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
                updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                updaterSet(composer, columnModifier, ComposeUiNode.SetModifier)
                sourceInformationMarkerStart(composer, 2093002350, "")
                sourceInformationMarkerStart(composer, 1259569455, "")
                // The whole loop sits inside one replace group, and each element kind opens its
                // own group with a distinct key inside it.
                composer.startReplaceGroup(-652105140)
                for (element in elements as List<StreamPlayerElement>) {
                    // Toggle elements get a widget toggle, with one branch and group key per
                    // toggle type. Any other element draws its own content using the player state
                    // and size.
                    if (element is StreamPlayerElement.Toggle) {
                        composer.startReplaceGroup(-110998365)
                        val toggle: StreamPlayerElement.Toggle = element
                        if (toggle is ReplayWidget) {
                            // The visibility state is created once from isInitiallyVisible and
                            // then kept across recompositions. After that, only writes to the
                            // MutableState change it; the element is not consulted again.
                            var visibility = RememberGroupStart.startRememberedValue(
                                composer, -110943123, composer, -557768335,
                                "CC(remember):StreamPlayerLayout.kt#9igjgp",
                            )
                            if (visibility == Composer.Empty) {
                                visibility = mutableStateOf((element as ReplayWidget).isInitiallyVisible.invoke())
                                composer.updateRememberedValue(visibility)
                            }
                            val visible: State<*> = visibility as MutableState<*>
                            sourceInformationMarkerEnd(composer)
                            sourceInformationMarkerStart(composer, 844473419, "")
                            // The row places the animated content and the toggle side by side,
                            // starting at the start edge and centred vertically.
                            val rowPolicy: MeasurePolicy = ComposerCalls.rowMeasurePolicy(
                                Arrangement.Start, Alignment.CenterVertically, composer, 48,
                            )
                            val rowKeyHash = LayoutGroups.startLayout(
                                -1159599143, composer, composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                            )
                            val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                            val rowModifier = ComposeModifiers.materializeModifier(composer, Modifier)
                            val rowFactory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
                            sourceInformationMarkerStart(composer, -553112988, "")
                            if (composer.applier == null) {
                                ComposerCalls.invalidApplier()
                            }
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(rowFactory)
                            } else {
                                composer.useNode()
                            }
                            updaterSet(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                            updaterSet(composer, rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                            updaterSet(composer, rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
                            updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                            updaterSet(composer, rowModifier, ComposeUiNode.SetModifier)
                            sourceInformationMarkerStart(composer, 1456264949, "")
                            sourceInformationMarkerStart(composer, -616055616, "")
                            val rowScope = RowScopeInstance
                            // The result becomes the modifier passed to AnimatedVisibility,
                            // placing that content in the row beside the toggle.
                            val weightModifier = rowScope.a(1.0f, Modifier, false)
                            // The content lambda captures the toggle and its visibility state and
                            // is wrapped under a fixed key, so the same key is used on every pass.
                            val visibilityContent = composableLambda(composer, -1244458005, true, AnimatedVisibilityContentLambda(toggle, visible, 4))
                            // The content fades in and out whenever the remembered flag flips. The
                            // value is cast to Boolean, so the state must hold a Boolean.
                            val animatedVisibility: @Composable () -> Unit = {
                                rowScope.AnimatedVisibility(visible.value as Boolean, weightModifier, fadeIn(), fadeOut(), content = visibilityContent as @Composable AnimatedVisibilityScope.() -> Unit)
                            }
                            @Suppress("UNCHECKED_CAST") (animatedVisibility as (Composer, Int) -> Unit)(composer, 1)
                            // The replay toggle carries a test tag and receives the player's View
                            // from playerView and the toggle config from the player state. The
                            // View cast fails if that state holds anything else.
                            StreamPlayerWidgetToggleKt.StreamPlayerWidgetToggle(
                                Modifier.testTag("stream_replay_button"), toggle, playerView.value as View,
                                playerState.toggleConfig, composer, 6, 0,
                            )
                            // None of the starts opened in this branch has an explicit end above;
                            // this single call is left to close them after the toggle.
                            NodeGroupEnd.endNodeGroups(composer, composer, composer, composer, composer)
                        } else if (toggle is WatchAndBetWidget) {
                            // Watch-and-bet widgets get only the tagged toggle, with no animated
                            // content beside it.
                            composer.startReplaceGroup(-108495053)
                            StreamPlayerWidgetToggleKt.StreamPlayerWidgetToggle(
                                Modifier.testTag("stream_watch_and_bet_button"), toggle, playerView.value as View,
                                playerState.toggleConfig, composer, 6, 0,
                            )
                            composer.endReplaceGroup()
                        } else {
                            // Any other toggle passes null in place of a modifier and uses
                            // different trailing Int arguments from the two tagged cases.
                            composer.startReplaceGroup(-107930946)
                            StreamPlayerWidgetToggleKt.StreamPlayerWidgetToggle(
                                null, toggle, playerView.value as View, playerState.toggleConfig, composer, 0, 1,
                            )
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-557656397)
                        // A non-toggle element supplies its own composable content, which receives
                        // the player state and the current player size.
                        val content: Function4<StreamPlayerViewModel.UiState, androidx.compose.ui.unit.n, Composer, Int, Unit> =
                            element.content()
                        // playerSize is read during composition, so a write to that state reaches
                        // this content on the next pass.
                        val packedSize = (playerSize.value as androidx.compose.ui.unit.n).a
                        content.invoke(playerState, androidx.compose.ui.unit.n(packedSize), composer, 0)
                        composer.endReplaceGroup()
                    }
                }
                // Ends the column's layout once every element has been emitted, after the loop's
                // replace group is closed.
                LayoutGroups.endLayouts(composer, composer, composer, composer, composer)
                sourceInformationMarkerEnd(composer)
                return Unit
            }
        }
    }
}
