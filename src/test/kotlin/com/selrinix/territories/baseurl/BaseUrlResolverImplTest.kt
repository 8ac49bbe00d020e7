package com.selrinix.territories.baseurl

import com.selrinix.territories.domain.model.PathPerProduct
import com.selrinix.territories.domain.model.PlayStoreAvailability
import com.selrinix.territories.domain.model.Territory
import com.selrinix.territories.port.TerritoryCodeResolver
import com.selrinix.territories.repository.TerritoriesRepository
import common.helpers.territories.adapters.AppTerminationPort
import common.helpers.territories.adapters.ManualLanguagePort
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.lang.reflect.Proxy

class BaseUrlResolverImplTest {

    private class Override(var url: String? = null) : BaseUrlOverride {
        override fun setOverrideUrl(url: String?) { this.url = url }
        override fun getOverrideUrl(): String? = url
        override fun clearOverrideUrl() { url = null }
    }

    private fun repository(destination: Territory?): TerritoriesRepository =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TerritoriesRepository::class.java)) { _, method, _ ->
            if (method.name == "getDestinationTerritory") destination else throw UnsupportedOperationException(method.name)
        } as TerritoriesRepository

    private fun territory(subdomains: Map<String, String>) = Territory(
        country = "GR", companyId = 1, companyCode = "C", companyName = "N", locale = "el",
        host = "example.test", isResolved = true, subdomainPerLocale = subdomains,
        subdomainPerLocaleWithCountry = emptyMap(), pathPerProduct = PathPerProduct("/sport", "/casino", null),
        isKzn = false, playStoreAvailability = PlayStoreAvailability.AVAILABLE, source = null, target = null,
    )

    private val finished = mutableListOf<String>()
    private val identity = TerritoryCodeResolver { it }

    private fun resolver(store: Override, destination: Territory?, preferred: String? = null, env: TerritoryCodeResolver = identity) =
        BaseUrlResolverImpl(repository(destination), store, env, object : ManualLanguagePort {
            override fun getPreferredLocale(): String? = preferred
        }, object : AppTerminationPort {
            override fun finishApp(errorCode: String) { finished += errorCode }
        })

    @Test
    fun theUrlComesFromTheSavedTerritoryByLocaleAndIsStored() {
        val subdomains = mapOf("el" to "www", "en" to "en")
        val store = Override()

        assertEquals("https://en.example.test/sport", resolver(store, territory(subdomains), preferred = "en").getBaseUrl())
        assertEquals("https://en.example.test/sport", store.url)
        // a preferred locale without a subdomain falls back to the territory's own
        assertEquals("https://www.example.test/sport", resolver(Override(), territory(subdomains), preferred = "de").getBaseUrl())
        assertEquals(emptyList<String>(), finished)
    }

    @Test
    fun aStoredOverrideWinsAndTheEnvironmentRewritesIt() {
        val store = Override("https://stored.test")
        val resolver = resolver(store, territory(mapOf("el" to "www")), env = { "$it/env" })

        assertEquals("https://stored.test/env", resolver.getBaseUrl())
        assertEquals("https://stored.test", store.url)
    }

    @Test
    fun noTerritoryGivesNoUrlAndNoSubdomainFinishesTheApp() {
        assertEquals("", resolver(Override(), null).getBaseUrl())

        val resolver = resolver(Override(), null)
        assertNull(resolver.resolveUrl(territory(emptyMap()), "en"))
        assertEquals(listOf("CODE_13"), finished)
        resolver(Override(), territory(emptyMap())).getBaseUrl()
        assertEquals(listOf("CODE_13", "CODE_12"), finished)
    }

    @Test
    fun resolvingATerritoryStoresItsUrlAndResetClearsIt() {
        val store = Override("https://old.test")
        val resolver = resolver(store, null)

        assertEquals("www", resolver.resolveUrl(territory(mapOf("el" to "www")), null))
        assertEquals("https://www.example.test/sport", store.url)
        assertEquals("https://www.example.test/sport", resolver.getFallbackUrl())

        resolver.reset()
        assertNull(resolver.getCustomUrl())
    }

    @Test
    fun aSavedTerritoryWithoutASubdomainStoresNoUrl() {
        val store = Override()

        assertEquals("", resolver(store, territory(emptyMap())).getBaseUrl())
        assertNull(store.url)
    }
}
