package common.enums

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.raltefen.kds.KdsAvailableThemes
import com.raltefen.kds.ThemeModes
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.DebugBuildChecker
import common.helpers.DefaultDataStoreHelper
import common.helpers.ThemeDataStoreHelper
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeUtilsKtTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.IO, Dispatchers.Default)
    private val themes = ThemeDataStoreHelper(
        DefaultDataStoreHelper(context, SharedPrefsStore(context, "defaultDataStore"), CoroutineScopeProvider(dispatchers)),
        DebugBuildChecker(context),
        context,
    )

    private fun styleFor(theme: String?, retroStyle: Int = 42): Int {
        themes.selectedTheme = theme
        return getThemeStyleRes(context, retroStyle, themes)
    }

    @Test
    fun theStoredChoiceGivesTheThemeStyleAndRetroKeepsTheCallersStyle() {
        assertEquals(42, styleFor("Retro"))
        // No stored choice, or a name no theme has, is Retro.
        assertEquals(42, styleFor(null))
        assertEquals(42, styleFor("Sepia"))
        val dark = styleFor("Dark")
        val light = styleFor("Light")
        assertNotEquals(42, dark)
        assertNotEquals(dark, light)
        // The test runs in the day configuration, so the device theme is the light one.
        assertEquals(light, styleFor("Device"))

        themes.selectedTheme = "Retro"
        assertTrue(isLightTheme(context, themes))
        themes.selectedTheme = "Dark"
        assertFalse(isLightTheme(context, themes))
    }

    @Test
    fun onlyTheRetroChoiceWrapsTheContext() {
        themes.selectedTheme = "Light"
        applyTheme(context, ThemeModes.Dark, themes) {}
        assertEquals(KdsAvailableThemes.Light, KdsAvailableThemes.themeChoice)
        assertSame(context, wrapContextWithTheme(context))

        var applied = 0
        themes.selectedTheme = "Retro"
        applyTheme(context, ThemeModes.Dark, themes) { applied = it }
        assertEquals(KdsAvailableThemes.Retro, KdsAvailableThemes.themeChoice)
        assertEquals(styleFor("Dark"), applied)
        assertTrue(wrapContextWithTheme(context) is ContextThemeWrapper)
    }
}
