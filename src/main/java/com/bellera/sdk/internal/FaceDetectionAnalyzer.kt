/*
 * Checks each camera frame for exactly one face and reports a positioning instruction to a
 * listener. Each frame goes to an ML Kit detector with contours enabled. On success, the face
 * count picks no-face or multiple-faces, or else the mirrored face box is compared with the target
 * rect from previewRect, sized to the upright frame. Each frame is closed once detection
 * completes, and release detaches the listener and closes the detector.
 */
package com.bellera.sdk.internal

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

class FaceDetectionAnalyzer(
    onFaceDetectionEventListener: ((Instruction) -> Unit)?,
) : ImageAnalysis.Analyzer {

    /**
     * Kept mutable so release can clear it; results that arrive after that report nothing.
     */
    private var eventListener: ((Instruction) -> Unit)? = onFaceDetectionEventListener

    private val faceDetector = FaceDetection.getClient(
        FaceDetectorOptions.Builder()
            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
            .build(),
    )

    @androidx.annotation.OptIn(ExperimentalGetImage::class)
    override fun analyze(imageProxy: ImageProxy) {
        // A proxy with no image is closed at once, so analysis can deliver further frames.
        val mediaImage = imageProxy.image ?: return imageProxy.close()
        val inputImage = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

        faceDetector
            .process(inputImage)
            .addOnSuccessListener { faces ->
                if (faces.isEmpty()) {
                    eventListener?.invoke(NoFaceDetectedInstruction)
                } else if (faces.size > 1) {
                    eventListener?.invoke(MultipleFacesDetectedInstruction)
                } else {
                    // At 90 or 270 degrees width and height are swapped, so face coordinates and the
                    // target area share one upright frame.
                    val imageSize = if (imageProxy.imageInfo.rotationDegrees % 180 != 0) {
                        android.util.Size(
                            mediaImage.height,
                            mediaImage.width,
                        )
                    } else {
                        android.util.Size(
                            mediaImage.width,
                            mediaImage.height,
                        )
                    }

                    // mirror horizontally and shift up by 5% of the face height
                    val boundingBox = faces[0].boundingBox.let {
                        // For a face box 200 px tall the shift is 10 px. With left 100 and right
                        // 300 in a 480 px wide frame, the mirrored box spans 180 to 380.
                        val cutHeadAdjust = it.height() * 0.05
                        android.graphics.Rect(
                            imageSize.width - it.right,
                            (it.top - cutHeadAdjust).toInt(),
                            imageSize.width - it.left,
                            (it.bottom - cutHeadAdjust).toInt(),
                        )
                    }
                    val displayRect = previewRect(imageSize)

                    val horizontalOffset = boundingBox.exactCenterX() - displayRect.exactCenterX()
                    val verticalOffset = boundingBox.exactCenterY() - displayRect.exactCenterY()
                    val sizeDifference = boundingBox.width() - displayRect.width()
                    val tolerance = displayRect.width() * POSITION_TOLERANCE
                    val shrinkTolerance = displayRect.width() * SHRINK_THRESHOLD
                    val growTolerance = displayRect.width() * GROW_THRESHOLD

                    // The order sets priority: horizontal offset first, then vertical, then size,
                    // so a face that is both off-center and too large gets a move instruction.
                    // Example with a 480x640 frame: the target rect is 133,131,347,451, its width
                    // is 214 and the tolerance is 21.4. A mirrored center x of 280 gives an offset
                    // of 40 and MoveLeftInstruction. The vertical offset is also compared with
                    // this width-based tolerance.
                    when {
                        horizontalOffset < -tolerance -> eventListener?.invoke(
                            MoveRightInstruction
                        )

                        horizontalOffset > tolerance -> eventListener?.invoke(MoveLeftInstruction)
                        verticalOffset < -tolerance -> eventListener?.invoke(MoveDownInstruction)
                        verticalOffset > tolerance -> eventListener?.invoke(MoveUpInstruction)
                        // With that 214 px rect, a 290 px wide face (difference 76, at least 64.2)
                        // gets GetFurtherAwayInstruction. A 200 px face (difference -14, at most
                        // -10.7) gets GetCloserInstruction.
                        sizeDifference >= growTolerance -> eventListener?.invoke(
                            GetFurtherAwayInstruction
                        )

                        sizeDifference <= shrinkTolerance -> eventListener?.invoke(
                            GetCloserInstruction
                        )

                        else -> eventListener?.invoke(DoNotMoveInstruction)
                    }
                }
            }.addOnCompleteListener {
                // Runs on success and on failure, so every processed frame is closed; a failed
                // detection sends no instruction.
                imageProxy.close()
            }
    }

    override fun getDefaultTargetResolution(): android.util.Size? = null
    override fun getTargetCoordinateSystem(): Int = 0
    override fun updateTransform(matrix: android.graphics.Matrix?) {}

    /**
     * The listener is cleared first, so results still in flight don't reach it.
     */
    fun release() {
        eventListener = null
        faceDetector.close()
    }

    /**
     * Fractions of the target rect's width: one tolerance for both offsets, and limits on face
     * width minus target width.
     */
    companion object {
        const val POSITION_TOLERANCE = 0.1
        const val SHRINK_THRESHOLD = -0.05
        const val GROW_THRESHOLD = 0.3
    }
}
