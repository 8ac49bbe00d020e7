package com.selrinix.territories.util

import com.selrinix.territories.domain.model.PlayStoreAvailability
import com.selrinix.territories.domain.model.Territory
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class TerritoryNamesTest {

    private val defaultLocale = Locale.getDefault()

    @Before
    fun english() = Locale.setDefault(Locale.ENGLISH)

    @After
    fun restore() = Locale.setDefault(defaultLocale)

    private fun territory(country: String, companyName: String?) = Territory(
        country, 1, "c", companyName, "en", "host", true, emptyMap(), emptyMap(), null, false,
        PlayStoreAvailability.UNKNOWN, null, null,
    )

    @Test
    fun theCompanyNameIsShownAndAMissingOneFallsBackToTheCountry() {
        val names = TerritoryNames.toDisplayNames(
            listOf(territory("GR", "Company GR"), territory("GR", " "), territory("CY", null))
        )

        assertEquals(listOf("Company GR", "Greece", "Cyprus"), names)
    }

    @Test
    fun onlyTheTerritoriesOfTheSameCountryAreKept() {
        val all = listOf(territory("GR", "a"), territory("CY", "b"), territory("GR", "c"))

        assertEquals(listOf("a", "c"), TerritoryNames.sameCountryAs(all, territory("GR", null)).map { it.companyName })
        assertEquals(emptyList<Territory>(), TerritoryNames.sameCountryAs(all, null))
    }
}
