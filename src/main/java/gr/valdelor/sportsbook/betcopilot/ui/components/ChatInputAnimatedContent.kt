/*
 * Supplies the content for an animated switch keyed by a Boolean. When the key is true it shows
 * the new chat confirmation. When it is false it emits a horizontal row that holds an animated
 * action area followed by the chat input field. The row is built directly through the Composer: a
 * measure policy is computed, a layout node is created or reused, and its measure policy,
 * composition locals, key hash and modifier are written before its children are composed. The
 * input text is read from the shared textState, and the same onEvent callback goes to the
 * confirmation, the action area and the input field.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components

import BranoLio.ui.LayoutComposerHelper
import BranoLio.ui.models.RowComposerHelper
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import arch.compose.ComposeModifiers
import androidx.compose.ui.node.ComposeUiNode
import calendar.v3.presentation.ui.components.FocusActionContent
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import arch.compose.ComposerCalls

/**
 * Toggles between the new chat confirmation panel and the regular chat input field.
 */
class ChatInputAnimatedContent(
    private val onEvent: Function1<BetCopilotEvent, Unit>,
    private val hasSystemMessage: Boolean,
    private val promptState: String,
    private val showInput: Boolean,
    private val focusManager: FocusManager,
    private val textState: MutableState<String>
) : Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {

    /**
     * p2 is the target state chosen by the animation, and p3 is the composer through which every
     * group and node below is emitted.
     */
    override fun invoke(
        p1: AnimatedContentScope,
        p2: Boolean,
        p3: Composer,
        p4: Int
    ) {
        val composer = p3
        // Each branch opens a replace group with its own key, so switching state discards the
        // other branch's slots instead of reusing them.
        if (p2) {
            composer.startReplaceGroup(473631634)
            NewChatConfirmation(0, composer, null, onEvent)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(473752751)
            // Row node emitted directly through the composer
            sourceInformationMarkerStart(composer, 844473419, "")
            val rowMeasurePolicy = ComposerCalls.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
            val compositeKeyHash = LayoutComposerHelper.startLayoutMarker(
                -1159599143, composer, composer,
                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
            )
            val localMap = composer.currentCompositionLocalMap
            val modifier = ComposeModifiers.materializeModifier(composer, Modifier)
            val factory = ComposeUiNode.Constructor
            sourceInformationMarkerStart(composer, -553112988, "")
            // A node can only be emitted with an applier attached; without one the helper reports
            // an invalid applier before anything is created.
            if (composer.applier == null) {
                ComposerCalls.invalidApplier()
            }
            composer.startReusableNode()
            // On insertion a fresh node is built from the layout node constructor; on
            // recomposition the node already at this position is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            updaterSet(composer, rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            updaterSet(composer, modifier, ComposeUiNode.SetModifier)
            sourceInformationMarkerStart(composer, 1456264949, "")
            sourceInformationMarkerStart(composer, -1287008732, "")
            val enterTransition = fadeIn() + expandHorizontally()
            val exitTransition = fadeOut() + shrinkHorizontally()
            val content = composableLambda(composer, -272578870, true, FocusActionContent(focusManager, onEvent, 3))
            val rowScope = RowScopeInstance
            // The action area is shown only while hasSystemMessage is true. It fades and expands
            // in when the flag turns true, and fades and shrinks out when it turns false.
            val visibility: @Composable () -> Unit = {
                rowScope.AnimatedVisibility(hasSystemMessage, enter = enterTransition, exit = exitTransition, content = content as @Composable AnimatedVisibilityScope.() -> Unit)
            }
            // Invoking it here with this composer makes the animated area the row's first child,
            // ahead of the input field.
            @Suppress("UNCHECKED_CAST") (visibility as (Composer, Int) -> Unit)(composer, 1)
            // Reading textState.value during composition means each text change recomposes this
            // content with the new value.
            val text = textState.value
            val inputModifier = rowScope.a(1.0f, Modifier, true)
            sourceInformationMarkerStart(composer, 1898187776, "")
            // The change listener is built only while the slot still holds Composer.Empty; later
            // recompositions reuse the stored instance.
            var remembered = composer.rememberedValue()
            if (remembered == Composer.Empty) {
                remembered = androidx.compose.foundation.text.u(2, textState)
                composer.updateRememberedValue(remembered)
            }
            val onTextChange = remembered as Function1<String, Unit>
            sourceInformationMarkerEnd(composer)
            ChatInputField(text, promptState, showInput, onTextChange, onEvent, inputModifier, composer, 3072)
            RowComposerHelper.endRowNode(composer, composer, composer, composer, composer)
        }
    }
}
