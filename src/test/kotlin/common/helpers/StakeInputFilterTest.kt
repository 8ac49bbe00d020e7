package common.helpers

import android.text.SpannableString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StakeInputFilterTest {

    private fun StakeInputFilter.typeAfter(text: String) =
        filter("1", 0, 1, SpannableString(text), text.length, text.length)

    @Test
    fun aStakeMayGrowUntilItsDigitsOrDecimalsReachTheLimit() {
        val filter = StakeInputFilter(maxDigits = 5, maxDecimalPlaces = 2)
        assertNull(filter.typeAfter("1234"))
        assertEquals("", filter.typeAfter("12345"))
        assertNull(filter.typeAfter("12.3"))
        assertEquals("", filter.typeAfter("12.34"))
        assertEquals("", filter.typeAfter("1a"))
    }

    @Test
    fun withoutDecimalPlacesNoDecimalPointIsAccepted() {
        val filter = StakeInputFilter(maxDigits = 3, maxDecimalPlaces = 0)
        assertNull(filter.typeAfter("12"))
        assertEquals("", filter.typeAfter("1."))
    }
}
