/*
 * Read-only view of a sporting event. Ids, names, team names and the live, suspended, outright and
 * virtual flags are required. Six-pack data, participants and region default to null.
 */
package gr.valdelor.sportsbook.interfaces;

import androidx.annotation.Nullable;

import gr.valdelor.sportsbook.models.ParticipantDto;
import gr.valdelor.sportsbook.models.SixpackLayoutDto;

import java.util.List;

public interface EventSummary {
    String getEventId();
    /**
     * Returns a boxed Boolean, so it can be null; unboxing the result without a check can throw.
     */
    Boolean isLiveNow();
    String getEventName();
    String getSportId();
    String getLeagueId();
    boolean isSuspended();
    String getLeagueDescription();
    boolean isOutrightEvent();
    String getHomeTeamName();
    String getAwayTeamName();
    boolean isVirtual();

    @Nullable
    default List<SixpackLayoutDto> getSixPackBlocks() {
        return null;
    }

    @Nullable
    default List<ParticipantDto> getParticipants() {
        return null;
    }

    @Nullable
    default SixpackLayoutDto getSixPackLayout() {
        return null;
    }

    @Nullable
    default String getRegionName() {
        return null;
    }

    /**
     * Prefers the event name. Otherwise it joins the team names, so home "A" and away "B" give "A
     * - B". If the event name and either team name are null, it returns null.
     */
    @Nullable
    default String getName() {
        if (getEventName() != null) {
            return getEventName();
        } else if (getHomeTeamName() != null && getAwayTeamName() != null) {
            return getHomeTeamName() + " - " + getAwayTeamName();
        } else {
            return null;
        }
    }
}
