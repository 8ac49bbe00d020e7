package com.syvavia.ekosdk.internal.api

import androidx.test.core.app.ApplicationProvider
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.model.EkoHttpUrl
import com.syvavia.ekosdk.internal.data.model.EkoMqttUrl
import com.syvavia.ekosdk.internal.data.model.EkoSocketUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EkoEndpointTest {

    @Test
    fun eachUrlIsTheDefaultUntilOneIsStoredAndThenTheLatestStoredOne() {
        EkoDatabase.init(ApplicationProvider.getApplicationContext())
        val database = EkoDatabase.get()
        database.clearAllTables()

        assertEquals(
            listOf("https://api.sdk.example/", "https://api.sdk.example/", "mqtt.sdk.example"),
            listOf(EkoEndpoint.httpUrl, EkoEndpoint.socketUrl, EkoEndpoint.mqttUrl),
        )

        database.httpUrlDao().insert(EkoHttpUrl.create("https://http.one/"))
        database.socketUrlDao().insert(EkoSocketUrl.create("https://socket.one/"))
        database.mqttUrlDao().insert(EkoMqttUrl.create("mqtt.one"))
        assertEquals(listOf("https://http.one/", "https://socket.one/", "mqtt.one"), listOf(EkoEndpoint.httpUrl, EkoEndpoint.socketUrl, EkoEndpoint.mqttUrl))

        database.socketUrlDao().insert(EkoSocketUrl.create("https://socket.two/"))
        assertEquals("https://socket.two/", EkoEndpoint.socketUrl)
        database.close()
    }
}
