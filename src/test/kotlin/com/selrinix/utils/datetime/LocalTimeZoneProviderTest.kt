package com.selrinix.utils.datetime

import com.selrinix.territories.domain.model.Territory
import common.configuration.SbCasinoConfigHolder
import common.helpers.LocalConfiguration
import common.helpers.LocalTimeZonePort
import common.helpers.localConfigurationProviders.serverConfiguration.resolve.ConfigurationResolver
import common.models.CommonSbCasinoConfiguration
import common.models.DefaultSettingItemFactory
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class LocalTimeZoneProviderTest {

    private class Cached(private val configuration: CommonSbCasinoConfiguration?) : LocalConfiguration() {
        override fun getCurrentTerritory(): Territory? = null
        override fun getConfiguration(): CommonSbCasinoConfiguration? = configuration
        override fun getCachedConfiguration(): CommonSbCasinoConfiguration? = configuration
        override fun getConfigurationHolder(): SbCasinoConfigHolder = SbCasinoConfigHolder()
        override fun getBaseUrl(): String = ""
        override fun getArticlesUrl(): String? = null
        override fun isOffersDesignEnabled(): Boolean = false
        override fun checkTerritoryStaleness() {}
        override fun getLocale(): Locale = Locale.ROOT
    }

    private val deviceZone = TimeZone.getDefault()

    @Before
    fun setUp() {
        // A device zone far from Lisbon, so the two can be told apart at any moment.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(deviceZone)
    }

    private fun provider(configuration: CommonSbCasinoConfiguration?) =
        LocalTimeZoneProvider(LocalTimeZonePort(ConfigurationResolver(Cached(configuration))))

    private fun configuration(portugal: Boolean) = CommonSbCasinoConfiguration().apply { setPortugal(portugal) }

    /** Whether the [stamp] of a setting item made just now reads as now in [zone]. */
    private fun isNowIn(zone: String, stamp: String): Boolean {
        val format = SimpleDateFormat("yyyy-MM-dd_HH:mm:ss.SSS", Locale.US).apply { timeZone = TimeZone.getTimeZone(zone) }
        return Math.abs(format.parse(stamp)!!.time - System.currentTimeMillis()) < 60_000
    }

    @Test
    fun aPortugalConfigurationUsesLisbonTimeAndOtherwiseTheDeviceZone() {
        assertEquals("Europe/Lisbon", provider(configuration(portugal = true)).currentTimeZone().id)
        assertEquals("Asia/Tokyo", provider(configuration(portugal = false)).currentTimeZone().id)
        assertEquals("Asia/Tokyo", provider(null).currentTimeZone().id)
    }

    @Test
    fun theFavouritesSettingItemsAreStampedInThatZone() {
        val portugal = DefaultSettingItemFactory(provider(configuration(portugal = true))).create("7", 2, true)
        assertTrue(isNowIn("Europe/Lisbon", portugal.creationDate!!))
        val elsewhere = DefaultSettingItemFactory(provider(configuration(portugal = false))).create("7", 2, true)
        assertTrue(isNowIn("Asia/Tokyo", elsewhere.creationDate!!))
        assertEquals("7", portugal.id)
        assertEquals(2, portugal.type)
        assertTrue(portugal.isStayLong)
    }
}
