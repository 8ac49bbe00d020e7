/*
 * Draws two picker pieces: a canvas radio dot whose radius and colour animate between selected and
 * unselected, and a rounded card that fades to each game's alpha and takes taps only when the game
 * is available.
 */
package casino.composables.reliablefreespins

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import casino.viewModels.reliablefreespins.RfsEligibleGameUiModel

/**
 * Customized Radio Button that shows in the component the animation between selected and un-selected.
 * */
@Composable
fun RadioButton(
    selected: Boolean,
    selectedColor: Color,
    unselectedColor: Color,
    modifier: Modifier,
) {
    // Selected targets a 6.dp radius, which is a 12.dp dot inside the 20.dp canvas; unselected
    // shrinks it to 0, so unselectedColor shows only while the dot is shrinking.
    val radius =
        animateDpAsState(
            targetValue = if (selected) 12.dp / 2 else 0.dp,
            label = "RadioButtonSelectionAnimation",
        )

    val color =
        animateColorAsState(
            targetValue = if (selected) selectedColor else unselectedColor,
            label = "RadioButtonColorAnimation",
        )

    // Padding comes before size, so the dot takes 24.dp in layout with its 20.dp canvas centred.
    val radioModifier = modifier.wrapContentSize(Alignment.Center).padding(2.dp).size(20.dp)

    // Keyed on the State holders rather than their values; the lambda reads the current radius and
    // colour each time it draws.
    val radioButtonDraw: DrawScope.() -> Unit = remember(color, radius) { { drawCircle(color.value, radius.value.toPx()) } }

    Canvas(modifier = radioModifier, onDraw = radioButtonDraw)
}

/**
 * Shows a game button in the Surface container.
 * */
@Composable
fun GameButton(
    selected: Boolean,
    game: RfsEligibleGameUiModel,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Animates toward game.alpha whenever that value changes, and the result is applied to the
    // whole surface.
    val alpha =
        animateFloatAsState(
            targetValue = game.alpha,
            label = "alphaAnimation",
        )
    val shape = RoundedCornerShape(16.dp)
    val surfaceColor = KdsTheme.colorScheme.surfaces().card.fill.color
    // Both branches clip to the same shape so the corners match, and the bounded ripple stays
    // within that clip when the card is tappable.
    val clickableModifier = if (game.available) modifier.clip(shape).then(Modifier.clickable(remember { MutableInteractionSource() }, ripple(bounded = true), onClick = onClick)) else modifier.clip(shape)

    Surface(
        modifier = clickableModifier.alpha(alpha.value),
        shape = shape,
        color = surfaceColor,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = null,
    ) {
        GameButtonContent(selected, game)
    }
}
