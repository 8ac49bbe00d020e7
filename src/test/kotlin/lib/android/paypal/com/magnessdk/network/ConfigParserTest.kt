package lib.android.paypal.com.magnessdk.network

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ConfigParserTest {

    @Test
    fun versionsAreComparedWithFourPointZeroNumberByNumber() {
        for (version in listOf("4.0", "4.1", "4.0.1", "10.0", "5")) {
            assertTrue(version, ConfigParser.isVersionAtLeast(version))
        }
        for (version in listOf("3.9", "3.10", "0.4")) {
            assertFalse(version, ConfigParser.isVersionAtLeast(version))
        }
    }

    @Test
    fun everyCodeUnderAHundredIsDisabledExceptTheListedOnesAndAMissingListKeepsTheLastOne() {
        val parser = ConfigParser()
        parser.configJson = JSONObject("""{"nc":[3,"x",42]}""")
        parser.applyDisabledCodes()

        assertEquals(98, parser.disabledCodes.cardinality())
        assertFalse(parser.disabledCodes[3])
        assertFalse(parser.disabledCodes[42])
        assertTrue(parser.disabledCodes[0])
        assertTrue(parser.disabledCodes[99])
        assertFalse(parser.disabledCodes[100])
        val listed: JSONArray = parser.ncArray

        parser.configJson = JSONObject("""{"s":0}""")
        parser.applyDisabledCodes()

        assertEquals(100, parser.disabledCodes.cardinality())
        assertSame(listed, parser.ncArray)
    }
}
