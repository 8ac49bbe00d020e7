/*
 * Shows content after a delay by flipping a remembered flag inside a launched effect, then reveals
 * the content with the given enter transition; in inspection mode the content is drawn directly
 * without animation.
 */
package com.selrinix.casino.ui.composables.gamePlayPage

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import kotlinx.coroutines.delay

@Composable
fun AnimateOnEnter(
    modifier: Modifier = Modifier,
    delayMillis: Long = 100,
    enter: EnterTransition = fadeIn() + scaleIn(),
    exit: ExitTransition = ExitTransition.None,
    content: @Composable () -> Unit
) {
    // The flag starts false and is remembered, so recomposition does not hide the content again
    // after it appears.
    var visible by remember { mutableStateOf(false) }
    // The Unit key runs this once per entry into composition; a later change to delayMillis does
    // not restart the delay.
    LaunchedEffect(Unit) {
        delay(delayMillis)
        visible = true
    }

    // Inspection mode skips the animation so the content appears at once instead of waiting on the
    // flag.
    if (LocalInspectionMode.current) {
        content()
    } else {
        AnimatedVisibility(visible, modifier, enter, exit) {
            content()
        }
    }
}
