package social.core.helpers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.contracts.configuration.ConfigurationProvider
import com.selrinix.contracts.configuration.configs.ConfigKey
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.DefaultDataStoreHelper
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SocialDateFormatterTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dataStore = DefaultDataStoreHelper(
        context, SharedPrefsStore(context, "defaultDataStore"),
        CoroutineScopeProvider(DispatcherProvider(Dispatchers.Unconfined, Dispatchers.IO, Dispatchers.Default)),
    )
    private val strings = object : StringResources {
        override fun getString(resId: Int) = context.getString(resId)
        override fun getFormattedString(resId: Int, vararg formatArgs: Any) = context.getString(resId, *formatArgs)
        override fun getLanguageTag() = "en"
    }
    private val noDatePatterns = object : ConfigurationProvider {
        override fun <T> getConfig(configKey: ConfigKey<T>): T = throw AssertionError("no date pattern is read")
    }
    private val formatter = SocialDateFormatter(
        RelativeDateFormatter(context, strings, noDatePatterns), TimeRemaining(), LocaleContextProvider(context, dataStore),
    )

    private fun ago(minutes: Long) = System.currentTimeMillis() - minutes * 60_000

    @Test
    fun elapsedTimeFallsIntoTheLargestWholeUnit() {
        assertEquals(context.getString(R.string.social___time_just_now), formatter.formatRelative(ago(0)))
        assertEquals(context.getString(R.string.social___time_hour_ago, 1), formatter.formatRelative(ago(90)))
        assertEquals(context.getString(R.string.social___time_hours_ago, 5L), formatter.formatRelative(ago(5 * 60 + 10)))
        assertEquals(context.getString(R.string.social___time_weeks_ago, 2L), formatter.formatRelative(ago(20 * 24 * 60)))
    }

    @Test
    fun theTimelineSaysTodayForTheLastDayAndYesterdayForTheOneBefore() {
        assertEquals(context.getString(R.string.social___timeline_today), formatter.formatTimeline(ago(23 * 60)))
        assertEquals(context.getString(R.string.social___timeline_yesterday), formatter.formatTimeline(ago(30 * 60)))
    }
}
