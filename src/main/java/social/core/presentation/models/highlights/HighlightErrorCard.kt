/*
 * Renders a rounded, elevated card that shows an error icon, a message chosen by the ErrorState
 * subtype and, when showRefresh is true, a tappable refresh row. Tapping the row sets a local
 * isRefreshing flag before calling the caller's onClick. That flag drives a coroutine that spins
 * the refresh icon in full turns. The flag is remembered against the error value, so the spin
 * keeps going until the composable receives a different error, at which point the flag starts
 * again at false.
 */
package social.core.presentation.models.highlights

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.semanticsLocal
import com.selrinix.modifier.clickable

/**
 * The caller sets the card's size through modifier, because the card fills whatever bounds it is
 * given. onClick defaults to a no-op, so the icon can spin with no action behind it.
 */
@Composable
fun HighlightErrorCard(
    error: ErrorState,
    modifier: Modifier,
    showRefresh: Boolean,
    onClick: () -> Unit = {}
) {
    val colors = KdsTheme.colorSchemeLocal.current
    val semantics = semanticsLocal.current
    // Set when refresh is clicked, reset for every new error
    var isRefreshing by remember(error) { mutableStateOf(false) }

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(KdsTheme.radius.medium))
            .fillMaxSize()
            .background(colors.background.elevated)
    ) {
        Column(
            modifier = Modifier.fillMaxSize().fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // Show The error face icon
            Icon(
                painter = painterResource(R.drawable.ic_social_video_error_emoji),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = KdsTheme.spacing.large)
                    .size(KdsTheme.sizes.iconLarge),
                tint = colors.foreground.gray.subtle
            )

            // Used as an expression, this when must be exhaustive, so a new ErrorState subtype
            // needs its own branch and message here.
            val text = when (error) {
                is ErrorState.ErrorFetchingUrl -> stringResource(id = R.string.social___video_highlights_error_failed_to_load)
                is ErrorState.ErrorDisable -> stringResource(id = R.string.social___video_highlights_error_disable)
            }

            Text(
                text = text,
                color = colors.text.subtle.secondary,
                style = semantics.body.regular,
                textAlign = TextAlign.Center,
            )

            if (showRefresh) {
                Spacer(modifier = Modifier.size(KdsTheme.spacing.medium))
                // Used to rotate refresh icon
                val rotation = remember { Animatable(0f) }
                // The effect restarts whenever isRefreshing changes. While the flag is true it
                // loops turn after turn, and when it is false it resets the icon to upright.
                LaunchedEffect(isRefreshing) {
                    if (isRefreshing) {
                        // isRefreshing is read from state on each pass, but a change to it also
                        // cancels this effect and launches a new one.
                        while (isRefreshing) {
                            rotation.animateTo(
                                targetValue = rotation.value + 360f,
                                animationSpec = tween(800)
                            )
                            // Folding the value back into the range 0 to 360 keeps it bounded
                            // without a visible jump: one turn from 0 reaches 360 and snaps to 0,
                            // which draws the same angle.
                            rotation.snapTo(rotation.value % 360f)
                        }
                    } else {
                        rotation.snapTo(0f)
                    }
                }

                // Nothing here sets the flag back to false, so repeated taps call onClick again
                // but leave the running spin untouched.
                Row(
                    modifier = Modifier
                        .clickable(onClick = {
                            isRefreshing = true
                            onClick()
                        })
                        .padding(KdsTheme.spacing.medium),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Padding is applied after size, so it eats into the icon's fixed box and
                    // shrinks the glyph rather than adding space beside it. The rotation layer
                    // turns the padded box about its centre.
                    Icon(
                        painter = painterResource(R.drawable.ic_social_refresh),
                        contentDescription = null,
                        modifier = Modifier
                            .size(KdsTheme.sizes.iconSmall)
                            .padding(end = KdsTheme.spacing.small)
                            .graphicsLayer { rotationZ = rotation.value },
                        tint = colors.foreground.gray.subtle
                    )
                    Text(
                        text = stringResource(R.string.social___action_refresh),
                        color = colors.text.subtle.secondary,
                        style = semantics.label.bold,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
