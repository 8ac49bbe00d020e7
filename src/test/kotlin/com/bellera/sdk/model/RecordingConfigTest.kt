package com.bellera.sdk.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

class RecordingConfigTest {

    @Test
    fun theRecordingTakesItsOwnDurationElseThePresetOne() {
        assertEquals(1000, RecordingConfig().getActualRecordingDurationMs(SelfieFast))
        assertEquals(3000, RecordingConfig().getActualRecordingDurationMs(SelfieSubstantial))
        assertEquals(2500, RecordingConfig(recordingDurationMs = 2500).getActualRecordingDurationMs(SelfieSubstantial))
    }

    @Test
    fun theRecordingTakesItsOwnQualitySelectorElseThePresetOne() {
        assertSame(SelfieSubstantial.qualitySelector, RecordingConfig().getActualQualitySelector(SelfieSubstantial))

        val own = RecordingConfig(
            qualitySelector = VideoQualitySelector(listOf(VideoQuality.SD, VideoQuality.HD), LowerQualityThan(VideoQuality.SD))
        ).getActualQualitySelector(SelfieFast)
        assertNotSame(SelfieFast.qualitySelector, own)
        assertEquals(
            own.toString(),
            androidx.camera.video.QualitySelector.fromOrderedList(
                listOf(androidx.camera.video.Quality.SD, androidx.camera.video.Quality.HD),
                androidx.camera.video.FallbackStrategy.lowerQualityThan(androidx.camera.video.Quality.SD),
            ).toString(),
        )
    }
}
