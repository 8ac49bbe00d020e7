package cyroVan.common.ui.mappers

import androidx.test.core.app.ApplicationProvider
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.contracts.configuration.ConfigurationProvider
import com.selrinix.contracts.configuration.configs.ConfigKey
import com.selrinix.contracts.configuration.model.LocalizedDateFormats
import cyroVan.common.ui.models.CyroVanTimerType
import java.lang.reflect.Proxy
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CyroVanTimeMapperTest {

    private val formats = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalizedDateFormats::class.java)) { _, _, _ ->
        "yyyy.MM.dd HH:mm"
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
    private val mapper = CyroVanTimeMapper(
        RelativeDateFormatter(ApplicationProvider.getApplicationContext(), strings, config),
        TimeRemaining(),
    )

    @Test
    fun theUtcDeadlineGivesACountdownOrTheDateAndABadOneGivesNoTimer() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            check()
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    private fun check() {
        val deadline = "2030-05-01T18:30:00"
        assertEquals(CyroVanTimerType.EndsIn(1903890600000L), mapper.mapDeadline(null, "img", "Title", deadline, true).cyroVanTimerType)
        assertEquals(CyroVanTimerType.FullDate("2030.05.01 18:30"), mapper.mapDeadline(2, "img", "Title", deadline, false).cyroVanTimerType)
        assertEquals(CyroVanTimerType.NoneType, mapper.mapDeadline(1, "img", "Title", deadline, false).cyroVanTimerType)
        assertEquals(CyroVanTimerType.NoneType, mapper.mapDeadline(2, null, null, "01/05/2030", true).cyroVanTimerType)
    }
}
