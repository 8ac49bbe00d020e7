package common.models

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MobileOtpLoginConfigurationTest {

    private fun throughParcel(configuration: MobileOtpLoginConfiguration): MobileOtpLoginConfiguration {
        val parcel = Parcel.obtain()
        try {
            configuration.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return MobileOtpLoginConfiguration.createFromParcel(parcel).also { assertEquals(parcel.dataSize(), parcel.dataPosition()) }
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun theOtpLoginSettingsComeBackFromAParcelInTheirPlaces() {
        val configuration = MobileOtpLoginConfiguration(true, 30, 60, listOf(2, 5))

        assertEquals(configuration, throughParcel(configuration))
    }

    @Test
    fun missingIntervalsAndNoChannelsComeBackAsSuch() {
        val configuration = MobileOtpLoginConfiguration(false, null, 45, emptyList())

        assertEquals(configuration, throughParcel(configuration))
        assertEquals(null, throughParcel(MobileOtpLoginConfiguration(true, 15, null, listOf(1))).resendAvailableAfter)
    }
}
