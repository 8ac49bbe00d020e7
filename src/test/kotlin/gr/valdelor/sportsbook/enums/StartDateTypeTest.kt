package gr.valdelor.sportsbook.enums

import androidx.test.core.app.ApplicationProvider
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.contracts.configuration.ConfigurationProvider
import com.selrinix.contracts.configuration.configs.ConfigKey
import com.selrinix.contracts.configuration.model.LocalizedDateFormats
import java.lang.reflect.Proxy
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartDateTypeTest {

    // The short time and the short date with time have their own patterns.
    private val formats = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalizedDateFormats::class.java)) { _, method, _ ->
        when (method.name) {
            "getShortTime" -> "HH:mm"
            "getShortDateNoYearShortTime" -> "dd.MM HH:mm"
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

    @Test
    fun eachStartDateTypeFormatsTheStartWithItsPatternAndNoneGivesNoText() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            val formatter = RelativeDateFormatter(ApplicationProvider.getApplicationContext(), strings, config)
            val start = 1_903_890_600_000L // 2030-05-01 18:30 UTC

            assertEquals("18:30", StartDateType.TIME.format(formatter, start))
            assertEquals("01.05 18:30", StartDateType.DATETIME.format(formatter, start))
            assertNull(StartDateType.NONE.format(formatter, start))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
