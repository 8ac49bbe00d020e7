package com.raltefen.kds.components.spinnerComponent

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertContentDescriptionEquals
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import com.raltefen.kds.ui.models.KdsSpinnerSize
import com.raltefen.kds.ui.models.KdsSpinnerUiModel
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KdsSpinnerTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun show(vararg spinners: Pair<String, KdsSpinnerUiModel>) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            Column { spinners.forEach { (tag, model) -> KdsSpinner(model, Modifier.testTag(tag)) } }
        }
    }

    private fun hasNoDescription(tag: String) = assertFalse(
        compose.onNodeWithTag(tag).fetchSemanticsNode().config.contains(SemanticsProperties.ContentDescription)
    )

    @Test
    fun aSpinnerIsReadOutByItsNameUnlessItIsDecorativeOrTheNameIsBlank() {
        show(
            "named" to KdsSpinnerUiModel(accessibleName = "Loading bets"),
            "decorative" to KdsSpinnerUiModel(isDecorative = true, accessibleName = "Loading bets"),
            "blank" to KdsSpinnerUiModel(accessibleName = "  "),
        )

        compose.onNodeWithTag("named").assertContentDescriptionEquals("Loading bets")
        hasNoDescription("decorative")
        hasNoDescription("blank")
    }

    @Test
    fun theRingTakesTheDiameterOfItsSize() {
        show("xs" to KdsSpinnerUiModel(KdsSpinnerSize.Xs), "lg" to KdsSpinnerUiModel(KdsSpinnerSize.Lg))

        compose.onNodeWithTag("xs").assertWidthIsEqualTo(16.dp).assertHeightIsEqualTo(16.dp)
        compose.onNodeWithTag("lg").assertWidthIsEqualTo(32.dp).assertHeightIsEqualTo(32.dp)
    }
}
