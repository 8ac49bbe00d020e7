package social.helpers.socialHandler

import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import social.helpers.toast.ToastHelper

@RunWith(RobolectricTestRunner::class)
class EffectHandlerTest {

    private val toasts = mutableListOf<String>()
    private val toastHelper = ToastHelper { _, message, type -> toasts += "$type $message on ${Thread.currentThread().name}" }
    private val bus = SocialEventBus()
    private val main = Executors.newSingleThreadExecutor { Thread(it, "ui").apply { isDaemon = true } }.asCoroutineDispatcher()
    private val handler = EffectHandler(
        toastHelper,
        bus,
        DispatcherProvider(main, Dispatchers.Unconfined, Dispatchers.Unconfined),
    )

    @Test
    fun callbackEffectsGoOnTheCrossActivityBusAndTheOthersOnTheHandlersFlow() = runTest {
        val own = mutableListOf<SocialEffect>()
        backgroundScope.launch(UnconfinedTestDispatcher(testScheduler)) { handler.effectsFlow.collect { own += it } }
        val acrossActivities = mutableListOf<SocialEffect>()
        backgroundScope.launch(UnconfinedTestDispatcher(testScheduler)) { handler.connectionEvents.collect { acrossActivities += it } }

        handler.sendEffect(SocialEffect.OpenLogin)
        handler.sendEffect(SocialEffect.SocialAvailabilityChanged(false))
        handler.sendEffect(SocialEffect.RefreshFeed)
        handler.sendEffect(SocialEffect.ExitSocial)

        assertEquals(listOf(SocialEffect.OpenLogin, SocialEffect.RefreshFeed), own)
        assertEquals(listOf(SocialEffect.SocialAvailabilityChanged(false), SocialEffect.ExitSocial), acrossActivities)
    }

    @Test
    fun anErrorIsShownAsAnErrorToastOnTheMainDispatcher() = runBlocking {
        handler.sendError("Could not follow", RuntimeEnvironment.getApplication())

        assertEquals(listOf("${ToastType.ERROR} Could not follow on ui"), toasts)
        main.close()
    }
}
