/*
 * Passes the PreviewView to the callback each time screenWidth or screenHeight changes.
 */
package com.bellera.sdk.internal

import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.Dp

@Composable
internal fun CameraPreviewWideWindowEffect(
    previewView: PreviewView,
    screenWidth: Dp,
    screenHeight: Dp,
    callback: (PreviewView) -> Unit
) {
    // Both sizes are keys, so the callback also fires on first composition.
    LaunchedEffect(screenWidth, screenHeight) {
        callback.invoke(previewView)
    }
}
