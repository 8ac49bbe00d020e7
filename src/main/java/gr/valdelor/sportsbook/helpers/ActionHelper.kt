/*
 * Turns an action JSON string into app navigation, messages, marketing dialogs or bet slip
 * changes, choosing the branch by its integer "t" field. handleAction parses the string and calls
 * into whichever of these it needs: the SbActivityNavigator it is given, the shared BetSlip, the
 * network service or the optional listener. splitIds turns comma lists into id lists for the bet
 * slip branches. After a branch finishes without a JSONException, handleAction records
 * push-notification analytics and removes the stored LAST_ACTION entry. That entry therefore stays
 * stored when a JSONException stops the handling.
 */
package gr.valdelor.sportsbook.helpers

import androidx.compose.foundation.gestures.c0
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.android_utils.toast.ToastManager
import com.selrinix.casino.analytics.bonusabuse.BonusAbuseAnalytics
import com.selrinix.utils.primitives.hasLength
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.DefaultDataStoreHelper
import common.helpers.TerritoryManager
import common.helpers.UserPreferences
import common.helpers.serializers.GsonSerializer
import gr.valdelor.sportsbook.activities.SbActivityNavigator
import gr.valdelor.sportsbook.fragments.DispatchingFunction
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.models.actions.AddToBetslipAction
import gr.valdelor.sportsbook.models.actions.MarketingContent
import gr.valdelor.sportsbook.models.actions.OpenArticleAction
import gr.valdelor.sportsbook.models.actions.PresentEventAction
import gr.valdelor.sportsbook.models.actions.PresentLeagueAction
import gr.valdelor.sportsbook.models.actions.PresentSportAction
import gr.valdelor.sportsbook.models.actions.ProductNavigationAction
import org.json.JSONException
import org.json.JSONObject
import java.util.StringTokenizer

/**
 * betSlip is public and shared with the bet slip branches. The listener below must be set by the
 * caller before marketing actions can show anything.
 */
class ActionHelper(
    private val networkService: SportsbookApi,
    val betSlip: BetSlip,
    private val serializer: GsonSerializer,
    localConfiguration: TerritoryManager,
    private val dataStore: DefaultDataStoreHelper,
    private val userPreferences: UserPreferences,
    private val analyticEngine: AnalyticsEventListener,
    private val resourceProvider: StringResources,
    toastDisplayer: ToastManager,
) {
    /** The store the LAST_ACTION value is kept in, under the name callers read. */
    val storage: DefaultDataStoreHelper get() = dataStore

    /**
     * Receives marketing dialogs for types 13, 14, 15 and 16. While it is null, those actions are
     * parsed but show nothing, and tracking still runs.
     */
    var listener: BetslipContext? = null

    /**
     * Returns null when the key is absent, where JSONObject.getString would throw, so each
     * marketing field is optional.
     */
    private fun getStringOrNull(key: String, json: JSONObject): String? {
        if (json.has(key)) {
            return json.getString(key)
        }
        return null
    }

    /**
     * With no id list, it shows the fragment's progress indicator if a fragment exists, queues a
     * BetslipAddByIdTask for the current tab count and starts the queue. With a list, it hands the
     * ids straight to dispatchBetslipUpdate. Example: betslipId "B" alone queues a task, while "B"
     * with betIds "x,y" dispatches the two ids.
     */
    private fun applyBetslipBets(id: String, ids: ArrayList<String>?) {
        val slip = betSlip
        val index = slip.betslipTabState.currentTabCount
        if (ids == null) {
            val queue = slip.queue
            val frag = slip.fragment
            frag?.setProgressVisible(true)
            queue.enqueue(BetslipAddByIdTask(slip, id, index))
            queue.start()
        } else {
            slip.dispatchBetslipUpdate(id, ids, c0(27), MainViewModel(0))
        }
    }

    /**
     * Each of the five short keys fills one MarketingContent argument, in this order, and a
     * missing key gives null for that argument.
     */
    private fun parseMarketingContent(json: JSONObject): MarketingContent {
        return MarketingContent(
            getStringOrNull("u", json),
            getStringOrNull("h", json),
            getStringOrNull("tl", json),
            getStringOrNull("m", json),
            getStringOrNull("at", json)
        )
    }

    /**
     * Does nothing unless the payload has isFromPushNotification set to true. notification_id is
     * the action type as text, so an action with t 13 is reported as "13" and one without t as
     * "-1".
     */
    fun trackPushNotification(json: JSONObject, type: Int) {
        val isPush = json.optBoolean("isFromPushNotification", false)
        if (!isPush) return
        val eid = json.optString("eid")
        val event: AnalyticsEvent = BonusAbuseAnalytics()
        event.eventName = "PushNotification"
        val props = event.properties
        props.putString("event_category", "Push Notification")
        props.putString("event_action", "Clicked")
        if (eid != null) {
            props.putString("event_id", eid)
        }
        props.putString("notification_id", type.toString())
        analyticEngine.onEvent(event)
    }

    /**
     * Keys read with getString are required: a missing one throws JSONException, which the outer
     * catch logs, and tracking and LAST_ACTION removal are then skipped. Example:
     * {"t":2,"sid":"7","sportTitle":"X"} opens sport 7, then tracks the action and clears
     * LAST_ACTION.
     */
    fun handleAction(context: SbActivityNavigator, action: String, ignored: Int) {
        try {
            val json = JSONObject(action)
            // Stays -1 when "t" is absent. That matches no branch, but the action still reaches
            // tracking and LAST_ACTION removal.
            var type = -1
            if (json.has("t")) {
                type = json.getInt("t")
            }
            when (type) {
                0, 22 -> {
                    val sid = json.getString("sid")
                    val sportTitle = json.getString("sportTitle")
                    val rid = json.getString("rid")
                    val tid = json.getString("tid")
                    // Opens the league when either tid or rid is non-empty. sid and sportTitle
                    // must still be present for this check to be reached.
                    if (hasLength(tid) || hasLength(rid)) {
                        context.openLeague(
                            PresentLeagueAction(type, sid, sportTitle, rid, tid),
                            ignored
                        )
                    }
                }

                1, 10 -> {
                    // A malformed event payload is logged without skipping the tracking below
                    try {
                        val eid = json.getString("eid")
                        // ms stays an empty string, not null, when absent, and isLive defaults to
                        // false.
                        var ms: String? = ""
                        if (json.has("ms")) {
                            ms = json.getString("ms")
                        }
                        var isLive = false
                        if (json.has("mIsLive")) {
                            isLive = json.getBoolean("mIsLive")
                        }
                        if (hasLength(eid)) {
                            // Clears the event's notification count before the event screen opens.
                            userPreferences.clearNotificationCount(eid)
                            if (hasLength(eid)) {
                                context.openEvent(
                                    PresentEventAction(
                                        type,
                                        eid,
                                        ms,
                                        isLive
                                    ), ignored
                                )
                            }
                        }
                    } catch (e: JSONException) {
                        AppUtils.logThrowable(e)
                    }
                }

                5 -> {
                    var n = ""
                    if (json.has("n")) {
                        n = json.getString("n")
                    }
                    if (hasLength(n)) {
                        context.showMessage(n)
                    }
                }

                // Unlike type 5, "n" is required here and is passed on even when empty.
                8 -> {
                    val n8 = json.getString("n")
                    context.openPage(n8, "", true)
                }

                11 -> {
                    val custom = json.getString("custom")
                    if (hasLength(custom)) {
                        context.openLink(custom, null)
                    }
                }

                // Selections arrive as one comma-separated string, so "a,b" becomes two ids sent
                // to updateSelections.
                12, 19 -> {
                    val selections = json.getString("selections")
                    if (hasLength(selections)) {
                        betSlip.updateSelections(splitIds(selections), null)
                    }
                }

                13 -> {
                    val eid13 = json.getString("eid")
                    val sid13 = json.getString("sid")
                    val marketingContent = parseMarketingContent(json)
                    val marketingAction = AddToBetslipAction(
                        type,
                        sid13,
                        eid13,
                        null,
                        null,
                        marketingContent
                    )
                    listener?.showMarketingDialog(context, marketingAction)
                }

                14 -> {
                    val aid = json.getString("aid")
                    val d = json.getString("d")
                    val marketingContent = parseMarketingContent(json)
                    val marketingAction = OpenArticleAction(type, aid, d, marketingContent)
                    listener?.showMarketingDialog(context, marketingAction)
                }

                // An empty eid skips the dialog. The event action carries no market string and is
                // marked not live.
                15, 16 -> {
                    val eid15 = json.getString("eid")
                    if (hasLength(eid15)) {
                        val marketingContent = parseMarketingContent(json)
                        val marketingAction =
                            PresentEventAction(type, eid15, null, false, null, marketingContent)
                        listener?.showMarketingDialog(context, marketingAction)
                    }
                }

                18 -> {
                    val custom = json.getString("custom")
                    if (hasLength(custom)) {
                        context.openUrl(custom)
                    }
                }

                2 -> {
                    val sid = json.getString("sid")
                    val sportTitle = json.getString("sportTitle")
                    if (hasLength(sid)) {
                        context.openSport(
                            PresentSportAction(
                                type,
                                sid,
                                sportTitle
                            ), ignored
                        )
                    }
                }

                // Deserializes the whole action string, not the parsed object, into
                // ProductNavigationAction.
                23 -> {
                    val navAction = serializer.fromJson<ProductNavigationAction>(
                        action,
                        ProductNavigationAction::class.java
                    )
                    context.navigateToProduct(navAction)
                }

                26 -> {
                    val cid = json.getString("cid")
                    var tbs = ""
                    // tbs is optional: any failure while reading it leaves it empty, while cid
                    // stays required.
                    try {
                        tbs = json.getString("tbs")
                    } catch (t: Throwable) { /* keep empty */
                    }
                    if (hasLength(cid)) {
                        context.openSeriRedirection(cid, tbs, null)
                    }
                }

                100 -> {
                    val custom100 = json.getString("custom")
                    if (hasLength(custom100)) {
                        // Hands the custom string to the network service along with a
                        // DispatchingFunction built from this helper and the navigator.
                        networkService.openFragment(
                            custom100,
                            DispatchingFunction(this, context)
                        )
                    }
                }

                101 -> {
                    val betslipId = json.getString("betslipId")
                    // "betIds" must be present, even if empty, or getString throws and the whole
                    // action stops. An empty betIds falls through to the id-only path, and an
                    // empty betslipId does nothing.
                    val betIds = json.getString("betIds")
                    if (hasLength(betslipId) && hasLength(betIds)) {
                        applyBetslipBets(betslipId, splitIds(betIds))
                    } else if (hasLength(betslipId)) {
                        applyBetslipBets(betslipId, null)
                    }
                }

                else -> {}
            }
            // Runs for every type, unknown ones included, once the branch returns normally.
            trackPushNotification(json, type)
            dataStore.remove("LAST_ACTION")
        } catch (e: JSONException) {
            AppUtils.logThrowable(e)
        }
    }

    companion object {
        /**
         * Splits on commas with StringTokenizer, which drops empty tokens: "1,,2" and "1,2," both
         * give [1, 2]. Input with no comma becomes a one-element list holding the input unchanged.
         */
        fun splitIds(input: String): ArrayList<String> {
            val result = ArrayList<String>()
            if (input.contains(",")) {
                val tokenizer = StringTokenizer(input, ",")
                while (tokenizer.hasMoreTokens()) {
                    result.add(tokenizer.nextToken())
                }
            } else {
                result.add(input)
            }
            return result
        }
    }
}
