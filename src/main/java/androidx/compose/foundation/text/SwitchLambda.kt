/*
 * A single Function1 class whose behaviour is picked by the integer a, fixed at construction,
 * while its three captured values b, c and d mean different things in each case. The typed
 * constructors set a to 1, 2 or 4 and put their arguments into fixed slots. The generic
 * constructor accepts any kind and puts first in b, second in c and third in d. invoke casts the
 * captured values and the argument to the types its branch expects, so a kind that does not match
 * its values throws ClassCastException only when invoke runs. Branches 1 to 6 return Unit, while
 * branch 7 and the fallback return an object.
 */
package androidx.compose.foundation.text

import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import renlaFen.presentation.SwitchFunction
import casino.composables.reliablefreespins.IndexedItemMapper
import casino.composables.reliablefreespins.ListIndexGetter
import com.android.volley.VolleyError
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.LazyItemRenderer
import com.selrinix.sportsbook.network.model.ActiveSubscriptionsDto
import common.helpers.SessionState2
import common.services.responsible_gaming.session.ui.ResponsibleGamingSessionDialogManager
import gr.valdelor.sportsbook.controllers.ControllerDispatcher
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.BetslipUtils
import gr.valdelor.sportsbook.helpers.PushNotificationManager
import gr.valdelor.sportsbook.models.betslip.BetslipDto
import social.leaderboard.presentation.models.LeaderboardFilter
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel
import social.leaderboard.presentation.models.LeaderboardType
import social.leaderboardPoints.presentation.points.LeaderboardPointsViewModel
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST")
class k : Function1<Any?, Any?> {
    /**
     * Chooses the branch in invoke; any value outside 1 to 7, including 0, takes the analytics
     * fallback branch.
     */
    @JvmField val a: Int
    @JvmField val c: Any?
    @JvmField val b: Any?
    @JvmField val d: Any?

    constructor(betSlip: BetSlip, onSuccess: Function1<*, *>, onError: Function1<*, *>) {
        a = 4
        c = betSlip
        b = onSuccess
        d = onError
    }

    /**
     * Kinds 3, 5, 6, 7 and the fallback have no typed constructor, so they can only be built here,
     * with the kind as the second parameter.
     */
    constructor(first: Any?, kind: Int, second: Any?, third: Any?) {
        a = kind
        b = first
        c = second
        d = third
    }

    /**
     * Kind 1 keeps the list in c, the selected id in d and the click callback in b, matching the
     * casts in branch 1.
     */
    constructor(items: List<*>, selectedId: String, onItemClick: Function1<*, *>) {
        a = 1
        c = items
        d = selectedId
        b = onItemClick
    }

    /**
     * Kind 2 keeps the callback in b, the label in d and the text state in c.
     */
    constructor(onDone: Function2<*, *, *>, label: String, valueState: androidx.compose.runtime.MutableState<*>) {
        a = 2
        b = onDone
        d = label
        c = valueState
    }

    override fun invoke(p1: Any?): Any? {
        when (this.a) {
            1 -> {
                val items = c as List<Any?>
                val selectedId = d as String
                val onItemClick = b as Function1<Any?, Unit>
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val keyFactory = SwitchFunction(22)
                // Adds items.size entries; the mapper and index getter supply each entry's key and
                // content type, and the composable lambda renders each entry with the selected id
                // and the click callback.
                scope.items(
                    items.size,
                    IndexedItemMapper(1, items, keyFactory),
                    ListIndexGetter(items, 1),
                    composableLambdaInstance(
                        802480018, true,
                        LazyItemRenderer(items, selectedId, onItemClick)
                    ) as @Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
            2 -> {
                val onDone = b as Function2<Any?, Any?, Unit>
                val label = d as String
                val valueState: androidx.compose.runtime.State<*> = c as androidx.compose.runtime.MutableState<*>
                // The text is read from the state when invoke runs, not at construction, so the
                // latest edit is passed on together with the label.
                onDone.invoke((valueState.value as androidx.compose.ui.text.input.TextFieldValue).annotatedString.text, label)
                return Unit
            }
            3 -> {
                val dialogManager = b as ResponsibleGamingSessionDialogManager
                val session = c as SessionState2
                val onHandled = d as Function0<Unit>
                // The argument must be a Boolean; it goes to handleTimeTracking first, and
                // onHandled runs only after that call returns.
                val enabled = p1 as Boolean
                dialogManager.sessionController.handleTimeTracking(enabled, session)
                onHandled.invoke()
                return Unit
            }
            4 -> {
                val betSlip = c as BetSlip
                val onSuccess = b as Function1<Any?, Unit>
                val onError = d as Function1<Any?, Unit>
                // Any argument that is not a VolleyError throws here, before the bet slip receives
                // it.
                val error = p1 as VolleyError
                betSlip.handleFetchError(error, onSuccess, onError)
                return Unit
            }
            5 -> {
                val betSlip = b as BetSlip
                val onComplete = c as Function0<Unit>
                val onErrorAction = d as Function2<Any?, Any?, Unit>
                val betslipDto = p1 as BetslipDto
                // Emptiness is computed once and used twice: for error display and to choose
                // between success handling and a queue reset. An empty betslip resets taskQueue
                // and never calls onAddToBetslipSuccess.
                val isEmpty = BetslipUtils.isBetslipEmpty(betslipDto)
                betSlip.prepareErrorsForDisplay(ControllerDispatcher(onErrorAction, 3), betslipDto.errors, isEmpty)
                if (!isEmpty) {
                    betSlip.onAddToBetslipSuccess(betslipDto)
                } else {
                    betSlip.taskQueue.reset()
                }
                // onComplete and hiding the progress indicator happen on both paths, after either
                // success handling or the reset.
                onComplete.invoke()
                val fragment = betSlip.fragment
                if (fragment != null) {
                    fragment.setProgressVisible(false)
                }
                return Unit
            }
            6 -> {
                val pushManager = b as PushNotificationManager
                val onLoaded = c as Runnable?
                val onFailure = d as Runnable?
                val response = p1 as ActiveSubscriptionsDto
                val activeSubscriptions = response.activeSubscriptions
                val eventSubscriptions = pushManager.eventSubscriptions
                val betSubscriptions = pushManager.betSubscriptions
                // The field is assigned even when the list is null; only a non-null list rebuilds
                // the two maps.
                pushManager.activeSubscriptions = activeSubscriptions
                if (activeSubscriptions != null) {
                    // Both maps are cleared first, so subscriptions missing from the new response
                    // drop out; when ids repeat, the later entry overwrites the earlier one.
                    betSubscriptions.clear()
                    eventSubscriptions.clear()
                    // Notification type 7 subscriptions are keyed by bet id, all others by event id.
                    for (subscription in activeSubscriptions) {
                        val notificationTypeId = subscription.notificationTypeId
                        // A null type id goes to the event branch as well, and any entry whose
                        // chosen id is null is skipped without being stored.
                        if (notificationTypeId == null || notificationTypeId.toInt() != 7) {
                            val eventId = subscription.eventId
                            if (eventId != null) {
                                eventSubscriptions[eventId] = subscription
                            }
                            continue
                        }
                        val betId = subscription.betId
                        if (betId != null) {
                            betSubscriptions[betId] = subscription
                        }
                    }
                    // onLoaded is optional; when it is null nothing runs after the maps are
                    // rebuilt.
                    onLoaded?.run()
                } else {
                    PushNotificationManager.onSubscriptionsFetchFailed(onFailure)
                }
                return Unit
            }
            7 -> {
                val type = b as LeaderboardType
                val filter = c as LeaderboardFilter
                val rankItem = d as LeaderboardRankItemUiModel
                val factory = p1 as LeaderboardPointsViewModel.LeaderboardPointsViewModelFactory
                // Returns the object the factory creates from the captured type, filter and rank
                // item.
                return factory.create(type, filter, rankItem)
            }
            else -> {
                val eventType = b as AnalyticEventType
                val bet = c as ag.obraria.virtualstadium.datasdk.model.e
                val betBuilderId = d as String?
                val params: io.ktor.util.p = p1 as io.ktor.http.w
                params.b("etarget", eventType.name)
                val betId = bet.a
                // For a bet id X and builder id Y the eparams value is X&betBuilderId:Y; without a
                // builder id it is just X.
                val suffix = if (betBuilderId != null) "&betBuilderId:" + betBuilderId else ""
                params.b("eparams", betId + suffix)
                // Returns the same params object it received, after both entries have been added.
                return params
            }
        }
    }
}
