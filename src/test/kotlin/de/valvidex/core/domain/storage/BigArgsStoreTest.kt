package de.valvidex.core.domain.storage

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BigArgsStoreTest {

    @Test
    fun storedArgumentsAreReadBackByTheirKeyUntilTheirOwnerIsDestroyed() {
        val store = BigArgsStore()
        val countries = listOf("DE", "AT", "CH")

        val key = store.storeData(countries)
        assertEquals(countries, store.retryData<List<String>>(key))

        store.onDestroyInstanceOfOwner(key)
        assertNull(store.retryData<List<String>>(key))
    }

    @Test
    fun onceTheOwnerSavesItsStateADestroyedOwnersArgumentsStayForItsRecreation() {
        val store = BigArgsStore()
        val key = store.storeData("scan result")

        store.onSaveInstanceOfOwner()
        store.onDestroyInstanceOfOwner(key)

        assertEquals("scan result", store.retryData<String>(key))
    }
}
