package com.selrinix.network.helpers.serviceurl

import org.junit.Assert.assertEquals
import org.junit.Test

class ServiceUrlBuilderTest {

    private fun builder(base: String?, fallback: String?) = ServiceUrlBuilder(object : ServiceUrlProvider {
        override fun getBaseUrl() = base
        override fun getFallbackUrl() = fallback
    })

    @Test
    fun casinoUrlsGetTheCasinoSegmentAndQueryParameters() {
        val urls = builder("https://api.test/", null)

        assertEquals("https://api.test/casino/games?page=2",
            urls.getUrlWithQueryParams(ProductType.CASINO, "games", QueryParameter("page", "2")))
        assertEquals("https://api.test/events/live", urls.getUrlWithPaths(ProductType.SPORTS_BOOK, listOf("events", "", "live"), emptyList()))
    }

    @Test
    fun joinUrlLeavesExactlyOneSlash() {
        assertEquals("a/b?x=1", ServiceUrlBuilder.joinUrl("a/", "/b", "?x=1"))
        assertEquals("a/b", ServiceUrlBuilder.joinUrl("a", "b", ""))
    }

    @Test
    fun resolveUrlUsesTheNormalisedFallbackOrNothing() {
        assertEquals("https://m.test/account/deposit", builder("https://api.test/", "https://m.test/x/..").resolveUrl("/account/deposit"))
        assertEquals("", builder("https://api.test/", null).resolveUrl("account"))
    }

    @Test
    fun aMissingBaseUrlGivesNoUrl() {
        assertEquals("", builder(null, null).getUrl(ProductType.SPORTS_BOOK, "events"))
        assertEquals("", builder("", null).getUrl(ProductType.SPORTS_BOOK, "events"))
    }
}
