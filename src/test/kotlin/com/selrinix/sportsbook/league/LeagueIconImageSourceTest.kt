package com.selrinix.sportsbook.league

import com.betano.sportsbook.R
import com.selrinix.ui.image.ImageSource
import org.junit.Assert.assertEquals
import org.junit.Test

class LeagueIconImageSourceTest {

    private fun resolved(league: String?, region: String?, fallback: String?) =
        LeagueIconImageSource(league, region, fallback).resolveImageSource()

    @Test
    fun theLeagueIconComesFirstThenTheRegionsThenTheRegionFallback() {
        assertEquals("league.png", (resolved("league.png", "region.png", "fallback.png") as ImageSource.Url).url)
        assertEquals("region.png", (resolved(null, "region.png", "fallback.png") as ImageSource.Url).url)
        assertEquals("fallback.png", (resolved(null, null, "fallback.png") as ImageSource.Url).url)
    }

    @Test
    fun withoutAnyIconTheDefaultFlagIsShown() {
        assertEquals(R.drawable.ic_flag_default, (resolved(null, null, null) as ImageSource.Drawable).resId)
    }
}
