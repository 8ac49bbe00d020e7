/*
 * Decides whether the in-game legal banner on a casino game page is shown, and fills it with the
 * panic button, reality-check timers and provider address state. Rendering waits until the
 * banner's root view is attached to a window. It then hides the banner or animates it in, starts
 * the reality-check elapsed-time ticker once and sets the Compose timers content. As a lifecycle
 * observer it creates a repeating poller on create from the reality-check settings, then starts
 * and stops it with the owner's start and stop events. Shared state lives in RealityCheckManager:
 * settings, pendingCallback and cooldownPoller.
 */
package casino.helpers

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.transition.TransitionManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionSet
import com.jaltalin.navigation.arch.VisibilityEvent
import com.jaltalin.navigation.arch.VisibilityObserver
import com.selrinix.casino.model.AddressInfo
import com.selrinix.utils.primitives.hasText
import common.helpers.BonusRequestTask
import common.helpers.EmptyResponseListener
import common.helpers.RealityCheckManager
import common.helpers.RepeatingFetcher
import common.helpers.TerritoryManager
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.services.responsible_gaming.isUnifiedHeaderBannerV2
import common.services.responsible_gaming.self_exclusion.ui.Layout
import common.services.responsible_gaming.self_exclusion.ui.setupPanicButton
import common.views.sessiontimers.data.SessionTimersViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.databinding.InGameBannerBinding

/**
 * The three assisted values come from the factory for each game page; the other dependencies are
 * injected.
 */
internal class CasinoGamePageLegalHelper @AssistedInject constructor(
    private val realityCheckHelper: RealityCheckManager,
    private val sessionTimersDataHolder: SessionTimersViewModel,
    private val localConfiguration: TerritoryManager,
    @Assisted private val addressEnabled: Boolean,
    @Assisted providerId: Int,
    @Assisted private val binding: InGameBannerBinding,
) : VisibilityObserver, LifecycleEventObserver {

    /**
     * Address display is on only when both the caller's addressEnabled and the configured flag are
     * true. The address is an empty string when addressEnabled is false or the config has no entry
     * for providerId.
     */
    private val providerAddressState: AddressInfo =
        localConfiguration.cachedConfiguration?.casinoConfiguration?.gamePlayConfig?.providerAddressConfig
            .let { providerAddressConfig ->
                AddressInfo(
                    isEnabled = addressEnabled && providerAddressConfig?.isEnabled == true,
                    address = if (addressEnabled)
                        providerAddressConfig?.providerAddresses
                            ?.get(providerId)
                            .orEmpty()
                    else ""
                )
            }

    init {
        binding.root.apply {
            // render runs at once when the view is already attached, otherwise on the first
            // attach. The listener removes itself first, so later reattachments do not render
            // again.
            if (isAttachedToWindow) render() else addOnAttachStateChangeListener(object :
                View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View?) {
                    removeOnAttachStateChangeListener(this)
                    render()
                }

                override fun onViewDetachedFromWindow(v: View?) {}
            })
        }
    }

    private fun render() {
        // This must run before the visibility check below, because that check reads
        // panicButtonContainer.isVisible.
        binding.panicButtonContainer.setupPanicButton(
            binding.panicButtonContainer.context,
            Layout.UI.CasinoGamePage
        )

        // The banner is hidden only when every condition holds: no visible panic button, no
        // reality-check settings, no running session timer, no enabled non-blank address and no
        // unified header banner V2. Any single one of these failing makes it visible.
        if (!binding.panicButtonContainer.isVisible && realityCheckHelper.settings == null && !sessionTimersDataHolder.isTimerRunning &&
            (!providerAddressState.isEnabled || !providerAddressState.address.hasText()) &&
            !localConfiguration.isUnifiedHeaderBannerV2
        ) {
            binding.root.makeGone()
        } else {
            // Animates the banner appearing inside its parent
            (binding.root.parent as? ViewGroup)?.let { parent ->
                val transition = AutoTransition().apply {
                    setOrdering(TransitionSet.ORDERING_TOGETHER)
                    setDuration(300L)
                }
                // Starting the delayed transition before makeVisible lets the parent animate the
                // visibility change over 300 ms.
                TransitionManager.beginDelayedTransition(parent, transition)
            }
            binding.root.makeVisible()
        }
        binding.topBanner.updateVisibility(isAnyEditTextFocused = false, isFullScreen = true)

        realityCheckHelper.settings
            ?.takeIf { it.displayElapsedRunningTimer }
            ?.let {
                val handler = Handler(Looper.getMainLooper())
                // pendingCallback works as a guard, so repeated render calls never post a second
                // ticker while one is stored; the tick receives this main-thread handler.
                if (realityCheckHelper.pendingCallback == null) {
                    val task = Runnable { realityCheckHelper.onElapsedTimerTick(handler) }
                    realityCheckHelper.pendingCallback = task
                    handler.post(task)
                }
            }

        // The content is set again on each render with the settings read at that moment, which may
        // be null.
        binding.timersView.setContent {
            RealityCheckAndBreakReminders(
                realityCheckSettings = realityCheckHelper.settings,
                onClick = {}
            )
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        realityCheckHelper.run {
            when (event) {
                Lifecycle.Event.ON_CREATE -> settings?.let {
                    // The poller is built only when settings exist, and the interval is converted
                    // from seconds to milliseconds, so 30 gives 30000 ms. With null settings
                    // cooldownPoller is left untouched, and the safe calls below do nothing if it
                    // is null.
                    cooldownPoller = RepeatingFetcher(
                        BonusRequestTask(pollingManagerFactory),
                        it.casinoPresenceIntervalSeconds * 1_000L,
                        handler,
                        EmptyResponseListener()
                    )
                }

                Lifecycle.Event.ON_START -> cooldownPoller?.start()
                Lifecycle.Event.ON_STOP -> cooldownPoller?.stop()
                else -> {}
            }
        }
    }

    override fun onVisibilityChanged(source: LifecycleOwner, event: VisibilityEvent) {}

    @AssistedFactory
    interface CasinoGamePageLegalHelperFactory {
        /**
         * Dagger supplies the injected dependencies, and callers pass these three values for each
         * game page.
         */
        fun create(
            addressEnabled: Boolean,
            providerId: Int,
            binding: InGameBannerBinding
        ): CasinoGamePageLegalHelper
    }
}
