package common.activities.compose

import android.content.Intent
import android.os.Parcel
import arch.navigation_actions.utils.panel.PanelData
import arch.navigation_actions.utils.panel.PanelType
import calendar.v3.navigation.CalendarScreenKey
import casino.navigation.CasinoMissionNavigation
import cyroVan.navigation.AvailableCyroVan
import cyroVan.navigation.ParticipatingCyroVan
import notificationCenter.navigation.NotificationCenterDetails
import notificationCenter.navigation.NotificationCenterFeed
import notificationCenter.navigation.NotificationCenterPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ralmeTec.navigation.MyDashboardKey
import renbeTo.navigation.RenbeToScreenKey
import telnoFen.casino.navigation.CasinoStakeOfferKey
import telnoFen.sportsbook.navigation.SportsStakeOfferKey
import tournaments.navigation.CasinoTournamentDetailsKey
import tournaments.navigation.CasinoTournamentsHomeKey
import tournaments.navigation.SbTournamentDetailsKey
import tournaments.navigation.SbTournamentsHomeKey

@RunWith(RobolectricTestRunner::class)
class PanelNavigationMapperTest {

    @Test
    fun eachPanelOpensItsScreenWithItsId() {
        val expected = mapOf(
            PanelType.OFFERS to MyDashboardKey.INSTANCE,
            PanelType.CASINO_MISSION to CasinoMissionNavigation("42"),
            PanelType.CASINO_TOURNAMENTS to CasinoTournamentsHomeKey.INSTANCE,
            PanelType.CASINO_TOURNAMENT_DETAILS to CasinoTournamentDetailsKey("42"),
            PanelType.SPORTSBOOK_TOURNAMENTS to SbTournamentsHomeKey.INSTANCE,
            PanelType.SPORTSBOOK_TOURNAMENT_DETAILS to SbTournamentDetailsKey("42"),
            PanelType.CALENDAR to CalendarScreenKey("42"),
            PanelType.AVAILABLE_WELCOME_OFFER to AvailableCyroVan("42"),
            PanelType.PARTICIPATING_WELCOME_OFFER to ParticipatingCyroVan("42"),
            PanelType.BET_BUILDER_BOOST_OFFER to RenbeToScreenKey("42"),
            PanelType.SPORTS_STAKE_OFFER to SportsStakeOfferKey("42"),
            PanelType.CASINO_STAKE_OFFER to CasinoStakeOfferKey("42"),
            PanelType.NOTIFICATION_CENTER_FEED to NotificationCenterFeed.INSTANCE,
            PanelType.NOTIFICATION_CENTER_DETAILS to NotificationCenterDetails("42"),
            PanelType.NOTIFICATION_CENTER_PREFERENCES to NotificationCenterPreferences.INSTANCE,
        )

        assertEquals(expected, expected.keys.associateWith { fromPanelData(PanelData(it, "42")) })
        assertEquals(CalendarScreenKey(""), fromPanelData(PanelData(PanelType.CALENDAR)))
        assertEquals(NotificationCenterDetails(""), fromPanelData(PanelData(PanelType.NOTIFICATION_CENTER_DETAILS)))
    }

    @Test
    fun aMissingPanelOrOneWithoutAScreenHasNoDestination() {
        assertNull(fromPanelData(null))
        assertNull(fromPanelData(PanelData(null, "42")))
        assertNull(fromPanelData(PanelData(PanelType.COPILOT, "42")))
        assertNull(fromPanelData(PanelData(PanelType.MAR_DETAILS_FREE_BET, "42")))
    }

    /** The intent as another activity receives it: written to a parcel and read back. */
    private fun delivered(intent: Intent): Intent {
        val parcel = Parcel.obtain()
        try {
            intent.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(PanelData::class.java.classLoader) }
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun theIntentsPanelOpensItsScreenAndTheDashboardIsTheFallback() {
        val calendar = Intent().putExtra("panel", PanelData(PanelType.CALENDAR, "7"))

        assertEquals(CalendarScreenKey("7"), calendar.fromIntent())
        assertEquals(CalendarScreenKey("7"), delivered(calendar).fromIntent())
        assertEquals(MyDashboardKey.INSTANCE, Intent().putExtra("panel", PanelData(PanelType.COPILOT)).fromIntent())
        assertEquals(MyDashboardKey.INSTANCE, Intent().fromIntent())
    }
}
