/*
 * Supplies a padded, auto-sizing text label as an object that can be invoked with an
 * AnimatedVisibilityScope, a Composer and an Int. It forwards its four constructor values to
 * RewardBadgeScreen.StyledTextLayout and ignores all three call arguments.
 */
package trivia.presentation.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import kotlin.Unit

class AnimatedLabelContent(
    private val startPadding: Dp,
    private val endPadding: Dp,
    private val text: String,
    private val textStyle: TextStyle,
): Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: Composer,
        p3: Int
    ) {
        // The StepBased auto size allows font sizes from 16 sp to 20 sp in 0.25 sp steps, which
        // gives 17 candidate sizes.
        RewardBadgeScreen.StyledTextLayout(modifier = Modifier.padding(
            start = startPadding,
            end = endPadding
        ),
            text = text,
            style = textStyle,
            autoSize = TextAutoSize.StepBased(
                minFontSize = 16.sp,
                maxFontSize = 20.sp,
                stepSize = 0.25.sp
            )
        )
    }
}
