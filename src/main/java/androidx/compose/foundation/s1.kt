/*
 * Applies a captured Float and a captured receiver on each invoke, and the constructor that ran
 * picks the branch. With a range, it calls w.l on the input semantics receiver with a k built from
 * n.h of the value and the range. With a PagerState, it calls A on the input graphics layer with
 * the state's k() plus l(), times the Float.
 */
package androidx.compose.foundation

import androidx.compose.foundation.pager.PagerState

// Shared lambda class; caseIndex tells which constructor captured the values.
public class s1 : Function1<Any?, Any?> {

    public val caseIndex: Int
    public val capturedParam: Float
    public val receiver: Any

    public constructor(value: Float, range: kotlin.ranges.e<Float>) {
        this.caseIndex = 0
        this.capturedParam = value
        this.receiver = range
    }

    public constructor(receiver: PagerState, value: Float) {
        this.caseIndex = 1
        this.receiver = receiver
        this.capturedParam = value
    }

    public override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val range = receiver as kotlin.ranges.e<Float>
                androidx.compose.ui.semantics.w.l(
                    input as androidx.compose.ui.semantics.SemanticsPropertyReceiver,
                    androidx.compose.ui.semantics.k((kotlin.ranges.n.h(capturedParam, range) as Number).toFloat(), range)
                )
            }
            else -> {
                val state = receiver as PagerState
                val graphicsLayer = input as androidx.compose.ui.graphics.GraphicsLayerScope
                // e.g. k() 2 and l() 0.5 with capturedParam 100 give 250 to A.
                val offset = state.k() + state.l()
                graphicsLayer.A(offset * capturedParam)
            }
        }
        return Unit
    }
}
