package common.composables.screens

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MaintenanceScreenKtTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val details = RuntimeEnvironment.getApplication().let {
        it.getString(it.resources.getIdentifier("maintenance___full_details_here", "string", it.packageName))
    }
    private val taps = mutableListOf<String>()

    private fun show(statusPage: Boolean, casino: Boolean) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            maintenanceScreen(
                title = "Back soon",
                showViewDetails = statusPage,
                showCasinoButton = casino,
                onViewDetailsClick = { taps += "details" },
                onCasinoClick = { taps += "casino" },
            )
        }
        compose.waitForIdle()
    }

    private fun detailsButtons() = compose.onAllNodes(hasText(details) and hasClickAction())

    @Test
    fun eachOfferedWayOutTakesItsOwnAction() {
        show(statusPage = true, casino = true)

        detailsButtons().assertCountEquals(1)[0].performClick()
        compose.onNodeWithTag("maintenance_casino_button").performScrollTo().performClick()

        assertEquals(listOf("details", "casino"), taps)
    }

    @Test
    fun withoutAStatusPageOrCasinoNoButtonShows() {
        show(statusPage = false, casino = false)

        detailsButtons().assertCountEquals(0)
        compose.onAllNodesWithTag("maintenance_casino_button").assertCountEquals(0)
        compose.onNodeWithTag("maintenance_screen").assertExists()
    }
}
