package com.selrinix.casino.gameplay.presentation.webview

import com.selrinix.casino.gameplay.domain.model.GameNavigationTarget
import com.selrinix.casino.gameplay.domain.model.SensitiveUrl
import com.selrinix.casino.gameplay.domain.redirection.RedirectionResolver
import com.selrinix.casino.gameplay.domain.usecase.GameRedirectionUseCase
import com.selrinix.contracts.configuration.ConfigurationProvider
import com.selrinix.contracts.configuration.configs.ConfigKey
import com.selrinix.territories.baseurl.BaseUrlStore
import com.selrinix.territories.domain.model.Territory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The game page's links: loaded in the page or handed to the game screen as a navigation target.
@RunWith(RobolectricTestRunner::class)
class GameWebViewClientTest {

    private var baseUrlFails = false
    private val decisions = mutableListOf<GameNavigationTarget>()

    private val client = GameWebViewClient(
        GameRedirectionUseCase(
            RedirectionResolver(
                object : ConfigurationProvider {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T> getConfig(configKey: ConfigKey<T>): T = "https://www.site.example/live-casino/" as T
                },
                object : BaseUrlStore {
                    override fun getBaseUrl(): String = if (baseUrlFails) throw IllegalStateException("no territory") else "https://www.site.example/"
                    override fun getFallbackUrl() = ""
                    override fun resolveUrl(territory: Territory, targetUrl: String?): String? = null
                    override fun refresh() = Unit
                    override fun getCustomUrl(): String? = null
                    override fun reset() = Unit
                },
            ),
        ),
        { decisions += it },
        {},
        {},
    )

    @Suppress("DEPRECATION")
    private fun overrides(url: String) = client.shouldOverrideUrlLoading(null, url)

    @Test
    fun onlyALinkWithoutOverrideLoadsInThePageAndEveryOtherOneIsHandedOverAsItsTarget() {
        val deepLink = "https://other.example/promo?isDeepLink=1"

        assertEquals(
            listOf(false, true, true, true, true),
            listOf(
                overrides("https://provider.example/game/start"),
                overrides("https://site.example/?raltefenForceLobbyRedirection=1"),
                overrides("https://site.example/sport"),
                overrides("https://site.example/live-casino/myaccount/deposit/"),
                overrides(deepLink),
            ),
        )
        assertEquals(
            listOf(
                GameNavigationTarget.Lobby(force = true),
                GameNavigationTarget.Lobby(force = false),
                GameNavigationTarget.MyAccount("deposit"),
                GameNavigationTarget.DeepLink(SensitiveUrl(deepLink)),
            ),
            decisions,
        )
    }

    @Test
    fun aLinkThatCannotBeResolvedIsBlockedAndReportedAsFailed() {
        baseUrlFails = true

        assertEquals(true, overrides("https://provider.example/game/start"))
        assertEquals(listOf<GameNavigationTarget>(GameNavigationTarget.Failed), decisions)
    }
}
