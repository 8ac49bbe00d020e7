package com.elvivik.socialcloud.sdk.socket.util

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class EkoGsonTest {

    data class Inner(val x: Int? = null, val y: Int? = null)
    data class Item(val a: Int? = null, val name: String? = null, val inner: Inner? = null, val at: DateTime? = null)

    @Test
    fun aPatchOverwritesTopLevelFieldsAndReplacesNestedObjectsWhole() {
        val source = Item(a = 1, name = "kept", inner = Inner(x = 1))
        val merged = EkoGson.merge(source, Item(a = 2, inner = Inner(y = 2)), Item::class.java)

        assertEquals(2, merged.a)
        assertEquals("kept", merged.name)
        assertEquals(Inner(y = 2), merged.inner)
    }

    @Test
    fun aNullPatchKeepsTheSourceAndAFailedMergeGivesTheSourceItself() {
        val source = Item(a = 1, name = "kept")
        assertEquals(source, EkoGson.merge(source, null, Item::class.java))

        val unreadable = Item(a = 1)
        assertSame(unreadable, EkoGson.merge(unreadable, Item(a = 2), Int::class.java as Class<Item>))
    }

    @Test
    fun datesTravelAsIsoTextAndReadBackToTheSameInstant() {
        val at = DateTime(2024, 3, 5, 10, 30, 15, 250, DateTimeZone.UTC)
        val json = EkoGson.get().toJson(Item(at = at))
        assertEquals("{\"at\":\"2024-03-05T10:30:15.250Z\"}", json)

        val read = EkoGson.get().fromJson(json, Item::class.java).at!!
        assertEquals(at.millis, read.millis)
        assertNull(EkoGson.get().fromJson("{}", Item::class.java).at)
    }
}
