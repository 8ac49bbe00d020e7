package common.models

import android.content.ContextWrapper
import com.google.gson.Gson
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.territories.domain.model.Territory
import common.configuration.SbCasinoConfigHolder
import common.helpers.LocalConfiguration
import common.helpers.localConfigurationProviders.serverConfiguration.resolve.ConfigurationResolver
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class DateTimeFormatConfigDtoTest {

    private class Cached(private val configuration: CommonSbCasinoConfiguration?) : LocalConfiguration() {
        override fun getCurrentTerritory(): Territory? = null
        override fun getConfiguration(): CommonSbCasinoConfiguration? = configuration
        override fun getCachedConfiguration(): CommonSbCasinoConfiguration? = configuration
        override fun getConfigurationHolder(): SbCasinoConfigHolder = SbCasinoConfigHolder()
        override fun getBaseUrl(): String = ""
        override fun getArticlesUrl(): String? = null
        override fun isOffersDesignEnabled(): Boolean = false
        override fun checkTerritoryStaleness() {}
        override fun getLocale(): Locale = Locale.ROOT
    }

    private val strings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StringResources::class.java)) { _, method, _ ->
        if (method.name == "getLanguageTag") "en" else null
    } as StringResources

    /** The formatter over a server configuration whose date-time block is the JSON [block]. */
    private fun formatter(block: String) = RelativeDateFormatter(
        ContextWrapper(null),
        strings,
        ConfigurationResolver(Cached(CommonSbCasinoConfiguration().apply {
            setDateTimeFormatConfig(Gson().fromJson(block, DateTimeFormatConfigDto::class.java))
        })),
    )

    private val halfPastThree = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 15)
        set(Calendar.MINUTE, 30)
    }.timeInMillis

    @Test
    fun aShortTimeTheServerLeavesOutOrSendsAsNullIsTheDefaultTwentyFourHourPattern() {
        assertEquals("15:30", formatter("""{"sdst":"dd/MM/yyyy, HH:mm"}""").formatShortTime(halfPastThree))
        // An explicit null takes the same pattern as a missing key.
        assertEquals("15:30", formatter("""{"sdst":"dd/MM/yyyy, HH:mm","st":null}""").formatShortTime(halfPastThree))
        // A pattern the server sends is used as it is.
        assertEquals("15.30", formatter("""{"st":"H.mm"}""").formatShortTime(halfPastThree))
    }
}
