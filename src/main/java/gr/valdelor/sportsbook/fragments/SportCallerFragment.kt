/*
 * Hosts a web page that can push sport selections and a stake into the app's betslip through a
 * JavaScript bridge. newInstance packs the URL and a cookie flag into the arguments, and
 * onCreateView reads them back, optionally sets cookies, wires JsBridge through WebViewHelper and
 * loads the page. When the page calls sc_add_to_betslip, the JSON is parsed, the betslip is
 * cleared, the selections are added or replaced in BetSlipHelper, and one resulting bet receives
 * the stake. The screen then closes and the matching event or league opens. The injected
 * configuration must be present before the bridge reads it.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ProgressBar

import com.betano.sportsbook.R
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import common.helpers.AppUtils
import common.helpers.Callback
import common.helpers.LocalConfiguration
import common.helpers.WebViewHelper
import common.interfaces.DiActivityComponent
import common.interfaces.WebViewDelegate

import com.betano.sportsbook.R.id as ViewIds
import gr.valdelor.sportsbook.helpers.BetSlipHelper
import gr.valdelor.sportsbook.models.betslip.BetslipBetDto
import gr.valdelor.sportsbook.models.options.BetUpdateOptions
import gr.valdelor.sportsbook.viewModels.BetslipViewModel

import javax.inject.Inject

class SportCallerFragment : BaseFragment(), WebViewDelegate {

    /**
     * Shared by every bridge call. Once a payload has been accepted, this stays true and later
     * calls to sc_add_to_betslip return at once.
     */
    private var processing = false

    /**
     * WebViewHelper is referenced as an object, so the WebViewDelegate overrides below only
     * forward to it.
     */
    private val webViewHelper: WebViewHelper = WebViewHelper

    companion object {
        val TYPE_DAILY = "daily"
        val TYPE_WEEKLY = "weekly"
        val ARG_URL = "url"
        val ARG_SEND_COOKIES = "sendCookies"

        /**
         * The URL and the cookie flag travel in the arguments Bundle, so they are read again in
         * onCreateView.
         */
        fun newInstance(url: String, sendCookies: Boolean) = SportCallerFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_URL, url)
                putBoolean(ARG_SEND_COOKIES, sendCookies)
            }
        }
    }

    /**
     * Filled in onAttach. Both checkSportInList and openLeagueFromSelection read it.
     */
    @Inject
    lateinit var localConfiguration: LocalConfiguration

    /**
     * Assigned only in openLeagueFromSelection, just before it is passed to openLeague.
     */
    private lateinit var sportID: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_sportcaller, container, false)

        setScreenName("SportCallerFragment")

        // Cookies are set before loadUrl so that the first page request can carry them.
        val showToolbar = arguments?.getBoolean(ARG_SEND_COOKIES) ?: false
        if (showToolbar) {
            val campaignUrl = arguments?.getString(ARG_URL) ?: ""
            setCookiesForUrl(campaignUrl)
        }

        val webView = view.findViewById<WebView>(R.id.sportCallerWebview)
        setupWebView(webView, JsBridge(), view.findViewById<ProgressBar>(ViewIds.pb))

        AppUtils.logDebug("Webview", "About to load url: ${arguments?.getString(ARG_URL)}")
        // With no URL argument, an empty string is loaded.
        webView.loadUrl(arguments?.getString(ARG_URL) ?: "")

        return view
    }

    override fun attachWebView(webView: WebView) { webViewHelper.attachWebView(webView) }

    override fun setCookiesForUrl(url: String) { webViewHelper.setCookiesForUrl(url) }

    override fun setupWebView(webView: WebView, bridge: Any?, progressBar: View?) { webViewHelper.setupWebView(webView, bridge, progressBar) }

    inner class JsBridge {
        private fun goBack() = activity?.onBackPressed()

        private fun clearBetslipState() = BetSlipHelper.getInstance().clearBetslip()

        /**
         * Only the first selection's eventId is used. The screen is popped before opening the
         * event and popped again when the navigator reports onNavigated.
         */
        private fun openBetFromSelections(selections: List<SportCallerSelectionDto>) {
            goBack()

            getNavigationHost().getNavigator().openEvent(selections[0].eventId, null, false, "", object : BaseFragment.EventNavigationCallback {
                override fun onNavigated(tag: String?, flag: Boolean) {
                    goBack()
                }
            }, null)
        }

        private fun openLeagueFromSelection(leagues: List<String?>, payload: SportCallerSelectionsDto) {
            goBack()

            // Duplicate league ids are dropped before joining, e.g. ["12","12","40"] becomes
            // "12,40".
            val allLeaguesIds: String = leagues.distinct().joinToString(",")
            // If the first selection's sportId is not a key in the configured map, nothing opens,
            // and the call only goes back.
            if (checkSportInList(payload.selections.firstOrNull()?.sportId)) {
                // Falls back to "FOOT" when the map or its value for the sportId is null.
                sportID = localConfiguration.configuration.sportCallerSportsList?.get(payload.selections[0].sportId) ?: "FOOT"

                getNavigationHost().getNavigator().openLeague(sportID, "", allLeaguesIds, 0, "", object : LeagueFragment.LeagueNavigationListener {
                    override fun onEventSelected(eventId: String, sportId: String, goToInPlay: Boolean) { navigateToEvent(eventId, sportId, goToInPlay) }
                    override fun onDismissed() {}
                })
            }
        }

        @JavascriptInterface
        fun navigate_sportsbook_home() {
            // Posted with a 100 ms delay so the back press runs on the main thread.
            Handler(Looper.getMainLooper()).postDelayed({ goBack() }, 100)
        }

        @JavascriptInterface
        fun sc_add_to_betslip(selectionsString: String?) {
            // Empty or null payloads are ignored and leave processing unchanged.
            if (processing || selectionsString.isNullOrEmpty()) return
            processing = true

            try {
                val payload = Gson().fromJson(selectionsString, SportCallerSelectionsDto::class.java)
                val selections = payload.selections

                // Clearing is posted to the main thread, while the add or replace calls below run
                // directly on the bridge thread.
                Handler(Looper.getMainLooper()).post { clearBetslipState() }

                // Only the first two selections are compared. Event ids "E1","E1","E2" take the
                // replace path, while a single selection or "E1","E2" takes the add path.
                if (selections.size > 1 && (selections[0].eventId == selections[1].eventId)) {
                    replaceSelectionsInBetslip(payload)
                    Handler(Looper.getMainLooper()).post { openBetFromSelections(selections) }
                } else {
                    addSelectionsToBetslip(payload)

                    val allLeaguesId = payload.selections.map { it.leagueId }
                    Handler(Looper.getMainLooper()).post { openLeagueFromSelection(allLeaguesId, payload) }
                }
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
        }
    }

    /**
     * Returns false when the map is null or the sportId, including null, is absent.
     */
    private fun checkSportInList(sportId: String?) = localConfiguration.configuration.sportCallerSportsList?.containsKey(sportId) == true

    /**
     * Adds the selections in non-replace mode, then puts the payload stake on one bet from the
     * returned model.
     */
    private fun addSelectionsToBetslip(payload: SportCallerSelectionsDto) {
        val allIds = payload.selections.map { it.selectionId }

        BetSlipHelper.getInstance().addSelections(false, null, ArrayList(allIds), object : Callback<BetslipViewModel>() {
            override fun onResult(betslipViewModel: BetslipViewModel?) {
                Handler(Looper.getMainLooper()).post {
                    if (betslipViewModel != null) {
                        var cheapestBet: BetslipBetDto? = null
                        for (bet in betslipViewModel.model.bets) {
                            // Keeps the bet with the highest getBetOdds value. On equal odds the
                            // earlier bet stays, because the comparison is strict.
                            if (cheapestBet == null || cheapestBet.getBetOdds() < bet.getBetOdds()) {
                                cheapestBet = bet
                            }
                        }

                        if (cheapestBet != null) {
                            // The Float stake is passed as text, e.g. 5f becomes "5.0".
                            val updateOptions = BetUpdateOptions(cheapestBet.getBetPartsTag(), cheapestBet.getBetType(),
                                payload.stake.toString(), BetSlipHelper.getInstance().getBetslipMode())

                            BetSlipHelper.getInstance().updateBet(updateOptions, null)
                        }
                    }
                }
            }
        })
    }

    /**
     * Adds in replace mode for the first selection's event, then finds the bet whose parts tag
     * equals buildBetPartsTag for that event, ignoring case.
     */
    private fun replaceSelectionsInBetslip(payload: SportCallerSelectionsDto) {
        val selections: ArrayList<String> = ArrayList()
        selections.addAll(payload.selections.map { it.selectionId })

        BetSlipHelper.getInstance()
            .addSelections(true, payload.selections[0].eventId, selections, object : Callback<BetslipViewModel>() {
                override fun onResult(betslipViewModel: BetslipViewModel?) {
                    Handler(Looper.getMainLooper()).post {
                        if (betslipViewModel != null) {
                            val tag = BetSlipHelper.buildBetPartsTag(payload.selections[0].eventId)
                            val editedBet = betslipViewModel.model.bets.firstOrNull { it.getBetPartsTag().equals(tag, true) }

                            // When no bet matches, the tag and type are passed as null.
                            val updateOptions = BetUpdateOptions(editedBet?.getBetPartsTag(), editedBet?.getBetType(), payload.stake.toString(),
                                BetSlipHelper.getInstance().getBetslipMode())

                            BetSlipHelper.getInstance().updateBet(updateOptions, null)
                        }
                    }
                }
            })
    }

    /**
     * Injection happens here, so localConfiguration is available before onCreateView and any
     * bridge call.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.getFragmentComponent()?.inject(this)
    }

    /**
     * Gson fills these fields by reflection, so a key missing from the JSON can leave a non-null
     * String field null.
     */
    data class SportCallerSelectionDto(
        @SerializedName("eventId") val eventId: String,
        @SerializedName("selectionId") val selectionId: String,
        @SerializedName("sportId") val sportId: String,
        @SerializedName("leagueId") val leagueId: String
    )

    /**
     * A missing stake key deserializes to 0.0.
     */
    data class SportCallerSelectionsDto(
        @SerializedName("selections") val selections: List<SportCallerSelectionDto>,
        @SerializedName("stake") val stake: Float
    )
}
