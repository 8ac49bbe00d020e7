package common.activities.compose

import android.content.Intent
import android.os.Build
import arch.navigation_actions.utils.panel.PanelData
import arch.navigation_actions.utils.panel.PanelType
import renbeTo.navigation.RenbeToScreenKey
import calendar.v3.navigation.CalendarScreenKey
import casino.navigation.CasinoMissionNavigation
import com.selrinix.navigation.nav3.NavEntryMarker
import ralmeTec.navigation.MyDashboardKey
import notificationCenter.navigation.NotificationCenterRouter
import telnoFen.casino.navigation.CasinoStakeOfferKey
import telnoFen.sportsbook.navigation.SportsStakeOfferKey
import tournaments.navigation.CasinoTournamentDetailsKey
import tournaments.navigation.CasinoTournamentsHomeKey
import tournaments.navigation.SbTournamentDetailsKey
import tournaments.navigation.SbTournamentsHomeKey
import cyroVan.navigation.AvailableCyroVan
import cyroVan.navigation.ParticipatingCyroVan

/**
 * Parses a [PanelData] from the intent extras and returns the corresponding nav3 destination key.
 *
 * Falls back to [MyDashboardKey] when the panel is missing or has no destination.
 */
fun Intent.fromIntent(): NavEntryMarker {
    // Extras may be absent entirely, in which case the panel is null and the dashboard fallback
    // applies.
    val panelData = extras?.let { extras ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 added the typed overload; the untyped call is deprecated there but is the
            // only one available below it.
            extras.getParcelable("panel", PanelData::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras.getParcelable<PanelData>("panel")
        }
    }
    return fromPanelData(panelData)
        ?: MyDashboardKey.INSTANCE // Fallback: unsupported or missing panels go to the dashboard
}

/**
 * Converts a [PanelData] to the nav3 [NavEntryMarker] destination key, or `null` when the panel
 * is missing or its type has no destination.
 */
fun fromPanelData(panelData: PanelData?): NavEntryMarker? {
    if (panelData == null) return null
    // A panel object whose type is null yields no destination, the same as a missing panel.
    return when (panelData.panel ?: return null) {
        PanelType.OFFERS -> MyDashboardKey.INSTANCE

        // All three notification centre types share one router, which reads the rest of the panel
        // to choose the screen.
        PanelType.NOTIFICATION_CENTER_FEED,
        PanelType.NOTIFICATION_CENTER_DETAILS,
        PanelType.NOTIFICATION_CENTER_PREFERENCES,
        -> NotificationCenterRouter.destinationFor(panelData)

        // A missing id becomes an empty string rather than null, so the key is always built; what
        // an empty id shows is up to the destination.
        PanelType.CASINO_MISSION -> CasinoMissionNavigation(panelData.id.orEmpty())

        PanelType.CASINO_TOURNAMENTS -> CasinoTournamentsHomeKey.INSTANCE
        PanelType.CASINO_TOURNAMENT_DETAILS -> CasinoTournamentDetailsKey(panelData.id.orEmpty())
        PanelType.SPORTSBOOK_TOURNAMENTS -> SbTournamentsHomeKey.INSTANCE

        PanelType.SPORTSBOOK_TOURNAMENT_DETAILS -> SbTournamentDetailsKey(panelData.id.orEmpty())

        PanelType.CALENDAR -> CalendarScreenKey(panelData.id.orEmpty())
        PanelType.AVAILABLE_WELCOME_OFFER -> AvailableCyroVan(panelData.id.orEmpty())
        PanelType.PARTICIPATING_WELCOME_OFFER -> ParticipatingCyroVan(panelData.id.orEmpty())
        PanelType.BET_BUILDER_BOOST_OFFER -> RenbeToScreenKey(panelData.id.orEmpty())
        PanelType.SPORTS_STAKE_OFFER -> SportsStakeOfferKey(panelData.id.orEmpty())
        PanelType.CASINO_STAKE_OFFER -> CasinoStakeOfferKey(panelData.id.orEmpty())

        // Other panels have no destination
        else -> null
    }
}
