/*
 * Receives bonus pushes from the customer hub, decodes their event type and routes each one
 * through a load-then-deliver step. The constructor registers the helper as a push consumer.
 * sendPush accepts only PUSH_BONUS and starts a coroutine that wraps the payload, deserialises it
 * with Gson and passes its content to consumePushBonusMessage. That method maps the numeric event
 * type to PushBonusTypeEvent. For each known type it runs a fetch on the IO dispatcher, then hands
 * the result to the matching handler on the main dispatcher. Listeners are kept in a set that
 * callers change through addListener and removeListener.
 */
package common.helpers.pushbonus

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.enums.CustomerPushTargets
import common.helpers.pushcustomer.MySignalRCustomerHubHelper
import common.interfaces.pushcustomer.CustomerPushHandler
import common.listeners.pushservice.pushbonus.PushBonusListener
import common.models.bonus.dto.PushBonusDto
import BranoLio.ui.models.ModelUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PushBonusHelper(
    mySignalRCustomerHubHelper: MySignalRCustomerHubHelper,
    private val gson: Gson,
    private val dispatcherProvider: DispatcherProvider,

) : CustomerPushHandler, PushBonusListenerRegistry {
    /**
     * SupervisorJob keeps a failure while handling one push from cancelling the scope, so later
     * pushes still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcher)

    /**
     * Because this is a set, adding the same listener twice keeps one entry, and a single remove
     * drops it.
     */
    private val listeners: HashSet<PushBonusListener> = HashSet()

    init {
        mySignalRCustomerHubHelper.addPushMessageConsumer(this)
    }

    private suspend fun handleBonusMessage(message: JsonElement) {
        // The raw message is nested under the ITEM1 key before Gson maps the object onto
        // PushBonusMessageDto. If the resulting content is null, the push is ignored.
        val json = JsonObject().apply {
            add(CustomerPushConstants.ITEM1, message)
        }
        gson.fromJson(json, PushBonusMessageDto::class.java).content?.let { pushBonusDto ->
            consumePushBonusMessage(pushBonusDto)
        }
    }

    // Each event is loaded on the IO dispatcher and delivered on the main dispatcher
    private suspend fun consumePushBonusMessage(dto: PushBonusDto) {
        // A null bonusEventType falls back to -1, which maps to NONE. An unknown number such as 9
        // makes get return null, which also becomes NONE. In both cases the message is dropped.
        // For example, 3 selects CASINO_REWARDS and 6 selects
        // RELIABLE_FREE_SPINS_ASSIGNMENT_REJECTED.
        when (PushBonusTypeEvent.get(dto.bonusEventType ?: PushBonusTypeEvent.NONE.value) ?: PushBonusTypeEvent.NONE) {
            PushBonusTypeEvent.NONE -> return
            PushBonusTypeEvent.BONUS_CAMPAIGN_FROM_FREE_SPINS -> {
                // withContext suspends until the fetch returns, so the handler on the main
                // dispatcher always runs after it and receives its finished result. The same order
                // holds in every branch below.
                withContext(dispatcherProvider.ioDispatcher) {
                    fetchFreeSpinsConsumed(dto)
                }.also { pushBonusFreeSpinsConsumedModel ->
                    withContext(dispatcherProvider.mainDispatcher) {
                        handleFreeSpinsConsumed(pushBonusFreeSpinsConsumedModel)
                    }
                }
            }
            PushBonusTypeEvent.LOYALTY_ACHIEVEMENT -> {
                withContext(dispatcherProvider.ioDispatcher) {
                    fetchLoyaltyAchievement(dto)
                }.also { pushLoyaltyAchievementModel ->
                    withContext(dispatcherProvider.mainDispatcher) {
                        handleLoyaltyAchievement(pushLoyaltyAchievementModel)
                    }
                }
            }
            PushBonusTypeEvent.CASINO_REWARDS -> {
                withContext(dispatcherProvider.ioDispatcher) {
                    fetchCasinoRewards(dto)
                }.also { pushCasinoRewardsModel ->
                    withContext(dispatcherProvider.mainDispatcher) {
                        handleCasinoRewards(pushCasinoRewardsModel)
                    }
                }
            }
            PushBonusTypeEvent.RELIABLE_FREE_SPINS_ELIGIBILITIES -> {
                withContext(dispatcherProvider.ioDispatcher) {
                    fetchEligibility(dto)
                }.also { pushCasinoRewardsModel ->
                    withContext(dispatcherProvider.mainDispatcher) {
                        handleEligibility(pushCasinoRewardsModel)
                    }
                }
            }
            PushBonusTypeEvent.RELIABLE_FREE_SPINS_ASSIGNMENT_COMPLETED -> {
                withContext(dispatcherProvider.ioDispatcher) {
                    fetchCasinoRewardsCompleted(dto)
                }.also { pushCasinoRewardsModel ->
                    withContext(dispatcherProvider.mainDispatcher) {
                        handleCasinoRewardsCompleted(pushCasinoRewardsModel)
                    }
                }
            }
            PushBonusTypeEvent.RELIABLE_FREE_SPINS_ASSIGNMENT_REJECTED -> {
                withContext(dispatcherProvider.ioDispatcher) {
                    fetchEligibilityRejected(dto)
                }.also { pushCasinoRewardsModel ->
                    withContext(dispatcherProvider.mainDispatcher) {
                        handleEligibilityRejected(pushCasinoRewardsModel)
                    }
                }
            }
        }
    }

    override fun removeListener(pushBonusListener: PushBonusListener) {
        listeners.remove(pushBonusListener)
    }

    override fun isTargetEnabled(customerPushTarget: CustomerPushTargets): Boolean {
        return when (customerPushTarget) {
            CustomerPushTargets.PUSH_BONUS -> true
            else -> false
        }
    }

    override fun addListener(pushBonusListener: PushBonusListener) {
        listeners.add(pushBonusListener)
    }

    override fun sendPush(
        customerPushTarget: CustomerPushTargets,
        message: JsonElement
    ) {
        // Any target other than PUSH_BONUS is logged with its targetName, and the message is
        // discarded.
        if (isTargetEnabled(customerPushTarget))
            scope.launch {
                handleBonusMessage(message)
            }
        else ModelUtils.logMessage(
            4,
            "Push Bonus helper called with unsupported message type: ",
            customerPushTarget.targetName,
            "Error"
        )
    }
}
