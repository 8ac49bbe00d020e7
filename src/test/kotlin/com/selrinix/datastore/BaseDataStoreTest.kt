package com.selrinix.datastore

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseDataStoreTest {

    private val store = object : BaseDataStore(RuntimeEnvironment.getApplication(), "base_data_store_test") {}

    @Test
    fun eachValueTypeIsStoredAndReadBackUnderItsKey() = runBlocking {
        store.putValue("name", "abc")
        store.putValue("count", 3)
        store.putValue("on", true)
        store.setBlocking("total", 9L)

        assertEquals("abc", store.getString("name"))
        assertEquals("abc", store.getStringBlocking("name", "default"))
        assertEquals(3, store.getInt(0, "count"))
        assertTrue(store.getBooleanBlocking("on", false))
        assertEquals(9L, store.getLong(0L, "total"))
    }

    @Test
    fun aMissingKeyGivesTheDefaultAndANullValueKeepsTheStoredOne() = runBlocking {
        assertEquals("default", store.getStringBlocking("absent", "default"))
        assertEquals(7, store.getInt(7, "absent"))
        assertFalse(store.getBoolean("absent", false))

        store.putValue("name", "abc")
        store.putValue("name", null)
        store.setBlocking("name", null)

        assertEquals("abc", store.getString("name"))
    }

    @Test
    fun aClearedKeyIsGone() = runBlocking {
        store.putValue("name", "abc")
        assertTrue(store.containsKeyBlocking("name"))

        store.clearKeyBlocking("name")

        assertFalse(store.containsKeyBlocking("name"))
        assertNull(store.getString("name"))
    }
}
