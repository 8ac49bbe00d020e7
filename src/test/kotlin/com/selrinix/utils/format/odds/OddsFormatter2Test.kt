package com.selrinix.utils.format.odds

import org.junit.Assert.assertEquals
import org.junit.Test

class OddsFormatter2Test {

    private fun formatter(preference: String, serverDefault: String? = null, roundDown: Boolean = false) =
        OddsFormatter2(object : OddsFormatHolder {
            override fun setFormat(formatName: String) = Unit
            override fun current() = OddsFormatConfig(preference, serverDefault != null, serverDefault, roundDown)
        })

    @Test
    fun theDefaultConfigShowsDecimalOddsWithTwoPlaces() {
        val default = OddsFormatter2(DefaultOddsConfigProvider)
        assertEquals("2.50", default.formatOdds(2.5))
        assertEquals("2.57", default.formatOdds(2.567))
        assertEquals("1.005", default.formatOdds(1.005))
        assertEquals("-", default.formatOdds(1.0))
    }

    @Test
    fun roundingDownCutsTheThirdDecimal() {
        assertEquals("2.56", formatter("decimal", roundDown = true).formatOdds(2.567))
    }

    @Test
    fun americanOddsArePositiveFromEvensAndNegativeBelow() {
        val american = formatter("american")
        assertEquals("+150", american.formatOdds(2.5))
        assertEquals("-200", american.formatOdds(1.5))
        assertEquals("+100", american.formatOdds(2.0))
    }

    @Test
    fun anEmptyPreferenceFallsBackToTheServerDefault() {
        val serverAmerican = formatter("", serverDefault = "american")
        assertEquals("american", serverAmerican.getName())
        assertEquals("+150", serverAmerican.formatOdds(2.5))
        assertEquals("2.50", formatter("decimal", serverDefault = "american").formatOdds(2.5))
    }

    @Test
    fun anEmptyPreferenceWithoutAServerDefaultIsNamedDecimal() {
        val fallback = formatter("")
        assertEquals("decimal", fallback.getName())
        assertEquals("2.50", fallback.formatOdds(2.5))
    }
}
