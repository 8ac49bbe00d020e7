package com.raltefen.kds.utils

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.betano.sportsbook.R
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsAvailableThemes
import com.raltefen.kds.KdsThemeProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeHelpersKtTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun <T> read(value: @Composable () -> T): T {
        var seen: Any? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { seen = value() }
        compose.waitForIdle()
        @Suppress("UNCHECKED_CAST")
        return seen as T
    }

    private fun inTheme(choice: KdsAvailableThemes, value: @Composable () -> Color) =
        read { var color = Color.Unspecified; KdsThemeProvider(ColorPalette.KdsButtonConfig(), themes = choice) { color = value() }; color }

    @Test
    fun aColourAttributeIsReadFromTheCurrentThemesStyleOrElseTheDefault() {
        assertEquals(Color(0xFFE6E8EC), inTheme(KdsAvailableThemes.Dark) { resolveColor(R.attr.textGrayEmphasis) })
        assertEquals(Color(0xFF15171C), inTheme(KdsAvailableThemes.Light) { resolveColor(R.attr.textGrayEmphasis) })
        assertEquals(Color.Magenta, inTheme(KdsAvailableThemes.Dark) { resolveColor(R.attr.textDisabled, default = Color.Magenta) })
    }

    @Test
    fun aPreviewTakesTheGivenColourInsteadOfTheTheme() {
        val previewed = inTheme(KdsAvailableThemes.Dark) {
            var color = Color.Unspecified
            CompositionLocalProvider(LocalInspectionMode provides true) { color = resolveColor(R.attr.textGrayEmphasis, colorOverride = Color.Cyan) }
            color
        }

        assertEquals(Color.Cyan, previewed)
        assertEquals(Color(0xFFE6E8EC), inTheme(KdsAvailableThemes.Dark) { resolveColor(R.attr.textGrayEmphasis, colorOverride = Color.Cyan) })
    }

    @Test
    fun noResourceIdGivesAnEmptyTextAndATransparentImage() {
        assertEquals("", read { stringResource(0) })
        assertEquals(Color.Transparent, (read<Painter> { painterResource(0) } as ColorPainter).color)
    }
}
