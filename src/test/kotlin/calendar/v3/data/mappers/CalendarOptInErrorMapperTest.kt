package calendar.v3.data.mappers

import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.selrinix.network.serializer.JsonSerializer2
import com.selrinix.ui.utils.UiText
import java.lang.reflect.Type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CalendarOptInErrorMapperTest {

    private val serializer = object : JsonSerializer2 {
        private val gson = Gson()
        override fun serialize(value: Any?): String = gson.toJson(value)
        override fun <T> fromJson(json: String?, type: Type?): T = gson.fromJson(json, type)
        override fun <T> fromJsonArray(jsonArray: JsonArray?, type: Type?): T = gson.fromJson(jsonArray, type)
        override fun fromJsonElement(jsonElement: JsonElement?): Any? = jsonElement
    }

    private fun responseError(code: Int, body: String) =
        VolleyError(NetworkResponse(code, body.toByteArray(), false, 0L, emptyList()))

    @Test
    fun aValidationErrorShowsTheServersDetails() {
        val result = CalendarOptInErrorMapper(serializer)
            .convert(responseError(422, """{"d":{"title":"Opt-in","details":"Not eligible yet","status":422}}"""))

        assertFalse(result.success)
        assertEquals("Not eligible yet", (result.errorText as UiText.DynamicText).value)
    }

    @Test
    fun otherFailuresKeepTheGenericText() {
        val mapper = CalendarOptInErrorMapper(serializer)
        val failures = listOf(
            responseError(500, """{"d":{"details":"Server side"}}"""),
            VolleyError("timeout"),
            IllegalStateException("not a response"),
        )

        for (failure in failures) {
            val result = mapper.convert(failure)
            assertFalse(result.success)
            assertTrue(result.errorText is UiText.ResourceText)
        }
    }
}
