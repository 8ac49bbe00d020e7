package gr.valdelor.sportsbook.homepage.topevents.ui.mapper

import android.content.ContextWrapper
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.contracts.configuration.ConfigurationProvider
import com.selrinix.contracts.configuration.configs.ConfigKey
import com.selrinix.contracts.configuration.model.LocalizedDateFormats
import gr.valdelor.sportsbook.homepage.topevents.ui.model.LineupsEventInfoUi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.lang.reflect.Proxy
import java.util.TimeZone

class LineupsEventInfoUiMapperTest {

    private val formats = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalizedDateFormats::class.java)) { _, method, _ ->
        when (method.name) {
            "getShortDateNoYear" -> "dd/MM"
            "getShortTime" -> "HH:mm"
            else -> "yyyy"
        }
    } as LocalizedDateFormats
    private val strings = object : StringResources {
        override fun getString(resId: Int) = "s$resId"
        override fun getFormattedString(resId: Int, vararg formatArgs: Any) = "f$resId"
        override fun getLanguageTag() = "en"
    }
    private val config = object : ConfigurationProvider {
        @Suppress("UNCHECKED_CAST")
        override fun <T> getConfig(configKey: ConfigKey<T>): T = formats as T
    }
    private val mapper = LineupsEventInfoUiMapper(RelativeDateFormatter(ContextWrapper(null), strings, config))

    private fun info(shown: Boolean, hideInfo: Boolean) =
        mapper.createEventInfo(shown, "e1", "FOOT", "l1", "Home - Away", "League", hideInfo, 1_700_000_000_000L)

    @Test
    fun shownLineupsCarryTheStartDateAndTimeUnlessTheInfoIsHiddenForALiveEvent() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            assertEquals(LineupsEventInfoUi("e1", "l1", "Home - Away", "League", "FOOT", "14/11 - 22:13", false), info(shown = true, hideInfo = false))
            assertEquals(LineupsEventInfoUi("e1", "l1", "Home - Away", "League", "FOOT", null, true), info(shown = true, hideInfo = true))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun hiddenLineupsGiveNoInfo() {
        assertNull(info(shown = false, hideInfo = false))
    }
}
