/*
 * Undoes the navigator binding when the Compose effect that owns it is disposed. App bar binding
 * always stops first. The destination listener is removed, both navigator references are cleared
 * and readiness drops to false only when both are set.
 */
package social.host

import androidx.compose.runtime.DisposableEffectResult
import com.selrinix.logging.Logger

class NavigatorUnbinder(private val fragment: SocialHostFragment) : DisposableEffectResult {
    override fun dispose() {
        val topBarController = fragment.socialAppBarController
        topBarController.stopBinding()

        val navigator = fragment.navigator
        val navController = navigator.navController
        if (navController != null) {
            val listener = navigator.destinationListener
            // With a controller but no listener, the controller reference and ready flag stay as
            // they were.
            if (listener != null) {
                navController.removeOnDestinationChangedListener(listener)
                navigator.destinationListener = null
                navigator.navController = null
                navigator._isNavReady.value = false
                Logger.d("Navigator unbinded. Ready state: false")
            }
        }
    }
}
