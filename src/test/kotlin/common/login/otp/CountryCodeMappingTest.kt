package common.login.otp

import com.selrinix.login.common.model.CountryCodeUiModel
import common.models.CountryCodeData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CountryCodeMappingTest {

    @Test
    fun aCountryWithAPrefixIsListedWithEmptyTextsForItsMissingCodeAndFlag() {
        assertEquals(
            CountryCodeUiModel(countryCode = "GR", prefix = "+30", flagEmoji = "\uD83C\uDDEC\uD83C\uDDF7", isDefault = true),
            CountryCodeData("GR", "+30", true, "\uD83C\uDDEC\uD83C\uDDF7").toCountryCodeItem(),
        )
        assertEquals(
            CountryCodeUiModel(countryCode = "", prefix = "+44", flagEmoji = "", isDefault = false),
            CountryCodeData(null, "+44", false, null).toCountryCodeItem(),
        )
    }

    @Test
    fun aCountryWithoutAPrefixIsLeftOut() {
        assertNull(CountryCodeData("GR", null, true, "flag").toCountryCodeItem())
        assertNull(CountryCodeData("GR", "  ", true, "flag").toCountryCodeItem())
    }
}
