package com.selrinix.network.helpers

import androidx.test.core.app.ApplicationProvider
import com.selrinix.network.base.NetworkSessionProvider
import com.selrinix.network.dataStore.CookieDataStore
import java.net.CookieHandler
import java.net.CookiePolicy
import java.net.HttpCookie
import java.net.URI
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OkHttpCookieJarTest {

    private val session = object : NetworkSessionProvider {
        override fun getFlow(): StateFlow<Boolean> = MutableStateFlow(true)
        override fun getBaseUrl(): String = "https://www.sportsbook.example/"
        override fun getToken(): String = "u42"
    }
    private val store = PersistentCookieStore(
        session, CookieDataStore(ApplicationProvider.getApplicationContext(), "cookies_${UUID.randomUUID()}"))
    // The default handler the jar reads: the plain in-memory cookie manager (the app's own one is not built yet).
    private val manager = object : OkHttpCookieManager(CookiePolicy.ACCEPT_ORIGINAL_SERVER) {
        override fun setSessionId(sessionId: String?) = Unit
        override fun clearAllCookies() = Unit
        override fun getAuthCookies(): List<Cookie>? = null
        override fun installAsDefault() = CookieHandler.setDefault(this)
        override fun clearCookies(appSpecific: Boolean) = Unit
    }.also { it.installAsDefault() }
    private val jar = OkHttpCookieJar(session, store)

    @Test
    fun aResponsesCookiesAreSentBackInTheHeaderWithoutDeletedOnes() {
        val url = URL("https://www.sportsbook.example/api/bets")
        jar.setCookies(url, mapOf("Set-Cookie" to listOf("sid=abc; Path=/", "poca=1; Path=/", "old=_deleted; Path=/")))
        assertEquals("poca=1; sid=abc", jar.getCookieHeader(url).split("; ").sorted().joinToString("; "))
    }

    @Test
    fun theStoredTrustedDeviceCookieIsAddedOnlyForTheSportsbookHostsThatLackIt() {
        store.add(URI("https://www.sportsbook.example/"), HttpCookie("raltefen", "trusted").also {
            it.domain = ".sportsbook.example"
            it.path = "/"
        })
        val names = jar.loadForRequest("https://www.sportsbook.example/api".toHttpUrl()).map { it.name }
        assertEquals(listOf("raltefen"), names)
        assertEquals(emptyList<String>(), jar.loadForRequest("https://www.other.test/api".toHttpUrl()).map { it.name })
    }

    @Test
    fun aCookieDeletedByTheServerIsNoLongerSent() {
        val url = URL("https://www.sportsbook.example/api/bets")
        jar.setCookies(url, mapOf("Set-Cookie" to listOf("sid=abc; Path=/")))
        jar.setCookies(url, mapOf("Set-Cookie" to listOf("sid=; Max-Age=0; Path=/")))
        assertEquals("", jar.getCookieHeader(url))
    }

    @Test
    fun aCookieForTheParentDomainIsSentBackToTheSubdomainThatSetIt() {
        val url = URL("https://www.sportsbook.example/api/bets")
        jar.setCookies(url, mapOf("Set-Cookie" to listOf("sid=abc; Domain=sportsbook.example; Path=/", "poca=1; Path=/")))
        assertEquals("poca=1; sid=abc", jar.getCookieHeader(url).split("; ").sorted().joinToString("; "))
    }
}
