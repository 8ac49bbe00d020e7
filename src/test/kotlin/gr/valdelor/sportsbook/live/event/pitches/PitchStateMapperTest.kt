package gr.valdelor.sportsbook.live.event.pitches

import androidx.test.core.app.ApplicationProvider
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.network.helpers.serviceurl.ServiceUrlProvider
import com.selrinix.sportsbook.network.model.StatDto
import com.selrinix.territories.baseurl.BaseUrlStore
import com.selrinix.territories.domain.model.Territory
import common.configuration.SbCasinoConfigHolder
import common.helpers.LocalConfiguration
import common.models.CommonSbCasinoConfiguration
import common.models.InHouseVisualizationsConfigurationDto
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import renlaFen.presentation.fragment.ObrariaThemeColorsResolver

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class PitchStateMapperTest {

    private class Configuration(private val config: CommonSbCasinoConfiguration) : LocalConfiguration() {
        override fun getCurrentTerritory(): Territory? = null
        override fun getConfiguration(): CommonSbCasinoConfiguration = config
        override fun getCachedConfiguration(): CommonSbCasinoConfiguration = config
        override fun getConfigurationHolder(): SbCasinoConfigHolder = SbCasinoConfigHolder()
        override fun getBaseUrl(): String = ""
        override fun getArticlesUrl(): String? = null
        override fun isOffersDesignEnabled(): Boolean = false
        override fun checkTerritoryStaleness() {}
        override fun getLocale(): java.util.Locale = java.util.Locale.ROOT
    }

    private fun mapper(baseUrl: String = "https://base/", language: String = "", theme: String = "dark"): PitchStateMapper {
        val baseUrls = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BaseUrlStore::class.java)) { _, method, _ ->
            if (method.name == "getBaseUrl") baseUrl else null
        } as BaseUrlStore
        val urlProvider = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServiceUrlProvider::class.java)) { _, _, _ -> null } as ServiceUrlProvider
        val config = CommonSbCasinoConfiguration().apply {
            inHouseVisualizationsConfig = InHouseVisualizationsConfigurationDto(language, theme)
        }
        val helper = WebViewPitchHelper(ApplicationProvider.getApplicationContext(), Configuration(config), baseUrls, ServiceUrlBuilder(urlProvider))
        return PitchStateMapper(helper, ObrariaThemeColorsResolver())
    }

    private fun show(url: String, scrollable: Boolean) = PitchState.Show(PitchData.WebViewPitch(url, scrollable))

    @Test
    fun webViewProvidersGetTheirUrlWithTheScreenWidthInDp() {
        val mapper = mapper()

        assertEquals(show("https://x/pitch?w=400", true), mapper.resolvePitch(StatDto(url = "https://x/pitch?w={WIDTH}", provider = 1), "e1", "FOOT"))
        assertEquals(show("https://x/pitch", true), mapper.resolvePitch(StatDto(url = "https://x/pitch", provider = 8), "e1", "FOOT"))
        assertEquals(PitchState.NoPitch, mapper.resolvePitch(StatDto(url = "", provider = 3), "e1", "FOOT"))
    }

    @Test
    fun thePlayerStatsPitchIsBuiltOnTheBaseUrlAndScrollsOnlyInItsFirstVersion() {
        val stats = "https://base/v3/api/live/getperformstatplayer?id=m1&sportId=BASK&width=400&mini=true"

        assertEquals(show(stats, true), mapper().resolvePitch(StatDto(matchId = "m1", provider = 6, v = 0), "e1", "BASK"))
        assertEquals(show(stats, false), mapper().resolvePitch(StatDto(matchId = "m1", provider = 6, v = 2), "e1", "BASK"))
        assertEquals(
            show("https://base/v3/api/live/getperformstatplayer?id=null&sportId=&width=400&mini=true", false),
            mapper().resolvePitch(StatDto(matchId = null, provider = 6), "e1", null),
        )
        assertEquals(PitchState.NoPitch, mapper(baseUrl = "").resolvePitch(StatDto(matchId = "m1", provider = 6), "e1", "BASK"))
    }

    @Test
    fun theInHousePitchTakesTheEventAndConfiguredLanguageAndIsAlwaysShown() {
        assertEquals(
            show("https://base/gwapi/sbpitches/webview?matchId=e1&lang=en&theme=dark&component=pitch", false),
            mapper(language = "").resolvePitch(StatDto(provider = 7), "e1", "FOOT"),
        )
        assertEquals(
            show("https://base/gwapi/sbpitches/webview?matchId=&lang=el&theme=dark&component=pitch", false),
            mapper(language = "el").resolvePitch(StatDto(provider = 7), null, "FOOT"),
        )
    }

    @Test
    fun aMissingOrUnknownProviderHasNoPitch() {
        val mapper = mapper()
        for (provider in listOf(null, 2, 99)) {
            assertEquals(PitchState.NoPitch, mapper.resolvePitch(StatDto(url = "https://x/pitch", provider = provider), "e1", "FOOT"))
        }
    }
}
