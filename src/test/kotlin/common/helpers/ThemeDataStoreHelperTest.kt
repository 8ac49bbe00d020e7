package common.helpers

import android.content.Context
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import androidx.test.core.app.ApplicationProvider
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ThemeDataStoreHelperTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val store = DefaultDataStoreHelper(
        context,
        SharedPrefsStore(context, "defaultDataStore"),
        CoroutineScopeProvider(DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)),
    )

    private fun helper() = ThemeDataStoreHelper(store, DebugBuildChecker(context), context)

    private fun nameFor(theme: String?): String = helper().apply { selectedTheme = theme }.getThemeName()

    @Test
    fun theWebThemeNameIsTheStoredChoiceWithRetroForNoneOrAnUnknownOne() {
        assertEquals("dark", nameFor("Dark"))
        assertEquals("light", nameFor("Light"))
        assertEquals("retro", nameFor("Retro"))
        assertEquals("retro", nameFor(null))
        assertEquals("retro", nameFor("Sepia"))
        // The device choice follows the system: the test runs in day mode.
        assertEquals("light", nameFor("Device"))

        // A new choice is the name at once, and stored before the caller's action runs.
        val written = CountDownLatch(1)
        val themes = helper()
        themes.setTheme("Dark") { written.countDown() }
        assertEquals("dark", themes.getThemeName())
        assertTrue(written.await(5, TimeUnit.SECONDS))
        assertEquals("dark", helper().getThemeName())
    }

    @Test
    @Config(qualifiers = "night")
    fun theDeviceChoiceIsDarkInNightMode() {
        assertEquals("dark", nameFor("Device"))
        assertEquals("light", nameFor("Light"))
    }

    @Test
    fun theOnboardingTooltipNeedsTheSwitchAndOnboardingAndIsOverOnceShown() {
        store.setPreference(true, "switch_enabled")
        val themes = helper()
        assertFalse(themes.isOnboardingToolTipReady())
        themes.onboardingEnabled = true
        assertTrue(themes.isOnboardingToolTipReady())
        // The theme switch also needs the theme selector.
        assertFalse(themes.isThemeSwitchAvailable())
        themes.themeSelectorEnabled = true
        assertTrue(themes.isThemeSwitchAvailable())

        themes.setTooltipShown(true)
        assertFalse(themes.isOnboardingToolTipReady())
        assertTrue(themes.isThemeSwitchAvailable())
        // Stored (the write is asynchronous): a later helper starts with the tooltip over.
        val deadline = System.currentTimeMillis() + 5_000
        while (store.getBoolean("onboarding_tool_tip_flag", true) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val later = helper().apply { onboardingEnabled = true; themeSelectorEnabled = true }
        assertFalse(later.isOnboardingToolTipReady())

        store.setPreference(false, "switch_enabled")
        val switchedOff = helper().apply { onboardingEnabled = true; setTooltipShown(false) }
        assertFalse(switchedOff.isOnboardingToolTipReady())
    }
}
