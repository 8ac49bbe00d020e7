package com.selrinix.casino.gameplay.domain.redirection

import com.selrinix.casino.gameplay.domain.redirection.RedirectionResolver.RedirectionResult
import com.selrinix.contracts.configuration.ConfigurationProvider
import com.selrinix.contracts.configuration.configs.ConfigKey
import com.selrinix.territories.baseurl.BaseUrlStore
import com.selrinix.territories.domain.model.Territory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RedirectionResolverTest {

    private val config = object : ConfigurationProvider {
        @Suppress("UNCHECKED_CAST")
        override fun <T> getConfig(configKey: ConfigKey<T>): T = "https://www.site.example/live-casino/" as T
    }

    private val baseUrls = object : BaseUrlStore {
        override fun getBaseUrl() = "https://www.site.example/"
        override fun getFallbackUrl() = ""
        override fun resolveUrl(territory: Territory, targetUrl: String?): String? = null
        override fun refresh() = Unit
        override fun getCustomUrl(): String? = null
        override fun reset() = Unit
    }

    private val resolver = RedirectionResolver(config, baseUrls)

    @Test
    fun aGamePageRedirectIsSortedByItsFlagsPathAndHost() {
        assertEquals(
            RedirectionResult.NoOverride,
            resolver.resolve("https://site.example/x?isDeepLink=1&raltefenAllowNavigate=1"),
        )
        assertTrue(resolver.resolve("https://other.example/x?isDeepLink=") is RedirectionResult.DeepLink)
        assertTrue(resolver.resolve("https://site.example/live-casino/myaccount/deposit") is RedirectionResult.MyAccount)
        assertEquals(false, (resolver.resolve("https://site.example/sport/myaccount") as RedirectionResult.Lobby).forceLobbyRedirection)
        assertEquals(
            true,
            (resolver.resolve("https://site.example/?raltefenForceLobbyRedirection=1") as RedirectionResult.Lobby).forceLobbyRedirection,
        )
        assertEquals(false, (resolver.resolve("site.example/?raltefenForceLobbyRedirection=true") as RedirectionResult.Lobby).forceLobbyRedirection)
        assertEquals(RedirectionResult.NoOverride, resolver.resolve("https://other.example/live-casino/lobby"))
    }

    @Test
    fun anOpaqueLinkIsNotOverridden() {
        assertEquals(RedirectionResult.NoOverride, resolver.resolve("mailto:help@site.example"))
    }
}
