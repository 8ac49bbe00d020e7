package com.bellera.sdk.internal

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/**
 * Details about the camera feed in the preview
 * @property topLeft - coordinates of the top left corner of the camera preview
 * @property size - size of the camera feed
 */
data class ScaledPreviewInfo(val topLeft: Offset, val size: Size)
