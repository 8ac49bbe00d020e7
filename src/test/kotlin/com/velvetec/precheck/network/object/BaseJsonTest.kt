package com.velvetec.precheck.network.`object`

import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: the pre-check client logs the keys it skips to the Android log.
@RunWith(RobolectricTestRunner::class)
class BaseJsonTest {

    /** A test-only object with the array field types no pre-check object has yet. */
    class Tags : BaseJson() {
        @JvmField var names: Array<String>? = null
        @JvmField var counts: IntArray? = null
    }

    @Test
    fun theLocationAnswerIsReadKeyByKeyWithQuotedNumbersConvertedAndUnfitKeysSkipped() {
        val answer = GetUserLocationResponse(
            """{"zone":"north-east","req_id":"req-7","lat":40.73,"lng":"west","ip_source":"1",
               |"error_code":"403","txn_id":"txn-99","operating_state_code":"NJ"}""".trimMargin(),
        )

        assertEquals("req-7", answer.req_id)
        assertEquals(40.73, answer.lat!!, 0.0)
        assertNull(answer.lng)
        assertEquals(1, answer.ip_source)
        assertEquals(403, answer.error_code)
        assertEquals("txn-99", answer.txn_id)
        assertEquals("NJ", answer.operating_state_code)
        assertEquals("txn-99", answer.raw_json.getString("txn_id"))
    }

    @Test
    fun aJsonNullClearsTheFieldAndNestedObjectsAndArraysAreBuiltAsTheirFieldsTypes() {
        val answer = GetUserLocationResponse().apply { user_state_code = "NY" }
        answer.fromJson(JSONObject("""{"user_state_code":null}"""))
        assertNull(answer.user_state_code)

        val configuration = GetConfigurationResponse(
            """{"error_code":0,"settings":{"version":"7","setting":{"log_level":"3","timeout":20}}}""",
        )
        assertEquals(7, configuration.settings.version)
        assertEquals(mapOf("log_level" to "3", "timeout" to "20"), configuration.settings.setting.paramsMap)

        // An entry that is no object leaves its slot empty.
        val requested = GetConfigurationRequestSettings("""{"setting":[{"id":"a"},"junk",{"id":"b"}]}""")
        assertArrayEquals(arrayOf("a", null, "b"), requested.setting.map { it?.id }.toTypedArray())

        val coordinates = LocationCoordinates("""{"lat":52.5,"lng":13,"acc":12.5,"age":30}""")
        assertEquals(13.0, coordinates.lng, 0.0)
        assertEquals(12.5f, coordinates.acc)
        assertEquals(30L, coordinates.age)
        assertEquals(7.25f, LocationCoordinates("""{"acc":"7.25"}""").acc)
    }

    @Test
    fun theLocationRequestIsWrittenWithItsNestedObjectsWithoutNullOrStaticFields() {
        val request = GetUserLocationRequest().apply {
            os = "android"
            akey = "key-1"
            req_id = "req-7"
            config_ver = 4
            coordinates = LocationCoordinates().apply { lat = 52.5; lng = 13.4; acc = 9.5f; age = 3 }
            sdk = SdkInfo()
        }

        val json = request.toJson()

        assertEquals("android", json.getString("os"))
        assertEquals(4, json.getInt("config_ver"))
        assertEquals("", json.getString("user_id"))
        assertFalse(json.has("skey"))
        assertFalse(json.has("TAG"))
        assertFalse(json.has("REDUNDANT_FIELD_PREFIX"))
        assertEquals("2.3.0", json.getJSONObject("sdk").getString("version"))
        val sent = LocationCoordinates(json.getJSONObject("coordinates").toString())
        assertEquals(52.5, sent.lat, 0.0)
        assertEquals(9.5f, sent.acc)
        assertEquals(3L, sent.age)

        val settings = GetConfigurationRequestSettings().apply {
            setting = arrayOf(
                GetConfigurationRequestSetting().apply { id = "log_level" },
                GetConfigurationRequestSetting().apply { id = "timeout" },
            )
        }
        assertEquals("""{"setting":[{"id":"log_level"},{"id":"timeout"}]}""", settings.toJson().toString())
    }

    @Test
    fun stringAndIntArrayFieldsKeepTheirValues() {
        val tags = Tags().apply { fromJson(JSONObject("""{"names":["a","b"],"counts":[1,2]}""")) }

        assertArrayEquals(arrayOf("a", "b"), tags.names)
        assertArrayEquals(intArrayOf(1, 2), tags.counts)
    }
}
