/*
 * Shows a game in a WebView with its own toolbar and lets the page drive the app through a
 * JavaScript bridge. onCreateView creates a presenter from the injected factory with the game path
 * argument and product type, binds the views, then asks the presenter to load the game URL. Pages
 * call WebBridge methods, which switch to the UI thread for view or navigation work and forward
 * closes, deep links and analytics events to the callback or the presenter. On stop the
 * presenter's coroutines are cancelled below the scope, and on destroy the whole scope is
 * cancelled.
 */
package common.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.TextView
import com.betano.sportsbook.R
import com.google.gson.reflect.TypeToken
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.casino.data.mapper.toCasinoGameViewModel
import com.selrinix.consent.CookieConsentHelper
import com.selrinix.network.helpers.serviceurl.ProductType
import common.helpers.AppUtils
import common.helpers.WebViewHelper
import common.helpers.analytics.casinoSlots.CasinoGameSelectEvent
import common.helpers.analytics.freeToPlayGames.DepositAnalytics
import common.helpers.analytics.freeToPlayGames.FreeToPlayGameAnalytics
import common.helpers.analytics.freeToPlayGames.FreeToPlayGameAnalyticsEvent
import common.interfaces.ConsentDialogHandler
import common.models.FreeToPlayGameAnalyticsMetadataDto
import common.models.WebViewDeepLinkActionDto
import common.presenters.ThunderbiteFragmentPresenter
import common.services.responsible_gaming.top_banner.ui.TopBannerView
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren

class ThunderbiteFragment : Hilt_ThunderbiteFragment(), ConsentDialogHandler {

    /**
     * Assigned in onCreateView; reading any of these lateinit views earlier throws
     * UninitializedPropertyAccessException, and the bridge's toolbar calls depend on them being
     * set.
     */
    lateinit var webView: WebView
    lateinit var loader: View
    lateinit var toolbar: View
    lateinit var closeButton: View
    var topBanner: TopBannerView? = null

    /**
     * Refers to the WebViewHelper object itself; showConsent forwards all of its arguments to it
     * unchanged.
     */
    val webViewDelegate = WebViewHelper
    var presenter: ThunderbiteFragmentPresenter? = null

    /**
     * When null, handleBackPress falls back to the activity's back dispatcher.
     */
    var callback: ThunderbiteCallback? = null

    @Inject
    lateinit var thunderbiteFragmentPresenterFactory: ThunderbiteFragmentPresenter.Factory

    override fun getSubtitle(): String {
        return "ThunderbiteFragment"
    }

    override fun showConsent(
        webView: WebView,
        consentContext: Any?,
        anchorView: View?,
        controller: CookieConsentHelper?,
        onConsentResult: ((String) -> Unit)?
    ) {
        webViewDelegate.showConsent(webView, consentContext, anchorView, controller,
            onConsentResult)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_thunderbite, container, false)
        // Only a sport name of exactly "casino" selects CASINO; any other name selects
        // SPORTS_BOOK.
        val type =
            if (AppUtils.getSportName() == "casino") ProductType.CASINO else ProductType.SPORTS_BOOK
        // A missing gameRelativePath argument becomes an empty string rather than null.
        presenter = thunderbiteFragmentPresenterFactory.create(
            this,
            arguments?.getString("gameRelativePath") ?: "",
            type,
        )

        webView = view.findViewById<WebView>(R.id.webview)
        loader = view.findViewById<View>(R.id.loader)
        toolbar = view.findViewById<View>(R.id.rl_toolbar)
        val titleView = view.findViewById<TextView>(R.id.tv_toolbar_title)
        closeButton = view.findViewById<View>(R.id.btn_toolbar_close)
        topBanner = view.findViewById(R.id.top_banner)

        closeButton.setOnClickListener({ v -> handleBackPress() })
        presenter?.loadGameUrl()

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scope itself, so nothing can be launched in it after destroy.
        presenter?.coroutineScope?.cancel()
    }

    override fun onStop() {
        super.onStop()
        // Only the children are cancelled, so running jobs stop while the scope stays active and
        // can launch again later.
        presenter?.coroutineScope?.coroutineContext?.cancelChildren()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top banner is kept hidden and without top keyline padding on this screen.
        topBanner?.updateBanner(
            isVisible = false,
            shouldPadTopKeyline = false,
        )
    }

    interface ThunderbiteCallback {
        fun close()

        fun onComplete()

        fun onDeepLink(dto: WebViewDeepLinkActionDto)
    }

    fun handleBackPress() {
        // close() returns Unit, never null, so the run block executes only when callback is null.
        callback?.close() ?: run {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * JavaScript calls these methods on a WebView thread rather than the main thread, so view
     * changes and navigation are posted with runOnUiThread; with a null activity those posts are
     * skipped.
     */
    inner class WebBridge {
        @JavascriptInterface
        fun hideToolBar() {
            activity?.runOnUiThread(Runnable { toolbar.visibility = View.GONE })
        }

        @JavascriptInterface
        fun showToolBar() {
            activity?.runOnUiThread(Runnable { toolbar.visibility = View.VISIBLE })
        }

        @JavascriptInterface
        fun handleNavigationAction(link: String?) {
            // openLink and close run on the calling thread before the back press is posted; with
            // no presenter, only the back press happens.
            presenter?.let {
                with(it.deepLinkHelper) {
                    openLink(link)
                    close()
                }
            }
            activity?.runOnUiThread(Runnable { handleBackPress() })
        }

        @JavascriptInterface
        fun goToSb() {
            // Two separate back presses are posted, so handleBackPress runs twice, in order, on
            // the UI thread.
            activity?.runOnUiThread(Runnable { handleBackPress() })
            activity?.runOnUiThread(Runnable { handleBackPress() })
        }

        @JavascriptInterface
        fun handleCta(json: String?) {
            // A null result from deserialize is ignored. Action types 1 to 4 go to
            // callback.onDeepLink, 5 closes like a back press, and any other type does nothing.
            WebViewDeepLinkActionDto.deserialize(json)?.let {
                when (it.actionType) {
                    1, 2, 3, 4 -> {
                        activity?.runOnUiThread(Runnable {
                            callback?.onDeepLink(it)
                        })
                    }

                    5 ->
                        activity?.runOnUiThread(Runnable { handleBackPress() })
                }
            }
        }

        @JavascriptInterface
        fun sendGameActionAnalyticEvent(json: String?) {
            // Parses the JSON with the presenter's serializer and sends exactly one analytics
            // event; nothing happens when there is no presenter or the parse gives null.
            presenter?.let { presenter ->

                val gameAction: FreeToPlayGameAnalyticsMetadataDto? =
                    presenter.serializerHelper.fromJson(
                        json,
                        object : TypeToken<FreeToPlayGameAnalyticsMetadataDto>() {}.type
                    ) as FreeToPlayGameAnalyticsMetadataDto?

                gameAction?.let {

                    // An event id missing from the map falls back to UNDEFINED, which then takes
                    // the generic branch below.
                    val event = FreeToPlayGameAnalyticsEvent.map[gameAction.getEventId()]
                        ?: FreeToPlayGameAnalyticsEvent.UNDEFINED

                    val analytic: AnalyticsEvent =
                        when (event) {

                            // Deposit clicks always use the fixed INCENTIVE_DEPOSIT action, plus
                            // the game's casinoType and pageType.
                            FreeToPlayGameAnalyticsEvent.DEPOSIT_CLICK -> {
                                val casinoType = it.analyticsGame.casinoType
                                val pageType = it.analyticsGame.pageType
                                DepositAnalytics().apply {
                                    eventName = "DepositClicks"
                                    properties.putString("event_category", "Deposit Clicks")
                                    val action = DepositAnalytics.Action.INCENTIVE_DEPOSIT
                                    properties.putString("event_action", action.value)
                                    properties.putString("event_label", action.label)
                                    properties.putString("casinoType", casinoType)
                                    properties.putString("pageType", pageType)
                                }
                            }

                            // Game clicks convert the game to a casino view model and use its
                            // pageType as the games context.
                            FreeToPlayGameAnalyticsEvent.GAME_CLICK -> CasinoGameSelectEvent.factory.buildEvent(
                                game = it.getGame().toCasinoGameViewModel(),
                                casinoGamesContextType = it.analyticsGame.pageType
                            )

                            else -> FreeToPlayGameAnalytics().apply {
                                // Only HOME, TERMS, TRY_AGAIN and KYC have matching actions. Every
                                // other event, including UNDEFINED, is sent as Action.UNDEFINED
                                // with the same casinoType and pageType properties.
                                val action = when (event) {
                                    FreeToPlayGameAnalyticsEvent.HOME_CLICK -> FreeToPlayGameAnalytics.Action.HOME
                                    FreeToPlayGameAnalyticsEvent.TERMS_CLICK -> FreeToPlayGameAnalytics.Action.TERMS
                                    FreeToPlayGameAnalyticsEvent.TRY_AGAIN_CLICK -> FreeToPlayGameAnalytics.Action.TRY_AGAIN
                                    FreeToPlayGameAnalyticsEvent.KYC_CLICK -> FreeToPlayGameAnalytics.Action.KYC
                                    else -> FreeToPlayGameAnalytics.Action.UNDEFINED
                                }
                                properties.putString("event_action", action.value)
                                properties.putString("event_label", action.label)
                                properties.putString("casinoType", it.analyticsGame.casinoType)
                                properties.putString("pageType", it.analyticsGame.pageType)
                            }
                        }

                    with(presenter) {
                        analyticsEngine.onEvent(analytic)
                    }
                }

            }
        }
    }
}
