/*
 * Sends social effects to one of two channels on a background coroutine scope. Effects that are
 * also SocialHandlerCallbacks go to the cross-activity event bus, and every other effect goes to
 * the local effectsFlow. Error messages are shown as toasts on the main dispatcher.
 */
package social.helpers.socialHandler

import android.content.Context
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import social.helpers.toast.ToastHelper

internal class EffectHandler(
    private val socialToastHandler: ToastHelper,
    private val crossActivitySocialHandlerConnection: SocialEventBus,
    private val dispatcherProvider: DispatcherProvider,
) {

    private val scope = CoroutineScope(dispatcherProvider.defaultDispatcher + Job())
    internal val mainDispatcher = dispatcherProvider.mainDispatcher

    /**
     * With no replay, late collectors miss earlier effects, and an effect emitted while nobody
     * collects is lost. The one buffer slot lets an emit return before a slow collector catches
     * up.
     */
    private val effects = MutableSharedFlow<SocialEffect>(0, 1)
    val effectsFlow: SharedFlow<SocialEffect> = effects
    val connectionEvents = crossActivitySocialHandlerConnection.eventsFlow

    fun sendEffect(effect: SocialEffect) {
        // Emitting inside launch means callers never suspend; the order between effects sent in
        // quick succession is not guaranteed.
        scope.launch {
            when (effect) {
                is SocialHandlerCallbacks -> crossActivitySocialHandlerConnection.events.emit(effect)
                else -> effects.emit(effect)
            }
        }
    }

    /**
     * Switches to the main dispatcher because the toast is shown from there, so callers may invoke
     * it from any context.
     */
    suspend fun sendError(message: String, context: Context) = withContext(dispatcherProvider.mainDispatcher) {
        socialToastHandler.showToast(context, message, ToastType.ERROR)
    }
}
