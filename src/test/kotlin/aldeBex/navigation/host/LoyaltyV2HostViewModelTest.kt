package aldeBex.navigation.host

import androidx.lifecycle.SavedStateHandle
import com.selrinix.rewards.loyalty.navigation.LoyaltyHubKey
import com.selrinix.rewards.loyalty.navigation.LoyaltyTab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class LoyaltyV2HostViewModelTest {

    private val dispatcher = UnconfinedTestDispatcher()

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    private suspend fun LoyaltyV2HostViewModel.nextEffect() = withTimeoutOrNull(1_000) { effectChannel.receive() }

    @Test
    fun theHostOpensOnTheHubAndItsCommandsMoveTheBackStack() = runTest(dispatcher) {
        val viewModel = LoyaltyV2HostViewModel(SavedStateHandle())
        val hub = LoyaltyHubKey(LoyaltyTab.Hub)
        val marketplace = LoyaltyHubKey(LoyaltyTab.Marketplace)
        assertEquals(listOf(hub), viewModel.navigator.entries.toList())

        viewModel.onEvent(NavigatorCommand.GoToCommand(marketplace))
        viewModel.onEvent(NavigatorCommand.SetCanNavigateUpCommand(true))
        assertEquals(listOf(hub, marketplace), viewModel.navigator.entries.toList())
        assertTrue(viewModel.navigator.canNavigateUp.value)

        viewModel.onEvent(NavigatorCommand.GoBackCommand)
        assertEquals(listOf(hub), viewModel.navigator.entries.toList())
    }

    @Test
    fun backFromTheHubAndTheHostRequestsComeOutAsTheirOwnEffects() = runTest(dispatcher) {
        val viewModel = LoyaltyV2HostViewModel(SavedStateHandle())

        viewModel.onEvent(NavigatorCommand.GoBackCommand)
        assertEquals(NavigationEffect.NavigateUpEffect, viewModel.nextEffect())
        assertEquals(1, viewModel.navigator.entries.size)

        viewModel.onEvent(NavigatorCommand.OpenUrlCommand("https://example.test/loyalty/terms"))
        assertEquals(NavigationEffect.NavigateToUrlEffect("https://example.test/loyalty/terms"), viewModel.nextEffect())

        viewModel.onEvent(NavigatorCommand.RequireLoginCommand)
        assertEquals(NavigationEffect.NavigateToLoginEffect, viewModel.nextEffect())

        viewModel.onEvent(NavigatorCommand.ExitCommand)
        assertEquals(NavigationEffect.ExitEffect, viewModel.nextEffect())
    }
}
