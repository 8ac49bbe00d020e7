package common.helpers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultDataStoreHelperTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.IO, Dispatchers.Default)
    private val helper = DefaultDataStoreHelper(
        context, SharedPrefsStore(context, "defaultDataStore"), CoroutineScopeProvider(dispatchers),
    )

    @Test
    fun storedPreferencesAreReadBackByType() {
        helper.setPreference(5, "launches")
        helper.setPreference(1_700_000_000_000L, "lastSeen")
        helper.setPreference(true, "pushEnabled")
        helper.setPreference("el", "language")
        helper.setPreference(setOf("FOOT", "BASK"), "favouriteSports")

        assertEquals(5, helper.getInt("launches", 0))
        assertEquals(1_700_000_000_000L, helper.getLong("lastSeen", 0L))
        assertTrue(helper.getBoolean("pushEnabled", false))
        assertEquals("el", helper.getString("language", null))
        assertEquals(setOf("FOOT", "BASK"), helper.getStringSet("favouriteSports", null))

        helper.removePreferenceBlocking("launches")
        assertFalse(helper.hasPreference("launches"))
        assertEquals(9, helper.getInt("launches", 9))
    }

    @Test
    fun anUnreadableValueGivesTheDefaultAndBringsOverTheOldPreferences() {
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
            .edit().putString("oddsFormat", "american").commit()
        helper.setPreference("not a number", "launches")

        assertEquals(3, helper.getInt("launches", 3))

        val deadline = System.currentTimeMillis() + 5_000
        while (helper.getString("oddsFormat", null) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        assertEquals("american", helper.getString("oddsFormat", null))
    }

    @Test
    fun theActionAfterAWriteRunsOnTheMainDispatcher() {
        val main = Executors.newSingleThreadExecutor { Thread(it, "test-main") }.asCoroutineDispatcher()
        val writer = DefaultDataStoreHelper(
            context, helper.defaultDataStore,
            CoroutineScopeProvider(DispatcherProvider(main, Dispatchers.IO, Dispatchers.Default)),
        )
        val ran = CountDownLatch(1)
        var threadName: String? = null

        writer.addPreferenceWithMainThreadAction("current-theme-selected", "Dark") {
            threadName = Thread.currentThread().name
            ran.countDown()
        }

        assertTrue(ran.await(5, TimeUnit.SECONDS))
        assertEquals("test-main", threadName)
        assertEquals("Dark", writer.getString("current-theme-selected", null))
        main.close()
    }
}
