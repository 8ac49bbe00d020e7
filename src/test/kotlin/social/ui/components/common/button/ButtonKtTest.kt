package social.ui.components.common.button

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ButtonKtTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private var clicks = 0
    private val enabled = mutableStateOf(true)
    private val loading = mutableStateOf(false)

    private fun show() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CommonButton(
                style = ButtonStyle.ContrastStyle.ContrastDefault,
                onClick = { clicks++ },
                text = "Follow",
                enabled = enabled.value,
                isLoading = loading.value,
            )
        }
        compose.waitForIdle()
    }

    private fun spinners() =
        compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate), useUnmergedTree = true).fetchSemanticsNodes().size

    @Test
    fun anEnabledButtonClicksWithoutASpinner() {
        show()

        compose.onNodeWithText("Follow").assertIsEnabled().performClick()

        assertEquals(listOf(1, 0), listOf(clicks, spinners()))
    }

    @Test
    fun aLoadingButtonShowsTheSpinnerAndLikeADisabledOneTakesNoClick() {
        loading.value = true
        show()
        compose.onNodeWithText("Follow").assertIsNotEnabled().performClick()
        assertEquals(listOf(0, 1), listOf(clicks, spinners()))

        loading.value = false
        enabled.value = false
        compose.waitForIdle()
        compose.onNodeWithText("Follow").assertIsNotEnabled().performClick()
        assertEquals(listOf(0, 0), listOf(clicks, spinners()))
    }
}
