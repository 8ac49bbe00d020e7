package social.onboarding.presentation.welcome

import com.selrinix.ui.compose.SpanInput
import com.selrinix.ui.compose.SpanOutput

/**
 * Replaces every matched span with the same fixed color.
 */
internal class ColorMapper(val color: Long) : (SpanOutput) -> SpanInput {
    // The incoming value is not used; only the color is applied.
    override fun invoke(output: SpanOutput): SpanInput {
        return SpanInput(androidx.compose.ui.graphics.Color(color.toULong()))
    }
}
