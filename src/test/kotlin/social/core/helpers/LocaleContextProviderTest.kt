package social.core.helpers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.DefaultDataStoreHelper
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocaleContextProviderTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dataStore = DefaultDataStoreHelper(
        context, SharedPrefsStore(context, "defaultDataStore"),
        CoroutineScopeProvider(DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)),
    )
    private val provider = LocaleContextProvider(context, dataStore)

    private fun store(language: String?, country: String?) {
        dataStore.setPreference(language, "Locale.Helper.Selected.Language")
        dataStore.setPreference(country, "Locale.Helper.Selected.Country")
    }

    private fun Context.locale(): Locale = resources.configuration.locales[0]

    @Test
    fun theSocialTextsTakeTheStoredLanguageAndItsTrimmedRegionWithoutChangingTheAppContext() {
        val appLocale = context.locale()
        store("el", " cy ")
        assertEquals(Locale.Builder().setLanguage("el").setRegion("CY").build(), provider.getLocalizedContext().locale())
        assertEquals(appLocale, context.locale())

        store("pt", "")
        assertEquals(Locale.forLanguageTag("pt"), provider.getLocalizedContext().locale())
    }

    @Test
    fun aBlankStoredLanguageLeavesTheAppContextAsItIs() {
        store(" ", "gr")
        assertSame(context, provider.getLocalizedContext())
    }
}
