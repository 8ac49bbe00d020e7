package tournaments.shared.data.mappers

import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.selrinix.network.serializer.JsonSerializer2
import com.selrinix.ui.utils.UiText
import java.lang.reflect.Type
import org.junit.Assert.assertEquals
import org.junit.Test

class TournamentOptInErrorMapperTest {

    private val serializer = object : JsonSerializer2 {
        private val gson = Gson()
        override fun serialize(value: Any?): String = gson.toJson(value)
        override fun <T> fromJson(json: String?, type: Type?): T = gson.fromJson(json, type)
        override fun <T> fromJsonArray(jsonArray: JsonArray?, type: Type?): T = gson.fromJson(jsonArray, type)
        override fun fromJsonElement(jsonElement: JsonElement?): Any? = jsonElement
    }

    private val mapper = TournamentOptInErrorMapper(serializer)

    private fun responseError(code: Int, body: String) =
        VolleyError(NetworkResponse(code, body.toByteArray(), false, 0L, emptyList()))

    @Test
    fun aRejectedOptInShowsTheServersDetails() {
        val result = mapper.convert(responseError(422, """{"d":{"title":"Opt-in","details":"Tournament is full","status":422}}"""))

        assertEquals("Tournament is full", (result.errorText as UiText.DynamicText).value)
    }

    @Test
    fun otherFailuresShowTheGenericError() {
        val failures = listOf(
            responseError(400, """{"d":{"details":"Bad request"}}"""),
            responseError(422, ""),
            VolleyError("timeout"),
            IllegalStateException("not a response"),
        )

        for (failure in failures) {
            assertEquals(R.string.generic___error, (mapper.convert(failure).errorText as UiText.ResourceText).resId)
        }
    }
}
