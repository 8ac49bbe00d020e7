/*
 * Shows a game-info onboarding pop-up as a Compose screen inside an inflated host layout, and
 * records it in analytics. Creating the view runs one coroutine that bumps a stored view counter
 * and then sends a "Pop Up View" event, so the event follows the count; destroying the fragment
 * sends "Close Pop Up". The screen receives visibleState, which a back press sets to false,
 * together with the player pool and the cached game-info config. The status bar gets the overlay
 * background when the view is created or the fragment resumes, and goes back to the primary
 * background on pause or when the view is destroyed.
 */
package casino.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope

import casino.helpers.GameInfoOnboardingHelper

import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import common.helpers.analytics.casinoGameInfo.CasinoGameInfoAnalytics
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingEventFactory

import com.raltefen.kds.utils.StatusBarBackground
import com.raltefen.kds.utils.WindowOverlay

import dagger.hilt.android.AndroidEntryPoint

import gr.valdelor.sportsbook.databinding.FrameComposeHostBinding

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import social.core.presentation.helpers.pools.RaltefenPlayerVideoPool
import social.core.presentation.helpers.pools.PoolHelper

@AndroidEntryPoint
class GameInfoOnboardingFragment : Hilt_GameInfoOnboardingFragment(), OrientationTracker by OrientationTrackingEventFactory(
    OrientationTrackingAnalytics.OrientationTrackingLabel.Screen("Game Info Onboarding")
) {

    private val systemUiHelper = WindowOverlay(StatusBarBackground.WithOverlay.INSTANCE)

    @Inject
    lateinit var casinoSessionHelper: GameInfoOnboardingHelper
    var binding: FrameComposeHostBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A back press only flips visibleState, the flow handed to the Compose screen, instead of
        // acting on the fragment here.
        backPressAction = { visibleState.value = false }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs on lifecycleScope, so it is cancelled if the fragment is destroyed first; the view
        // event is sent only after incrementOnboardingViewCount returns.
        lifecycleScope.launch {
            casinoSessionHelper.incrementOnboardingViewCount()
            reportViewEvent()
        }

        // attachToParent is false because the fragment manager adds the returned root itself; the
        // binding is kept for onViewCreated and cleared in onDestroyView.
        return FrameComposeHostBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }
    }

    override fun onDestroy() {
        reportCloseEvent()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // activity can already be null at this point, and then the status bar background is left
        // unchanged.
        activity?.let {
            systemUiHelper.applyPrimaryBackground(it)
        }
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        activity?.let {
            systemUiHelper.applyPrimaryBackground(it)
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            systemUiHelper.applyOverlayBackground(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            systemUiHelper.applyOverlayBackground(it)
        }

        // Null when no configuration is cached or it has no casino game-info section; the null is
        // passed to the screen as is.
        val casinoConfigInfo = localConfiguration.getCachedConfiguration()?.casinoConfiguration?.gameInfoConfig

        binding?.composeView?.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the ComposeView is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                GameInfoOnboardingFragmentScreen(visibleState, playerPool, casinoConfigInfo)
            }
        }
    }

    /**
     * This event and the close event share the name and category and differ only in event_action.
     */
    private fun reportViewEvent() {
        analyticsEngine.onEvent(
            CasinoGameInfoAnalytics().apply {
                eventName = "CasinoGameInfo"
                parameters.addParameter("event_category", "CasinoGameInfo")
                parameters.addParameter("event_action", "Pop Up View")
            }
        )
    }

    private fun reportCloseEvent() {
        analyticsEngine.onEvent(
            CasinoGameInfoAnalytics().apply {
                eventName = "CasinoGameInfo"
                parameters.addParameter("event_category", "CasinoGameInfo")
                parameters.addParameter("event_action", "Close Pop Up")
            }
        )
    }

    /**
     * Starts true and is set to false only by the back-press action in this file.
     */
    internal val visibleState = MutableStateFlow(true)
    internal val playerPool = PoolHelper()
    var displayWorkaround: androidx.camera.camera2.internal.compat.workaround.e? = null

    @Inject lateinit var videoPool: RaltefenPlayerVideoPool
    @Inject lateinit var analyticsEngine: AnalyticsEventListener
    @Inject lateinit var localConfiguration: TerritoryManager
}
