/*
 * Draws the save call-to-action shown under the suggested leagues. ForYouSaveButtonType.HIDDEN
 * animates it out, ENABLED makes it clickable, and any other value shows it disabled. The visible
 * content is the save label followed by an arrow image inside a small round RaltefenButton. The
 * JvmName annotation fixes the class name that Java callers see for this file's top-level
 * function.
 */
@file:JvmName("SaveButtonComposables")

package gr.valdelor.sportsbook.foryou.ui.favorites

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme as RaltefenTheme
import com.raltefen.kds.components.RaltefenButton
import com.raltefen.kds.components.RaltefenButtonSize

import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouSaveButtonType

/**
 * Entry and exit share the same 250 ms FastOutSlowInEasing timing, fading while scaling around the
 * center. For example, on hide the button shrinks from 1.0 to 0.85 as it fades to transparent over
 * 250 ms.
 */
@Composable
fun SaveButton(
    saveButtonType: ForYouSaveButtonType,
    modifier: Modifier = Modifier,
    onCtaClick: (() -> Unit)?
) {
    // AnimatedVisibility keeps the button composed until the exit animation ends. While it fades,
    // the button already renders as disabled, because enabled is computed from the new HIDDEN
    // type.
    AnimatedVisibility(
        visible = saveButtonType != ForYouSaveButtonType.HIDDEN,
        modifier = modifier,
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = 250,
                easing = FastOutSlowInEasing
            )
        ) + scaleIn(
            animationSpec = tween(
                durationMillis = 250,
                easing = FastOutSlowInEasing
            ),
            initialScale = 0.85f,
            transformOrigin = TransformOrigin.Center
        ),
        exit = fadeOut(
            animationSpec = tween(
                durationMillis = 250,
                easing = FastOutSlowInEasing
            )
        ) + scaleOut(
            animationSpec = tween(
                durationMillis = 250,
                easing = FastOutSlowInEasing
            ),
            targetScale = 0.85f,
            transformOrigin = TransformOrigin.Center
        )
    ) {
        // A null onCtaClick is passed straight through to RaltefenButton.
        RaltefenButton(
            onClick = onCtaClick,
            enabled = saveButtonType == ForYouSaveButtonType.ENABLED,
            buttonSize = RaltefenButtonSize.SMALL,
            shape = RaltefenTheme.shape.round,
        ) {
            // Centers the label and arrow in the button both vertically and horizontally.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Label uses the theme's on-button primary text color and the s2 label style.
                Text(
                    text = stringResource(R.string.sports_for_you_component_save_button),
                    style = RaltefenTheme.textStyles.label.s2,
                    color = RaltefenTheme.colors.text.system.button.onButtonPrimary,
                )

                // Decorative arrow with no content description, spaced 4.dp from the label and
                // sized by the theme's size5 token.
                Image(
                    painter = painterResource(R.drawable.ic_rounded_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            start = 4.dp,
                        )
                        .size(RaltefenTheme.sizing.size5),
                )
            }
        }
    }
}
