/*
 * Lays the screen content under an app bar that overlays it in a full-size box. The content's top
 * padding animates toward the style's elevation value, and the app bar fades and slides in or out
 * according to the style's visibility flag.
 */
package social.ui.components.common.appBar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import social.core.presentation.models.common.appBar.AppBarStyle

@Composable
public fun SocialAppBarContainer(
    appBarState: AppBarStyle,
    appBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered across recompositions and starting at 0, so the padding grows from zero on first
    // composition.
    val contentTopPadding = remember { Animatable(0f) }

    // Keyed on elevation, so a new value cancels the running animation and restarts from the
    // current padding. For example, going from 0 to 56 animates the padding up to 56.dp over 300
    // ms.
    LaunchedEffect(appBarState.elevation) {
        contentTopPadding.animateTo(appBarState.elevation, tween(300))
    }

    Box(modifier = modifier.fillMaxSize()) {
        // Reading the animated value here recomposes this box on every animation frame.
        Box(
            modifier = Modifier.fillMaxSize().padding(top = contentTopPadding.value.dp)
        ) {
            content()
        }

        // The app bar slides in from above and slides back out upwards
        AnimatedVisibility(
            visible = !appBarState.isVisible,
            enter = fadeIn(tween(150)) + slideInVertically(tween(300)) { -it },
            exit = fadeOut(tween(300)) + slideOutVertically(tween(300)) { -it }
        ) {
            // Placed after the content box so it draws on top of the content.
            appBar()
        }
    }

}
