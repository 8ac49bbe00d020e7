package common.login.otp

import com.selrinix.login.common.model.CountryCodeUiModel
import common.models.CountryCodeData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

// The mobile one-time-code login's country picker: LoginActivity maps the configured country codes
// through toCountryCodeItem and keeps only the entries it returns.
class CountryCodeMappingTest {

    @Test
    fun anEntryWithAPrefixKeepsItsCodePrefixFlagAndDefaultMark() {
        val item = CountryCodeData(countryCode = "GR", prefix = "+30", isDefault = true, flagEmojiCode = "flag-gr").toCountryCodeItem()

        assertEquals(CountryCodeUiModel(countryCode = "GR", prefix = "+30", flagEmoji = "flag-gr", isDefault = true), item)
    }

    @Test
    fun anEntryWithoutAUsablePrefixIsNoPickerEntry() {
        assertNull(CountryCodeData("GR", null, true, "flag-gr").toCountryCodeItem())
        assertNull(CountryCodeData("GR", "", false, "flag-gr").toCountryCodeItem())
        assertNull(CountryCodeData("GR", "  ", false, "flag-gr").toCountryCodeItem())
    }

    @Test
    fun aMissingCodeOrFlagIsShownAsEmptyText() {
        val item = CountryCodeData(countryCode = null, prefix = "+357", isDefault = false, flagEmojiCode = null).toCountryCodeItem()

        assertEquals(CountryCodeUiModel(countryCode = "", prefix = "+357", flagEmoji = "", isDefault = false), item)
    }
}
