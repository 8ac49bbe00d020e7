/*
 * Hosts a Compose navigation graph inside a fragment. onCreateView returns a ComposeView whose
 * content creates the nav controller, reads the launch parcel from the arguments and passes
 * remembered callback objects to MasterV2NavGraphScreen. navController is assigned only during
 * composition, so any code that touches it earlier must check that it is initialized. Back
 * handling through onHiddenCallback pops that controller's stack, and onDestroyView clears the
 * callback before notifying hostCallbacks.
 */
package master.common

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import common.views.toolbar.ToolbarIndexedAction
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedLambdaDispatcher
import master.common.models.MasterV2LaunchParcel
import master.common.navigation.MasterV2NavGraphScreen

class MasterV2HostFragment : Hilt_MasterV2HostFragment() {

    var hostCallbacks: HostCallbacks? = null

    /**
     * Assigned by MasterV2Content on every composition, so it is uninitialized between
     * onCreateView and the first composition.
     */
    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Returns popBackStack's result, or false when no composition has set navController yet.
        onHiddenCallback = {
            if (::navController.isInitialized) navController.popBackStack() else false
        }
        return ComposeView(requireContext()).apply {
            setContent { MasterV2Content(this@MasterV2HostFragment) }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so that the callback set in onCreateView does not outlive this
        // view.
        onHiddenCallback = null
        hostCallbacks?.onViewDestroyed()
        super.onDestroyView()
    }

    interface HostCallbacks {
        fun onClose()
        fun onRetry()
        fun onLaunchParcel(launchParcel: MasterV2LaunchParcel?)
        /**
         * Default no-op, so an implementer overrides it only when it needs to react to view
         * teardown.
         */
        fun onViewDestroyed() = Unit
    }

    companion object {
        @Composable
        private fun MasterV2Content(fragment: MasterV2HostFragment) {
            fragment.navController = rememberNavController()
            val launchParcel: MasterV2LaunchParcel? = fragment.arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and above use the type-checked overload; a missing key or absent
                    // arguments give a null parcel.
                    args.getParcelable("launch_parcel", MasterV2LaunchParcel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable("launch_parcel")
                }
            }
            // Keying remember on fragment keeps the same callback instances across recompositions.
            val onClose = remember(fragment) { ToolbarIndexedAction(fragment, 19) }
            val onMasterEvent = remember(fragment) { MasterV2Callback(fragment, 0) }
            val onCollapsed = remember(fragment) { CollapsedLambdaDispatcher(fragment, 14) }
            MasterV2NavGraphScreen(
                navController = fragment.navController,
                onClose = onClose,
                onMasterEvent = onMasterEvent,
                onCollapsedLambdaExecute = onCollapsed,
                launchParcel = launchParcel,
            )
        }
    }
}
