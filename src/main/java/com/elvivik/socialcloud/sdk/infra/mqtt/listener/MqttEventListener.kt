/*
 * Base class for the MQTT event listeners. onEvent decodes the JSON with EkoGson into the class
 * that getType returns, checks shouldProcessEvent, and calls processEvent only if that check
 * passes.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.google.gson.JsonObject
import kotlin.reflect.KClass

abstract class MqttEventListener<X : Any> {
    internal val TAG: String = MqttEventListener::class.java.simpleName

    abstract fun getEventName(): String

    abstract fun getType(): KClass<X>

    /**
     * By default every event is rejected, so a subclass must override this method to accept any
     * event.
     */
    internal open fun shouldProcessEvent(dto: X): Boolean {
        return false
    }

    internal abstract fun processEvent(dto: X)

    internal fun onEvent(json: JsonObject) {
        val dto = EkoGson.get().fromJson(json, getType().java)
        if (shouldProcessEvent(dto)) {
            processEvent(dto)
        }
    }
}
