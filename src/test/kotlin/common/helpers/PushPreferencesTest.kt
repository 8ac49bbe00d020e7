package common.helpers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushPreferencesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private fun store() = DefaultDataStoreHelper(
        context,
        SharedPrefsStore(context, "pushPreferencesTest"),
        CoroutineScopeProvider(DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)),
    )

    @Test
    fun pushStaysEnabledUntilTheUserSwitchesItOffAndTheSwitchIsReadBack() {
        val preferences = PushPreferences(store())
        assertTrue(preferences.isPushNotificationsEnabled())

        preferences.setPushNotificationsEnabled(false)
        assertFalse(preferences.isPushNotificationsEnabled())

        preferences.setPushNotificationsEnabled(true)
        assertTrue(preferences.isPushNotificationsEnabled())
    }
}
