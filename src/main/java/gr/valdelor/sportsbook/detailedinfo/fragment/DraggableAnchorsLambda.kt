/*
 * Sets up two drag anchors: key 3 at offset 0 and key 4 at the offset given by position.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment

import androidx.compose.foundation.gestures.DraggableAnchorsConfig

class DraggableAnchorsLambda(val position: Float) : Function1<DraggableAnchorsConfig<Int>, Unit> {
    override operator fun invoke(anchors: DraggableAnchorsConfig<Int>) {
        with(anchors) {
            3 at 0.0f
            4 at position
        }
    }
}
