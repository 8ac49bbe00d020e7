/*
 * Immutable value holder that pairs an optional statistics header with a raw list of statistics
 * groups. It provides value equality, a hash and a readable string, all built from those two
 * fields.
 */
package gr.valdelor.sportsbook.detailedinfo.model.statistics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DetailedInfoStatistics {

    @Nullable
    public final DetailedInfoStatisticsHeader header;

    @Nullable
    public final ArrayList statisticsGroups;

    public DetailedInfoStatistics(@Nullable DetailedInfoStatisticsHeader header,
                                  @Nullable ArrayList statisticsGroups) {
        this.header = header;
        this.statisticsGroups = statisticsGroups;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof DetailedInfoStatistics)) return false;
        DetailedInfoStatistics that = (DetailedInfoStatistics) other;
        return header.equals(that.header)
                && statisticsGroups.equals(that.statisticsGroups);
    }

    @Override
    public final int hashCode() {
        // The hash is header * 31 + groups, built from the same two fields that equals compares,
        // so equal objects hash alike.
        int result = header.hashCode() * 31;
        return statisticsGroups.hashCode() + result;
    }

    @NotNull
    @Override
    public final String toString() {
        return "DetailedInfoStatistics(header=" + header + ", statisticsGroups=" + statisticsGroups + ")";
    }
}
