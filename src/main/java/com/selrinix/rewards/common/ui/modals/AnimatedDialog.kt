/*
 * Shows a platform Dialog whose appearance and disappearance are animated rather than instant.
 * Local state keeps the Dialog in composition apart from showDialog. The Dialog enters composition
 * when showDialog turns true and leaves only once the content's exit transition has finished and
 * it is disposed. Inside, a scrim and the caller's content each animate with the transitions in
 * config. A tap on the scrim or a platform dismiss request only calls onDismissRequest, and the
 * dialog hides once showDialog becomes false.
 */
package com.selrinix.rewards.common.ui.modals

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun AnimatedDialog(
    showDialog: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    config: DialogTransitionConfig = DialogTransitionConfig.DefaultConfig,
    content: @Composable () -> Unit,
) {
    // In inspection mode, effects do not run, so the state flags below start true to draw the
    // dialog straight away.
    val isPreview = LocalInspectionMode.current

    // Whether the Dialog is currently in composition
    var showAnimatedDialog by remember { mutableStateOf(isPreview && showDialog) }

    LaunchedEffect(showDialog) {
        // Bring the Dialog into composition when it should be shown
        if (showDialog) {
            showAnimatedDialog = true
        }
    }

    if (showAnimatedDialog) {
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // animateIn starts false, so the first frame has visible false and the next frame
            // changes it to true. That change is what makes AnimatedVisibility run the enter
            // transitions; without it the content would pop in.
            var animateIn by remember { mutableStateOf(isPreview) }
            LaunchedEffect(Unit) {
                animateIn = true
            }
            // When showDialog turns false, visible turns false too, and both exit transitions play
            // while the Dialog is still composed.
            val visible = animateIn && showDialog
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                AnimatedVisibility(
                    visible = visible,
                    enter = config.scrimEnterTransition,
                    exit = config.scrimExitTransition
                ) {
                    // A full-size clickable box behind the content, so a tap outside the content
                    // asks for dismissal.
                    Box(modifier = Modifier.fillMaxSize().clickable(onClick = onDismissRequest))
                }
                AnimatedVisibility(
                    visible = visible,
                    modifier = modifier,
                    enter = config.dialogEnterTransition,
                    exit = config.dialogExitTransition
                ) {
                    // Removes the Dialog once the exit transition has finished
                    DisposableEffect(Unit) {
                        onDispose { showAnimatedDialog = false }
                    }
                    content()
                }
            }
        }
    }
}
