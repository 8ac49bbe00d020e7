package com.selrinix.datastore

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatastoreManagerTest {

    private val store = DatastoreManager(ApplicationProvider.getApplicationContext(), "datastore_manager_test")

    @Test
    fun storedValuesAreReadBackAndClearedTogether() {
        val changed = mutableListOf<String>()
        store.onChangeListener = { changed += it }

        store.setBlocking("token", "abc")
        store.setObjectBlocking(listOf("x", "y"), "recent")

        assertEquals("abc", store.getBlocking("token"))
        assertEquals(setOf("token", "recent"), store.keysBlocking().toSet())
        assertEquals(
            setOf(KeyValue("token", "abc"), KeyValue("recent", "[\"x\",\"y\"]")),
            store.getAllBlocking().toSet(),
        )
        assertEquals(listOf("token", "recent"), changed)

        store.clearAllBlocking()
        assertNull(store.getBlocking("token"))
        assertEquals(emptyList<Any?>(), store.getAllBlocking())
    }
}
