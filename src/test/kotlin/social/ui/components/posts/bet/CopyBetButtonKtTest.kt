package social.ui.components.posts.bet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import social.ui.components.common.button.ButtonStyle

@RunWith(RobolectricTestRunner::class)
class CopyBetButtonKtTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private var clicks = 0
    private val copied = mutableStateOf(false)
    private val canCopy = mutableStateOf(true)
    private val loading = mutableStateOf(false)

    private fun show() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CopyBetButton(
                canCopy = canCopy.value,
                copied = copied.value,
                text = "Copy bet",
                style = ButtonStyle.ContrastStyle.ContrastDefault,
                loading = loading.value,
                onClick = { clicks++ },
            )
        }
        compose.waitForIdle()
    }

    private fun button() = compose.onNodeWithText("Copy bet")

    @Test
    fun aTapCopiesOnceAndAnUnconfirmedCopyIsUndoneAfterItsAnimation() {
        show()
        compose.mainClock.autoAdvance = false

        button().performClick()
        button().performClick()
        assertEquals(1, clicks)
        button().assertIsNotEnabled()

        compose.mainClock.advanceTimeBy(400)
        button().assertIsEnabled()
    }

    @Test
    fun aConfirmedCopyStaysDisabled() {
        show()
        compose.mainClock.autoAdvance = false
        button().performClick()
        copied.value = true
        compose.mainClock.advanceTimeBy(400)

        button().assertIsNotEnabled()
    }

    @Test
    fun nothingIsCopiedWhileLoadingOrWhenTheBetCannotBeCopied() {
        loading.value = true
        show()
        button().performClick()
        button().assertIsNotEnabled()

        loading.value = false
        canCopy.value = false
        compose.waitForIdle()
        button().performClick()
        button().assertIsNotEnabled()

        canCopy.value = true
        compose.waitForIdle()
        button().assertIsEnabled()
        assertEquals(0, clicks)
    }
}
