package social.navigation

import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.toRoute
import kotlinx.serialization.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComposeNavigationBridgeTest {

    @Serializable
    object Feed

    @Serializable
    data class Profile(val profileId: Long)

    private val bridge = ComposeNavigationBridge()

    private fun controller() = NavHostController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = Feed) {
            composable<Feed> {}
            composable<Profile> {}
        }
    }

    private fun shown() = bridge.getBackStackEntries().map { entry ->
        if (entry.destination.route!!.startsWith(Profile::class.qualifiedName!!)) entry.toRoute<Profile>().profileId else "feed"
    }

    @Test
    fun anAttachedControllerNavigatesAndARouteOfTheShownTypeIsSkippedWhenAsked() {
        bridge.attachController(controller())
        assertTrue(bridge.readyStateFlow.value)

        assertTrue(bridge.navigateToRoute(Profile(1)))
        assertTrue(bridge.isCurrentRoute(Profile(2)))
        // the route's type is what counts, not its arguments
        assertFalse(bridge.navigateToRoute(Profile(2), skipIfCurrentRoute = true))
        assertTrue(bridge.navigateToRoute(Feed, skipIfCurrentRoute = true))
        assertTrue(bridge.navigateToRoute(Profile(2)))
        assertEquals(listOf("feed", 1L, "feed", 2L), shown())

        assertTrue(bridge.popUpToRoute(Profile(1)))
        assertEquals(listOf("feed", 1L), shown())
        assertTrue(bridge.canGoBack())
        assertEquals(listOf("feed"), shown())
    }

    @Test
    fun withoutAControllerNothingIsShownOrReadyAndNothingGoesBack() {
        bridge.updateReadyState()

        assertFalse(bridge.readyStateFlow.value)
        assertFalse(bridge.isCurrentRoute(Feed))
        assertEquals(emptyList<Any>(), bridge.getBackStackEntries())
        assertFalse(bridge.canGoBack())
        assertFalse(bridge.popUpToRoute(Feed))
    }
}
