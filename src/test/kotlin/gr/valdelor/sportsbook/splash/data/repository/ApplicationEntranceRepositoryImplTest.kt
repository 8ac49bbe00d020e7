package gr.valdelor.sportsbook.splash.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.DefaultDataStoreHelper
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApplicationEntranceRepositoryImplTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dataStoreHelper = DefaultDataStoreHelper(
        context,
        SharedPrefsStore(context, "defaultDataStore"),
        CoroutineScopeProvider(DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)),
    )

    @Test
    fun entranceCountsAsReentrantOnlyWithinTheIntervalAfterThePrompt() {
        val repository = ApplicationEntranceRepositoryImpl(dataStoreHelper)
        assertFalse(repository.isLocationEnabled())

        repository.onLocationPromptShown()
        val deadline = System.currentTimeMillis() + 5_000
        while (!repository.isLocationEnabled() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(repository.isLocationEnabled())

        dataStoreHelper.setPreference(System.currentTimeMillis() - 60_000L, "APPLICATION_REENTRANT_KEY")
        assertFalse(repository.isLocationEnabled())
    }
}
