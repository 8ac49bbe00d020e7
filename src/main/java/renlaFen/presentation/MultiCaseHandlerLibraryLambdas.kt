package renlaFen.presentation

import androidx.compose.animation.core.f
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.u0
import kotlin.jvm.internal.Ref
import kotlin.math.abs

// R8-merged library lambdas that stood in MultiCaseHandler (moved unchanged; the served library jars hold them).
class MultiCaseHandlerLibraryLambdas(private val firstCallback: Any?, private val secondCallback: Any?, private val thirdValue: Any?, private val fourthValue: Any?, private val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val first = firstCallback; val second = secondCallback; val third = thirdValue; val fourth = fourthValue
        return when (caseIndex) {
            2 -> {
                val thisFlingState = (first as Ref.FloatRef)
                val targetFlingBehavior = (second as u0)
                val lastFlingState = (third as Ref.FloatRef)
                val mainFlingBehavior = (fourth as DefaultFlingBehavior)
                val animationRequest = (value as f)
                // Converts the animation's absolute value into a step since the last frame, using
                // the previous value kept in thisFlingState.
                val requestedOffset = (animationRequest.e.getValue() as Number).toFloat() - thisFlingState.element
                val unconsumedAnimationOffset = targetFlingBehavior.e(requestedOffset)

                // Both refs are updated on every frame, whether or not the step was consumed, so
                // the next step stays relative.
                thisFlingState.element = (animationRequest.e.getValue() as Number).toFloat()
                lastFlingState.element = (animationRequest.b() as Number).toFloat()

                // If more than half a pixel of the step went unconsumed, the scroll has hit a
                // limit and the animation is cancelled. Smaller remainders are treated as
                // rounding.
                if (abs((requestedOffset - unconsumedAnimationOffset)) > 0.5f)
                    animationRequest.a()
                Unit
            }
            else -> null
        }
    }
}
