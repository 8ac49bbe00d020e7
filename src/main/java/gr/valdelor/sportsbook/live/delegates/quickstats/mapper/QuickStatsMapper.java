/*
 * Turns a network QuickStatsDto into QuickStatsContent; neither the input nor the result may be
 * null.
 */
package gr.valdelor.sportsbook.live.delegates.quickstats.mapper;

import com.selrinix.sportsbook.danae.network.model.response.QuickStatsDto;

import org.jetbrains.annotations.NotNull;

public interface QuickStatsMapper {

    @NotNull
    QuickStatsContent map(@NotNull QuickStatsDto quickStatsDto);
}
