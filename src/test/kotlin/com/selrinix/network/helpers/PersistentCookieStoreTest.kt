package com.selrinix.network.helpers

import androidx.test.core.app.ApplicationProvider
import com.selrinix.network.base.NetworkSessionProvider
import com.selrinix.network.dataStore.CookieDataStore
import java.net.HttpCookie
import java.net.URI
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersistentCookieStoreTest {

    private val session = object : NetworkSessionProvider {
        override fun getFlow(): StateFlow<Boolean> = MutableStateFlow(true)
        override fun getBaseUrl(): String = "https://www.example.test/"
        override fun getToken(): String = "u42"
    }
    private val dataStore = CookieDataStore(ApplicationProvider.getApplicationContext(), "cookies_${UUID.randomUUID()}")
    private val store = PersistentCookieStore(session, dataStore)

    private fun cookie(name: String, domain: String? = "example.test", path: String? = "/api", maxAge: Long = -1) =
        HttpCookie(name, "v-$name").also {
            it.domain = domain
            it.path = path
            it.maxAge = maxAge
        }

    private fun names(uri: String) = store.get(URI(uri)).map { it.name }.sorted()

    private fun persistedKeys() = dataStore.getAll().map { it.key }.sorted()

    @Test
    fun aCookieIsSentForItsDomainAndSubdomainsUnderItsPathOnly() {
        store.add(URI("https://example.test/login"), cookie("session", domain = ".example.test"))

        assertEquals(listOf("session"), names("https://example.test/api"))
        assertEquals(listOf("session"), names("https://www.example.test/api/bets"))
        assertEquals(emptyList<String>(), names("https://example.test/apix"))
        assertEquals(emptyList<String>(), names("https://example.test/"))
        assertEquals(emptyList<String>(), names("https://badexample.test/api"))
        // a cookie without a domain is kept under the request URI itself
        store.add(URI("https://other.test/app"), cookie("local", domain = null, path = null))
        assertEquals(listOf("local"), names("https://other.test/app/page"))
    }

    @Test
    fun onlyTheClearanceTrustedDeviceAndRaltefenCookiesOutliveTheStore() {
        store.add(URI("https://example.test/"), cookie("session"))
        store.add(URI("https://example.test/"), cookie("cf_clearance"))
        store.add(URI("https://example.test/"), cookie("u42_trusteddevice"))
        store.add(URI("https://example.test/"), cookie("raltefen", domain = null, path = null))

        assertEquals(
            listOf("https://example.test/api|cf_clearance", "https://example.test/api|u42_trusteddevice", "https://sportsbook.example|raltefen"),
            persistedKeys(),
        )
        val reloaded = PersistentCookieStore(session, dataStore)
        assertEquals(listOf("cf_clearance", "u42_trusteddevice"), reloaded.get(URI("https://example.test/api")).map { it.name }.sorted())
        // the raltefen cookie is kept under the fixed URI with its domain, whatever URI set it
        val raltefen = reloaded.get(URI("https://sportsbook.example/account")).single()
        assertEquals("raltefen" to "sportsbook.example", raltefen.name to raltefen.domain)
    }

    @Test
    fun aNewTrustedDeviceCookieReplacesEveryEarlierOne() {
        store.add(URI("https://example.test/"), cookie("old_trusteddevice"))
        store.add(URI("https://example.test/"), cookie("u42_trusteddevice", path = "/"))

        assertEquals(listOf("u42_trusteddevice"), names("https://example.test/api"))
        assertEquals(listOf("https://example.test/|u42_trusteddevice"), persistedKeys())
        // another user's trusted device cookie is stored as an ordinary cookie and replaces none
        store.add(URI("https://example.test/"), cookie("u7_trusteddevice"))
        assertEquals(listOf("u42_trusteddevice", "u7_trusteddevice"), names("https://example.test/api"))
    }

    @Test
    fun expiredCookiesAreLeftOutAndDroppedFromStorage() {
        store.add(URI("https://example.test/"), cookie("cf_clearance", maxAge = 0))
        store.add(URI("https://example.test/"), cookie("session", maxAge = 3600))
        assertEquals(listOf("https://example.test/api|cf_clearance"), persistedKeys())

        assertEquals(listOf("session"), store.cookies.map { it.name })
        assertEquals(emptyList<String>(), persistedKeys())
    }

    @Test
    fun anExpiredCookieLookedUpFromAPageUnderItsPathIsDroppedFromStorageToo() {
        store.add(URI("https://example.test/"), cookie("cf_clearance", maxAge = 1))
        Thread.sleep(2100)

        assertEquals(emptyList<String>(), names("https://www.example.test/api/bets"))
        assertEquals(emptyList<String>(), persistedKeys())
        // a stored copy would count its age afresh after a restart and be sent again
        assertEquals(emptyList<String>(), PersistentCookieStore(session, dataStore).get(URI("https://example.test/api")).map { it.name })
    }

    @Test
    fun removingACookieOrAllOfThemAlsoClearsStorage() {
        val clearance = cookie("cf_clearance")
        store.add(URI("https://example.test/"), clearance)
        store.add(URI("https://example.test/"), cookie("session"))
        val key = URI("https://example.test/api")

        assertTrue(store.remove(key, clearance))
        assertEquals(listOf("session"), names("https://example.test/api"))
        assertEquals(emptyList<String>(), persistedKeys())
        assertEquals(false, store.remove(URI("https://nowhere.test/"), clearance))

        store.add(URI("https://example.test/"), clearance)
        assertTrue(store.removeAll())
        assertEquals(emptyList<HttpCookie>(), store.cookies)
        assertEquals(emptyList<String>(), persistedKeys())
    }
}
