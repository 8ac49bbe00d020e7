/*
 * Resolves a pending deep link by running a JavaScript resolver over the link's URL and sending
 * the returned navigation type to the app's navigators. handle reads the URL from the supplied
 * getter, clears the stored link data and picks the script text. It then passes {"url": ...} to
 * resolveAction2, which evaluates the script, calls resolveAction, parses the JSON reply into a
 * NavigationModel and hands it to identifyNavigationType. Each branch there runs the optional
 * webViewAction first and then its navigation. Unknown types and branches that throw report the
 * URL as unhandled.
 */
package gr.valdelor.sportsbook.helpers.deeplinks

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.google.gson.Gson

import casino.interfaces.CasinoNetworkController
import common.helpers.AppUtils
import common.helpers.LocalConfiguration
import common.helpers.PreferenceUtils
import common.helpers.serializers.JsonSerializer2
import common.models.CommonSbCasinoConfiguration
import common.views.bottom_nav_bar.BottomNavBar

import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.helpers.ActionHelper
import gr.valdelor.sportsbook.models.actions.AddToBetslipAction
import gr.valdelor.sportsbook.navigationcomponent.ParticipantNavigator

import org.json.JSONArray
import org.json.JSONObject

/**
 * getDeepLinkData returns a triple whose third element is used as the URL to resolve.
 * clearDeepLinkData is called after every read, including when the getter returns null.
 */
class DeepLinkJavascriptImpl(
    private val jsEngine: DeepLinkJsHelper,
    private val context:Context,
    private val sportsbookFlowInterface: ParticipantNavigator,
    private val getDeepLinkData: () -> Triple<Uri, String, String>?,
    private val clearDeepLinkData: () -> Unit,
    private val bottomNavBar: BottomNavBar?,
    private val casinoNetworkServiceController: CasinoNetworkController,
    private val deepLinkRedirection: DeepLinkRedirection,
    private val jsUpdateManager: DeeplinkResolver,
    private val actionHelper: ActionHelper
) : DeepLinkHandler {

    /**
     * Asset name passed to AppUtils.loadJSONFromAsset when the resolver reports no updated script.
     */
    private val jsAssetName = "deepLinkingJavascript"

    /**
     * Keeps its value between handle calls, because loadDeepLinkData only overwrites it when a
     * triple is returned.
     */
    private var url: String = ""
    /**
     * Reassigned on every handle call that has a non-empty url, just before resolveAction2 reads
     * it.
     */
    private var jsScript = ""

    private fun loadDeepLinkData() {
        getDeepLinkData()?.let{ (_, _, newUrl) ->
            url = newUrl
        }
        clearDeepLinkData()
    }

    /**
     * Joins the "sids" array into a comma list, for example ["a","b"] into "a,b", and sends it as
     * action type 19 through actionHelper. Errors are logged here and not rethrown, so
     * identifyNavigationType does not report them as unhandled.
     */
    private fun addSidsToBetslip(navModel: NavigationModel) {
        try {
            val selectionsArr =  navModel.data.getJSONArray("sids")
            val selectionBuilder = joinSids(selectionsArr)
            val action = AddToBetslipAction(19, selectionBuilder.toString(), null)
            val actionJSON = JsonSerializer2.getInstance().serialize(action)
            actionHelper.handleAction(context,actionJSON)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    /**
     * The "sids" value is read as a single string and used as betslipId. The "betIds" array is
     * joined with commas and sent as action type 101.
     */
    private fun addBetIdsToBetslip(navModel: NavigationModel) {
        try {
            val betId =  navModel.data.getString("sids")
            val selectionsArr =  navModel.data.getJSONArray("betIds")
            val selectionBuilder = joinSids(selectionsArr)
            val action = AddToBetslipAction(101, betIds = selectionBuilder.toString(), betslipId = betId)
            val actionJSON = JsonSerializer2.getInstance().serialize(action)

            actionHelper.handleAction(context,actionJSON)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    /**
     * getString and getJSONArray throw when a key is missing. Such exceptions inside any branch
     * land in the outer catch and report the URL as unhandled. By then webViewAction has already
     * run, because runWithAction invokes it before the branch body.
     */
    private fun identifyNavigationType(navModel: NavigationModel,webViewAction: Runnable?) {
        try {
            when (navModel.type) {
                NavigationType.ARTICLEDETAILS -> runWithAction(webViewAction) {
                    val articleId = navModel.data.getString("articleId")
                    sportsbookFlowInterface.openPromotion("", articleId, true)
                }

                NavigationType.CALENDAR -> runWithAction(webViewAction) {
                    sportsbookFlowInterface.openCalendar()
                }

                NavigationType.CASINO -> runWithAction(webViewAction) {
                    // The cast throws if the configuration is not a CommonSbCasinoConfiguration,
                    // and that exception is handled by the outer catch.
                    val configuration = LocalConfiguration.getInstance().getSbCasinoConfiguration() as CommonSbCasinoConfiguration

                    if (configuration.isCasinoInBrowser) {
                        // The failure callback is empty. A null response or null URL opens
                        // nothing.
                        casinoNetworkServiceController.getCasinoInBrowser({
                            it?.url?.let { casinoUrl -> sportsbookFlowInterface.openCasinoInBrowser(context, casinoUrl) }
                        },{})
                    } else {
                        sportsbookFlowInterface.openCasino(Bundle(), null)
                    }
                }

                NavigationType.VIRTUALS -> runWithAction(webViewAction) {
                    sportsbookFlowInterface.selectTab(sportsbookFlowInterface.getSportsTab())
                    sportsbookFlowInterface.openVirtuals("")
                    bottomNavBar?.setSelectedItem(sportsbookFlowInterface.getSportsTab())
                }

                NavigationType.LIVEEVENT -> runWithAction(webViewAction) {
                    val eventId	= navModel.data.getString("id")
                    // An id of "live" is skipped, so no event is opened for it.
                    if(!eventId.isNullOrEmpty() && eventId != "live") sportsbookFlowInterface.openEvent(eventId,
                        "",true, "", null, null)
                }

                NavigationType.EVENT -> runWithAction(webViewAction) {
                    val eventId	= navModel.data.getString("id")
                    if(!eventId.isNullOrEmpty()) sportsbookFlowInterface.openEvent(eventId, "",false, "", null, null)
                }

                NavigationType.LIVEOVERVIEW -> runWithAction(webViewAction) {
                    sportsbookFlowInterface.selectTab(sportsbookFlowInterface.getLiveTab())
                    sportsbookFlowInterface.openLiveOverview()
                    bottomNavBar?.setSelectedItem(sportsbookFlowInterface.getLiveTab())
                }

                NavigationType.FANTASY -> runWithAction(webViewAction) {
                    // Opened 50 ms later on the main looper, outside this try block. Nothing opens
                    // unless context is a BaseActivity.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        val baseActivity = context as? BaseActivity
                        baseActivity?.openFantasy()
                    }, 50)
                }
                NavigationType.REGISTER -> runWithAction(webViewAction) {
                    // The base URL and "register" are joined directly, with no separator added.
                    sportsbookFlowInterface.openWebPage(String.format("%s%s",LocalConfiguration.getInstance().getBaseUrl(),"register"))
                }
                NavigationType.UNIFIEDOFFERS -> runWithAction(webViewAction) {
                    // Shows an error with an empty message rather than navigating.
                    sportsbookFlowInterface.showError("")
                }
                NavigationType.UNIFIEDOFFERSDETAILS -> runWithAction(webViewAction) {
                    val offerId	= navModel.data.getString("offerId")
                    sportsbookFlowInterface.openDeepLink(offerId)
                }
                NavigationType.GREEKCOUPON,NavigationType.FULLCOUPON,NavigationType.FRONTRUNNERSCOUPON -> runWithAction(webViewAction) {
                    sportsbookFlowInterface.selectTab(sportsbookFlowInterface.getSportsTab())
                    sportsbookFlowInterface.openCoupons()
                }
                NavigationType.WINNERS -> runWithAction(webViewAction) {
                    sportsbookFlowInterface.openWinners()
                }
                NavigationType.SPECIALS -> runWithAction(webViewAction) {
                    sportsbookFlowInterface.openSpecials()
                }
                NavigationType.MYBET -> runWithAction(webViewAction) {
                    addSidsToBetslip(navModel)
                }
                NavigationType.MYBETS -> runWithAction(webViewAction) {
                    addBetIdsToBetslip(navModel)
                }
                NavigationType.MASTER -> runWithAction(webViewAction) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        val sbActivity = context as? SbActivity
                        sbActivity?.apply {
                            // A missing "id" becomes an empty page name instead of reaching the
                            // outer catch.
                            val accountPage = try {
                                navModel.data.getString("id")
                            } catch (e : Exception){
                                ""
                            }
                            openMasterPage(accountPage)
                        }
                    }, 50)
                }
                NavigationType.MYACCOUNT -> runWithAction(webViewAction) {
                    val accountUrl = navModel.data.getString("u")
                    sportsbookFlowInterface.openUrlInApp(accountUrl,true)
                }

                NavigationType.MISSIONS -> runWithAction(webViewAction) {
                    sportsbookFlowInterface.restartApp()
                }

                NavigationType.MISSION -> runWithAction(webViewAction) {
                    val missionId = try {
                        // A missing or non-numeric id becomes 0 before it is passed on.
                        navModel.data.getString("id").toInt()
                    } catch (e: Exception) { 0 }

                    sportsbookFlowInterface.goToMissionDetails(missionId)
                }

                NavigationType.ARTICLE -> runWithAction(webViewAction) {
                    val articleUrl	= navModel.data.getString("u")
                    sportsbookFlowInterface.openScreen(articleUrl,true)

                }
                NavigationType.FORGOTPASS -> runWithAction(webViewAction) {
                    // getString throws when "u" is absent, so the forgotpassword fallback only
                    // applies when "u" is present but empty.
                    if(!navModel.data.getString("u").isNullOrEmpty()) sportsbookFlowInterface.openUrlInApp(navModel.data.getString("u"),true)
                    else sportsbookFlowInterface.openUrlInApp(String.format("%s%s",LocalConfiguration.getInstance().getBaseUrl(),"forgotpassword"),true)

                }
                else -> {
                    // Types with no branch report the URL as unhandled instead of navigating.
                    NavigationModel.reportUnhandled(url)

                }
            }

        } catch (e: Exception) {
            NavigationModel.reportUnhandled(url)
        }
    }

    /**
     * The runnable always runs before the action, so it still runs when the action throws.
     */
    private fun runWithAction(runnable: Runnable?, action: () -> Unit) {
        runnable?.run()
        action.invoke()
    }

    /**
     * The post-increment in the loop condition visits every index. For two items: index 0 is
     * appended with a comma, the check 0 < 1 passes, index 1 is appended without a comma, and the
     * check 1 < 1 ends the loop, giving "a,b". An empty array gives an empty builder.
     */
    private fun joinSids(items: JSONArray): StringBuilder {
        val selectionBuilder = StringBuilder()
        var i = 0
        val il = items.length()
        if (il > 0) {
            do {
                selectionBuilder.append(items.getString(i))
                if (i < items.length() - 1) selectionBuilder.append(",")
            } while (i++ < il - 1)
        }
        return selectionBuilder
    }

    /**
     * The script is evaluated first so that resolveAction is defined in the engine. data's
     * toString is then embedded as a JavaScript object literal. The engine is released on both the
     * success and the failure path. The finally block dispatches navModel whenever Gson produced
     * it, even if a later step threw.
     */
    private fun resolveAction2(data: JSONObject, webViewAction: Runnable?) {
       var navModel: NavigationModel? = null

        try {

            // load the script into the engine
            jsEngine.evaluate(jsScript)

            // and run the script using the serialized data
            val runJavascriptCall = "resolveAction($data)"

            // The cast throws if the script returns anything other than a string, which skips
            // dispatch.
            val jsResponse = jsEngine.evaluate(runJavascriptCall)  as String

            jsEngine.release()

            navModel = Gson().fromJson(JSONObject(jsResponse).toString(), NavigationModel::class.java)

            // data is overwritten with an org.json object parsed from the same reply, because the
            // branches read it with getString and getJSONArray.
            val jData:JSONObject = JSONObject(jsResponse).getJSONObject("data")
            navModel.data = jData

        } catch (ex: Exception) {
            jsEngine.release()
        }finally {
            navModel?.let { identifyNavigationType(it,webViewAction) }
        }
    }

    /**
     * Nothing is resolved when no URL has ever been loaded. In that case only the stored link data
     * is cleared.
     */
    override fun handle(webViewAction: Runnable?) {
        loadDeepLinkData()
        if (url.isNotEmpty()){
            val data = JSONObject()
            data.put("url", url)

            // A script saved under "JSfile" is used when the resolver reports an update. Otherwise
            // the bundled asset is used.
            if (jsUpdateManager.isScriptUpdated()) jsScript = PreferenceUtils.getString(context,"JSfile",null)
            else jsScript = AppUtils.loadJSONFromAsset(context,jsAssetName)

            resolveAction2(data,webViewAction)
        }
    }
}
