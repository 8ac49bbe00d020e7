package com.syvavia.ekosdk.internal.data

import androidx.test.core.app.ApplicationProvider
import com.syvavia.ekosdk.internal.data.model.EkoApiKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EkoDatabaseTest {

    @Test
    fun theSdkDatabaseKeepsOneApiKeyAndIsBuiltOnce() {
        EkoDatabase.init(ApplicationProvider.getApplicationContext())
        val database = EkoDatabase.get()
        val apiKeys = database.apiKeyDao()

        apiKeys.insert(EkoApiKey.create("first-key"))
        apiKeys.insert(EkoApiKey.create("second-key"))

        assertEquals("second-key", apiKeys.currentApiKey.blockingGet().apiKey)
        EkoDatabase.init(ApplicationProvider.getApplicationContext())
        assertSame(database, EkoDatabase.get())
        database.close()
    }
}
