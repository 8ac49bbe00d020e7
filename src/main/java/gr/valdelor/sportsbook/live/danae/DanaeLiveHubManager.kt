/*
 * Connects one SignalR connection to the live sportsbook listeners. The init block sets two
 * listeners on the connection. The message listener sends each incoming target to the overview,
 * content, availabilities or per-event listeners, and decompresses the payload unless the current
 * real-time config turns compression off. The connection listener passes hub status to the status
 * listeners and starts retries. sendInvocation stores subscribe invocations and removes them on
 * unsubscribe, and each time the hub reports completion the stored subscriptions are sent again in
 * the order they were added.
 */
package gr.valdelor.sportsbook.live.danae

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.selrinix.android_utils.compression.JsonTransformer
import com.selrinix.logging.Logger3
import com.selrinix.network.helpers.serviceurl.ServiceUrlProvider
import com.selrinix.signalr.InvocationType
import com.selrinix.signalr.SignalRConnection
import com.selrinix.signalr.SignalRInvocation
import com.selrinix.signalr.SignalRListener
import com.selrinix.sportsbook.danae.domain.LiveAvailabilitiesTargets
import com.selrinix.sportsbook.danae.domain.LiveEventTargets
import com.selrinix.sportsbook.danae.domain.LiveOverViewContentTargets
import com.selrinix.sportsbook.danae.domain.LiveOverViewTargets
import com.selrinix.sportsbook.danae.model.LiveAvailabilitiesConfig
import com.selrinix.sportsbook.danae.model.LiveOverviewConfig
import com.selrinix.sportsbook.danae.model.LiveOverviewContentConfig
import com.microsoft.signalr.HubConnectionState
import common.helpers.ForegroundDetector
import common.helpers.coroutines.RealTimeConfigurationHelper
import common.interfaces.JsonDataCallback
import common.interfaces.JsonPayloadCallback
import common.interfaces.JsonResultCallback
import gr.valdelor.sportsbook.helpers.DanaeProcessing
import java.util.Collections

class DanaeLiveHubManager(
    val connection: SignalRConnection,

    private val lZ4Helper: JsonTransformer,
    private val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    private val danaeProcessing: DanaeProcessing,
    val configurationProvider: ServiceUrlProvider
) {
    /**
     * Callers register by adding to these sets directly, and every member of the matching set
     * receives each message of its target.
     */
    val overviewListeners: MutableSet<JsonPayloadCallback> = HashSet()
    val contentListeners: MutableSet<JsonResultCallback> = HashSet()
    val availabilitiesListeners: MutableSet<JsonDataCallback> = HashSet()
    /**
     * Keyed by event id: a version or full event message reaches only the listeners stored under
     * its own id, and an id with no entry is ignored.
     */
    val eventListenersById: MutableMap<String, HashSet<DanaeEventListener>> = HashMap()

    /**
     * Single calls on a Collections.synchronizedSet lock the set themselves, but iterating over it
     * must be done inside synchronized on the set, which is why every forEach over this set below
     * holds that lock.
     */
    val hubStatusListeners: MutableSet<SignalRListener> =
        Collections.synchronizedSet(HashSet())
    /**
     * Insertion order matters here, because onComplete sends these subscriptions again in the
     * order they were first added; an invocation that is added twice is kept once, judged by its
     * equals.
     */
    private val invocationSubscriptions: MutableSet<SignalRInvocation> =
        Collections.synchronizedSet(LinkedHashSet())

    init {
        connection.messageListener = object : SignalRConnection.MessageListener {
            override fun onMessage(target: String, message: JsonElement) {
                val eventListenersById = eventListenersById
                val availabilitiesListeners = availabilitiesListeners
                val contentListeners = contentListeners
                val overviewListeners = overviewListeners
                val realTimeHelper = realTimeConfigurationHelper

                when (target) {
                    LiveOverViewTargets.LIVE_OVERVIEW_VERSION.target -> {
                        overviewListeners.forEach {
                            it.onError(message.asString)
                        }
                    }

                    LiveOverViewContentTargets.LIVE_OVERVIEW_CONTENT_VERSION.target -> {
                        contentListeners.forEach {
                            it.onError(message.asString)
                        }
                    }

                    LiveAvailabilitiesTargets.LIVE_AVAILABILITIES_VERSION.target -> {
                        availabilitiesListeners.forEach {
                            it.onError(message.asString)
                        }
                    }

                    LiveAvailabilitiesTargets.LIVE_AVAILABILITIES_CHANGE.target -> {
                        val availabilitiesConfig =
                            realTimeHelper.liveAvailabilitiesState.value as? LiveAvailabilitiesConfig

                        // A null config, a state value of another type (the safe cast then gives
                        // null) or a null flag all count as compressed; only an explicit false
                        // passes the raw message through.
                        val useCompression = availabilitiesConfig?.useCompression != false
                        val data = toJsonArray(message, useCompression)
                        availabilitiesListeners.forEach { listener ->
                            listener.onData(data)
                        }
                    }

                    LiveOverViewTargets.LIVE_OVERVIEW_EVENT.target -> {
                        val liveOverviewConfig =
                            realTimeHelper.liveOverviewConfigState.value as? LiveOverviewConfig

                        val useCompression = liveOverviewConfig?._useCompression != false
                        val data = toJsonArray(message, useCompression)
                        overviewListeners.forEach { listener ->
                            listener.onData(data)
                        }
                    }

                    LiveOverViewContentTargets.LIVE_OVERVIEW_CONTENT_EVENT.target -> {
                        val liveOverviewContentConfig =
                            realTimeHelper.liveOverviewContentConfigState.value as? LiveOverviewContentConfig

                        val rootMessage = toJsonArray(message, liveOverviewContentConfig?._useCompression != false)

                        contentListeners.forEach { listener ->
                            listener.onData(rootMessage)
                        }
                    }

                    LiveEventTargets.LIVE_EVENT_VERSION.target -> {
                        try {
                            // Both lookups throw if the message is not a JSON object or a field is
                            // not a primitive, and the catch below then drops the message without
                            // calling any listener.
                            val eventId = message.asJsonObject["eventId"]?.asString
                            val version = message.asJsonObject["version"]?.asString

                            // This return leaves onMessage entirely, so a version update with a
                            // missing or blank id or version reaches no listener.
                            if (eventId.isNullOrBlank() || version.isNullOrBlank()) return

                            eventListenersById[eventId]?.forEach { listener ->
                                listener.putString(eventId, version)
                            }
                        } catch (e: Exception) {
                            // no op
                        }
                    }

                    LiveEventTargets.LIVE_EVENT_FULL_MESSAGE.target -> {
                        val liveOverviewConfig =
                            realTimeHelper.liveOverviewConfigState.value as? LiveOverviewConfig

                        val eventMessage =
                            if (liveOverviewConfig?._useCompression != false) {
                                // If the transformer returns null, the message is used as it
                                // arrived, the same fallback that toJsonArray applies.
                                lZ4Helper.transform(message) ?: message
                            } else {
                                message
                            }

                        val rootMessage = eventMessage.asJsonArray
                        // A LinkedHashMap keeps ids in first-seen order, so listeners for ids that
                        // appear earlier in the array are called first.
                        val entriesByEventId = LinkedHashMap<String, JsonArray>()

                        // Entries are grouped by their event id
                        rootMessage.forEach {
                            // For example, with entries for ids "1" and "2", each id receives only
                            // its own entries.
                            val entryEventId = it.asJsonObject["eventId"]?.asString ?: ""
                            entriesByEventId.getOrPut(entryEventId) { JsonArray() }.add(it)
                        }

                        // Entries without an eventId are grouped under a blank id, which the check
                        // below skips. For example, with entries having ids 7, none and 7, the
                        // listeners for 7 receive both of their entries in one array, and the
                        // entry without an id goes nowhere.
                        entriesByEventId.forEach { (eventId, entries) ->
                            if (eventId.isBlank()) return@forEach
                            eventListenersById[eventId]?.forEach { listener ->
                                listener.putArray(eventId, entries)
                            }
                        }
                    }

                    LiveEventTargets.LIVE_EVENT_INFO_INCIDENTS_MESSAGE.target -> {
                        // Incident messages are ignored
                    }
                }
            }
        }

        connection.connectionListener = object : SignalRConnection.ConnectionListener {
            override fun onFailure(throwable: Throwable) {
                Logger3.logError(
                    4,
                    "Danae",
                    "Content Hub Error"
                )
                // A failure only tells the status listeners that the hub is reconnecting; no retry
                // is started from this callback.
                synchronized(hubStatusListeners) {
                    hubStatusListeners.forEach {
                        it.onReconnecting()
                    }
                }
            }

            override fun onInvokeFailure(method: String) {
                // A failed invocation tears the connection down, and a retry starts only while the
                // app is in the foreground. Otherwise the connection stays down until, for
                // example, sendInvocation finds it DISCONNECTED and schedules a reconnect.
                connection.disconnect(null)
                if (ForegroundDetector.getInstance().isInForeground) {
                    connection.retryWithJitter()
                }
            }

            override fun onInvoke(response: Any?, method: String) {
                // Nothing for now
            }

            override fun onComplete() {
                Logger3.logError(
                    4,
                    "Danae",
                    "Content Hub Opened"
                )
                synchronized(hubStatusListeners) {
                    hubStatusListeners.forEach {
                        it.onConnected()
                    }
                }
                // Runs after the status listeners hear onConnected, so subscriptions made before a
                // drop are sent again on each new connection.
                synchronized(invocationSubscriptions) {
                    invocationSubscriptions.forEach { invocation ->
                        SignalRInvocation.send(invocation, connection)
                    }
                }
            }

            override fun onStateChanged(closedByUser: Boolean) {
                Logger3.logError(
                    4,
                    "Danae",
                    "Content Hub Closed By User $closedByUser"
                )
                // closedByUser separates a deliberate close, which is reported as disconnected
                // with no retry, from an unexpected one, which is reported as reconnecting and
                // followed by a jittered retry.
                if (closedByUser) {
                    synchronized(hubStatusListeners) {
                        hubStatusListeners.forEach {
                            it.onDisconnected()
                        }
                    }
                } else {
                    synchronized(hubStatusListeners) {
                        hubStatusListeners.forEach {
                            it.onReconnecting()
                        }
                        connection.retryWithJitter()
                    }
                }
            }
        }
    }

    fun sendInvocation(invocation: SignalRInvocation) {
        // Only SUBSCRIBE invocations are kept for sending again. An UNSUBSCRIBE removes every kept
        // invocation of the same group, whatever its type, before it is itself sent.
        if (invocation.invocationType == InvocationType.SUBSCRIBE) {
            synchronized(invocationSubscriptions) {
                invocationSubscriptions.add(invocation)
            }
        }

        if (invocation.invocationType == InvocationType.UNSUBSCRIBE) {
            synchronized(invocationSubscriptions) {
                val iterator = invocationSubscriptions.iterator()
                while (iterator.hasNext()) {
                    val sub = iterator.next()
                    when (invocation.invocationGroup == sub.invocationGroup) {
                        true -> iterator.remove()
                        false -> Unit
                    }
                }
            }
        }

        // An invocation is not queued while offline. A subscribe still goes out later through the
        // onComplete replay. An unsubscribe is not sent, but its group's stored subscriptions were
        // already removed above, so the replay will not restore them. For example, subscribing
        // group A while disconnected stores A and schedules a reconnect, and unsubscribing A
        // before that completes removes A, so the reconnect sends nothing for A. In other states,
        // such as connecting, nothing is sent and no reconnect is scheduled.
        if (connection.isConnected()) {
            SignalRInvocation.send(invocation, connection)
        } else if (connection.connection?.connectionState == HubConnectionState.DISCONNECTED) {
            connection.scheduleReconnect(connection.retryPolicy.retryDelaySeconds)
        }
    }

    /**
     * Removes the first stored SUBSCRIBE of the given group, then hands the invocation to
     * sendInvocation, which sends it and, for an UNSUBSCRIBE, also removes any other stored
     * entries of that group.
     */
    fun unsubscribe(invocation: SignalRInvocation) {
        synchronized(invocationSubscriptions) {
            val invocationToCancel = invocationSubscriptions.find {
                it.invocationType == InvocationType.SUBSCRIBE && it.invocationGroup == invocation.invocationGroup
            }
            if (invocationToCancel != null) {
                invocationSubscriptions.remove(invocationToCancel)
            }
        }
        sendInvocation(invocation)
    }

    /**
     * condition selects decompression, and a null transform result falls back to the input. Gson's
     * asJsonArray throws IllegalStateException when the result is not an array, and that exception
     * propagates out of onMessage.
     */
    private fun toJsonArray(jsonElement: JsonElement, condition: Boolean): JsonArray {
        return when (condition) {
            true -> lZ4Helper.transform(jsonElement) ?: jsonElement
            false -> jsonElement
        }.asJsonArray
    }

    /**
     * remove on the synchronized wrapper takes the set's lock itself, so this single call needs no
     * synchronized block.
     */
    fun removeHubStatusListener(hubConnectionStatusListener: SignalRListener) {
        hubStatusListeners.remove(hubConnectionStatusListener)
    }
}
