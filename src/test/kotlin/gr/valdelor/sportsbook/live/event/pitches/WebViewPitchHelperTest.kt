package gr.valdelor.sportsbook.live.event.pitches

import android.content.Context
import android.content.ContextWrapper
import android.content.res.AssetManager
import androidx.test.core.app.ApplicationProvider
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.network.helpers.serviceurl.ServiceUrlProvider
import com.selrinix.sportsbook.network.model.StatDto
import com.selrinix.territories.baseurl.BaseUrlStore
import com.selrinix.territories.domain.model.Territory
import common.configuration.SbCasinoConfigHolder
import common.helpers.LocalConfiguration
import common.models.CommonSbCasinoConfiguration
import java.io.File
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The pitch template is read from the app's assets; the test hands the helper a context whose assets hold a template
// made of the placeholders alone, so each line shows what one placeholder became.
@RunWith(RobolectricTestRunner::class)
class WebViewPitchHelperTest {

    private val template = listOf(
        "<link rel=\"stylesheet\" href=\"__cssurl__\">", "__language__", "__invertTeams__", "__widgeturl__",
        "__matchid__", "__stageid__", "__scoreboard__", "__bannerImage__", "__pitchBgImage__", "__pitchBgColor__",
        "__disablePitchNoise__", "__widgetClass__", "__entityIdAttribute__",
    ).joinToString("\n")

    private class Configuration : LocalConfiguration() {
        override fun getCurrentTerritory(): Territory? = null
        override fun getConfiguration(): CommonSbCasinoConfiguration = CommonSbCasinoConfiguration()
        override fun getCachedConfiguration(): CommonSbCasinoConfiguration = CommonSbCasinoConfiguration()
        override fun getConfigurationHolder(): SbCasinoConfigHolder = SbCasinoConfigHolder()
        override fun getBaseUrl(): String = ""
        override fun getArticlesUrl(): String? = null
        override fun isOffersDesignEnabled(): Boolean = false
        override fun checkTerritoryStaleness() {}
        override fun getLocale(): Locale = Locale.ROOT
    }

    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    private fun contextWithAssets(files: Map<String, String>): Context {
        val apk = File.createTempFile("pitch", ".apk").apply { deleteOnExit() }
        ZipOutputStream(apk.outputStream()).use { zip ->
            files.forEach { (name, text) ->
                zip.putNextEntry(ZipEntry("assets/$name"))
                zip.write(text.toByteArray())
                zip.closeEntry()
            }
        }
        val assets = AssetManager::class.java.getDeclaredConstructor().newInstance()
        AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(assets, apk.path)
        return object : ContextWrapper(ApplicationProvider.getApplicationContext()) {
            override fun getAssets(): AssetManager = assets
        }
    }

    private fun helper(context: Context): WebViewPitchHelper {
        val baseUrls = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BaseUrlStore::class.java)) { _, _, _ -> null } as BaseUrlStore
        val urls = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServiceUrlProvider::class.java)) { _, _, _ -> null } as ServiceUrlProvider
        return WebViewPitchHelper(context, Configuration(), baseUrls, ServiceUrlBuilder(urls))
    }

    private fun render(dto: StatDto, type: String) = helper(contextWithAssets(mapOf("lmt3.html" to template))).renderPitchHtml(dto, type)

    @Test
    fun aFootballMatchGetsItsIdTheBetRadarImagesAndNoStageOrEntity() {
        Locale.setDefault(Locale("el"))
        val dto = StatDto(cssUrl = "https://w/x.css", widgetUrl = "https://w/x.js", matchId = "m1", stageId = "s1", isReversed = true, entityId = "sr:tournament:12")

        assertEquals(
            listOf(
                "<link rel=\"stylesheet\" href=\"https://w/x.css\">", "el", "true", "https://w/x.js",
                "m1", "", "disable", "file:///android_asset/bet_radar_banner.svg", "file:///android_asset/bet_radar_soccer_pitch.svg", "#156930",
                "true", "", "",
            ).joinToString("\n"),
            render(dto, "FOOT"),
        )
    }

    @Test
    fun aStageStatTakesTheStageIdAndTheCompactScoreboardWithoutFootballImages() {
        Locale.setDefault(Locale.ENGLISH)
        val dto = StatDto(cssUrl = "https://w/x.css", widgetUrl = "https://w/x.js", matchId = "m1", stageId = "s1", isReversed = false)

        assertEquals(
            listOf(
                "<link rel=\"stylesheet\" href=\"https://w/x.css\">", "en", "false", "https://w/x.js",
                "", "s1", "compact", "", "", "",
                "false", "", "",
            ).joinToString("\n"),
            render(dto, "FRM1"),
        )
    }

    @Test
    fun anMmaStatGetsTheMmaClassAndOnlyATournamentEntityId() {
        Locale.setDefault(Locale.ENGLISH)
        val mma = render(StatDto(widgetUrl = "https://w/x.js", matchId = "m1", entityId = "sr:tournament:123"), "MMAF")!!.lines()
        assertEquals("obraria-widget--mma", mma[11])
        assertEquals("data-sr-entity-id=\"sr:tournament:123\"", mma[12])
        // With no CSS URL the stylesheet link goes away.
        assertEquals(listOf("", "en"), mma.take(2))

        val otherEntity = render(StatDto(widgetUrl = "https://w/x.js", matchId = "m1", entityId = "sr:season:123"), "MMAF")!!.lines()
        assertEquals("", otherEntity.last())
        val notMma = render(StatDto(widgetUrl = "https://w/x.js", matchId = "m1", entityId = "sr:tournament:123"), "BASK")!!.lines()
        assertEquals(listOf("", ""), notMma.takeLast(2))
    }

    @Test
    fun aMissingOrEmptyTemplateGivesNoPage() {
        val dto = StatDto(cssUrl = "https://w/x.css", widgetUrl = "https://w/x.js", matchId = "m1")
        assertNull(helper(contextWithAssets(mapOf("other.html" to template))).renderPitchHtml(dto, "FOOT"))
        assertNull(helper(contextWithAssets(mapOf("lmt3.html" to ""))).renderPitchHtml(dto, "FOOT"))
    }
}
