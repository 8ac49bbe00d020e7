/*
 * Computes where the face target area and guidance icons sit on screen. computeScaleInfo turns the
 * camera resolution, canvas size and PreviewView scale type into the scaled preview's size and
 * top-left corner. toComposeRect places the previewRect target inside that scaled preview, in
 * canvas coordinates. computeIconPlacement positions an icon in that area for a given instruction.
 * The frame analyzer also uses previewRect, so the target drawn on screen and the one frames are
 * judged against share the same proportions.
 */
package com.bellera.sdk.internal

import androidx.camera.view.PreviewView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

import kotlin.Triple
import kotlin.math.roundToInt

/**
 * Rounds the scaled size to whole pixels, builds the target rect in that size and shifts it by the
 * preview's top-left corner. That corner is negative when a fill scale overflows the canvas.
 */
fun toComposeRect(scaledPreviewInfo: ScaledPreviewInfo): androidx.compose.ui.geometry.Rect {
    return previewRect(
        android.util.Size(
            scaledPreviewInfo.size.width.roundToInt(),
            scaledPreviewInfo.size.height.roundToInt(),
        ),
    ).let {
        Rect(
            offset =
            Offset(
                x = it.left.toFloat() + scaledPreviewInfo.topLeft.x,
                y = it.top.toFloat() + scaledPreviewInfo.topLeft.y,
            ),
            size =
            Size(
                width = it.width().toFloat(),
                height = it.height().toFloat(),
            ),
        )
    }
}

/**
 * The target is centered horizontally and placed at 45.5% of the height. Its half-height is 33.3%
 * of the shorter side, and its half-width is 66.6% of that. For 480x640: center 240,291,
 * half-height 160, half-width 107, giving 133,131,347,451.
 */
internal fun previewRect(imageSize: android.util.Size): android.graphics.Rect {
    val wCenter = (imageSize.width.toFloat() * 0.5f).roundToInt()
    val hCenter = (imageSize.height.toFloat() * 0.455f).roundToInt()
    val rad = ((imageSize.width.coerceAtMost(imageSize.height)).toFloat() * 0.333f).roundToInt()
    val radMargin = (rad.toFloat() * 0.666f).roundToInt()

    return android.graphics.Rect(
        wCenter - radMargin,
        hCenter - rad,
        wCenter + radMargin,
        hCenter + rad,
    )
}

/**
 * Returns two icon positions and a scale. For the four move instructions, the first position sits
 * initialPadding inside the matching edge and the second is targetPadding closer to the center;
 * other instructions center the icon. Example: an area spanning 100 to 300, icon 40, paddings 10
 * and 20, MoveRight gives x 250 and 230. The scale is scaleFactor only for GetCloser and
 * GetFurtherAway, and 1 otherwise.
 */
internal fun computeIconPlacement(
    faceDetectionEvent: Instruction,
    faceArea: androidx.compose.ui.geometry.Rect,
    iconSize: Float,
    initialPadding: Float = 0f,
    targetPadding: Float = 0f,
    scaleFactor: Float = 1f,
): Triple<Offset, Offset, Float> {
    val (left: Float, initialLeft: Float) =
        when (faceDetectionEvent) {
            MoveRightInstruction -> {
                val x1 = faceArea.right - iconSize - initialPadding

                x1 to x1 - targetPadding
            }

            MoveLeftInstruction -> {
                val x1 = faceArea.left + initialPadding

                x1 to x1 + targetPadding
            }

            else -> {
                val x1 = faceArea.center.x - iconSize / 2
                x1 to x1
            }
        }
    val (top: Float, initialTop: Float) =
        when (faceDetectionEvent) {
            MoveUpInstruction -> {
                val y1 = faceArea.top + initialPadding

                y1 to y1 + targetPadding
            }

            MoveDownInstruction -> {
                val y1 = faceArea.bottom - iconSize - initialPadding

                y1 to y1 - targetPadding
            }

            else -> {
                val y1 = faceArea.center.y - iconSize / 2
                y1 to y1
            }
        }
    val scale: Float =
        when (faceDetectionEvent) {
            GetCloserInstruction, GetFurtherAwayInstruction -> {
                scaleFactor
            }

            else -> 1f
        }

    return Triple(
        Offset(
            left,
            top,
        ),
        Offset(
            initialLeft,
            initialTop,
        ),
        scale,
    )
}

internal fun computeScaleInfo(
    canvasSize: Size,
    previewResolution: android.util.Size,
    previewScaleType: PreviewView.ScaleType,
): ScaledPreviewInfo {
    // A landscape canvas puts the longer resolution side as the width; any other canvas, square
    // included, puts it as the height. So 640x480 on a 1080x1920 canvas becomes 480x640.
    val isCameraWidthBigger = canvasSize.width > canvasSize.height
    val trueSize =
        if (isCameraWidthBigger) {
            Size(
                previewResolution.width.coerceAtLeast(previewResolution.height)
                    .toFloat(),
                previewResolution.width.coerceAtMost(previewResolution.height)
                    .toFloat(),
            )
        } else {
            Size(
                previewResolution.width.coerceAtMost(previewResolution.height)
                    .toFloat(),
                previewResolution.width.coerceAtLeast(previewResolution.height)
                    .toFloat(),
            )
        }
    // FILL_* types cover the canvas, FIT_* types fit inside it
    val ratio =
        if (previewScaleType <= PreviewView.ScaleType.FILL_END) maxOf(
            canvasSize.width / trueSize.width,
            canvasSize.height / trueSize.height,
        ) else minOf(
            canvasSize.width / trueSize.width,
            canvasSize.height / trueSize.height,
        )

    // The <= test relies on PreviewView.ScaleType declaring the FILL types first. For 480x640 on
    // 1080x1920, fill takes max(2.25, 3) = 3 and gives 1440x1920, while fit takes 2.25 and gives
    // 1080x1440.
    val scaledSize = trueSize * ratio

    val topCorner =
        when (previewScaleType) {
            PreviewView.ScaleType.FILL_START, PreviewView.ScaleType.FIT_START -> {
                Offset(0f, 0f)
            }

            // Splits the leftover space evenly: fill gives a top-left of -180,0 and fit gives
            // 0,240.
            PreviewView.ScaleType.FILL_CENTER, PreviewView.ScaleType.FIT_CENTER -> {
                Offset(
                    x = (canvasSize.width - scaledSize.width) / 2f,
                    y = (canvasSize.height - scaledSize.height) / 2f,
                )
            }

            PreviewView.ScaleType.FILL_END, PreviewView.ScaleType.FIT_END -> {
                Offset(
                    x = canvasSize.width - scaledSize.width,
                    y = canvasSize.height - scaledSize.height,
                )
            }
        }

    return ScaledPreviewInfo(
        topLeft = topCorner,
        size = scaledSize,
    )
}
