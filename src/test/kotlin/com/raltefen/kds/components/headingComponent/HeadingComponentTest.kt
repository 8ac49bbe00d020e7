package com.raltefen.kds.components.headingComponent

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertContentDescriptionEquals
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.DarkColors
import com.raltefen.kds.KdsAvailableThemes
import com.raltefen.kds.KdsThemeProvider
import com.raltefen.kds.semantics.KdsTypography
import com.raltefen.kds.ui.models.KDSHeadingLevel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeadingComponentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun show(content: @Composable () -> Unit) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)
    }

    private fun showInDarkTheme(model: HeadingUiModel) = show {
        KdsThemeProvider(ColorPalette.KdsButtonConfig(), themes = KdsAvailableThemes.Dark) { HeadingComponent(model) }
    }

    private fun SemanticsNodeInteraction.layout(): TextLayoutResult {
        val results = mutableListOf<TextLayoutResult>()
        fetchSemanticsNode().config.getOrNull(SemanticsActions.GetTextLayoutResult)!!.action!!.invoke(results)
        return results.single()
    }

    @Test
    fun thePlainTextIsShownAndReadOutAndNoTextIsAnEmptyHeading() {
        show {
            HeadingComponent(HeadingUiModel(KDSHeadingLevel.H2, text = "Top leagues"))
            HeadingComponent(HeadingUiModel(KDSHeadingLevel.H3))
        }

        compose.onNodeWithTag("heading_H2").assertTextEquals("Top leagues").assertContentDescriptionEquals("Top leagues")
        compose.onNodeWithTag("heading_H3").assertTextEquals("").assertContentDescriptionEquals("")
    }

    @Test
    fun styledTextIsShownInsteadOfThePlainText() {
        show { HeadingComponent(HeadingUiModel(KDSHeadingLevel.H1, text = "plain", annotatedString = AnnotatedString("Styled"))) }

        compose.onNodeWithTag("heading_H1").assertTextEquals("Styled").assertContentDescriptionEquals("Styled")
    }

    @Test
    fun eachLevelTakesItsHeadingStyleAndTheModelsLineLimit() {
        show {
            HeadingComponent(HeadingUiModel(KDSHeadingLevel.H1, text = "First", maxLines = 2))
            HeadingComponent(HeadingUiModel(KDSHeadingLevel.H6, text = "Sixth"))
        }
        val headings = KdsTypography().heading

        val first = compose.onNodeWithTag("heading_H1").layout().layoutInput
        assertEquals(headings.Heading1.fontSize, first.style.fontSize)
        assertEquals(2, first.maxLines)
        val sixth = compose.onNodeWithTag("heading_H6").layout().layoutInput
        assertEquals(headings.Heading6.fontSize, sixth.style.fontSize)
        assertEquals(1, sixth.maxLines)
    }

    @Test
    fun theTextColourIsTheModelsOrElseTheThemesPrimaryText() {
        showInDarkTheme(HeadingUiModel(KDSHeadingLevel.H4, text = "Themed"))
        assertEquals(DarkColors().text.primaryNeutral, compose.onNodeWithTag("heading_H4").layout().layoutInput.style.color)

        showInDarkTheme(HeadingUiModel(KDSHeadingLevel.H5, text = "Red", textColorCompose = Color.Red))
        assertEquals(Color.Red, compose.onNodeWithTag("heading_H5").layout().layoutInput.style.color)
    }
}
