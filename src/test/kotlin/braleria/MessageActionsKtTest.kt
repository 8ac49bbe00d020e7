package braleria

import ag.obraria.virtualstadium.datasdk.model.User2
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onFirst
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageActionsKtTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theAvatarShowsTheInitialsOfTheFirstTwoWordsLettersOnly() {
        val names = mapOf(
            "john ronald smith" to "JR",
            "maria" to "MA",
            "a" to "AA",
            "  9x  l33t " to "XL",
            "42 !!" to "",
        )
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            Column {
                names.keys.forEachIndexed { index, name ->
                    UserAvatar(Modifier.testTag("avatar$index"), User2("u$index", name))
                }
            }
        }
        compose.waitForIdle()

        names.values.forEachIndexed { index, initials ->
            compose.onNodeWithTag("avatar$index", useUnmergedTree = true).onChildren().onFirst().assertTextEquals(initials)
        }
    }
}
