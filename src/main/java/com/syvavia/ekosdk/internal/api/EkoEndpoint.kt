/*
 * Resolves the HTTP, socket and MQTT endpoint addresses from the local database every time one is
 * read, falling back to a built-in default address when no row is stored. Each getter runs a
 * blocking database query on the calling thread, copies the result into its backing field and
 * returns it. The setters are private, so outside code can only read these values.
 */
package com.syvavia.ekosdk.internal.api

import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.model.EkoHttpUrl
import com.syvavia.ekosdk.internal.data.model.EkoMqttUrl
import com.syvavia.ekosdk.internal.data.model.EkoSocketUrl

object EkoEndpoint {

    var httpUrl: String = ""
        get() {
            // When no URL row is stored yet, toSingle() supplies the default value instead of
            // failing.
            val httpUrlDao = EkoDatabase.get().httpUrlDao()
            var newhttpUrl =
                httpUrlDao.getCurrentHttpUrl().toSingle(EkoHttpUrl.create("https://api.sdk.example/")).blockingGet().httpUrl
            // The backing field only mirrors the last value read; the stored row decides what is
            // returned on each call.
            if(newhttpUrl != field ) field = newhttpUrl
            return field
        }
        private set

    var socketUrl: String = ""
        get() {
            val socketUrlDao = EkoDatabase.get().socketUrlDao()
            var newSocketUrl =
                socketUrlDao.getCurrentSocketUrl().toSingle(EkoSocketUrl.create("https://api.sdk.example/")).blockingGet().socketUrl

            if(newSocketUrl != field ) field = newSocketUrl
            return field
        }
        private set

    var mqttUrl: String = ""
        get() {
            val mqttUrlDao = EkoDatabase.get().mqttUrlDao()
            var newMqttUrl =
                mqttUrlDao.getCurrentMqttUrl().toSingle(EkoMqttUrl.create("mqtt.sdk.example")).blockingGet().mqttUrl
            if(newMqttUrl != field ) field = newMqttUrl
             return field
        }
        private set
}
