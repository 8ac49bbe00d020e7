/*
 * Draws a clickable title with an underline bar beneath it, placed by a ConstraintLayout.
 * PrizesHeaderConstraintBlock stretches the title from the parent's top down to the bar's top.
 * AlignConstraintBlock pins the bar across the parent's bottom.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import arch.compose_theme.TextStyles

@Composable
internal fun PrizesHeaderItem(
    leftTitle: String,
    color: Color,
    navigatePrizes: () -> Unit,
    modifier: Modifier = Modifier,
    titleStyle: TextStyle = TextStyles.Label1,
    highlighted: Boolean = false
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // Both references are created together because the title's constraint block needs the
        // indicator's reference.
        val (title, indicator) = createRefs()
        Text(
            text = leftTitle,
            style = titleStyle,
            modifier = Modifier
                .constrainAs(title, PrizesHeaderConstraintBlock(indicator))
                .clickable(onClick = navigatePrizes)
        )
        // When not highlighted, the bar has zero height but stays in the layout, so the title's
        // bottom anchor still exists.
        Box(
            modifier = Modifier
                .constrainAs(indicator, AlignConstraintBlock)
                .fillMaxWidth()
                .height(if (highlighted) 2.dp else 0.dp)
                .background(color)
        )
    }

}
