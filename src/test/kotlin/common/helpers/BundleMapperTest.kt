package common.helpers

import common.helpers.BundleMapper.toBundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BundleMapperTest {

    @Test
    fun theStringKeyedEntriesAreCopiedWithTheirValuesAndOtherKeysLeftOut() {
        val params = mapOf<Any?, Any?>("screen" to "home", "count" to 3, 7 to "seven", null to "none")

        val bundle = params.toBundle()

        assertEquals(setOf("screen", "count"), bundle.keySet())
        assertEquals("home", bundle.getString("screen"))
        assertEquals(3, bundle.getInt("count"))
    }
}
