/*
 * Wraps an optional Compose NavHostController so callers can navigate, pop and read the back stack
 * without handling exceptions themselves. Each call catches failures, logs the message and returns
 * a neutral result such as false or an empty list. attachController must run first. It registers a
 * ControllerDestinationListener whose callbacks, like the attach itself, recompute the ready flag
 * that readyStateFlow exposes read-only.
 */
package social.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.CompositeHelpers

class ComposeNavigationBridge {
    var navController: NavHostController? = null
    internal var destinationListener: ControllerDestinationListener? = null
    /**
     * Written only through updateReadyState, and stays false until a controller with a readable
     * graph is attached.
     */
    private val readyState = MutableStateFlow(false)
    val readyStateFlow = readyState.asStateFlow()

    /** Lists current back stack Nav entries */
    fun getBackStackEntries(): List<NavBackStackEntry> {
        // Reads the Compose navigator's back stack value. A missing controller or navigator yields
        // null, and a thrown error is logged; both end as an empty list.
        return runCatching {
            val navigators = navController?.navigatorProvider
            val navigator = navigators?.getNavigator(ComposeNavigator::class.java)
            navigator?.backStack?.value
        }.onFailure {
            Logger3.v(it.message,LoggerType.CONSOLE)
        }.getOrNull() ?: emptyList()
    }

    /**
     * Attaches a Compose Navigation controller to this bridge to enable navigation actions.
     * If there is an existing controller, it removes the old destination listener,
     * sets the new controller, and adds a new destination listener.
     *
     * @param controller The new Compose Navigation controller to attach.
     */
    fun attachController(controller: NavHostController) {
        try {
            navController?.let { currentController ->
                val listener = destinationListener ?: return
                // Detaches the listener from the previous controller so that controller stops
                // driving this bridge's ready state.
                currentController.removeOnDestinationChangedListener(listener)
            }
            navController = controller
            destinationListener = ControllerDestinationListener(this)
            // Registering the listener first means later destination changes keep refreshing
            // readiness after this initial update.
            controller.addOnDestinationChangedListener(destinationListener!!)  // Adding the listener
            updateReadyState()
        }catch(e: Exception){
            Logger3.v(e.message,LoggerType.CONSOLE)
        }
    }

    fun isCurrentRoute(route: Any): Boolean {
        val controller = navController ?: return false
        val currentDestination = controller.currentDestination

        // Keeps the route text before the first slash, so a route "app.Profile/{id}" becomes
        // "app.Profile" and is compared with the argument's fully qualified class name. A null
        // route never matches.
        val currentRoute = currentDestination?.route?.substringBefore("/")

        return currentRoute == route::class.qualifiedName
    }

    fun <T : Any> navigateWithBuilder(
        route: T,
        skipIfCurrentRoute: Boolean = false,
        builder: (NavOptionsBuilder) -> Unit
    ) {
        // With skipIfCurrentRoute set, asking for the route class already shown does nothing.
        if (skipIfCurrentRoute) {
            if (isCurrentRoute(route)) {
                return
            }
        }

        try {
            navController?.navigate(route, builder)
        } catch (e: Exception) {
            Logger3.v(e.message,LoggerType.CONSOLE)
        }
    }

    fun updateReadyState() {
        // Ready means a controller is set and reading its graph completes.
        val isReady = navController != null && runCatching {
            // A throwing call means the controller is not ready yet
            navController?.graph
            true
        }.getOrDefault(false)
        Logger3.d("Navigator ready state: $isReady")
        CompositeHelpers.setStateFlowValue(isReady, readyState, null)
    }

    fun <T : Any> navigateToRoute(route: T, skipIfCurrentRoute: Boolean = false): Boolean {
        if (skipIfCurrentRoute) {
            if (isCurrentRoute(route)) {
                return false
            }
        }
        // Yields true when navigate does not throw, and false with a logged warning when it does.
        return runCatching {
            navController?.let { controller ->
                controller.navigate(route)
            }
            true
        }.onFailure {
            Logger3.w(it.message)
        }.getOrDefault(false)
    }

    fun canGoBack(): Boolean {
        return runCatching {
            // Pops the top entry. The result is true only when an entry existed and popBackStack
            // reports success, and false when no controller is set.
            navController?.currentBackStackEntry != null && navController?.popBackStack() == true
        }.onFailure {
            Logger3.w(it.message)
        }.getOrDefault(false)
    }

    fun popUpToRoute(route: Any?): Boolean {
        // Pops entries above route while keeping route itself. A null route throws at route!!,
        // which is caught and gives false, as does a missing controller.
        return runCatching {
            navController?.let { controller ->
                controller.popBackStack(route!!, inclusive = false)
            } ?: false
        }.onFailure {
            Logger3.w(it.message)
        }.getOrDefault(false)
    }

}
