package casino.fragments

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: the mission page reads its arguments from the navigation bundle.
@RunWith(RobolectricTestRunner::class)
class CasinoMissionInnerFragmentArgsTest {

    @Test
    fun theMissionAndItsProviderAreReadAndAMissingOneIsEmpty() {
        val both = CasinoMissionInnerFragmentArgs.fromBundle(Bundle().apply {
            putString("missionId", "M-12")
            putString("providerId", "P-3")
        })
        val missionOnly = CasinoMissionInnerFragmentArgs.fromBundle(Bundle().apply { putString("missionId", "M-12") })

        assertEquals(listOf("M-12", "P-3"), listOf(both.missionId, both.providerId))
        assertEquals(listOf("M-12", ""), listOf(missionOnly.missionId, missionOnly.providerId))
    }

    @Test
    fun aNullValueUnderAKeyIsRefused() {
        assertThrows(IllegalArgumentException::class.java) {
            CasinoMissionInnerFragmentArgs.fromBundle(Bundle().apply { putString("missionId", null) })
        }
        assertThrows(IllegalArgumentException::class.java) {
            CasinoMissionInnerFragmentArgs.fromBundle(Bundle().apply {
                putString("missionId", "M-12")
                putString("providerId", null)
            })
        }
    }
}
