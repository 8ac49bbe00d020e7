package gr.valdelor.sportsbook.viewModels

import com.selrinix.scripting.deeplink.DeepLinkBridge
import gr.valdelor.sportsbook.actions.Action2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.lang.reflect.Proxy

@OptIn(ExperimentalCoroutinesApi::class)
class UnknownLinksFragmentViewModelTest {

    private val dispatcher = UnconfinedTestDispatcher()
    private val deepLinks = Proxy.newProxyInstance(
        DeepLinkBridge::class.java.classLoader, arrayOf(DeepLinkBridge::class.java),
    ) { _, method, _ -> throw AssertionError("unexpected ${method.name}") } as DeepLinkBridge

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun actionsOf(url: String, block: UnknownLinksFragmentViewModel.() -> Unit): List<Action2> {
        val actions = mutableListOf<Action2>()
        runTest(dispatcher) {
            val viewModel = UnknownLinksFragmentViewModel(url, false, deepLinks)
            backgroundScope.launch { viewModel.events.toList(actions) }
            viewModel.block()
        }
        return actions
    }

    @Test
    fun thePageLoadsItsUrlOnOpenAndALinkOnlyWhenItLeadsElsewhere() {
        assertEquals(
            listOf(Action2.WebViewAction("https://a.test/page"), Action2.WebViewAction("https://a.test/other")),
            actionsOf("https://a.test/page") {
                onInitWebView()
                handleUrl("https://a.test/page")
                handleUrl("https://a.test/other")
            },
        )
        assertEquals(emptyList<Action2>(), actionsOf("") { onInitWebView() })
    }

    @Test
    fun cookiesAreSetForThePageOnlyWhenAccepted() {
        assertEquals(
            listOf(Action2.CreateCookiesAction("https://a.test/page")),
            actionsOf("https://a.test/page") {
                handleCookies(null)
                handleCookies(false)
                handleCookies(true)
            },
        )
    }
}
