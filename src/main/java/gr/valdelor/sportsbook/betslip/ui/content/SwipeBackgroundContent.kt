/*
 * Draws the red delete pill shown behind a row being swiped away. It is a fixed-width row holding
 * a rounded, bordered, critical-colored column, with a delete icon above a one-line label.
 * SwipeToDismissBackground supplies the width and a shared Animatable, which it drives from 0 to 1
 * when a dismiss starts, so the icon grows and the label fades in together.
 */
package gr.valdelor.sportsbook.betslip.ui.content

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
internal fun AnimatedVisibilityScope.SwipeBackgroundContent(
    rowWidth: Float,
    dismissState: SwipeToDismissBoxState,
    shape: RoundedCornerShape,
    offsetAnimation: Animatable<Float, AnimationVector1D>
) = Row(
    modifier = Modifier.width(rowWidth.dp)
) {
    // Until the state settles at EndToStart, a 12 dp leading gap insets the pill from the row's
    // start, and minWidth in SwipeToDismissBackground counts that gap. Once the row is dismissed,
    // the gap is dropped and the pill fills the whole row.
    if (dismissState.currentValue != SwipeToDismissBoxValue.EndToStart) {
        Spacer(modifier = Modifier.width(SwipeToDismissComponents.outerPadding.dp))
    }
    // weight(1f) gives the column whatever the row has left after the spacer. Clipping to the same
    // shape as the fill and border keeps the content inside the rounded corners.
    Column(
        modifier = Modifier
            .weight(1f)
            .clip(shape)
            .background(KdsTheme.colors.background.critical.color, shape)
            .border(KdsTheme.dimensions.borderWidth, KdsTheme.colors.border.critical.color, shape)
            .padding(
                horizontal = SwipeToDismissComponents.innerPadding.dp,
                vertical = SwipeToDismissComponents.iconSpacing.dp
            ),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_delete),
            contentDescription = null,
            modifier = Modifier
                .graphicsLayer {
                    // At 0 the icon is drawn at zero size and at 1 at full size, with the scale
                    // applied in the layer and not in the layout.
                    scaleX = offsetAnimation.value
                    scaleY = offsetAnimation.value
                }
                .size(KdsTheme.iconSizes.medium),
            tint = KdsTheme.colors.icon.onCritical.primary
        )
        // Alpha tracks the same Animatable as the icon scale, so both appear in step. maxLines = 1
        // matches the single-line width that SwipeToDismissBackground measures.
        Text(
            text = stringResource(R.string.notification_center___swipe_delete_notification),
            modifier = Modifier.graphicsLayer { alpha = offsetAnimation.value },
            color = KdsTheme.colors.text.onCritical,
            maxLines = 1,
            style = KdsTheme.typography.body.medium
        )
    }
}
