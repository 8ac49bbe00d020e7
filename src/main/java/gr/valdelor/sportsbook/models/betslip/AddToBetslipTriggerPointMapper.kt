/*
 * Maps where an add-to-betslip action started into a trigger point, built by
 * AddToBetslipTriggerPointMapper2.create from an origin and a parent origin. Hot tab components
 * are matched by component name. The two standings helpers both use the Standings origin and
 * differ only in parent origin.
 */
package gr.valdelor.sportsbook.models.betslip

import com.selrinix.sportsbook.common.data.mapper.triggerpoint.AddToBetslipTriggerPointMapper as AddToBetslipTriggerPointMapper2
import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import gr.valdelor.sportsbook.enums.HotTabType

object AddToBetslipTriggerPointMapper {
    /**
     * JvmStatic lets Java callers invoke these methods as static methods without going through
     * INSTANCE.
     */
    @JvmStatic
    fun fromComponentName(componentName: String?): AddToBetslipTriggerPoint? {
        // Matching uses string equality, so a null or unrecognised component name falls through
        // every branch and returns null.
        if (componentName == HotTabType.MATCHES.componentName) {
            return AddToBetslipTriggerPointMapper2.create(AddToBetslipTriggerOrigin.MatchesMain,
                AddToBetslipTriggerParentOrigin.LeaguePageHot)
        } else if (componentName == HotTabType.TOP_GOALSCORER.componentName) {
            return AddToBetslipTriggerPointMapper2.create(AddToBetslipTriggerOrigin.TopGoalscorer,
                AddToBetslipTriggerParentOrigin.LeaguePageHot)
        } else if (componentName == HotTabType.COMPETITION_WINNER.componentName) {
            return AddToBetslipTriggerPointMapper2.create(AddToBetslipTriggerOrigin.CompetitionWinner,
                AddToBetslipTriggerParentOrigin.LeaguePageHot)
        }
        else if (componentName == HotTabType.PLAYERS_LITE.componentName) {
            // PLAYERS_LITE maps to the Outrights origin, not to an origin of its own.
            return AddToBetslipTriggerPointMapper2.create(AddToBetslipTriggerOrigin.Outrights,
                    AddToBetslipTriggerParentOrigin.LeaguePageHot)
        }
        return null
    }

    @JvmStatic
    fun standingsTabTriggerPoint(): AddToBetslipTriggerPoint {
        // Pairs Standings with LeaguePageStandings, while standingsTriggerPoint pairs it with
        // LeaguePageHot.
        return AddToBetslipTriggerPointMapper2.create(AddToBetslipTriggerOrigin.Standings,
            AddToBetslipTriggerParentOrigin.LeaguePageStandings)
    }

    @JvmStatic
    fun standingsTriggerPoint(): AddToBetslipTriggerPoint {
        return AddToBetslipTriggerPointMapper2.create(
            AddToBetslipTriggerOrigin.Standings,
            AddToBetslipTriggerParentOrigin.LeaguePageHot
        )
    }
}
