/*
 * Unloads the running game when the logged-in flow emits false: it logs the logout, registers the
 * fragment's web view with FullStory and loads about:blank into it. True values are ignored, and
 * nothing is unloaded if the fragment has no web view.
 */
package common.fragments

import com.selrinix.logging.Logger
import com.fullstory.FS
import kotlinx.coroutines.flow.FlowCollector

class StartCollectionJobs3Collector<T>(private val fragment: GenericGameFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            Logger.logInfo(
                4,
                "GenericGameFragment",
                "User was logged out while playing a game. Unloading the game",
            )

            fragment.getWebView()?.apply {
                FS.trackWebView(this)
                loadUrl("about:blank")
            }
        }
    }
}
