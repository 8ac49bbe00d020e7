/*
 * A one-argument callback that casts its input to GraphicsLayerScope and sets rotationZ to the
 * stored value.
 */
package gr.valdelor.sportsbook.preeventpage

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerFloatSetter(
    private val alpha: Float
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = (input as GraphicsLayerScope).let { it.rotationZ = alpha }
}
