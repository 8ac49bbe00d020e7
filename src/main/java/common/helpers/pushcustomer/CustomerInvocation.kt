/*
 * Describes a call to a server hub method on a SignalR connection: the method name, the invocation
 * group, the subscribe or unsubscribe type, and optionally the push targets to subscribe to first.
 * The three subclasses add nothing to the base, so the sealed type only lets callers tell
 * invocation kinds apart by class. register subscribes each target on the connection and then
 * invokes the hub method.
 */
package common.helpers.pushcustomer

import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.signalr.SignalRConnection
import com.selrinix.utils.enums.CustomerPushTargets

sealed class CustomerInvocation(
    val hubMethodName: String,
    val group: InvocationGroup,
    val type: InvocationType,
    val targets: List<String>? = null,
) {
    companion object {

        /**
         * Shared lists of target names for invocations to pass as targets; each entry is the
         * targetName of a CustomerPushTargets value.
         */
        val casinoUpdateTargets: List<String> = listOf(
            CustomerPushTargets.CASINO_UPDATE_TOP_WINNERS.targetName,
            CustomerPushTargets.CASINO_UPDATE_JACKPOT_POOLS_AMOUNTS.targetName,
            CustomerPushTargets.LIVE_CASINO_FEED_UPDATE.targetName,
            CustomerPushTargets.BETANO_JACKPOTS_UPDATE.targetName
        )

        val jackpotsWinTargets: List<String> = listOf(
            CustomerPushTargets.BETANO_JACKPOTS_WIN.targetName
        )
    }

    class DefaultInvocation(
        hubMethodName: String,
        group: InvocationGroup,
        type: InvocationType,
        targets: List<String>? = null
    ) : CustomerInvocation(hubMethodName = hubMethodName, group, type, targets)

    class SubscribeInvocation(
        hubMethodName: String,
        group: InvocationGroup,
        type: InvocationType,
        targets: List<String>? = null
    ) : CustomerInvocation(hubMethodName = hubMethodName, group, type, targets)

    class CasinoInvocation(
        hubMethodName: String,
        group: InvocationGroup,
        type: InvocationType,
        targets: List<String>? = null
    ) : CustomerInvocation(hubMethodName = hubMethodName, group, type, targets)

    /**
     * PushCashOutHelper reacts only to CUSTOMER_AUTHORIZED_GROUP, telling its listeners
     * onConnected when that group's invocation succeeds.
     */
    enum class InvocationGroup {
        CUSTOMER_AUTHORIZED_GROUP,
        CASINO_UNAUTHORIZED_GROUP,
    }

    enum class InvocationType {
        SUBSCRIBE,
        UNSUBSCRIBE,
    }

    /**
     * With null targets, only the hub method is invoked. Otherwise every target is logged to the
     * console and subscribed in list order before invokeServer is called, and invokeServer
     * receives this invocation as its last argument. An empty list behaves like null.
     */
    fun register(connection: SignalRConnection) {
        if (targets != null) {
            targets.forEach { target ->
                Logger3.logError(
                    tag = "CustomerInvocation",
                    message = "About to register target: $target",
                    targets = *arrayOf(LoggerType.CONSOLE)
                )
                connection.subscribe(target)
            }
        }
        connection.invokeServer(hubMethodName, null, this)
    }
}
