package com.callaria.networking.dates

import com.callaria.networking.c
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import java.util.Calendar
import java.util.TimeZone

class CalendarDeserializerTest {

    private class Expiry(val id: String? = null, val expiresAt: Calendar? = null)

    private val savedZone = TimeZone.getDefault()

    // A device zone without offset, so that only the calendar's own zone tells UTC apart.
    @Before
    fun zeroOffsetDevice() = TimeZone.setDefault(TimeZone.getTimeZone("Atlantic/Reykjavik"))

    @After
    fun restoreZone() = TimeZone.setDefault(savedZone)

    private fun read(json: String): Expiry {
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
        val converter = c().responseBodyConverter(Expiry::class.java, emptyArray(), retrofit)!!
        return converter.convert(json.toResponseBody("application/json".toMediaType())) as Expiry
    }

    @Test
    fun aDateInTheAnswerIsReadToTheSecondInUtc() {
        val expiry = read("""{"id":"t-1","expiresAt":"2024-05-01T22:20:30"}""")

        val at = expiry.expiresAt!!
        assertEquals("UTC", at.timeZone.id)
        assertEquals(2024, at.get(Calendar.YEAR))
        assertEquals(Calendar.MAY, at.get(Calendar.MONTH))
        assertEquals(1, at.get(Calendar.DAY_OF_MONTH))
        assertEquals(22, at.get(Calendar.HOUR_OF_DAY))
        assertEquals(20, at.get(Calendar.MINUTE))
        assertEquals(30, at.get(Calendar.SECOND))
        assertEquals(0, at.get(Calendar.MILLISECOND))
        assertEquals(1_714_602_030_000L, at.timeInMillis)
    }

    @Test
    fun anUnreadableDateLeavesItOutAndKeepsTheRestOfTheAnswer() {
        val expiry = read("""{"id":"t-2","expiresAt":"01/05/2024 22:20"}""")

        assertEquals("t-2", expiry.id)
        assertNull(expiry.expiresAt)
    }
}
