package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.model.EkoPushConfig
import com.syvavia.ekosdk.internal.data.model.EkoPushConfig.State.REGISTERED
import com.syvavia.ekosdk.internal.data.model.EkoPushConfig.State.UNREGISTERED
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EkoPushConfigDaoTest {

    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), EkoDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val configs = database.pushConfigDao()

    @After
    fun close() = database.close()

    private fun registered() = configs.hasRegisteredConfig().blockingFirst()

    private fun stateOf(userId: String) = configs.getPushConfig(userId).blockingFirst().let { it.deviceId to it.state }

    @Test
    fun pushIsRegisteredWhileAnyConfigIsAndUnregisteringKeepsTheConfigs() {
        assertEquals(false, registered())

        configs.insert(EkoPushConfig("anna", "phone-1", UNREGISTERED))
        assertEquals(false, registered())
        configs.insert(EkoPushConfig("ben", "phone-1", REGISTERED))
        assertEquals(true, registered())

        configs.unregisterAll()

        assertEquals(false, registered())
        assertEquals("phone-1" to UNREGISTERED, stateOf("ben"))
        assertEquals("phone-1" to UNREGISTERED, stateOf("anna"))
    }

    @Test
    fun aConfigIsReadByItsUserAndReplacedForTheSameUserAndDevice() {
        configs.insert(EkoPushConfig("anna", "phone-1", REGISTERED))
        configs.insert(EkoPushConfig("ben", "phone-2", UNREGISTERED))
        configs.insert(EkoPushConfig("anna", "phone-1", UNREGISTERED))

        assertEquals("phone-1" to UNREGISTERED, stateOf("anna"))
        assertEquals("phone-2" to UNREGISTERED, stateOf("ben"))
        assertEquals(false, registered())
    }

    @Test
    fun anObserverHearsOnlyWhenTheRegistrationFlips() {
        val observer = configs.hasRegisteredConfig().test()
        observer.awaitCount(1)

        configs.insert(EkoPushConfig("anna", "phone-1", REGISTERED))
        observer.awaitCount(2)
        configs.insert(EkoPushConfig("ben", "phone-2", REGISTERED))
        Thread.sleep(300)
        configs.unregisterAll()
        observer.awaitCount(3)
        observer.await(300, TimeUnit.MILLISECONDS)

        observer.assertValues(false, true, false)
        observer.dispose()
    }
}
