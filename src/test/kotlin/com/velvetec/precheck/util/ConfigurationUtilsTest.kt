package com.velvetec.precheck.util

import androidx.test.core.app.ApplicationProvider
import com.velvetec.precheck.network.`object`.GetConfigurationResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigurationUtilsTest {

    @Before
    fun setUp() = WeakContext.initializeWeakContext(ApplicationProvider.getApplicationContext())

    private fun response(version: String) = GetConfigurationResponse(
        """{"error_code":0,"settings":{"version":$version,"setting":{
            "android_max_retry_attempts":"4","android_user_id_input_restrictions":"[0-9]+",
            "android_request_timeout":"fast","android_return_raw_json":1,"unknown_key":"x"}}}""",
    )

    @Test
    fun aStoredServerConfigurationLoadsBackWithItsTypedParametersUntilCleared() {
        ConfigurationUtils.storeConfigurations(response("\"3\""))

        val config = ConfigurationUtils.loadConfigurations()!!
        assertEquals(3, config.version)
        assertEquals(4, config.maxRetryAttempts)
        assertEquals("[0-9]+", config.userIdInputRestrictions)
        assertEquals(true, config.shouldReturnRawJSON())
        assertEquals(1000, config.requestTimeoutInMillis)
        assertEquals(36000, config.maxLocationAgeInSeconds)

        ConfigurationUtils.clearConfigurations()
        assertNull(ConfigurationUtils.loadConfigurations())
    }

    @Test
    fun aConfigurationWithoutAPositiveVersionOrSettingsCountsAsNone() {
        ConfigurationUtils.storeConfigurations(response("0"))
        assertNull(ConfigurationUtils.loadConfigurations())

        assertNull(ConfigurationUtils.convert(GetConfigurationResponse("""{"settings":{"version":2}}""")))
        assertNull(ConfigurationUtils.convert(null))
    }
}
