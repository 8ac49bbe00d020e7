/*
 * Drives a web-based game screen. It builds the game URL from a relative path and either loads it
 * into the fragment's web view or calls the view's back press, and it forwards selected deep links
 * from the page. Dagger supplies the services, while the view, path and product type come through
 * the assisted Factory for each screen. Deep-link handling runs in a coroutine on the main scope
 * provided at construction.
 */
package common.presenters

import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.common.PherminaActionResolver
import arch.navigation_actions.utils.panel.PanelType
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.network.helpers.serviceurl.ServiceUrlProvider
import com.selrinix.scripting.deeplink.DeepLinkBridge
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import common.fragments.ThunderbiteFragment
import common.helpers.AnalyticsEventListener
import common.helpers.serializers.GsonSerializer
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class ThunderbiteFragmentPresenter @AssistedInject constructor(
    @Assisted val view: ThunderbiteFragment,
    @Assisted val gameRelativePath: String,
    @Assisted private val productType: ProductType,
    val deepLinkHelper: DeepLinkBridge,
    private val pherminaActionResolver: PherminaActionResolver,
    private val serviceUrlHelper: ServiceUrlBuilder,
    private val configurationProvider: ServiceUrlProvider,
    val serializerHelper: GsonSerializer,
    val analyticsEngine: AnalyticsEventListener,
    customCoroutineScopeProvider: CoroutineScopeProvider
) {
    internal val coroutineScope = customCoroutineScopeProvider.mainScope

    fun handleDeepLinkAction(url: String) {
        coroutineScope.launch {
            // Only offers details, free-to-play games, reliable free spins or the active free-spin
            // rewards panel are acted on; any other resolved action is ignored.
            val resolvedNavigationAction = pherminaActionResolver.getPherminaActionFromUrl(url)
            if (
                resolvedNavigationAction is NavigationAction.UnifiedOffersDetails ||
                resolvedNavigationAction is NavigationAction.FreeToPlayGame ||
                resolvedNavigationAction is NavigationAction.ReliableFreeSpins
                || resolvedNavigationAction.panelData?.panel == PanelType.ACTIVE_FREE_SPIN_REWARDS
            ) {
                deepLinkHelper.openLink(url)
                // Opens the link first, then runs the deep-link action with the fragment's back
                // press passed as its callback.
                deepLinkHelper.executeDeepLinkAction(view::handleBackPress)
            }
        }
    }

    fun loadGameUrl() {
        val pathSplits = gameRelativePath.split("/")
        val gameKey = "free-to-play"
        // The segment match ignores case and surrounding spaces. The next segment is the game id,
        // so "games/free-to-play/abc" gives "abc", while a trailing "free-to-play" gives an empty
        // id.
        val gameKeyIndex = pathSplits.indexOfFirst { it.trim().equals(gameKey, ignoreCase = true) }
        val gameId = if (gameKeyIndex == -1) "" else pathSplits.getOrNull(gameKeyIndex + 1).orEmpty()

        // Branches are tried in order: a non-empty free-to-play id wins over a wheel segment,
        // which wins over a reveal theme.
        var gameUrl = when {
            gameId.isNotEmpty() -> {
                val baseUrl = configurationProvider.getBaseUrl() ?: ""
                ServiceUrlBuilder.appendPaths(baseUrl, listOf("api/games/free-to-play/", gameId))
            }

            pathSplits.any { it.equals("wheel", ignoreCase = true) } -> {
                serviceUrlHelper.getUrl(productType, "api/games/wheel/") ?: ""
            }

            // Theme segments must match exactly, unlike the case-insensitive wheel check;
            // "europe-stars" resolves to EURO and an API path ending in theme=euro.
            pathSplits.containsRevealThemePath() -> {
                // The first path segment that matches a theme decides the theme
                val revealGameTheme = pathSplits.firstNotNullOfOrNull { pathValue ->
                    RevealTheme.entries.firstOrNull { it.path == pathValue }
                }
                revealGameTheme?.apiUrl?.let { serviceUrlHelper.getUrl(productType, it) }.orEmpty()
            }

            else -> ""
        }

        // Every branch yields an empty string when it cannot build a URL, so the screen is closed
        // instead of loading nothing.
        if (gameUrl.isEmpty()) {
            view.handleBackPress()
            return
        }

        view.webView.loadUrl(gameUrl)
    }

    enum class RevealTheme(val path: String, val theme: String) {
        REVEAL_AND_WIN("reveal-and-win", "casino"),
        EURO("europe-stars", "euro"),
        COPA("copa-stars", "copa");

        val apiUrl: String
            get() = "api/games/incentive/?game=reveal&theme=$theme"
    }

    companion object {
        fun List<String>.containsRevealThemePath() =
            any { pathValue -> RevealTheme.entries.any { it.path == pathValue } }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            view: ThunderbiteFragment, gameRelativePath: String, productType: ProductType
        ): ThunderbiteFragmentPresenter
    }
}
