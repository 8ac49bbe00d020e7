/*
 * Renders an AI card post and a button for the AI card collection as Compose content driven by
 * explicit Composer calls. AiCardPost wraps the model in header and body composable lambdas and
 * hands them, with onEvent and the modifier, to postContent in compact mode. CollectionButton
 * emits a Row node whose single child is a weighted CommonButton. Both start a restart group,
 * build a dirty bit set from their arguments, skip their body when nothing changed, and register a
 * scope so the runtime can call them again with the same arguments.
 */
@file:JvmName("AiCardKt2")

package social.ui.components.posts.aiCard

import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.MultiTypeCallback
import BranoLio.ui.models.LayoutHelpers
import androidx.compose.foundation.gestures.s0
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import casino.composables.missions.MissionsLambda2
import com.betano.sportsbook.R
import com.selrinix.login.common.ui.FormFieldInvoker
import social.core.presentation.models.posts.AiCardPostUiModel
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.button.CommonButton
import social.ui.components.posts.common.postContent
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/**
 * Each parameter owns a three-bit slot in changed and dirty: 4 in the slot means changed, 2 means
 * unchanged, and bit 0 forces execution.
 */
fun CollectionButton(changed: Int, composer: Composer?, modifier: Modifier?, onClick: () -> Unit, enabled: Boolean) {
    val restartComposer = composer!!.startRestartGroup(-974303448)
    val dirty = changed or (if (restartComposer.changed(enabled)) 4 else 2) or (if (restartComposer.changedInstance(onClick)) 32 else 16) or (if (restartComposer.changed(modifier)) 256 else 128)
    // 146 is the unchanged value for all three slots (2, 16 and 128). The body runs unless every
    // slot reads unchanged, or when bit 0 forces it.
    if (restartComposer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
        sourceInformationMarkerStart(restartComposer, 844473419, "")
        val measurePolicy = ComposerCalls.rowMeasurePolicy(Arrangement.Start, Alignment.Top, restartComposer, 0)
        val compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
        val localMap = restartComposer.currentCompositionLocalMap
        val materializedModifier = ComposeModifiers.materializeModifier(restartComposer, modifier)
        ComposeUiNode.Companion
        val componentType = ComposeUiNode.Constructor
        sourceInformationMarkerStart(restartComposer, -553112988, "")
        // Nodes cannot be emitted without an applier, so composition stops here instead of
        // building a detached node.
        if (restartComposer.applier == null) {
            ComposerCalls.invalidApplier()
            throw NullPointerException()
        }
        // A new Row node is created on first insertion. On recomposition the existing node is
        // reused and only the updaters below change it.
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(componentType)
        } else {
            restartComposer.useNode()
        }
        updaterSet(restartComposer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        updaterSet(restartComposer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        updaterSet(restartComposer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        updaterReconcile(restartComposer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        updaterSet(restartComposer, materializedModifier, ComposeUiNode.SetModifier)
        sourceInformationMarkerStart(restartComposer, 1456264949, "")
        sourceInformationMarkerStart(restartComposer, -1316032067, "")
        val label = ComposerCalls.stringResource(restartComposer, R.string.social___ai_cards_collection)
        val buttonStyle = ButtonStyle.ContrastStyle.ContrastDefault
        // A weighted child needs a positive weight, and 1f passes this check.
        if (!(1f > 0.0f)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        // The flags map the caller's bits onto CommonButton's slots. onClick's bits (mask 112)
        // stay in place, and enabled's bits (mask 14) shifted left by 21 land in mask 29360128.
        invokeComposable(restartComposer, (dirty and 112) or 6 or (dirty shl 21 and 29360128)) { CommonButton(buttonStyle, onClick, LayoutHelpers.createLayoutModifier(1f, true, "post-cta-button"), label, leadingIcon = R.drawable.ic_social_ai_card_collection, enabled = enabled) }
        MultiTypeCallback.endSourceMarkers(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer)
    } else {
        restartComposer.skipToGroupEnd()
    }
    // Registers the lambda that recomposes this button with the original arguments
    val scope = restartComposer.endRestartGroup()
    // The scope is null when nothing in the group read state that could invalidate it, so no
    // restart lambda is needed.
    if (scope != null) {
        @Suppress("UNCHECKED_CAST")
        scope.updateScope(FormFieldInvoker(changed, 2, modifier, onClick, enabled) as (Composer, Int) -> Unit)
    }
}

fun AiCardPost(aiCardPostUiModel: AiCardPostUiModel, onEvent: (Any?) -> Unit, modifier: Modifier?, composer: Composer?, changed: Int) {
    val restartComposer = composer!!.startRestartGroup(-1952108765)
    var dirty: Int
    // A parameter is compared only when the caller left its slot at zero. Otherwise the caller's
    // known stability is kept.
    if ((changed and 6) == 0) {
        dirty = (if (restartComposer.changed(aiCardPostUiModel)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onEvent)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        dirty = dirty or (if (restartComposer.changed(modifier)) 256 else 128)
    }
    if (restartComposer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
        val postInfoUiModel = aiCardPostUiModel.postInfoUiModel
        // Both lambdas capture the model, and the body also captures onEvent, so postContent can
        // draw them inside its own layout.
        val headerContent = composableLambda(restartComposer, 444647812, true, androidx.compose.foundation.text.r(aiCardPostUiModel, 27))
        val bodyContent = composableLambda(restartComposer, 479471749, true, s0(aiCardPostUiModel, onEvent, 20))
        // Shifting by 6 moves onEvent's bits (48) into postContent's fourth slot (mask 7168) and
        // the modifier's bits (384) into its fifth slot (mask 57344).
        val shiftedDirty = dirty shl 6
        // The default mask 160 leaves showFooter and extraContent at their defaults.
        @Suppress("UNCHECKED_CAST")
        invokeComposable(restartComposer, (shiftedDirty and 7168) or 1573296 or (shiftedDirty and 57344)) { postContent(postInfoUiModel, headerContent as @Composable () -> Unit, bodyContent as @Composable () -> Unit, onEvent, modifier!!, isCompact = true) }
    } else {
        // Nothing changed, so the previously emitted post content is kept as it is.
        restartComposer.skipToGroupEnd()
    }
    // Registers the lambda that recomposes this post with the original arguments
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        @Suppress("UNCHECKED_CAST")
        scope.updateScope(MissionsLambda2(aiCardPostUiModel, onEvent, modifier, changed, 4) as (Composer, Int) -> Unit)
    }
}
