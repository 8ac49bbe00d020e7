/*
 * Connects the social feature to its host screen: it loads the user's social data, sets up
 * tracking-event batching, checks eligibility and turns the outcomes into SocialEffect values sent
 * through effectHandler. navigateToDeepLink starts the chain fetchSocialConfig →
 * checkSocialEligibility → OpenSocial, and any redirection goes to onError and then
 * onSocialAction. Lifecycle callbacks register listeners and set visibleState.
 * observeSocialVisibility combines visibleState with host visibility and the user flow to start or
 * stop ui-events polling, which removes each reported post from the post cache.
 */
package social.helpers.socialHandler

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jaltalin.navigation.arch.VisibilityEvent
import com.jaltalin.navigation.arch.VisibilityObserver
import com.selrinix.logging.Logger3
import com.selrinix.network.base.NetworkModel
import common.helpers.LocalConfiguration
import common.helpers.TerritoryManager
import dagger.hilt.android.ActivityRetainedLifecycle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess
import social.core.presentation.delegates.post.PostDelegate
import social.core.presentation.helpers.events.EventSender
import social.helpers.deeplink.DeeplinkDestination
import social.helpers.deeplink.DeepLinkHandler
import social.helpers.user.SocialUserRepository
import social.host.SocialHostVisibility
import social.host.SocialHostVisibilityHolder
import social.onboarding.domain.models.ScreenState
import social.uievents.domain.usecases.SocialUiEventsUseCase
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Implements [SocialHandler]. Syncs the social config, forwards tracking-event
 * settings, polls ui-events for disabled posts and exposes two effect streams:
 * [events] and [sharedEvents].
 */
internal class SocialHandlerImpl(
    private val socialUserHelper: SocialUserRepository,
    private val socialDeeplinkHelper: DeepLinkHandler,
    private val localConfiguration: LocalConfiguration,
    @JvmField internal val effectHandler: EffectHandler,
    @JvmField internal val eventSender: EventSender,
    private val observeSocialUiEventsUseCase: SocialUiEventsUseCase,
    private val postDelegate: PostDelegate,
    private val socialHostVisibilityHelper: SocialHostVisibilityHolder,
    activityRetainedLifecycle: ActivityRetainedLifecycle
) : SocialHandler, VisibilityObserver, DefaultLifecycleObserver {

    override fun getEvents(): Flow<SocialEffect> = effectHandler.effectsFlow
    override fun getSharedEvents(): SharedFlow<SocialEffect> = effectHandler.connectionEvents

    /**
     * Set in onCreate, and on a VISIBLE event if it is null. Cleared on onDestroy and on HIDDEN,
     * so the next VISIBLE event creates and adds a new listener.
     */
    private var configListener: SocialHandlerAvailabilityListener? = null
    private var visibilityJob: Job? = null
    /**
     * True between onResume and onPause. It is one of the three conditions that must all hold for
     * ui-events polling to run.
     */
    private val visibleState = MutableStateFlow(false)
    /**
     * Holds the deeplink from navigateToDeepLink until social opens. It is then taken out
     * atomically and passed to removeListener.
     */
    private val pendingDeeplink = AtomicReference<DeeplinkDestination?>(null)

    /**
     * SupervisorJob keeps a failing child from cancelling its siblings, and ScopeExceptionHandler
     * only logs uncaught failures. The scope lives until the retained lifecycle is cleared, not
     * until onDestroy.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + effectHandler.mainDispatcher + ScopeExceptionHandler()
    )

    /**
     * Starts false when there is no cached configuration or no socialSettings, because the
     * null-safe chain compares to true.
     */
    @JvmField internal val socialEnabled = mutableStateOf(
        localConfiguration.getCachedConfiguration()?.socialSettings?.socialEnabled == true
    )

    init {
        activityRetainedLifecycle.addOnClearedListener {
            scope.cancel()
        }
    }

    /**
     * Exceptions from syncUser are caught and their message, if any, is sent as an error. A
     * successful sync releases the pending deeplink and emits OpenSocial. An error result sends
     * its message, and a redirection goes through onError to show the matching screen.
     */
    private suspend fun checkSocialEligibility(context: Context) {
        runCatching { socialUserHelper.syncUser() }
            .onSuccess { result ->
                result
                    .onSuccess {
                        pendingDeeplink.getAndSet(null)?.let { socialDeeplinkHelper.removeListener(it) }
                        effectHandler.sendEffect(SocialEffect.OpenSocial)
                    }
                    .onError { _, _, msg ->
                        msg?.let { effectHandler.sendError(it, context) }
                    }
                    .onRedirection { screenStatus ->
                        onError(screenStatus)
                    }
            }
            .onFailure { error ->
                error.message?.let { effectHandler.sendError(it, context) }
            }
    }

    /**
     * A successful non-null response configures tracking and only then runs the eligibility check.
     * A null response does nothing. Redirections, error results and thrown exceptions are handled
     * the same way as in checkSocialEligibility.
     */
    private suspend fun fetchSocialConfig(context: Context) {
        runCatching { socialUserHelper.loadUserData() }
            .onSuccess { result ->
                result
                    .onSuccess { response ->
                        response?.let {
                            val config = response.eventsTrackingConfig
                            // Batching starts only when tracking is enabled and the interval is
                            // positive. For example, enabled with an interval of 0 ms stops the
                            // sender instead. So does a missing config.
                            if (config?.enabled == true && config.batchingIntervalInMs > 0) {
                                eventSender.startSending(config.batchSizeLimit, config.batchingIntervalInMs)
                            } else {
                                eventSender.stop()
                            }
                            checkSocialEligibility(context)
                        }
                    }
                    .onRedirection { screenStatus ->
                        onError(screenStatus)
                    }
                    .onError { _, _, msg ->
                        msg?.let { effectHandler.sendError(it, context) }
                    }
            }
            .onFailure { error ->
                error.message?.let { effectHandler.sendError(it, context) }
            }
    }

    override fun navigateToDeepLink(deeplink: DeeplinkDestination?, context: Context) {
        // The loop exits once the CAS stores the deeplink or once the slot already holds one. A
        // deeplink arriving while another is pending is therefore not stored, and the first one is
        // kept.
        deeplink?.let { while (!pendingDeeplink.compareAndSet(null, it) && pendingDeeplink.get() == null) { } }
        CoroutineScope(effectHandler.mainDispatcher).launch {
            fetchSocialConfig(context)
        }
    }

    // Marks every post id emitted by the ui-events flow as disabled.
    private inner class UiEventCollector : FlowCollector<List<Int>> {
        /**
         * Ids are handled in list order. A failure on one id is logged and does not stop the
         * remaining ids.
         */
        override suspend fun emit(value: List<Int>) {
            value.forEach { postId -> notifyPostDisabledSafely(postId) }
        }
    }

    /**
     * Cancellation is rethrown so that collectLatest can stop polling mid-list. Any other failure
     * is only logged.
     */
    private suspend fun notifyPostDisabledSafely(postId: Int) {
        try {
            postDelegate.removeCachedPost(postId)
        } catch (ce: CancellationException) {
            throw ce  // CRITICAL: Re-throw to maintain structured concurrency
        } catch (e: Exception) {
            Logger3.logInfo(4, TAG, "Failed to mark post $postId as disabled: $e")
        }
    }

    /**
     * The combined value is the polling config only when polling is enabled, the Activity is
     * resumed and the host is VISIBLE; otherwise it is null. distinctUntilChanged keeps an
     * unchanged config from restarting polling. collectLatest cancels the running poll whenever
     * the value changes. For example, onPause turns the value into null, which cancels the poll
     * and starts nothing new.
     */
    private suspend fun observeSocialVisibility() {
        combine(
            socialHostVisibilityHelper.visibility,
            visibleState,
            socialUserHelper.userFlow
        ) { visibility, visible, configResponse ->
            configResponse?.uiConfig?.pollingEvents.takeIf {
                it?.enabled == true &&
                        visible &&
                        visibility == SocialHostVisibility.VISIBLE
            }
        }.distinctUntilChanged().collectLatest { pollingConfig ->
            if (pollingConfig != null) {
                // Wrapping the use case in flow { } makes each retry call it again and collect a
                // fresh flow.
                flow { emitAll(observeSocialUiEventsUseCase(pollingConfig)) }
                    .retryWhen { cause: Throwable, attempt: Long ->
                        Logger3.logInfo(4, TAG, "ui-events polling failed, retrying in ${RETRY_DELAY_MS}ms: $cause")
                        delay(RETRY_DELAY_MS)
                        // Returning true places no limit on attempts. Polling restarts
                        // RETRY_DELAY_MS after each failure until collectLatest cancels it.
                        true
                    }
                    .collect(UiEventCollector())
            }
        }
    }

    /**
     * Translates actions into effects. Where two are sent, the screen to open is emitted before
     * ExitSocial.
     */
    override fun onSocialAction(event: SocialHandlerAction) {
        when (event) {
            is SocialHandlerAction.ShowRedirectionScreen -> {
                event.screen.let {
                    // Only ScreenState models produce effects. Any other NetworkModel passed to
                    // onError leaves this branch without sending anything.
                    when (val screen = it) {
                        is ScreenState -> {
                            when (screen) {
                                is ScreenState.OnboardingScreen -> {
                                    effectHandler.sendEffect(SocialEffect.OpenOnboardingFragment)
                                    effectHandler.sendEffect(SocialEffect.ExitSocial)
                                }

                                is ScreenState.LogInScreen -> effectHandler.sendEffect(SocialEffect.OpenLogin)
                                is ScreenState.SocialConfigFailedScreen -> {
                                    effectHandler.sendEffect(SocialEffect.OpenRedirectionFragment(screen.content))
                                    effectHandler.sendEffect(SocialEffect.ExitSocial)
                                }

                                else -> {
                                    // With null content no effect is sent, and social is not
                                    // exited.
                                    screen.content?.let { content ->
                                        effectHandler.sendEffect(SocialEffect.OpenRedirectionFragment(content))
                                        effectHandler.sendEffect(SocialEffect.ExitSocial)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            is SocialHandlerAction.HideEligibilityModal,
            is SocialHandlerAction.DismissOnboardingModal -> effectHandler.sendEffect(SocialEffect.DismissFragment)

            is SocialHandlerAction.OpenOnboardingModal -> {
                effectHandler.sendEffect(SocialEffect.OpenOnboardingFragment)
                effectHandler.sendEffect(SocialEffect.ExitSocial)
            }

            is SocialHandlerAction.CheckDeeplinkAndOpenSocial -> {
                // Matches the success path of checkSocialEligibility, so the pending deeplink is
                // released before OpenSocial.
                pendingDeeplink.getAndSet(null)?.let { socialDeeplinkHelper.removeListener(it) }
                effectHandler.sendEffect(SocialEffect.OpenSocial)
            }

            is SocialHandlerAction.RefreshFeed -> effectHandler.sendEffect(SocialEffect.RefreshFeed)
            is SocialHandlerAction.ExitSocial -> effectHandler.sendEffect(SocialEffect.ExitSocial)
            is SocialHandlerAction.NoneAction -> Unit
        }
    }

    /**
     * Redirection results from both network calls arrive here and are shown as a
     * ShowRedirectionScreen action.
     */
    override fun onError(screen: NetworkModel) =
        onSocialAction(SocialHandlerAction.ShowRedirectionScreen(screen))

    // region Lifecycle

    override fun onCreate(owner: LifecycleOwner) {
        // The availability listener is added only if the list does not already contain an equal
        // listener. The profile listener is added on every call.
        super<DefaultLifecycleObserver>.onCreate(owner)
        configListener = SocialHandlerAvailabilityListener(this).also { listener ->
            val listeners = (localConfiguration as TerritoryManager).accountStateListeners
            if (!listeners.contains(listener)) listeners.add(listener)
        }
        socialUserHelper.addListener(SocialHandlerProfileListener(this))
        // The previous collector is cancelled before a new one is launched, so repeated onCreate
        // calls leave a single visibility collector.
        visibilityJob?.cancel()
        visibilityJob = scope.launch {
            observeSocialVisibility()
        }
    }

    /**
     * Polling stops both through visibleState and through cancelling the job. The scope stays
     * alive, so a later onCreate can launch the collector again.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        configListener = null
        visibleState.value = false
        visibilityJob?.cancel()
        visibilityJob = null
    }

    override fun onPause(owner: LifecycleOwner) {
        // Stop polling while the host Activity is paused.
        visibleState.value = false
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        // Allow polling again while the Activity is in the foreground.
        visibleState.value = true
    }

    /**
     * Listener creation is guarded by the null check, so a VISIBLE event after onCreate does not
     * replace the existing listener.
     */
    override fun onVisibilityChanged(source: LifecycleOwner, event: VisibilityEvent) {
        when (event) {
            VisibilityEvent.VISIBLE -> {
                if (configListener == null) {
                    configListener = SocialHandlerAvailabilityListener(this).also { listener ->
                        val listeners = (localConfiguration as TerritoryManager).accountStateListeners
                        if (!listeners.contains(listener)) listeners.add(listener)
                    }
                }
            }

            VisibilityEvent.HIDDEN -> {
                configListener = null
            }
        }
    }

    // endregion

    private class ScopeExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * Receives uncaught failures of coroutines launched in scope. It logs them and does not
         * rethrow.
         */
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            Logger3.logInfo(4, TAG, "SocialHandler scope exceptionHandler: $exception")
        }
    }

    companion object {
        private const val TAG = "SocialHandler"
        /**
         * Wait between ui-events polling retries: 5 000 ms, that is 5 seconds.
         */
        private const val RETRY_DELAY_MS: Long = 5_000L
    }

}
