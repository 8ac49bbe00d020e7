/*
 * Renders a pill-shaped trivia answer button and wires up its click handling. TriviaButton picks a
 * click modifier from isOnlineResponse and passes it to ButtonContent. ButtonContent stacks an
 * optional background variant under a crossfaded ButtonLabel inside a 60 dp box. The label color
 * and an opacity are derived from the ButtonStyle and animated, and the same animated opacity is
 * applied to both layers so they fade together.
 */
@file:JvmName("TriviaButtonKt")

package trivia.presentation.components.button

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable
import com.selrinix.sportsbook.modifier.innerShadow
import trivia.presentation.components.button.backgroundVariants.TriviaButtonVariants

@Composable
internal fun ButtonContent(
    buttonState: ButtonStyle,
    responseString: String,
    text: String,
    modifier: Modifier
) {
    // Animates toward the style's content color over 100 ms; this single animated value feeds both
    // the label text and its inner-shadow color.
    val textColor = animateColorAsState(
        targetValue = Color(buttonState.contentColor(currentComposer).toULong()),
        animationSpec = tween(100),
        label = "text_color"
    )

    // Opacity by style: for example, a disabled DefaultStyle gives 0.33, an enabled one 1, a
    // StaticStyle 0.5, and every other style full opacity.
    val alphaValue = when (buttonState) {
        is ButtonStyle.StaticStyle -> 0.5f
        is ButtonStyle.DefaultStyle -> if (buttonState.enabled) 1f else 0.33f
        else -> 1f
    }
    // Eases the opacity toward alphaValue with the default spec instead of jumping when the style
    // changes.
    val buttonAlpha = animateFloatAsState(
        targetValue = alphaValue,
        label = "button_alpha"
    )

    Box(
        modifier = modifier
            .height(60.dp)
            .fillMaxWidth()
    ) {
        // The background variant is drawn only for the selected, selected-static and static
        // styles; isSelected is true only for SelectedStyle, so the other two get the unselected
        // variant.
        if (buttonState is ButtonStyle.SelectedStyle ||
            buttonState is ButtonStyle.SelectedStaticStyle ||
            buttonState is ButtonStyle.StaticStyle
        ) {
            TriviaButtonVariants(
                isSelected = buttonState is ButtonStyle.SelectedStyle,
                shape = RoundedCornerShape(50),
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer { alpha = buttonAlpha.value }
            )
        }

        // Keyed on buttonState, so each style change crossfades the old label into the new one
        // over 100 ms; the label content does not read the crossfaded state.
        Crossfade(
            targetState = buttonState,
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { alpha = buttonAlpha.value },
            animationSpec = tween(100),
            label = "BackgroundCrossfade",
            content = { _ ->
                ButtonLabel(
                    text = text,
                    textColor = textColor.value,
                    containerColor = textColor.value,
                    shape = RoundedCornerShape(8.dp),
                    borderWidth = 0.5.dp
                )
            }
        )
    }
}

@Composable
private fun ButtonLabel(
    text: String,
    textColor: Color,
    containerColor: Color,
    shape: Shape,
    borderWidth: Dp,
    modifier: Modifier = Modifier
) {
    val _container_color = containerColor

    // After insetting by the border width, two inner shadows of the container color are layered
    // inside the 48 dp row: one of 12 dp at 65% opacity and one of 8 dp at 40%.
    val containerModifier = Modifier
        .fillMaxWidth()
        .height(48.dp)
        .padding(borderWidth)
        .innerShadow(shape, _container_color.copy(alpha = 0.65f), 12.dp)
        .innerShadow(shape, _container_color.copy(alpha = 0.4f), 8.dp)

    Row(
        modifier = containerModifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Text(
                text = text,
                modifier = modifier,
                color = textColor,
                style = KdsTheme.current().typography.label
            )
        }
    )
}

@Composable
fun TriviaButton(
    text: String,
    buttonState: ButtonStyle,
    isOnlineResponse: Boolean,
    responsePercent: String,
    modifier: Modifier = Modifier,
    onTrackClick: () -> Unit,
    onClick: () -> Unit
) {
    val baseModifier = Modifier

    // Online responses use the press-and-scale click that calls onTrackClick, and all others use
    // the plain clickable that calls onClick, so only one of the two callbacks is wired at a time.
    val triviaClickableModifier = if (isOnlineResponse) {
        baseModifier.triviaClickable(enabled = true, onClick = onTrackClick)
    } else {
        baseModifier.clickable(onClick = onClick)
    }

    // The caller's modifier comes before the click modifier, so any padding it adds lies outside
    // the clickable area.
    ButtonContent(
        buttonState = buttonState,
        responseString = responsePercent,
        text = text,
        modifier = modifier.then(triviaClickableModifier)
    )
}
