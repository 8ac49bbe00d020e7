package casino.viewModels.delegate

import com.selrinix.mvi.MviEffect
import com.selrinix.mvi.MviIntent
import com.selrinix.mvi.MviState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test

// The casino lobby view model's delegates: events, state and effects between a delegating view model and its delegates.
@OptIn(ExperimentalCoroutinesApi::class)
class DelegatingCoreViewModelTest {

    private data class Event(val name: String) : MviState
    private data class State(val count: Int = 0) : MviEffect
    private data class Effect(val text: String) : MviIntent

    private val log = mutableListOf<String>()

    private inner class Delegate(val name: String, val takes: Set<String>) : BaseViewModelDelegate<Event, State, Effect>() {
        override fun onStart() {
            log += "$name start at ${getState().count}"
        }

        override fun onStop() {
            log += "$name stop"
        }

        override fun processEvent(intent: Event) = intent.name in takes

        override fun sendEvent(intent: Event) {
            log += "$name ${intent.name}"
            setState { copy(count = count + 1) }
            setEffect { Effect("$name ${intent.name} at ${getState().count}") }
        }
    }

    private inner class ViewModel : DelegatingCoreViewModel<Event, State, Effect>(State()) {
        override fun onUnhandledEvent(event: Event) {
            log += "unhandled ${event.name}"
        }

        fun finish() = onCleared()
    }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun anEventGoesToTheFirstDelegateThatTakesItWhoseStateAndEffectsAreTheViewModelsOwn() = runBlocking {
        val viewModel = ViewModel()
        viewModel.registerDelegate(Delegate("tabs", setOf("spin")))
        viewModel.updateState { copy(count = 10) }
        viewModel.registerDelegate(Delegate("search", setOf("spin", "find")))

        viewModel.onEvent(Event("spin"))
        viewModel.onEvent(Event("find"))
        viewModel.onEvent(Event("open"))

        val effects = withTimeout(5_000) { List(2) { viewModel.effectChannel.receive() } }
        viewModel.finish()

        assertEquals(listOf(Effect("tabs spin at 11"), Effect("search find at 12")), effects)
        assertEquals(12, viewModel.getState().count)
        assertEquals(
            listOf("tabs start at 0", "search start at 10", "tabs spin", "search find", "unhandled open", "tabs stop", "search stop"),
            log,
        )
    }

    @Test
    fun aDelegateNotYetRegisteredHasNoStateNorScope() {
        val delegate = Delegate("tabs", emptySet())

        assertThrows(IllegalStateException::class.java) { delegate.getState() }
        assertThrows(IllegalStateException::class.java) { delegate.setEffect { Effect("none") } }
    }
}
