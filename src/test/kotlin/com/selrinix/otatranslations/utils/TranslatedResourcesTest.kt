package com.selrinix.otatranslations.utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The downloaded plural translations: the form is chosen by the locale's plural category, and the
 * quantity goes in as the first format argument unless the caller already passed it.
 */
@RunWith(RobolectricTestRunner::class)
class TranslatedResourcesTest {

    private fun resources(plurals: Map<String, Map<String, String>>) = TranslatedResources(
        ApplicationProvider.getApplicationContext<Context>().resources,
        LinkedHashMap(),
        LinkedHashMap(plurals),
    )

    private val items = resources(mapOf("items_variations" to mapOf("one" to "%d item", "other" to "%d items")))

    @Test
    fun theFormFollowsThePluralCategoryAndAMissingCategoryTakesOther() {
        assertEquals("1 item", items.formatPluralVariation("items", 1, Locale.ENGLISH))
        assertEquals("3 items", items.formatPluralVariation("items", 3, Locale.ENGLISH))
        // Polish files 3 under "few", which this entry lacks.
        assertEquals("3 items", items.formatPluralVariation("items", 3, Locale.forLanguageTag("pl")))
        assertNull(items.formatPluralVariation("missing", 3, Locale.ENGLISH))
    }

    @Test
    fun theQuantityIsPrependedUnlessTheFirstArgumentIsIt() {
        val of = resources(mapOf("of_variations" to mapOf("other" to "%d of %d")))
        assertEquals("3 of 5", of.formatPluralVariation("of", 3, Locale.ENGLISH, 5))
        assertEquals("3 of 5", of.formatPluralVariation("of", 3, Locale.ENGLISH, 3, 5))
    }

    @Test
    fun withoutTheFormOrOtherTheLastFormComesUnformattedAndABadFormatGivesNull() {
        val partial = resources(mapOf("days_variations" to mapOf("one" to "%d day", "few" to "%d days")))
        assertEquals("%d days", partial.formatPluralVariation("days", 5, Locale.ENGLISH))
        assertNull(items.formatPluralVariation("items", 3, Locale.ENGLISH, "three"))
    }
}
