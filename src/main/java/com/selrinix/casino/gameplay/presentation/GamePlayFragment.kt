/*
 * Hosts a casino game screen as a fragment: it reads the game arguments from its bundle, shows a
 * Compose view when they are present, and reports open and close events to the analytics tracker.
 * A timestamp stored on the injected session timer in onCreate is read back in onDestroy to
 * compute the session length, which is then passed to the game view navigator. Limits polling uses
 * the shared LimitsRegistry, and only when the build-time limits flag is on: onAttach may create
 * its helper, onResume starts it and onPause stops it. Navigation callbacks go to the nearest
 * parent fragment or activity that implements GamePlayNavigationHost.
 */
package com.selrinix.casino.gameplay.presentation

import renlaFen.presentation.BonusController
import renlaFen.presentation.PreEventToggleTab
import renlaFen.presentation.SwitchLambda
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selrinix.casino.gameplay.model.GamePlayArgs
import com.selrinix.casino.gameplay.navigation.GamePlayActions
import com.selrinix.casino.gameplay.navigation.GamePlayNavigationHost
import com.selrinix.casino.gameplay.presentation.webview.GameWebViewController
import com.selrinix.casino.gameplay.regulatory.presentation.GamePlayRegulatoryBinding
import com.selrinix.casino.gameplay.regulatory.presentation.PollingHolder
import com.selrinix.casino.model.enums.GameCloseReason
import common.views.limits.helpers.LimitsPollingHelper
import common.views.limits.helpers.LimitsRegistry
import casino.composables.betanoJackpots.ComposableActionAdapter
import casino.di.gameplay.GameplayDiModule
import casino.di.gameplay.regulatory.RegulatoryStack
import casino.di.gameplay.regulatory.LaunchAlertDialogHolder
import com.selrinix.casino.gameplay.analytics.GameAnalyticsTracker
import com.selrinix.casino.gameplay.analytics.GamePlayAnalytics
import com.selrinix.casino.gameplay.domain.model.SensitiveText
import com.selrinix.casino.gameplay.domain.model.SensitiveUrl
import com.selrinix.logging.Logger3
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlin.math.ceil

@AndroidEntryPoint
class GamePlayFragment : Hilt_GamePlayFragment() {

    @Inject
    internal lateinit var gamePlayComponent: GameplayDiModule
    @Inject
    internal lateinit var gamePlayAnalyticsTracker: GameAnalyticsTracker
    @Inject
    internal lateinit var sessionTimer: GameTimer
    @Inject
    internal lateinit var webViewFactory: GameWebViewController.ControllerFactory
    @Inject
    internal lateinit var regulatoryPort: LaunchAlertDialogHolder
    @Inject
    internal lateinit var regulatoryStackFactory: RegulatoryStack
    @Inject
    internal lateinit var gamePlayNavigationFactory: PreEventToggleTab
    @Inject
    internal lateinit var gamePlayExternalPages: BonusController

    /**
     * Hilt builds the view model with a creation callback attached to the default creation extras,
     * and that callback is built from this fragment.
     */
    internal val gamePlayViewModel by viewModels<GamePlayViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback(SwitchLambda(this, 12))
        }
    )
    /**
     * Null until onCreate runs, and it stays null when the arguments hold no Casino variant;
     * onCreateView checks it to decide what to show.
     */
    internal var gameArgs: GamePlayArgs.Casino? = null
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment reaches CREATED; the returned result is ignored.
     */
    private val myAccountLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {}

    /**
     * Reads the build-time flag once; every limits-polling step in the lifecycle callbacks is
     * skipped when it is false.
     */
    private val limitsEnabled by lazy {
        com.betano.sportsbook.BuildConfig.ENABLE_LIMITS
    }

    private val regulatoryPresenter by lazy {
        PollingHolder(LimitsRegistry)
    }

    private val regulatoryViews by lazy {
        GamePlayRegulatoryBinding(regulatoryStackFactory, lifecycle)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val presenter = regulatoryPresenter
        // LimitsRegistry is shared, so an existing helper is kept and reused rather than replaced
        // on each attach.
        if (limitsEnabled) {
            presenter.polling
            // Creates the polling helper once a limits view model is available
            if (!LimitsRegistry.hasLimitsPollingHelper) {
                if (LimitsRegistry.hasLimitsViewModel) {
                    LimitsRegistry.limitsPollingHelper =
                        LimitsPollingHelper(LimitsRegistry.limitsViewModel)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gamePlayAnalyticsTracker.updateScreen(
            GamePlayAnalytics().apply {
                eventName = "GamePage"
                properties.putString("action", "open")
            }
        )
        // Stored before the argument check, so onDestroy still computes a duration even when the
        // screen closes at once for missing arguments.
        sessionTimer.pausedAt = SystemClock.elapsedRealtime()

        // The as? cast yields null both when the parcelable is absent and when it is another
        // GamePlayArgs subtype.
        gameArgs = BundleCompat.getParcelable(
            requireArguments(),
            "game_play_args",
            GamePlayArgs::class.java
        ) as? GamePlayArgs.Casino

        if (gameArgs == null) {
            Logger3.logInfo (
                4,
                "GamePlayFragment",
                "Game play page has no playable input; closing"
            )
            // Returns before registering the result listener, so a screen without arguments never
            // reacts to session limit results.
            getNavigator()?.onGameClosed(GameCloseReason.INTERNAL_ERROR)
            return
        }

        // Listens on the activity's fragment manager with this fragment as lifecycle owner, so
        // results arrive only while it is at least started and the listener is dropped when it is
        // destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "session_limits_result",
            this,
            { _, result -> gamePlayViewModel.onSessionLimitsResult(result) },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without arguments a plain empty View is returned, since the close was already requested
        // in onCreate.
        if (gameArgs == null) {
            return View(inflater.context)
        }
        return ComposeView(inflater.context).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ComposableActionAdapter (this@GamePlayFragment, 7).invoke(currentComposer, 0)
            }
        }
    }

    override fun onDestroy() {
        gamePlayAnalyticsTracker.updateScreen (
            GamePlayAnalytics().apply {
                eventName = "GamePage"
                properties.putString("action", "close")
            }
        )
        val paused = sessionTimer.pausedAt
        // Session length, rounded up to whole seconds
        val total = if (paused != null) {
            val elapsed = SystemClock.elapsedRealtime() - paused
            // For example, 2500 ms elapsed gives ceil(2.5) = 3 and so 3000 ms; a zero or negative
            // difference yields 0, and then no navigation happens.
            if (elapsed > 0) (ceil(elapsed / 1000.0)).toLong() * 1000L else 0L
        } else 0L
        if (total > 0) {
            findNavigatorProvider()?.getGameViewNavigator()?.navigateToGame(total)
        }
        super.onDestroy()
    }

    override fun onPause() {
        // Polling is stopped before super.onPause and started after super.onResume, so it runs
        // only while the fragment is resumed.
        val presenter = regulatoryPresenter
        if (limitsEnabled) {
            presenter.polling
            if (LimitsRegistry.hasLimitsPollingHelper) {
                LimitsRegistry.limitsPollingHelper.stopLimitsPolling()
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val presenter = regulatoryPresenter
        if (limitsEnabled) {
            presenter.polling
            if (LimitsRegistry.hasLimitsPollingHelper) {
                LimitsRegistry.limitsPollingHelper.startLimitsPolling()
            }
        }
    }

    /**
     * The nearest match wins, so a parent fragment that implements the host beats the activity.
     * The activity is null after detachment, and filterIsInstance drops it. When nothing matches,
     * it logs and returns null, which callers treat as a no-op through safe calls.
     */
    private fun findNavigatorProvider(): GamePlayNavigationHost? {
        // Walks up the parent fragments, then checks the hosting activity
        return (generateSequence(parentFragment) { it.parentFragment } + activity)
            .filterIsInstance<GamePlayNavigationHost>()
            .firstOrNull()
            .let {
                if (it == null) {
                    Logger3.logInfo (
                        4,
                        "GamePlayFragment",
                        "No GamePlayNavigatorProvider among the hosts of GamePlayFragment"
                    )
                }
                it
            }
    }

    /**
     * Returns null whenever no host is found; onCreate and FooterTextHandler then skip their
     * callbacks.
     */
    fun getNavigator(): GamePlayActions? {
        return findNavigatorProvider()?.getGameActions()
    }

    /**
     * Opens the account page through the registered launcher; requireContext throws if the
     * fragment is not attached when this is invoked.
     */
    private inner class MyAccountLauncher : (SensitiveUrl) -> Unit {
        override fun invoke(p1: SensitiveUrl) {
            val url = p1.url
            myAccountLauncher.launch(
                gamePlayExternalPages.myAccountIntent(requireContext(), url)
            )
        }
    }

    /**
     * Forwards the footer text to the navigator's terms callback, or does nothing when there is no
     * host.
     */
    private inner class FooterTextHandler : (SensitiveText) -> Unit {
        override fun invoke(p1: SensitiveText) {
            val text = p1.text
            getNavigator()?.onTermsShown(text)
        }
    }

    /**
     * Starts the web view activity directly and expects no result, unlike MyAccountLauncher.
     */
    private inner class WebViewLauncher : (SensitiveUrl) -> Unit {
        override fun invoke(p1: SensitiveUrl) {
            val url = p1.url
            startActivity(
                gamePlayExternalPages.webViewIntent(requireContext(), url)
            )
        }
    }


}
