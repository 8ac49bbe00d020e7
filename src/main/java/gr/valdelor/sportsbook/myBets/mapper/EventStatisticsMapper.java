/*
 * Looks up the display text for one statistic id, first in the event-level map and then in the
 * per-id team map.
 */
package gr.valdelor.sportsbook.myBets.mapper;

import gr.valdelor.sportsbook.models.danae.EventStatistics;

import java.util.Collection;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class EventStatisticsMapper {

    /**
     * Returns null when there is no event value and no team value for statId. A null map at either
     * level just skips that level, so a missing map never throws.
     */
    public static String resolveStatText(EventStatistics statistics, Integer statId) {
        Map<Integer, String> eventStat = statistics.getEventStat();
        if (eventStat != null) {
            String result = eventStat.get(statId);
            if (result != null) {
                return result;
            }
        }

        // Falls back to the team statistics when the event has no value for this id
        Map<Integer, Map<Integer, String>> teamStats = statistics.getTeamStats();
        if (teamStats != null) {
            Map<Integer, String> teamStat = teamStats.get(statId);
            if (teamStat != null) {
                Collection<String> values = teamStat.values();
                if (values != null) {
                    // Takes the first value in the inner map's iteration order, so with two teams
                    // the result depends on how that map orders its entries. An empty inner map
                    // yields null.
                    return (String) CollectionsKt.firstOrNull((Iterable) values);
                }
            }
        }

        return null;
    }
}
