package com.raltefen.kds

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.betano.sportsbook.R
import com.raltefen.kds.utils.ThemeTokens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KdsThemeKtTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val darkRetro = ColorPalette.KdsButtonConfig()
    private val lightRetro = ColorPalette.DesignPalette()

    /** The colours, mode and view style a themed screen reads. */
    private data class Provided(val colors: ThemeTokens, val mode: ThemeModes, val style: Int)

    private fun provided(theme: @Composable (@Composable () -> Unit) -> Unit): Provided {
        var seen: Provided? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            theme { seen = Provided(colorSchemeLocal.current, themeModeLocal.current, themeStyleLocal.current) }
        }
        compose.waitForIdle()
        return seen!!
    }

    private fun chosen(choice: KdsAvailableThemes?, retro: ColorPalette = darkRetro, useRetroColors: Boolean = false) =
        provided { KdsThemeProvider(retro, useRetroColors = useRetroColors, themes = choice, content = it) }

    @After
    fun restoreChoice() {
        KdsAvailableThemes.themeChoice = KdsAvailableThemes.Retro
    }

    @Test
    fun theLightAndDarkChoicesGiveTheirOwnColoursModeAndStyleWhateverTheRetroPalette() {
        assertEquals(Provided(LightColors(), ThemeModes.Light, R.style.KdsRetroThemeLightOverlay), chosen(KdsAvailableThemes.Light))
        assertEquals(Provided(DarkColors(), ThemeModes.Dark, R.style.KdsRetroTheme), chosen(KdsAvailableThemes.Dark, lightRetro))
    }

    @Test
    fun theRetroChoiceOrNoneShowsTheRetroPaletteInItsMode() {
        assertEquals(Provided(LightColors(), ThemeModes.Light, R.style.KdsRetroThemeLightOverlay), chosen(KdsAvailableThemes.Retro, lightRetro))
        assertEquals(Provided(DarkColors(), ThemeModes.Dark, R.style.KdsRetroTheme), chosen(null, darkRetro))
    }

    @Test
    fun theDeviceChoiceFollowsTheSystemNightMode() {
        assertEquals(ThemeModes.Light, chosen(KdsAvailableThemes.Device, darkRetro).mode)

        RuntimeEnvironment.setQualifiers("+night")

        assertEquals(Provided(DarkColors(), ThemeModes.Dark, R.style.KdsRetroTheme), chosen(KdsAvailableThemes.Device, lightRetro))
    }

    @Test
    fun retroColoursReplaceOnlyTheColoursOfTheChosenTheme() {
        assertEquals(
            Provided(DarkColors(), ThemeModes.Light, R.style.KdsRetroThemeLightOverlay),
            chosen(KdsAvailableThemes.Light, darkRetro, useRetroColors = true),
        )
    }

    @Test
    fun theChoiceWrapperAppliesTheRetroPaletteOnlyForTheRetroChoice() {
        val outerDark: @Composable (@Composable () -> Unit) -> Unit = { content ->
            KdsThemeProvider(darkRetro, themes = KdsAvailableThemes.Dark) { ProvideThemeByChoice(lightRetro, content) }
        }

        KdsAvailableThemes.themeChoice = KdsAvailableThemes.Retro
        assertEquals(Provided(LightColors(), ThemeModes.Dark, R.style.KdsRetroThemeLightOverlay), provided(outerDark))

        KdsAvailableThemes.themeChoice = KdsAvailableThemes.Light
        assertEquals(Provided(DarkColors(), ThemeModes.Dark, R.style.KdsRetroTheme), provided(outerDark))
    }
}
