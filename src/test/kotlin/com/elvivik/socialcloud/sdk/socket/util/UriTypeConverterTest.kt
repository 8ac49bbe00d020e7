package com.elvivik.socialcloud.sdk.socket.util

import android.net.Uri
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UriTypeConverterTest {

    private val converter = UriTypeConverter()

    @Test
    fun aUriTravelsAsItsTextAndNoUriAsJsonNull() {
        val uri = Uri.parse("https://files.example/a.png?size=full")
        assertEquals(JsonPrimitive("https://files.example/a.png?size=full"), converter.serialize(uri, null, null))
        assertEquals(uri, converter.deserialize(JsonPrimitive(uri.toString()), null, null))
        assertSame(JsonNull.INSTANCE, converter.serialize(null, null, null))
    }

    @Test
    fun jsonNullAnObjectOrNoElementReadAsTheEmptyUri() {
        assertSame(Uri.EMPTY, converter.deserialize(JsonNull.INSTANCE, null, null))
        assertSame(Uri.EMPTY, converter.deserialize(JsonObject(), null, null))
        assertSame(Uri.EMPTY, converter.deserialize(null, null, null))
    }
}
