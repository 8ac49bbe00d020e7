/*
 * Keeps one authenticated MQTT connection per signed-in account over the HiveMQ Rx client and
 * routes incoming publishes to event listeners. init watches the current account and calls connect
 * for each account that has an access token. connect builds a client, and the lambda that ends its
 * chain makes that client activeClient and attaches its listeners. activeClient is the shared
 * state: every client compares its own connection id against it, and a client that no longer
 * matches is disconnected and kept from reconnecting. subscribe and unsubscribe act on whichever
 * client is active at call time.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt

import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.elvivik.socialcloud.sdk.core.events.AmityTopic
import com.elvivik.socialcloud.sdk.infra.mqtt.listener.MqttEventListener
import com.elvivik.socialcloud.sdk.infra.mqtt.listener.MqttEventListeners
import com.elvivik.socialcloud.sdk.infra.mqtt.payload.MqttPayload
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.internal.api.EkoEndpoint
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import com.google.common.base.Strings
import com.hivemq.client.mqtt.MqttClient
import com.hivemq.client.mqtt.MqttGlobalPublishFilter
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.lifecycle.MqttClientConnectedContext
import com.hivemq.client.mqtt.lifecycle.MqttClientConnectedListener
import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedContext
import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedListener
import com.hivemq.client.mqtt.mqtt3.Mqtt3RxClient
import com.hivemq.client.mqtt.mqtt3.exceptions.Mqtt3ConnAckException
import com.hivemq.client.mqtt.mqtt3.message.connect.connack.Mqtt3ConnAckReturnCode
import com.hivemq.client.mqtt.mqtt3.message.subscribe.Mqtt3Subscribe
import com.hivemq.client.mqtt.mqtt3.message.subscribe.suback.Mqtt3SubAck
import com.hivemq.client.mqtt.mqtt3.message.unsubscribe.Mqtt3Unsubscribe
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.UUID

object AmityMqtt {

    /**
     * clientId here holds the random connection id made in connect, not the device id sent to the
     * broker, so two clients of one device still compare unequal.
     */
    data class AuthenticatedMqttClient(val clientId: String, val account: EkoAccount, val mqttClient: Mqtt3RxClient)

    const val TAG = "AmityMqtt"

    /**
     * Replaced on each successful connect and cleared by obsoleteClient only when the client
     * passed in is this one; null before the first connection and after logout.
     */
    private var activeClient: AuthenticatedMqttClient? = null

    /**
     * Every connection from the same device uses the same broker client id.
     */
    private fun generateClientId(account: EkoAccount): String = account.deviceId

    /**
     * connectionId is captured by the disconnect listener, which reads activeClient when a
     * disconnect happens, not when the client is built.
     */
    private fun initMqttClient(clientId: String, connectionId: String): Mqtt3RxClient {
        return MqttClient.builder()
                .h()
                .d(clientId)
                .b(EkoEndpoint.mqttUrl)
                .e(443)
                .c().f()
                .addConnectedListener(object : MqttClientConnectedListener {
                    override fun onConnected(it: MqttClientConnectedContext) {
                    }
                })
                .addDisconnectedListener(object : MqttClientDisconnectedListener {
                    override fun onDisconnected(it: MqttClientDisconnectedContext) {
                        // A client whose connection id no longer matches the active one has been
                        // replaced or logged out, so it must not keep reconnecting in the background.
                        val isObsolete = activeClient?.clientId != connectionId
                        // True only for the four ConnAck return codes listed; any other cause,
                        // including one that is not a ConnAck exception, yields false.
                        val shouldNeverReconnect: Boolean = when (it.cause) {
                            is Mqtt3ConnAckException -> (it.cause as Mqtt3ConnAckException).mqttMessage.returnCode in setOf(
                                    Mqtt3ConnAckReturnCode.IDENTIFIER_REJECTED,
                                    Mqtt3ConnAckReturnCode.UNSUPPORTED_PROTOCOL_VERSION,
                                    Mqtt3ConnAckReturnCode.BAD_USER_NAME_OR_PASSWORD,
                                    Mqtt3ConnAckReturnCode.NOT_AUTHORIZED
                            )
                            else -> false
                        }
                        // Either condition alone is enough; the current client dropped for another
                        // reason, such as a network error, skips this branch.
                        if (isObsolete || shouldNeverReconnect) {
                            it.b().a(false)
                        }
                    }
                })
                .buildRx()
    }

    /**
     * The disconnect is issued even when the client is not the active one; only a matching id
     * clears activeClient, so obsoleting an old client never drops a newer one.
     */
    internal fun obsoleteClient(client: AuthenticatedMqttClient) {
        if (client.clientId == (activeClient?.clientId ?: "")) {
            activeClient = null
        }

        client.mqttClient.disconnect()
                .G(Schedulers.c())
                .q { }
                .E()
    }

    /**
     * Gives the active client whatever its connection state; with none, the Single fails with an
     * UNKNOWN AmityException, which subscribe and unsubscribe pass on unchanged.
     */
    internal fun getCurrentClient(): Single<Mqtt3RxClient> {
        return activeClient?.mqttClient
                ?.let { Single.just(it) }
                ?: Single.error(AmityException.create("Failed to subscribe", null, AmityError.UNKNOWN))
    }

    /**
     * Each emission of the current account whose access token is neither null nor empty leads to a
     * new connect, so a later emission with a token builds a new client and the earlier one stops
     * matching activeClient.
     */
    fun init() {
        val accountDao = EkoDatabase.get().accountDao()

        accountDao.getCurrentAccountFlowable()
                .M { !Strings.isNullOrEmpty(it.accessToken) }
                .E { connect(it) }
                .C { }
                .H0(Schedulers.c())
                .B0()
    }

    internal fun connect(account: EkoAccount) {
        val clientId = generateClientId(account)
        // The broker id stays the device id; this random id tells this connection apart from an
        // earlier client of the same device.
        val connectionId = UUID.randomUUID().toString()
        val client = initMqttClient(clientId, connectionId)

        val userEntity = UserDatabase.get().userDao().getByIdNow(account.userId)
        // When no user row exists for the account, mid falls back to an empty string.
        val mid = userEntity?.mid ?: ""

        // activeClient is set only in the lambda that builds AuthenticatedMqttClient, so until
        // then the earlier client stays active and this new client's disconnect listener treats it
        // as obsolete.
        client.a()
                .d(false)
                .a()
                .b(mid)
                .c(account.accessToken.toByteArray())
                .a()
                .c(60)
                .b()
                .x()
                .o { activeClient = AuthenticatedMqttClient(connectionId, account, client).also { addClientListeners(it) } }
                .q { }
                .E()
    }

    /**
     * Events for a client that is no longer active are dropped and that client is disconnected,
     * which covers a replaced client whose stream is still open.
     */
    private fun createEventSubscription(client: AuthenticatedMqttClient): Disposable {
        return client.mqttClient.publishes(MqttGlobalPublishFilter.ALL)
                .H0(Schedulers.c())
                .E { event ->
                    // discard event if the event arrives at the inactive clients
                    if (client.clientId != activeClient?.clientId) {
                        obsoleteClient(client)
                        return@E
                    }
                    // Any exception from decoding, lookup or a listener is caught here, so one bad
                    // payload leaves the stream running.
                    try {
                        val payload = String(event.payloadAsBytes)
                        Timber.tag(TAG).d("received event: $payload")
                        // The parsed object is named eventType; its eventType field is the key
                        // into MqttEventListeners, and its data field is what the listener
                        // receives.
                        val eventType = EkoGson.get().fromJson(payload, MqttPayload::class.java)

                        // The cast is unchecked; a listener whose type does not match data can
                        // fail when onEvent runs, and that lands in the catch below.
                        @Suppress("UNCHECKED_CAST")
                        val listener = MqttEventListeners.getMap()[eventType.eventType] as MqttEventListener<Any>?
                        if (listener != null) {
                            val data = eventType.data
                            // An unknown event type or a payload without data is ignored without
                            // logging.
                            if (data != null) {
                                listener.onEvent(data)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                .C { }
                .B0()
    }

    /**
     * Ties the client's lifetime to the account row: when the row for this userId stops being
     * active, the lambda acts on the bag holding both subscriptions and then obsoletes the client.
     */
    internal fun addClientListeners(client: AuthenticatedMqttClient) {
        val userId = client.account.userId
        val disposableBag = CompositeDisposable()

        // dispose connection on logout
        disposableBag.b(EkoDatabase.get().accountDao()
                .getByIdFlowable(userId)
                .M { it.isActive.not() }
                .E {
                    disposableBag.d()
                    obsoleteClient(client)
                }
                .doOnEach { }
                .B0())

        // The event subscription shares the bag with the logout watcher, so both are held together
        // for this client.
        disposableBag.b(createEventSubscription(client))
    }

    /**
     * The topic string comes from the AmityTopic asynchronously; the subscription uses QoS 1 (at
     * least once), and a broker subscribe failure is logged and replaced by an UNKNOWN
     * AmityException, while a missing active client fails with getCurrentClient's error.
     */
    fun subscribe(mqttTopic: AmityTopic): Completable {
        return mqttTopic.generateTopic()
                .r { topic ->
                    getCurrentClient()
                            .r { client ->
                                client
                                        .subscribe(Mqtt3Subscribe.builder()
                                                .a(topic)
                                                .qos(MqttQos.AT_LEAST_ONCE)
                                                .build())
                                        .l { Timber.tag(TAG).d("Subscribed to $topic") }
                                        .C {
                                            Timber.tag(TAG).e("Failed to subscribe $topic")
                                            Single.error<Mqtt3SubAck>(AmityException.create("Failed to subscribe", null, AmityError.UNKNOWN))
                                        }
                                        .x()
                            }
                }
    }

    /**
     * Unlike subscribe, errors from the unsubscribe call are passed through unchanged and nothing
     * is logged.
     */
    fun unsubscribe(mqttTopic: AmityTopic): Completable {
        return mqttTopic.generateTopic()
                .r { topic ->
                    getCurrentClient()
                            .r { it.unsubscribe(Mqtt3Unsubscribe.builder().a(topic).build()) }
                }
    }
}
