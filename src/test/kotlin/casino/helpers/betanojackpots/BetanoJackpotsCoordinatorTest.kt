package casino.helpers.betanojackpots

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import casino.di.UserStateHolder
import com.selrinix.casino.betanojackpots.domain.repository.BetanoJackpotsRepository
import com.selrinix.casino.betanojackpots.port.BetanoJackpotsPort
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.FlowProvider
import common.interfaces.UserHelperIf
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test

class BetanoJackpotsCoordinatorTest {

    private val enabled = MutableStateFlow(true)
    private val foreground = MutableStateFlow(true)
    private val loggedIn = MutableStateFlow(false)
    private val calls = mutableListOf<String>()

    private val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BetanoJackpotsRepository::class.java)) { _, method, _ ->
        calls += method.name
        null
    } as BetanoJackpotsRepository

    private val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    private val coordinator = BetanoJackpotsCoordinator(
        repository,
        object : FlowProvider<Boolean> {
            override fun flow(): StateFlow<Boolean> = foreground
        },
        object : BetanoJackpotsPort {
            override fun isEnabled(): StateFlow<Boolean> = enabled
            override fun isActive() = enabled.value
        },
        UserStateHolder(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserHelperIf::class.java)) { _, method, _ ->
                if (method.name == "getLoginStateFlow") loggedIn else null
            } as UserHelperIf
        ),
        CoroutineScopeProvider(dispatchers),
    )

    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    private fun takeCalls(): List<String> = calls.toList().also { calls.clear() }

    @Test
    fun trackingStartsOnceItsOwnerIsCreatedWithTheStatusFirstAndStopsWhenTheOwnerIsDestroyed() {
        owner.registry.addObserver(coordinator)
        assertEquals(listOf("stopTracking"), takeCalls())

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        assertEquals(true, coordinator.isActive.value)
        assertEquals(listOf("loadStatus", "startTracking"), takeCalls())

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        assertEquals(emptyList<String>(), takeCalls())
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        assertEquals(listOf("stopTracking"), takeCalls())
    }

    @Test
    fun trackingPausesInTheBackgroundOrWhenOffAndAUserChangeReloadsTheStatusOnlyWhileTracking() {
        owner.registry.addObserver(coordinator)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        takeCalls()

        loggedIn.value = true
        assertEquals(listOf("loadStatus"), takeCalls())

        foreground.value = false
        loggedIn.value = false
        foreground.value = true
        assertEquals(listOf("stopTracking", "loadStatus", "startTracking"), takeCalls())

        enabled.value = false
        loggedIn.value = true
        assertEquals(false, coordinator.isActive.value)
        assertEquals(listOf("stopTracking"), takeCalls())
    }
}
