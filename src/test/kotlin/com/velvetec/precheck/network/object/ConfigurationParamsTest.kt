package com.velvetec.precheck.network.`object`

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigurationParamsTest {

    @Test
    fun theSettingsObjectIsReadAsAFlatMapOfTexts() {
        val settings = GetConfigurationResponseSettings("""{"version":3,"setting":{"mode":"fast","limit":5,"on":true}}""")

        assertEquals(3, settings.version)
        assertEquals(mapOf("mode" to "fast", "limit" to "5", "on" to "true"), settings.setting.paramsMap)
    }

    @Test
    fun aSecondReadReplacesTheMapAndTheMapWritesBack() {
        val params = ConfigurationParams("""{"a":"1","b":"2"}""")

        params.fromJson(JSONObject("""{"c":"3"}"""))

        assertEquals(mapOf("c" to "3"), params.paramsMap)
        assertEquals("3", params.toJson().getString("c"))
    }

    @Test
    fun invalidJsonLeavesTheMapEmpty() {
        assertEquals(emptyMap<String, String>(), ConfigurationParams("{not json").paramsMap)
    }
}
