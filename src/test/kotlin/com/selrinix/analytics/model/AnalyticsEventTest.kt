package com.selrinix.analytics.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AnalyticsEventTest {

    private val properties = object : AnalyticsEvent() {}.properties

    @Test
    fun aStringPropertyIsCutTo500CharactersAndAMissingOneIsStillSent() {
        properties.putString("event_label", "x".repeat(620))
        properties.putString("casinoProvider", null)

        assertEquals("x".repeat(500), properties.values["event_label"])
        assertTrue(properties.values.containsKey("casinoProvider"))
        assertNull(properties.values["casinoProvider"])
    }

    @Test
    fun theItemsMapCutsItsTextValuesTo500CharactersAndKeepsTheOthers() {
        val nested = listOf("y".repeat(700))
        properties.putItems(mapOf("name" to "n".repeat(501), "index" to 1, "variant" to null, "ids" to nested))

        assertEquals(
            mapOf("name" to "n".repeat(500), "index" to 1, "variant" to null, "ids" to nested),
            properties.values["items"],
        )
    }
}
