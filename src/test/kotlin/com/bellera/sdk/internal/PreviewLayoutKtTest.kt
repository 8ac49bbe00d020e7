package com.bellera.sdk.internal

import androidx.camera.view.PreviewView.ScaleType
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreviewLayoutKtTest {

    private val portraitCanvas = Size(1080f, 2000f)
    private val landscapeCamera = android.util.Size(1280, 720)

    @Test
    fun theCameraFeedIsTurnedToTheCanvasAndFilledOrFittedAtItsAlignment() {
        // Turned upright: 720x1280; filling 1080x2000 takes the larger ratio (1.5625) and crops
        // the overflow at its alignment, fitting takes the smaller one (1.5).
        assertEquals(
            ScaledPreviewInfo(Offset(-22.5f, 0f), Size(1125f, 2000f)),
            computeScaleInfo(portraitCanvas, landscapeCamera, ScaleType.FILL_CENTER),
        )
        assertEquals(
            ScaledPreviewInfo(Offset(-45f, 0f), Size(1125f, 2000f)),
            computeScaleInfo(portraitCanvas, landscapeCamera, ScaleType.FILL_END),
        )
        assertEquals(
            ScaledPreviewInfo(Offset(0f, 0f), Size(1080f, 1920f)),
            computeScaleInfo(portraitCanvas, landscapeCamera, ScaleType.FIT_START),
        )

        // A camera reporting portrait on a landscape canvas is turned the other way.
        assertEquals(
            ScaledPreviewInfo(Offset(40f, 0f), Size(1920f, 1080f)),
            computeScaleInfo(Size(2000f, 1080f), android.util.Size(720, 1280), ScaleType.FIT_CENTER),
        )
    }

    @Test
    fun theFaceTargetSitsAboveTheCentreSizedByTheShorterSideAndMovesWithThePreview() {
        assertEquals(android.graphics.Rect(278, 577, 722, 1243), previewRect(android.util.Size(1000, 2000)))
        assertEquals(android.graphics.Rect(778, 122, 1222, 788), previewRect(android.util.Size(2000, 1000)))

        assertEquals(
            Rect(255.5f, 617f, 699.5f, 1283f),
            toComposeRect(ScaledPreviewInfo(Offset(-22.5f, 40f), Size(1000f, 2000f))),
        )
    }

    @Test
    fun theInstructionIconSitsAtTheEdgeToMoveTowardsAndOnlyDistanceInstructionsScaleIt() {
        val face = Rect(100f, 200f, 500f, 800f)
        fun place(instruction: Instruction) = computeIconPlacement(instruction, face, 50f, 10f, 20f, 1.5f)

        assertEquals(Triple(Offset(440f, 475f), Offset(420f, 475f), 1f), place(MoveRightInstruction))
        assertEquals(Triple(Offset(110f, 475f), Offset(130f, 475f), 1f), place(MoveLeftInstruction))
        assertEquals(Triple(Offset(275f, 210f), Offset(275f, 230f), 1f), place(MoveUpInstruction))
        assertEquals(Triple(Offset(275f, 740f), Offset(275f, 720f), 1f), place(MoveDownInstruction))
        assertEquals(Triple(Offset(275f, 475f), Offset(275f, 475f), 1.5f), place(GetCloserInstruction))
        assertEquals(Triple(Offset(275f, 475f), Offset(275f, 475f), 1f), place(DoNotMoveInstruction))
    }
}
