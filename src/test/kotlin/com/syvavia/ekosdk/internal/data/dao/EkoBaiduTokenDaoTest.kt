package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.model.EkoBaiduToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EkoBaiduTokenDaoTest {

    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), EkoDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val tokens = database.baiduTokenDao()

    @After
    fun close() = database.close()

    private fun stored() = tokens.get()?.let { listOf(it.apiKey, it.token, it.userId, it.channelId) }

    @Test
    fun theFirstApiKeyIsStoredAndTheRegistrationFillsInItsToken() {
        tokens.insertOrUpdate(EkoBaiduToken("key-1"))
        assertEquals(listOf("key-1", null, null, null), stored())

        tokens.updateToken("token-1", "user-1", "channel-1")

        assertEquals(listOf("key-1", "token-1", "user-1", "channel-1"), stored())
    }

    @Test
    fun aNewApiKeyReplacesOnlyTheKeyOfTheStoredRegistration() {
        tokens.insertOrUpdate(EkoBaiduToken("key-1"))
        tokens.updateToken("token-1", "user-1", "channel-1")

        tokens.insertOrUpdate(EkoBaiduToken("key-2").apply { token = "other-token" })

        assertEquals(listOf("key-2", "token-1", "user-1", "channel-1"), stored())
    }
}
