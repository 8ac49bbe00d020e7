package com.selrinix.sportsbook.sport

import com.betano.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Test

class SportIconsTest {

    @Test
    fun thePitchComesWithTheButtonOfItsSportAndUnlistedSportsGetTheSoccerPair() {
        assertEquals(
            R.drawable.ic_pitch_tennis to R.string.live_event___visualizations_pitch_tennis_button,
            SportIcons.getPitchIconAndButton("TENN"),
        )
        assertEquals(
            R.drawable.ic_pitch_mma to R.string.live_event___visualizations_stats_button,
            SportIcons.getPitchIconAndButton("MMAF"),
        )
        assertEquals(
            R.drawable.ic_pitch_soccer to R.string.live_event___visualizations_pitch_soccer_button,
            SportIcons.getPitchIconAndButton("GOLF"),
        )
        assertEquals(R.drawable.ic_pitch_soccer_selected, SportIcons.getSelectedPitchIcon("tenn"))
    }

    @Test
    fun sportIconsMatchExactIdsWithBothVirtualsIdsAndUnknownOrMissingIdsGeneric() {
        assertEquals(R.drawable.sport_virtuals, SportIcons.getSportIcon("VIRTUALS"))
        assertEquals(R.drawable.sport_virtuals, SportIcons.getSportIcon("VRTS"))
        assertEquals(R.drawable.sport_entr, SportIcons.getSportIcon("Entr"))
        assertEquals(R.drawable.sport_generic_sport, SportIcons.getSportIcon("ENTR"))
        assertEquals(R.drawable.sport_generic_sport, SportIcons.getSportIcon(null))
        assertEquals(R.drawable.sport_foot_selected, SportIcons.getSelectedSportIcon("FOOT"))
        assertEquals(R.drawable.sport_generic_sport_selected, SportIcons.getSelectedSportIcon(null))
    }

    @Test
    fun theUnselectedLightIconOfAMissingIdIsTheUnselectedLightGenericOneLikeAnUnknownIds() {
        assertEquals(R.drawable.sport_generic_sport_unselected_light, SportIcons.getUnselectedLightSportIcon(null))
        assertEquals(R.drawable.sport_generic_sport_unselected_light, SportIcons.getUnselectedLightSportIcon("GOLFX"))
        assertEquals(R.drawable.sport_virtuals_unselected_light, SportIcons.getUnselectedLightSportIcon("VRTS"))
    }
}
