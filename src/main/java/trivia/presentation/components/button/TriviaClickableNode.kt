/*
 * Implements the press behavior: taps and accessibility clicks both go through performClick, which
 * plays haptic feedback, shrinks the content and springs it back, then runs onClick. The draw hook
 * reads the shared scale Animatable. Gesture detection is delegated to a suspending pointer input
 * node that the element's update can reset.
 */
package trivia.presentation.components.button

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick

import kotlinx.coroutines.launch

internal class TriviaClickableNode(
    var onClick: () -> Unit,
    var enabled: Boolean,
    var vibrate: Boolean
) : DelegatingNode(), CompositionLocalConsumerModifierNode, DrawModifierNode, SemanticsModifierNode {

    private val scale = Animatable(1f)

    /**
     * Merges descendant semantics, so the label text and the click action are reported as one
     * element.
     */
    override val shouldMergeDescendantSemantics: Boolean = true
    override fun SemanticsPropertyReceiver.applySemantics() {
        if (!enabled) {
            disabled()
        } else {
            // Returning true reports the accessibility action as handled.
            this.onClick {
                performClick()
                true
            }
        }
    }

    val pointerInputNode = delegate(
        SuspendingPointerInputModifierNode {
            detectTapGestures(onTap = { performClick() })
        }
    )

    override fun ContentDrawScope.draw() {
        val s = scale.value
        this.scale(s, center) {
            this@draw.drawContent()
        }
    }

    fun performClick() {
        if (!enabled) return
        if (vibrate) currentValueOf(LocalHapticFeedback).performHapticFeedback(HapticFeedbackType(3))
        // Presses the button down, springs it back, then runs the click action.
        coroutineScope.launch {
            // Starting a new animateTo cancels one that is still running, so when taps overlap an
            // earlier tap's coroutine ends before reaching its onClick; the node's scope is also
            // cancelled when the node detaches.
            scale.animateTo(0.92f, tween(80)) { invalidateDraw() }
            scale.animateTo(1f, spring(0.75f)) { invalidateDraw() }
            onClick()
        }
    }
}
